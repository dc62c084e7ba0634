package unnamed;

import android.net.ssl.SSLSockets;

import javax.net.ssl.SSLSocket;

/** OkHttp's Android 10 socket set-up before ALPN: session tickets on. */
public final class SocketPreconditions {
    private SocketPreconditions() {
    }

    public static void checkSocket(SSLSocket sslSocket) {
        SSLSockets.setUseSessionTickets(sslSocket, true);
    }
}
