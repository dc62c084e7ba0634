package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.signin.internal.zak;

/** play-services' the sign-in response (code 8), which the sign-in callbacks post to their handler: the real signin.internal.zak, as a parcel. */
public final class ResultPayload extends SafeParcelableBase {
    public static final Parcelable.Creator<ResultPayload> CREATOR = new Parcelable.Creator<ResultPayload>() {
        @Override
        public ResultPayload createFromParcel(Parcel in) {
            return new ResultPayload(zak.CREATOR.createFromParcel(in));
        }

        @Override
        public ResultPayload[] newArray(int size) {
            return new ResultPayload[size];
        }
    };

    public final zak value;

    public ResultPayload(zak value) {
        this.value = value;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        value.writeToParcel(dest, flags);
    }
}
