// Stand-in for Google Mobile Ads' start-up flags: there is nothing to prepare.
package unnamed;

public final class AdsSdk {
    public static void prepare() {
    }
}
