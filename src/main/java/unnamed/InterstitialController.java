/*
 * Holds at most one loaded interstitial for an activity, along with the app's shared
 * ConsentManager. loadAd replaces the ad it holds. show displays that ad and then requests the
 * next one at once.
 */
package unnamed;

import android.app.Activity;

public final class InterstitialController {
    public final Activity activity;
    public final ConsentManager consentManager;
    public InterstitialAd interstitialAd;

    public InterstitialController(final Activity activity) {
        this.activity = activity;
        // getInstance ignores its context, so every controller gets the same manager.
        this.consentManager = ConsentManager.Companion.getInstance(activity.getApplicationContext());
    }

    public void loadAd() {
        this.interstitialAd = InterstitialAd.load(this.activity);
    }

    // Shows the loaded ad, if any, and loads the next one.
    public void show() {
        // With no ad held nothing is shown and no new load starts, so loadAd must have been called
        // first.
        if (this.interstitialAd != null) {
            this.interstitialAd.show(this.activity);
            loadAd();
        }
    }
}
