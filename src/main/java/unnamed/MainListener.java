/*
 * Logs a non-null consent error, then checks canRequestAds either way, so ads still start after an
 * error whenever consent already allows requests.
 */
package unnamed;

import android.util.Log;

import com.evnelia.template.activity.MainActivity;

/** Ties the list to MainActivity and takes the consent result: ads start once they may be requested. */
public final class MainListener implements ConsentErrorListener {
    public final MainActivity activity;

    public MainListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConsentError(ConsentError error) {
        if (error != null) {
            Log.w("MyActivity", error.code + ": " + error.message);
        }
        if (activity.consentManager.consentInfo.canRequestAds()) {
            activity.initializeAds();
        }
    }
}
