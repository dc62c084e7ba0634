/*
 * Creates an asynchronous Handler by reflection and, at class load, tries to wrap one for the main
 * looper in a DefaultDispatcher. A throwable from that attempt is caught, so loading the class
 * never fails because of it, and that attempt then produces no dispatcher.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

public abstract class AsyncHandlerFactory {
    public static final int FLAGS;
    private static volatile Choreographer choreographer;

    static {
        FLAGS = 0;
        Object result;
        try {
            result = new DefaultDispatcher(createAsyncHandler(Looper.getMainLooper()));
        } catch (Throwable th) {
            result = new jz4(th);
        }
        // A failed creation yields no dispatcher
        DefaultDispatcher main = (DefaultDispatcher) (result instanceof jz4 ? null : result);
    }

    public static final Handler createAsyncHandler(Looper looper) {
        try {
            // createAsync is static, so it is looked up on Handler and invoked with a null
            // receiver.
            Object objInvoke = Handler.class.getDeclaredMethod("createAsync", Looper.class).invoke(null, looper);
            return (Handler) objInvoke;
        } catch (Throwable th) {
            // Any reflection failure escapes unchecked, unchanged.
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
