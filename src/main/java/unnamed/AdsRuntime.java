/*
 * A single holder of web helpers; WebTools returns the process-wide CookieManager each time it is
 * asked.
 */
package unnamed;

import android.webkit.CookieManager;

public final class AdsRuntime {
    public static final AdsRuntime INSTANCE = new AdsRuntime();

    public final WebTools webTools = new WebTools();

    public static final class WebTools {
        public CookieManager getCookieManager() {
            return CookieManager.getInstance();
        }
    }
}
