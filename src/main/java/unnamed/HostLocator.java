package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

public abstract class HostLocator {
    public static final CompositionKey hostKey;

    static {
        LocalDefaultProvider defaultValue = new LocalDefaultProvider(23);
        hostKey = new CompositionKey(defaultValue, 0);
    }

    /**
     * Returns the HostContext provided for hostKey. Failing that, it walks the LocalContext
     * wrapper chain, and it returns null if nothing matches.
     */
    public static HostContext findHost(k02 composer) {
        Context contextWrapper;
        HostContext hostContext = (HostContext) composer.j(hostKey);
        if (hostContext == null) {
            composer.Z(1213380307);
            Context context = (Context) composer.j(AndroidLocals.LocalContext);
            // unwrap context wrappers until a host is found
            while (true) {
                // The ContextWrapper check runs first, so the walk only ever returns a HostContext
                // that is also a ContextWrapper.
                if (!(context instanceof ContextWrapper)) {
                    contextWrapper = null;
                    break;
                } else if (context instanceof HostContext) {
                    contextWrapper = context;
                    break;
                } else {
                    context = ((ContextWrapper) context).getBaseContext();
                }
            }
            hostContext = (HostContext) contextWrapper;
        } else {
            composer.Z(1213379439);
        }
        // Closes whichever group was opened by either branch's Z call.
        composer.p(false);
        return hostContext;
    }
}
