/*
 * Reuses the same three fields for separate jobs, picked by constructor and by which methods a
 * caller uses: a lazily created ActivityTracker guarded by primary, a queue of PendingActions
 * drained by one thread at a time, a binder client released under a lock, a one-shot error
 * reporter and a request-status completion callback. In each job active is a flag with its own
 * meaning: set up, draining, already reported, or flush after recording.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Binder;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.Executor;

/**
 * Shared holder whose fields take different roles depending on the constructor variant
 * and on which of its methods are used.
 */
public final class LifecycleHolder implements CompletionCallback {
    public Object primary;
    public Object secondary;
    public boolean active;

    public LifecycleHolder() {
    }

    /**
     * Variant 6 prepares a list and a map, variant 7 only a lock, variant 3 stores the background
     * executor with no lock, and any other value gives a fresh lock with no secondary.
     */
    public LifecycleHolder(int variant) {
        switch (variant) {
            case 3:
                secondary = SharedExecutors.background;
                return;
            case 6:
                primary = new ArrayList<>();
                secondary = new HashMap<>();
                active = false;
                return;
            case 7:
                primary = new Object();
                return;
            default:
                primary = new Object();
                secondary = null;
                active = false;
                return;
        }
    }

    public LifecycleHolder(Context context, int variant) {
        switch (variant) {
            case 3: {
                Executor executor = SharedExecutors.background;
                secondary = executor;
                // The runnable is queued, not run, so it may execute on another thread after the
                // constructor has returned.
                executor.execute(new IndexedRunnable(24, this, context));
                return;
            }
            default:
                secondary = new Object();
                return;
        }
    }

    public final void initialize(Context context) {
        // active is checked under the lock, so concurrent callers finish setup only once.
        synchronized (primary) {
            if (active) {
                return;
            }
            Context applicationContext = context.getApplicationContext();
            if (applicationContext == null) {
                applicationContext = context;
            }
            Application application2 = applicationContext instanceof Application ? (Application) applicationContext : null;
            // Returns without setting active, so a later call with a usable context can still
            // complete setup.
            if (application2 == null) {
                AdLog.warn("Can not cast Context to Application");
                return;
            }
            if (secondary == null) {
                secondary = new ActivityTracker();
            }
            ActivityTracker tracker = (ActivityTracker) secondary;
            // A tracker created earlier by addCallback or ActiveRequestTracker.register is reused
            // here, keeping its listeners, and is registered with the Application only once.
            if (!tracker.registered) {
                application2.registerActivityLifecycleCallbacks(tracker);
                if (context instanceof Activity) {
                    tracker.setActivity((Activity) context);
                }
                tracker.application = application2;
                // The flag is read once at registration; later flag changes do not reach this
                // tracker.
                tracker.trackerSetting = (Long) AdSingletons.instance.flags.get(Flags.activityTrackerSetting);
                tracker.registered = true;
            }
            active = true;
        }
    }

    /**
     * Only appends under the lock; nothing runs until drainQueue is called.
     */
    public final void enqueue(PendingAction action) {
        synchronized (primary) {
            if (secondary == null) {
                secondary = new ArrayDeque();
            }
            ((ArrayDeque) secondary).add(action);
        }
    }

    public void release() {
        synchronized (secondary) {
            ClientBase client = (BinderClient) primary;
            // primary is cleared after disconnecting, so a second release finds null and does
            // nothing.
            if (client != null) {
                client.disconnect();
                primary = null;
                Binder.flushPendingCommands();
            }
        }
    }

    public synchronized void reportError(int n2) {
        // One-shot: active stays true after the first report, so every later code is dropped.
        if (active) {
            return;
        }
        active = true;
        String message = ErrorMessages.messageFor(((ErrorReporter) primary).source, n2);
        AdErrorInfo error = new AdErrorInfo(n2, message, "undefined", null, null);
        dispatchEvent(error);
    }

    public final void addCallback(LifecycleListener listener) {
        synchronized (primary) {
            if (secondary == null) {
                secondary = new ActivityTracker();
            }
            ActivityTracker tracker = (ActivityTracker) secondary;
            synchronized (tracker.lock) {
                tracker.listeners.add(listener);
            }
        }
    }

    public final void drainQueue(ActionTarget target) {
        // Only one thread drains at a time: active is set here and cleared only when the queue is
        // found empty, and a call before any enqueue returns at once.
        synchronized (primary) {
            if (secondary == null) {
                return;
            }
            if (active) {
                return;
            }
            active = true;
        }
        while (true) {
            PendingAction action;
            Object object = primary;
            synchronized (object) {
                action = (PendingAction) ((ArrayDeque) secondary).poll();
                if (action == null) {
                    active = false;
                    return;
                }
            }
            // Each action runs outside the lock, so other threads can enqueue meanwhile; those
            // actions are picked up by this same loop.
            action.applyTo(target);
        }
    }

    public final void removeCallback(LifecycleListener listener) {
        synchronized (primary) {
            ActivityTracker tracker = (ActivityTracker) secondary;
            if (tracker == null) {
                return;
            }
            synchronized (tracker.lock) {
                tracker.listeners.remove(listener);
            }
        }
    }

    public final Activity getCurrentActivity() {
        synchronized (primary) {
            final ActivityTracker tracker = (ActivityTracker) secondary;
            if (tracker == null) {
                return null;
            }
            Activity activity = tracker.currentActivity;
            return activity;
        }
    }

    public synchronized void dispatchEvent(AdErrorInfo error) {
        // Example: with raiseErrorLevel true the event level is 3, otherwise 1.
        int level = true == ((Boolean) AdSingletons.instance.flags.get(Flags.raiseErrorLevel)).booleanValue() ? 3 : 1;
        ErrorEvent event = new ErrorEvent(level, error);
        ((EventSink) secondary).send(event);
    }

    public final boolean isForeground() {
        synchronized (primary) {
            final ActivityTracker tracker = (ActivityTracker) secondary;
            if (tracker == null) {
                return false;
            }
            boolean z = tracker.foreground.get();
            return z;
        }
    }

    @Override
    public final void onSuccess(Object object) {
        RequestStatus status = (RequestStatus) secondary;
        status.setSucceeded(true);
        StatusReporter reporter = (StatusReporter) primary;
        reporter.record(status);
        // The status is always recorded; the reporter is flushed only while active is true.
        if (active) {
            reporter.flush();
        }
    }

    @Override
    public final void onFailure(Throwable throwable) {
        RequestStatus status = (RequestStatus) secondary;
        // A failure on a status that is not open is ignored: nothing is changed, recorded or
        // flushed.
        if (status.isOpen()) {
            StatusReporter reporter = (StatusReporter) primary;
            status.setError(throwable);
            status.setSucceeded(false);
            reporter.record(status);
            if (active) {
                reporter.flush();
            }
        }
    }
}
