/*
 * Rebuilds a ResolveAccountResponse from a safe parcel. The object header gives the position where
 * its fields end. Each field header's id picks which local it fills, and fields with other ids are
 * stepped over. The locals then go into one constructor call.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * The play-services creators R8 merged, by kind: 25 ResolveAccountResponse (version, account accessor binder,
 * connection result, save-default-account and cross-client flags), read with the real SafeParcelReader.
 */
public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        // Reads the object header and returns its end position, so the loop stops at this object's
        // last byte rather than at the end of the parcel.
        int end = SafeParcelReader.validateObjectHeader(in);
        // Any id missing from the parcel leaves its local at 0, null or false, and that default
        // goes into the response.
        int versionCode = 0;
        IBinder accountAccessor = null;
        ProgressInfo account = null;
        boolean saveDefaultAccount = false;
        boolean fromCrossClientAuth = false;
        while (in.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(in);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1 -> versionCode = SafeParcelReader.readInt(in, header);
                case 2 -> accountAccessor = SafeParcelReader.readIBinder(in, header);
                case 3 -> account = SafeParcelReader.createParcelable(in, header, ProgressInfo.CREATOR);
                case 4 -> saveDefaultAccount = SafeParcelReader.readBoolean(in, header);
                case 5 -> fromCrossClientAuth = SafeParcelReader.readBoolean(in, header);
                // Skips an unknown id by the size in its header, so fields this reader doesn't
                // know don't stop the parse.
                default -> SafeParcelReader.skipUnknownField(in, header);
            }
        }
        // Throws if the reads did not stop exactly at end, for example when a field header gave
        // the wrong size.
        SafeParcelReader.ensureAtEnd(in, end);
        return new ResolveAccountResponse(versionCode, accountAccessor, account, saveDefaultAccount, fromCrossClientAuth);
    }

    @Override
    public Object[] newArray(int size) {
        return new ResolveAccountResponse[size];
    }
}
