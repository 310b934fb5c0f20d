/*
 * Builds small callback classes directly and drives them by hand or through Robolectric's main
 * looper. They are a listener that forwards five interfaces to swappable delegates, a delayed
 * relay callback, an attach listener feeding a ViewTracker, an app-ops watcher that times privacy
 * indicator use, a dialog click that stores a gesture choice, and a leaf lookup through parent
 * links.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.*;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ListenersTest {
    @Test
    public void delegatingListenerForwardsToCurrentDelegateOrDrops() throws Exception {
        Class<?>[] ifs = {AdClickListener.class, MetadataListener.class, OverlayListener.class, NamedEventListener.class, ReleaseListener.class};
        List<String> got = new ArrayList<>(), sent = new ArrayList<>();
        // One proxy stands in for all five delegates and records each call as its name plus
        // arguments. A no-argument method reaches it with null arguments, which is why sent writes
        // null for those.
        Object p = Proxy.newProxyInstance(getClass().getClassLoader(), ifs, (o, m, a) -> got.add(m.getName() + Arrays.toString(a)));
        DelegatingListener d = new DelegatingListener();
        for (int round = 0; round < 2; round++) {
            for (Class<?> c : ifs) for (Method m : c.getMethods()) {
                Object[] a = Arrays.stream(m.getParameterTypes()).map(t -> t == int.class ? (Object) 7 : t == String.class ? "s" : null).toArray();
                m.invoke(d, a);
                if (round == 1) sent.add(m.getName() + Arrays.toString(a.length == 0 ? null : a));
            }
            // In round 0 sent is still empty, so every call must be dropped when no delegate is
            // set. In round 1 every call must reach the proxy in order with the same arguments, 15
            // in all.
            assertEquals(sent, got);
            d.clickListener = (AdClickListener) p;
            d.metadataListener = (MetadataListener) p;
            d.overlayListener = (OverlayListener) p;
            d.eventListener = (NamedEventListener) p;
            d.releaseListener = (ReleaseListener) p;
        }
        assertEquals(15, got.size());
    }

    @Test
    public void delayedCallbackDeliversItsKey() {
        List<String> got = new ArrayList<>();
        EventRelay r = new EventRelay((k, v) -> got.add(k + v));
        new DelayedCallback(r, "a", 0).run();
        new DelayedCallback(r, "b", 3).run();
        // The delay argument does not change what arrives: each run passes its key with a null
        // value.
        assertEquals(Arrays.asList("anull", "bnull"), got);
    }

    @Test
    public void attachStateListenerTracksViewWhenAttached() {
        Activity act = Robolectric.setupActivity(Activity.class);
        ViewTracker t = new ViewTracker();
        TrackedContent c = new TrackedContent();
        View v = new View(act);
        v.addOnAttachStateChangeListener(new AttachStateListener(t, c));
        // Nothing is tracked until setContentView attaches the view and the main looper has run
        // its posted work.
        assertTrue(t.contents.isEmpty());
        act.setContentView(v);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(c, t.contents.get(v));
        assertEquals(10, (int) t.counts.get(v));
    }

    @Test
    public void privacyTrackerWatchesVpnOps() {
        Context ctx = RuntimeEnvironment.getApplication();
        PrivacyIndicatorTracker t = PrivacyIndicatorTracker.create(ctx, Runnable::run);
        // The callback is taken from the AppOpsManager's private watcher map, and the test takes
        // the first key.
        Map<?, ?> w = ReflectionHelpers.getField(ctx.getSystemService(AppOpsManager.class), "mActiveWatchers");
        OpActiveCallback cb = (OpActiveCallback) w.keySet().iterator().next();
        // Robolectric's clock stands still until idleFor moves it, so start and stop times compare
        // exactly.
        long t0 = SystemClock.elapsedRealtime();
        cb.onOpActiveChanged(PrivacyIndicatorTracker.WATCHED_OPS[0], 1, "p", true);
        assertTrue(t.active);
        assertEquals(t0, t.lastStartTime);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        cb.onOpActiveChanged(PrivacyIndicatorTracker.WATCHED_OPS[1], 1, "p", false);
        assertFalse(t.active);
        assertEquals(t0 + 500, t.lastStopTime);
        // lastActiveTime is stop minus start, (t0 + 500) - t0 = 500, even though the start and the
        // stop came from different watched ops.
        assertEquals(500, t.lastActiveTime);
    }

    @Test
    public void shakeClickSavesGestureAndFinishes() {
        GestureDialogHost h = Robolectric.setupActivity(GestureDialogHost.class);
        String s = "";
        for (int i : new int[]{0, 1, 2, 5}) {
            h.settings = new GestureSettings();
            new ShakeClickListener(h, new AtomicInteger(i), 0, 1, 2).onClick(null, 0);
            assertTrue(h.isFinishing());
            s += h.settings.gesture + "" + h.settings.userChosen + ",";
        }
        // Choice 0 gives NONE with userChosen false, 1 and 2 give SHAKE and FLICK, and 5 gives
        // NONE but marks it chosen. Every choice finishes the host.
        assertEquals("NONEfalse,SHAKEtrue,FLICKtrue,NONEtrue,", s);
    }

    @Test
    public void leafNodeFindsLastLeafAmongParents() {
        TreeNode last = node(true), mid = node(false), lone = node(false);
        mid.initParent(new ChildLinkNode(last));
        // mid itself is not a last leaf, so true must come from following mid's own parent link to
        // last. lone has no parent and yields false.
        assertTrue(leafUnder(mid));
        assertFalse(leafUnder(lone));
        assertFalse(new LeafNode().isLastLeaf());
    }

    static TreeNode node(boolean lastLeaf) {
        return new TreeNode(true) {
            public boolean isLastLeaf() { return lastLeaf; }
        };
    }

    // LeafNode starts with no parent; the subclass hands it one.
    static boolean leafUnder(TreeNode parent) {
        ParentLink link = new ChildLinkNode(parent);
        return new LeafNode() {
            public ParentLink getParentLink() { return link; }
        }.isLastLeaf();
    }
}
