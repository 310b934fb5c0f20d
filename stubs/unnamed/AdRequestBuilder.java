// Stand-in for Google Mobile Ads' AdRequest.Builder: gathers the network extras.
package unnamed;

import android.os.Bundle;

public final class AdRequestBuilder {
    public final Bundle extras = new Bundle();

    public AdRequestBuilder addExtras(final Bundle extras) {
        this.extras.putAll(extras);
        return this;
    }
}
