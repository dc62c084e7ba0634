package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

/**
 * Play Billing's IInAppBillingService proxy (R8 name): the one call BundleRequestTask makes (api version, package,
 * name, type, extras) over the service binder, whose transaction code is not in the tree.
 */
public abstract class p27 implements r27 {
    public abstract Bundle g(int apiVersion, String packageName, String name, String type, Bundle extras) throws RemoteException;
}
