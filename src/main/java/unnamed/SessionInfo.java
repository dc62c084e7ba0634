package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.signin.internal.zaa;

/** play-services' the sign-in service's account result (AuthAccountResult), read with a connection result (code 3): the real signin.internal.zaa, as a parcel. */
public final class SessionInfo extends SafeParcelableBase {
    public static final Parcelable.Creator<SessionInfo> CREATOR = new Parcelable.Creator<SessionInfo>() {
        @Override
        public SessionInfo createFromParcel(Parcel in) {
            return new SessionInfo(zaa.CREATOR.createFromParcel(in));
        }

        @Override
        public SessionInfo[] newArray(int size) {
            return new SessionInfo[size];
        }
    };

    public final zaa value;

    public SessionInfo(zaa value) {
        this.value = value;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        value.writeToParcel(dest, flags);
    }
}
