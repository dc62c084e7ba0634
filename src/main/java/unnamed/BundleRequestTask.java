/*
 * Wraps one bundle request as a Callable. call reads the client's current r27 connection and
 * forwards version, package name, name, type and extras to its g method. A missing connection or a
 * thrown exception is turned into an error bundle built by n37.c. Both exception paths use code 5,
 * with a different f47 value for each, and attach y37's details when there are any.
 */
package unnamed;

import android.os.BaseBundle;
import android.os.Bundle;
import android.os.DeadObjectException;

import java.util.concurrent.Callable;

public final class BundleRequestTask implements Callable {
    public final bz client;
    public final int version;
    public final String name;
    public final String type;
    public final Bundle extras;

    public BundleRequestTask(bz client, int i, String str, String str2, jo4 params, Bundle bundle) {
        this.client = client;
        this.version = i;
        this.name = str;
        this.type = str2;
        this.extras = bundle;
    }

    @Override
    public final Object call() {
        BaseBundle bundleC;
        bz client = this.client;
        int i = this.version;
        String str = this.name;
        String str2 = this.type;
        Bundle bundle = this.extras;
        try {
            r27 r27Var;
            // Reads client.i while holding client.a, then uses the local copy outside the lock.
            synchronized (client.a) {
                r27Var = client.i;
            }
            // With no connection there is nothing to call, so the request is answered with code
            // 107 at once.
            if (r27Var == null) {
                return n37.c(107, f47.j);
            }
            String packageName = client.g.getPackageName();
            Bundle bundle2 = bundle;
            return ((p27) r27Var).g(i, packageName, str, str2, bundle2);
        } catch (DeadObjectException e) {
            String strA = y37.a(e);
            bundleC = n37.c(5, f47.j);
            if (strA != null) {
                bundleC.putString("ADDITIONAL_LOG_DETAILS", strA);
            }
            return bundleC;
        } catch (Exception e2) {
            String strA2 = y37.a(e2);
            bundleC = n37.c(5, f47.h);
            if (strA2 != null) {
                bundleC.putString("ADDITIONAL_LOG_DETAILS", strA2);
            }
            return bundleC;
        }
    }
}
