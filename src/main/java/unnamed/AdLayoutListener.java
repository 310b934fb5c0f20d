/*
 * On each global layout of the activity's view tree, loads the banner at most once, and only if
 * consent allows ad requests.
 */
package unnamed;

import android.view.ViewTreeObserver;

import com.evnelia.template.activity.MainActivity;

// The banner's size comes from the laid-out screen, so it is loaded on the first layout only.
public final class AdLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final MainActivity activity;

    public AdLayoutListener(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        // getAndSet(true) runs before the consent check, so the flag is set on the first layout
        // whether or not the banner loads here, and later layouts skip.
        if (!this.activity.loadingFlag.getAndSet(true) && this.activity.consentManager.consentInfo.canRequestAds()) {
            this.activity.loadBannerAd();
        }
    }
}
