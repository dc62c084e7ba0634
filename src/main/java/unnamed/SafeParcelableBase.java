package unnamed;

import android.os.Parcelable;

/** play-services' AbstractSafeParcelable: a Parcelable with no special contents. */
public abstract class SafeParcelableBase implements Parcelable {
    @Override
    public final int describeContents() {
        return 0;
    }
}
