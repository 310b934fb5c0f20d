/*
 * Dialog click handler that saves the gesture picked through a shared counter and then finishes
 * the host. The clicked button index is ignored; only the counter's current value is compared with
 * the three values given at construction.
 */
package unnamed;

import android.content.DialogInterface;

import java.util.concurrent.atomic.AtomicInteger;

public final class ShakeClickListener implements DialogInterface.OnClickListener {
    public final GestureDialogHost host;
    public final AtomicInteger counter;
    public final int noneValue;
    public final int shakeValue;
    public final int flickValue;

    public ShakeClickListener(final GestureDialogHost host, final AtomicInteger counter, final int noneValue, final int shakeValue, final int flickValue) {
        this.host = host;
        this.counter = counter;
        this.noneValue = noneValue;
        this.shakeValue = shakeValue;
        this.flickValue = flickValue;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int which) {
        final GestureDialogHost host = this.host;
        final GestureSettings settings = host.settings;
        final AtomicInteger counter = this.counter;
        // A counter equal to noneValue saves nothing, and a value matching none of the three saves
        // NONE; with values 0, 1 and 2, a counter of 2 saves FLICK and 7 saves NONE. The checks
        // run in order, so SHAKE wins if shakeValue equals flickValue.
        if (counter.get() != this.noneValue) {
            if (counter.get() == this.shakeValue) {
                settings.setGesture(GestureType.SHAKE, true);
            }
            else if (counter.get() == this.flickValue) {
                settings.setGesture(GestureType.FLICK, true);
            }
            else {
                settings.setGesture(GestureType.NONE, true);
            }
        }
        // finish runs on every click, whether or not a setting was saved.
        host.finish();
    }
}
