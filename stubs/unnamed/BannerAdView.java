// Stand-in for Google Mobile Ads' AdView (a banner).
package unnamed;

import android.content.Context;

public final class BannerAdView extends BaseAdView {
    public BannerAdView(final Context context) {
        super(context);
    }
}
