/*
 * Sends a string array over a Binder as a one-way call. The Parcel carries the interface token and
 * then the array, and it is recycled in the finally block even if transact throws.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AidlStringArrayProxy implements StringArrayInterface {
    public IBinder remote;

    @Override
    public final IBinder asBinder() { return this.remote; }

    @Override
    public final void transactStrings(String[] values) throws RemoteException {
        Parcel data = Parcel.obtain();
        try {
            data.writeInterfaceToken(StringArrayInterface.DESCRIPTOR);
            data.writeStringArray(values);
            // Transaction code 1 with FLAG_ONEWAY and a null reply parcel, so no result is read
            // back.
            this.remote.transact(1, data, null, android.os.IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }
}
