/*
 * Singleton that builds an Android Handler on the given Looper and callback and returns it inside
 * a HandlerWrapper; INSTANCE and instance name the same object.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class HandlerFactory {

    public static final HandlerFactory INSTANCE = new HandlerFactory();
    public static final HandlerFactory instance = INSTANCE;

    public final HandlerWrapper createHandler(final Looper looper, final Handler.Callback callback) {
        final var underlyingHandler = new Handler(looper, callback);
        return new HandlerWrapper(underlyingHandler);
    }
}
