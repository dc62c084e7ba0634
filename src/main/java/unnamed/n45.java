package unnamed;

import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicInteger;

import javax.net.ssl.SSLSocket;

/** bctls's SSLSocket reflection helpers (R8 name): a counter, getHandshakeSession (b), getSSLParameters (c). */
public final class n45 {
    public static final AtomicInteger a = new AtomicInteger();
    public static final Method b = k45.find(SSLSocket.class, "getHandshakeSession");
    public static final Method c = k45.find(SSLSocket.class, "getSSLParameters");

    private n45() {
    }
}
