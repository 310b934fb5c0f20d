/*
 * Builds a tracker whose times start at zero except a stop time of -1, and on API 30 and above
 * asks AppOpsManager to report active-state changes of the two listed app ops to an
 * OpActiveCallback on the given executor.
 */
package unnamed;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Build;

import java.util.concurrent.Executor;

public final class PrivacyIndicatorTracker {
    public static final String[] WATCHED_OPS = new String[]{"android:establish_vpn_service", "android:establish_vpn_manager"};
    public long lastActiveTime;
    public long lastStartTime;
    public long lastStopTime;
    public boolean active;

    public static PrivacyIndicatorTracker create(Context context, Executor executor) {
        PrivacyIndicatorTracker tracker = new PrivacyIndicatorTracker();
        tracker.lastActiveTime = 0L;
        tracker.lastStartTime = 0L;
        tracker.lastStopTime = -1L;
        tracker.active = false;
        if (Build.VERSION.SDK_INT >= 30) {
            OpActiveCallback listener = new OpActiveCallback(0, tracker);
            try {
                ((AppOpsManager) context.getSystemService("appops")).startWatchingActive(WATCHED_OPS, executor, listener);
            } catch (NoSuchMethodError | IllegalArgumentException unused) {
            }
        }
        return tracker;
    }
}
