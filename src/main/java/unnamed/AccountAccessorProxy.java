package unnamed;

import android.accounts.Account;
import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.common.internal.IAccountAccessor;

/** play-services' IAccountAccessor proxy for a remote binder: hands on to the real library's proxy. */
public final class AccountAccessorProxy implements IAccountAccessor {
    public final IBinder remote;
    private final IAccountAccessor proxy;

    public AccountAccessorProxy(IBinder remote) {
        this.remote = remote;
        this.proxy = IAccountAccessor.Stub.asInterface(remote);
    }

    @Override
    public Account zzb() throws RemoteException {
        return proxy.zzb();
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
