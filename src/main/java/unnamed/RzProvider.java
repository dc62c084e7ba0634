/*
 * Process-wide holder for one lazily created RzBackedClient. getInternal locks the singleton so
 * that concurrent first calls build only one client, using the application context when there is
 * one and the given context otherwise. Later calls return the cached client whatever context they
 * pass.
 */
package unnamed;

import android.content.Context;

public final class RzProvider {
    public static final RzProvider INSTANCE;

    public RzBackedClient cached;

    public static RzBackedClient getInternal(Context context) {
        var provider = RzProvider.INSTANCE;
        RzBackedClient internal;
        synchronized (provider) {
            internal = provider.cached;
            if (internal == null) {
                var appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
                var toCreate = new RzBackedClient(appContext, false);
                provider.cached = toCreate;
                internal = toCreate;
            }
        }
        return internal;
    }

    static {
        var rp = new RzProvider();

        rp.cached = null;
        INSTANCE = rp;
    }
}
