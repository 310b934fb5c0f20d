// Stand-in for Google Mobile Ads' BaseAdView: an empty view of the asked size that loads nothing from a
// network; it only counts the loads asked of it.
package unnamed;

import android.content.Context;
import android.view.View;

public abstract class BaseAdView extends View {
    public String adUnitId;
    public BannerAdSize adSize;
    public BannerAdRequest request;
    public int loads;

    public BaseAdView(final Context context) {
        super(context);
    }

    public void setAdUnitId(final String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(final BannerAdSize adSize) {
        this.adSize = adSize;
        requestLayout();
    }

    public void loadAd(final BannerAdRequest request) {
        this.request = request;
        this.loads++;
    }

    // Nothing plays or runs in the stand-in, so there is nothing to pause, resume or free.
    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
    }

    @Override
    protected void onMeasure(final int widthSpec, final int heightSpec) {
        final float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(Math.round(Math.max(0, this.adSize.width) * density),
                Math.round(Math.max(0, this.adSize.height) * density));
    }
}
