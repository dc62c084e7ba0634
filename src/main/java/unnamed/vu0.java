package unnamed;

/** bcprov's DSAPublicKeyParameters (R8 name). */
public abstract class vu0 extends uo {
}
