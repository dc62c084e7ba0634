package unnamed;

/** bcprov's ECKeyParameters (R8 name): the domain (d). */
public abstract class jc1 extends uo {
    public zb1 d;
}
