package unnamed;

/** bctls's negotiated protocol settings (R8 name): built over local parameters, with the peer's list or a flag. */
public class ri4 extends qt {
    /** The default. */
    public static final ri4 K1 = new ri4(null, false);

    public final qt local;
    public final String[] protocols;
    public final boolean flag;

    public ri4(qt local, String[] protocols) {
        this.local = local;
        this.protocols = protocols;
        this.flag = false;
    }

    public ri4(qt local, boolean flag) {
        this.local = local;
        this.protocols = null;
        this.flag = flag;
    }
}
