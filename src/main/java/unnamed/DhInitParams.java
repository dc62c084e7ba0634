package unnamed;

/** bctls's TlsDHConfig (R8 name): a named group (negative when none), else an explicit DhGroup, and the padded flag. */
public class DhInitParams {
    public int namedGroup;
    public Object customGroup;
    public boolean padded;
}
