package unnamed;

/** bctls's provider SSLEngine (R8 name): its parameters source (d) and handshake session (N1). */
public abstract class yi4 extends javax.net.ssl.SSLEngine {
    public Object d;
    public st N1;
}
