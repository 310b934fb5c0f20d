// Stand-in for Google Mobile Ads' AdSize (width and height in dp).
package unnamed;

public final class BannerAdSize {
    public static final BannerAdSize INVALID = new BannerAdSize(0, 0);

    public final int width;
    public final int height;
    public boolean adaptive;

    public BannerAdSize(final int width, final int height) {
        this.width = width;
        this.height = height;
    }
}
