package unnamed;

import android.os.IBinder;

/** play-services' callback service proxy (R8 name): a binder proxy whose code 1 sends one optional parcelable. */
public class CallbackServiceProxy extends ServiceBinderProxy {
    public CallbackServiceProxy(IBinder binder, String descriptor, int id) {
        super(binder, descriptor, id);
    }
}
