/*
 * Static pass-throughs to window-inset animation and SDK-extension platform calls; each forwards
 * its arguments unchanged and adds no checks.
 */
package unnamed;

import android.graphics.Insets;
import android.os.ext.SdkExtensions;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

public abstract class PlatformApiHelper {
    public static WindowInsetsAnimation.Bounds createBounds(Insets lsi, Insets usi) {
        return new WindowInsetsAnimation.Bounds(lsi, usi);
    }

    /**
     * Returns the extension version the platform reports for the fixed id passed here.
     */
    public static int getExtensionVersion() {
        return SdkExtensions.getExtensionVersion(1000000);
    }

    /**
     * i is the inset type mask handed to WindowInsets.Builder.setInsets.
     */
    public static void setInsets(WindowInsets.Builder builder, int i, Insets insets) {
        builder.setInsets(i, insets);
    }

    public static WindowInsetsAnimation createAnimation(int i, Interpolator interpolator, long j) {
        return new WindowInsetsAnimation(i, interpolator, j);
    }

    public static void noOp() {
    }
}
