package unnamed;

import android.content.Context;

/**
 * Play Billing's BillingClientImpl (R8 name), as BundleRequestTask reads it: the lock its service is read under, the
 * bound service (null while disconnected) and the application context. The real billing library does the work.
 */
public final class bz {
    public final Object a = new Object();
    public r27 i;
    public Context g;
}
