/*
 * Adds nothing to RemoteProxyBase; the binder, string and int go straight to its constructor.
 */
package unnamed;

import android.os.IBinder;

public final class RemoteBinderHandle extends RemoteProxyBase {
    public RemoteBinderHandle(IBinder obj, String str, int i2) {
        super(obj, str, i2);
    }
}
