package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Connects to a binder that implements an AIDL interface and allows making requests on it.
 */
public abstract class RemoteProxyBase implements IInterface {
  public final int version;
  public final IBinder remote;
  public final String interfaceDescriptor;

  public RemoteProxyBase(IBinder remote, String interfaceDescriptor, int version) {
    this.version = version;
    this.remote = remote;
    this.interfaceDescriptor = interfaceDescriptor;
  }

  /** Creates a parcel for the request, writing the interface token. */
  public Parcel createRequestParcel() {
    Parcel data = Parcel.obtain();
    data.writeInterfaceToken(interfaceDescriptor);
    return data;
  }

  @Override
  public final IBinder asBinder() {
    int version = this.version;
    return remote;
  }

  /** Performs the request, recycles the data parcel and returns the result. */
  public Parcel transactAndReadException(Parcel data, int transactionCode)
      throws RemoteException {
    // data is recycled on every path, so callers must not touch it after this call. The returned
    // reply belongs to the caller to recycle.
    Parcel reply = Parcel.obtain();
    try {
      remote.transact(transactionCode, data, reply, /* flags */ 0);
      // Rethrows any exception the remote side wrote into the reply, before the caller reads a
      // result.
      reply.readException();
    } catch (RuntimeException e) {
      reply.recycle();
      throw e;
    } finally {
      data.recycle();
    }
    return reply;
  }
}
