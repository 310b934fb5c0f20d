/*
 * Adds nothing to TopSheetListener; it only narrows the constructor to take a MainActivity.
 */
package unnamed;

import com.evnelia.template.activity.MainActivity;

/** MainActivity's top sheet listener. */
public final class SheetStateCallback extends TopSheetListener {
    public SheetStateCallback(MainActivity activity) {
        super(activity);
    }
}
