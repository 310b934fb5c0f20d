/*
 * Runs MobileAds.initialize on whatever thread executes it, so it is meant for a background
 * executor; only the banner load is moved to the UI thread.
 */
package unnamed;

import com.evnelia.template.activity.MainActivity;
import com.google.android.gms.ads.MobileAds;

// Initializes the ads service off the main thread, then loads the banner on the main thread if the ad
// container was already laid out (otherwise AdLayoutListener loads it).
public final class AdsInitTask implements Runnable {
    public final MainActivity activity;

    public AdsInitTask(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        MobileAds.initialize(this.activity);
        this.activity.runOnUiThread(() -> {
            // The flag is read on the UI thread, where layout callbacks also run, so the check
            // sees any first layout that has already happened.
            if (this.activity.loadingFlag.get()) {
                this.activity.loadBannerAd();
            }
        });
    }
}
