package unnamed;

import com.evnelia.template.activity.MainActivity;

/** MainActivity's top sheet listener. */
public final class SheetStateCallback extends TopSheetListener {
    // kind is the decompiled callback's index; only this one (6) exists.
    public SheetStateCallback(int kind, MainActivity activity) {
        super(activity);
    }
}
