package unnamed;

/** bctls's TlsDHConfig (R8 name): a named group (q, negative when none) or an explicit group (x, a DhGroup). */
public class z {
    public int q;
    public Object x;
}
