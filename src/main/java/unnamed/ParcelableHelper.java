package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public abstract class ParcelableHelper {
    public static final int NO_VALUE;

    static {
        NO_VALUE = 0;
        ParcelableHelper.class.getClassLoader();
    }

    // Reads a presence flag first; the Bundle follows only when the flag is non-zero.
    public static Parcelable readNullableBundle(Parcel parcel) {
        Object createFromParcel;
        Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
        // A zero flag means null was written. Any other value, even a negative one, means a Bundle
        // follows.
        if (parcel.readInt() == NO_VALUE) {
            createFromParcel = null;
        } else {
            createFromParcel = creator.createFromParcel(parcel);
        }
        return (Parcelable) createFromParcel;
    }
}
