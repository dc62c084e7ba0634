/*
 * Parcelable result carrying a version code, an optional account-accessor binder, an account value
 * and two flags. equals compares the account and then the accessor interfaces obtained from each
 * binder, and writeToParcel lays the fields out as numbered, length-headed entries through
 * ParcelWriter. CREATOR is the Parcelable.Creator for this type.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.IAccountAccessor;

public final class ResolveAccountResponse extends SafeParcelableBase {
    public static final Parcelable.Creator<ResolveAccountResponse> CREATOR = new ParcelCreator(25);

    public final int versionCode;
    public final IBinder accountAccessor;
    public final ProgressInfo account;
    public final boolean saveDefaultAccount;
    public final boolean fromCrossClientAuth;

    public ResolveAccountResponse(int versionCode, IBinder accountAccessor, ProgressInfo account, boolean saveDefaultAccount, boolean fromCrossClientAuth) {
        this.versionCode = versionCode;
        this.accountAccessor = accountAccessor;
        this.account = account;
        this.saveDefaultAccount = saveDefaultAccount;
        this.fromCrossClientAuth = fromCrossClientAuth;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == null) {
            return false;
        } else if (this == other) {
            return true;
        } else if (!(other instanceof ResolveAccountResponse)) {
            return false;
        } else {
            ResolveAccountResponse response = (ResolveAccountResponse) other;
            // Accounts are compared first, so this.account must not be null here.
            if (!this.account.equals(response.account)) {
                return false;
            } else {
                IAccountAccessor otherAccessor = null;
                // A binder from this process yields its local IAccountAccessor, any other binder
                // gets a new AccountAccessorProxy, and a null binder gives null; the other
                // response's binder goes through the same steps.
                IBinder binder = this.accountAccessor;
                IAccountAccessor ownAccessor;
                if (binder == null) {
                    ownAccessor = null;
                } else {
                    int code = AccountAccessorStub.code;
                    IInterface local = binder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                    if (local instanceof IAccountAccessor) {
                        ownAccessor = (IAccountAccessor) local;
                    } else {
                        ownAccessor = new AccountAccessorProxy(binder);
                    }
                }

                binder = response.accountAccessor;
                if (binder != null) {
                    int code = AccountAccessorStub.code;
                    IInterface local = binder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                    if (local instanceof IAccountAccessor) {
                        otherAccessor = (IAccountAccessor) local;
                    } else {
                        otherAccessor = new AccountAccessorProxy(binder);
                    }
                }

                return BigEndianPack.objectsEqual(ownAccessor, otherAccessor);
            }
        }
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // beginHeader opens the outer record and returns its start, which finishHeader uses at the
        // end to close it; every field is written between these two calls.
        int header = ParcelWriter.beginHeader(parcel, 20293);
        // Fields 1, 4 and 5 have fixed 4-byte headers; the two booleans are written as int 1 or 0.
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.versionCode);
        IBinder binder = this.accountAccessor;
        // Field 2 is written only for a non-null binder, so a null accessor leaves no entry with
        // id 2.
        if (binder != null) {
            int binderHeader = ParcelWriter.beginHeader(parcel, 2);
            parcel.writeStrongBinder(binder);
            ParcelWriter.finishHeader(parcel, binderHeader);
        }

        // account is field 3, written with the same flags this method received.
        ParcelWriter.writeParcelable(parcel, 3, this.account, flags);
        ParcelWriter.writeHeader(parcel, 4, 4);
        byte value;
        if (this.saveDefaultAccount) {
            value = 1;
        } else {
            value = 0;
        }

        parcel.writeInt(value);
        ParcelWriter.writeHeader(parcel, 5, 4);
        if (this.fromCrossClientAuth) {
            value = 1;
        } else {
            value = 0;
        }

        parcel.writeInt(value);
        ParcelWriter.finishHeader(parcel, header);
    }
}
