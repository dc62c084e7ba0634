/*
 * Carries a Play services zag value as a Parcelable. CREATOR reads the value with zag's own
 * creator, and writeToParcel writes it with zag's own method, so both directions use zag's parcel
 * layout.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.signin.internal.zag;

/** play-services' the consent result (code 9): the real signin.internal.zag, as a parcel. */
public final class AccountPayload extends SafeParcelableBase {
    public static final Parcelable.Creator<AccountPayload> CREATOR = new Parcelable.Creator<AccountPayload>() {
        @Override
        public AccountPayload createFromParcel(Parcel in) {
            return new AccountPayload(zag.CREATOR.createFromParcel(in));
        }

        @Override
        public AccountPayload[] newArray(int size) {
            return new AccountPayload[size];
        }
    };

    public final zag value;

    public AccountPayload(zag value) {
        this.value = value;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        value.writeToParcel(dest, flags);
    }
}
