package unnamed;

/** bctls's session view (R8 name): the protocol and the local (b) and peer (d) protocol lists. */
public abstract class st {
    public abstract String getProtocol();

    public abstract String[] b();

    public abstract String[] d();
}
