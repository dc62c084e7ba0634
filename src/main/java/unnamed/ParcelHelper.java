package unnamed;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

/** play-services' parcel helper (R8 name, zzc): CryptoEngine reads its class constant before writing a parcel. */
public final class ParcelHelper {
    public static int marker;

    private ParcelHelper() {
    }

    /** An optional parcelable: a 0 or 1 presence marker, then the value only when present (as CryptoEngine writes it). */
    public static <T extends Parcelable> T readParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
        if (parcel.readInt() == 0) {
            return null;
        }
        return creator.createFromParcel(parcel);
    }

    public static void enforceNoDataAvail(Parcel parcel) {
        int dataAvail = parcel.dataAvail();
        if (dataAvail > 0) {
            throw new BadParcelableException(MessageBuilder.concat("Parcel data not fully consumed, unread size: ", dataAvail));
        }
    }
}
