/*
 * Tracks the resumed activity and whether the app is in the foreground, and passes lifecycle
 * events on to listeners and request trackers. Resume records the activity before it sets the
 * shared foreground flag, and pause clears the flag. Resume, pause and stop are each forwarded to
 * every request tracker. Listener and tracker lists are copied under the lock and walked outside
 * it, so callbacks never run while the lock is held. Destroy clears currentActivity only when the
 * destroyed activity is the one recorded, so a late destroy of an older activity keeps the newer
 * one.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Keeps the current activity and whether the app is in the foreground, tells its listeners when
 * that changes and passes resume, pause and stop on to the request trackers.
 */
public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * Guards currentActivity and both lists; it is never held while listeners or trackers are
     * called.
     */
    public final Object lock = new Object();
    public final ArrayList<LifecycleListener> listeners = new ArrayList<>();
    public final ArrayList<ActiveRequestTracker> requestTrackers = new ArrayList<>();
    public final AtomicBoolean foreground = new AtomicBoolean(false);
    public Activity currentActivity;
    public boolean registered;
    public Application application;
    public long trackerSetting;

    public void setActivity(Activity activity) {
        synchronized (lock) {
            currentActivity = activity;
        }
    }

    private void setForeground(boolean value) {
        // getAndSet updates the flag and returns the old value, so listeners hear only real
        // changes; two resumes in a row notify once.
        if (foreground.getAndSet(value) == value) {
            return;
        }
        // A snapshot lets a listener register or unregister during its callback without a
        // ConcurrentModificationException.
        ArrayList<LifecycleListener> copy;
        synchronized (lock) {
            copy = new ArrayList<>(listeners);
        }
        for (LifecycleListener listener : copy) {
            listener.onForegroundChanged(value);
        }
    }

    /**
     * Returns a copy taken under the lock, for the same reason as the listener snapshot.
     */
    private ArrayList<ActiveRequestTracker> trackers() {
        synchronized (lock) {
            return new ArrayList<>(requestTrackers);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // The activity is recorded before foreground listeners fire, so a listener reading
        // currentActivity sees the resumed one.
        setActivity(activity);
        setForeground(true);
        for (ActiveRequestTracker tracker : trackers()) {
            tracker.onResume();
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        setForeground(false);
        for (ActiveRequestTracker tracker : trackers()) {
            tracker.onPause();
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Stop leaves the foreground flag alone, since pause has already cleared it.
        for (ActiveRequestTracker tracker : trackers()) {
            tracker.onStop();
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        synchronized (lock) {
            // The identity check keeps a destroy of an already replaced activity from clearing the
            // current one.
            if (currentActivity == activity) {
                currentActivity = null;
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
