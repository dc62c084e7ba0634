package unnamed;

import java.lang.reflect.Method;

import javax.net.ssl.SSLEngine;

/** bctls's SSLEngine reflection helpers (R8 name): getHandshakeSession (a), getSSLParameters (b). */
public final class k45 {
    public static final Method a = find(SSLEngine.class, "getHandshakeSession");
    public static final Method b = find(SSLEngine.class, "getSSLParameters");

    private k45() {
    }

    /** The public no-argument method, or null. */
    static Method find(Class type, String name) {
        try {
            return type.getMethod(name);
        } catch (NoSuchMethodException e) {
            return null;
        }
    }
}
