// Stand-in for Google Mobile Ads' InterstitialAd: loads nothing from a network, reports loaded at once and
// shows nothing.
package unnamed;

import android.app.Activity;
import android.content.Context;

public final class InterstitialAd {
    public static InterstitialAd load(final Context context) {
        return new InterstitialAd();
    }

    public void show(final Activity activity) {
    }
}
