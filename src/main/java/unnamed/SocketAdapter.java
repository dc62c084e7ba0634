package unnamed;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLSocket;

/** OkHttp's SocketAdapter: sets a TLS socket's ALPN protocols and reads the one chosen. */
public interface SocketAdapter {
    boolean isAvailable();

    boolean isSupportedSocket(SSLSocket sslSocket);

    String selectedProtocol(SSLSocket sslSocket);

    void configureProtocols(SSLSocket sslSocket, String hostname, List protocols) throws IOException;
}
