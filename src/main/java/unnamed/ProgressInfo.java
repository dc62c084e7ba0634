/*
 * Wraps a play-services ConnectionResult so it can travel in a parcel: writing hands the parcel to
 * the result, and CREATOR reads one back through ConnectionResult's own creator, so both
 * directions use that class's parcel layout.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;

/** play-services ConnectionResult: the result a connection callback receives (the real ConnectionResult, as a parcel). */
public final class ProgressInfo extends SafeParcelableBase {
    public static final Parcelable.Creator<ProgressInfo> CREATOR = new Parcelable.Creator<ProgressInfo>() {
        @Override
        public ProgressInfo createFromParcel(Parcel in) {
            return new ProgressInfo(ConnectionResult.CREATOR.createFromParcel(in));
        }

        @Override
        public ProgressInfo[] newArray(int size) {
            return new ProgressInfo[size];
        }
    };

    public final ConnectionResult result;

    public ProgressInfo(ConnectionResult result) {
        this.result = result;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        result.writeToParcel(dest, flags);
    }

    @Override
    public boolean equals(Object other) {
        // Two wrappers are equal when their results are, and hashCode follows the result, so equal
        // wrappers hash alike.
        return other instanceof ProgressInfo && result.equals(((ProgressInfo) other).result);
    }

    @Override
    public int hashCode() {
        return result.hashCode();
    }
}
