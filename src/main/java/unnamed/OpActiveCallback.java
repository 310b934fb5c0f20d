/*
 * Stamps the shared tracker with the elapsed-realtime clock, which is monotonic and counts deep
 * sleep. The tracker thus holds the latest start, the latest stop, and the length of the last
 * active spell to end.
 */
package unnamed;

import android.app.AppOpsManager;
import android.os.SystemClock;

/** Updates a PrivacyIndicatorTracker when a watched op becomes active or inactive. */
public final class OpActiveCallback implements AppOpsManager.OnOpActiveChangedListener {
    public final int kind;
    public final PrivacyIndicatorTracker tracker;

    public OpActiveCallback(int kind, PrivacyIndicatorTracker tracker) {
        this.kind = kind;
        this.tracker = tracker;
    }

    @Override
    public final void onOpActiveChanged(String op, int uid, String packageName, boolean active) {
        PrivacyIndicatorTracker tracker = this.tracker;
        long now = SystemClock.elapsedRealtime();
        if (active) {
            tracker.lastStartTime = now;
            tracker.active = true;
            return;
        }
        // lastActiveTime is the length of the active spell that just ended.
        tracker.lastStopTime = now;
        // Skipped when no start was seen (still 0) or now is before it; e.g. a start at 5000 and a
        // stop at 8000 give 3000.
        if (tracker.lastStartTime > 0L && now >= tracker.lastStartTime) {
            tracker.lastActiveTime = now - tracker.lastStartTime;
        }
        tracker.active = false;
    }
}
