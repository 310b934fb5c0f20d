/*
 * Parcelable saved state that stores one int sheet state after whatever AbsSavedState writes. The
 * int constructor builds a fresh state over EMPTY_STATE. The Parcel constructor and CREATOR
 * rebuild it, reading the int after the superclass fields, so writeToParcel must keep the same
 * order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

/** The top sheet's saved state. */
public final class TopSheetSavedState extends AbsSavedState {
    public final Parcelable superState;
    public final int state;

    public TopSheetSavedState(int state) {
        super(EMPTY_STATE);
        this.superState = EMPTY_STATE;
        this.state = state;
    }

    public TopSheetSavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
        // Falls back to EMPTY_STATE when the parcel carried no super state, so superState is never
        // null.
        this.superState = getSuperState() != null ? getSuperState() : EMPTY_STATE;
        this.state = source.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(state);
    }

    public static final Parcelable.Creator<TopSheetSavedState> CREATOR = new Parcelable.ClassLoaderCreator<TopSheetSavedState>() {
        @Override
        public TopSheetSavedState createFromParcel(Parcel source, ClassLoader loader) {
            return new TopSheetSavedState(source, loader);
        }

        @Override
        public TopSheetSavedState createFromParcel(Parcel source) {
            return new TopSheetSavedState(source, null);
        }

        @Override
        public TopSheetSavedState[] newArray(int size) {
            return new TopSheetSavedState[size];
        }
    };
}
