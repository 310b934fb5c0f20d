/*
 * Drives LifecycleHolder in the roles these tests give it. It follows an activity's lifecycle for
 * listeners and ActiveRequestTracker, and it holds queued actions until drainQueue hands them a
 * target. It also passes errors, request results and a release on to whatever primary and
 * secondary hold. Robolectric's ActivityController and the application's shadow run every step on
 * the test thread.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LifecycleHolderTest {
    @Test
    public void tracksActivityAndRequests() {
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<Activity> c = Robolectric.buildActivity(Activity.class).create();
        LifecycleHolder h = new LifecycleHolder(0), h2 = new LifecycleHolder(0);
        h.initialize(c.get());
        // h2 takes h's secondary before initialize and is given only the application itself, so
        // this shared object is what lets the tracker on h2 follow the activity's start and stop.
        h2.secondary = h.secondary;
        h2.initialize(app);
        assertSame(c.get(), h.getCurrentActivity());
        List<Object> seen = new ArrayList<>(), seen2 = new ArrayList<>();
        LifecycleListener l = seen::add;
        h.addCallback(l);
        ActiveRequestTracker r = new ActiveRequestTracker(new EventDispatcher(Runnable::run, null, (o, k) -> seen.add(k)));
        r.register(h2);
        c.start().resume();
        new ActiveRequestTracker(new EventDispatcher(Runnable::run, null, (o, k) -> seen2.add(k))).register(h2);
        assertTrue(h.isForeground());
        h.removeCallback(l);
        c.pause().stop();
        assertFalse(h.isForeground() || r.started.get());
        c.start().resume().pause().stop().destroy();
        assertNull(h.getCurrentActivity());
        // seen interleaves the listener's values with the first tracker's keys, while seen2 holds
        // only the keys of the tracker registered after the resume.
        assertEquals(List.of(3, true, 5, 0, 4), seen);
        assertEquals(List.of(3, 0, 4), seen2);
    }

    @Test
    public void queueRunsEachActionOnce() {
        LifecycleHolder h = new LifecycleHolder(0);
        ActionTarget t = new ActionTarget() {};
        List<String> ran = new ArrayList<>();
        h.drainQueue(t);
        // The first action enqueues another while the queue drains. The expected list needs that
        // one to run after b, once, with t as its argument, and no action to run twice.
        h.enqueue(x -> { ran.add("a"); h.enqueue(y -> ran.add(y == t ? "c" : "?")); });
        h.enqueue(x -> ran.add("b"));
        h.drainQueue(t);
        h.drainQueue(t);
        assertEquals(List.of("a", "b", "c"), ran);
    }

    @Test
    public void errorsStatusAndRelease() {
        LifecycleHolder h = new LifecycleHolder();
        List<ErrorEvent> events = new ArrayList<>();
        h.primary = new ErrorReporter("banner");
        h.secondary = (EventSink) events::add;
        h.reportError(3);
        h.reportError(1);
        // The two reports give one event, and it carries code 3, so the report with 1 adds none.
        // The message is the reporter's name, a colon and the text.
        assertEquals(1, events.size());
        assertEquals(1, events.get(0).level);
        assertEquals(3, events.get(0).error.code);
        assertEquals("banner: No fill.", events.get(0).error.message);

        StatusReporter rep = new StatusReporter();
        RequestStatus s = new RequestStatus(), s2 = new RequestStatus();
        Exception e = new Exception();
        h = new LifecycleHolder();
        h.primary = rep;
        h.secondary = s;
        h.onFailure(e);
        h.onFailure(new Exception());
        // The second failure neither queues s again nor replaces its error.
        assertEquals(List.of(s), rep.pending);
        assertSame(e, s.error);
        assertFalse(s.succeeded);
        h.active = true;
        h.secondary = s2;
        h.onSuccess(null);
        assertTrue(s2.succeeded);
        assertTrue(rep.pending.isEmpty());

        Application app = RuntimeEnvironment.getApplication();
        h = new LifecycleHolder(app, 0);
        h.primary = new BinderClient(app, new ServiceConnection() {
            public void onServiceConnected(ComponentName n, IBinder b) {}
            public void onServiceDisconnected(ComponentName n) {}
        });
        h.release();
        h.release();
        // Two releases give one unbind, so the second release leaves the connection alone.
        assertEquals(1, shadowOf(app).getUnboundServiceConnections().size());
    }
}
