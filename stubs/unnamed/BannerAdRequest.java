// Stand-in for Google Mobile Ads' AdRequest, built from its builder.
package unnamed;

import android.os.Bundle;

public final class BannerAdRequest {
    public final Bundle extras;

    public BannerAdRequest(final AdRequestBuilder builder) {
        this.extras = builder.extras;
    }
}
