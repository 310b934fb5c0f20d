/*
 * beginHeader and finishHeader must be paired around the writes of an object's body, and
 * finishHeader must be given the position that beginHeader returned.
 */
package unnamed;

import android.os.Parcel;

/** Safe-parcel object headers: the id tagged 0xFFFF, then the length of the object's body. */
public final class SafeParcelHelper {
    public static int beginHeader(Parcel parcel, int id) {
        // id must fit in 16 bits, or it would overwrite the 0xFFFF tag.
        parcel.writeInt(0xFFFF0000 | id);
        // Placeholder length, filled in by finishHeader.
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static void finishHeader(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        // start - 4 is the placeholder; e.g. start 108 and end 128 write 20 there and then return
        // to 128.
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }
}
