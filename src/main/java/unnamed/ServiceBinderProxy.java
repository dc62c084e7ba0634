/*
 * Passes the binder, descriptor and id unchanged to RemoteProxyBase.
 */
package unnamed;

import android.os.IBinder;

public class ServiceBinderProxy extends RemoteProxyBase {
    public ServiceBinderProxy(IBinder binder, String descriptor, int id) {
        super(binder, descriptor, id);
    }
}
