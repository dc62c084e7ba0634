package unnamed;

/** bctls's ProvSSLContextSpi (R8 name): the JSSE context the provider's sockets are made by. */
public class SslContext {
    public final javax.net.ssl.SSLContext context;

    public SslContext(javax.net.ssl.SSLContext context) {
        this.context = context;
    }
}
