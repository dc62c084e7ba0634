package unnamed;

/** bcprov's ECPublicKeyParameters (R8 name): the point (q). */
public abstract class yc1 extends jc1 {
    public sc1 q;
}
