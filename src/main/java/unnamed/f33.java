package unnamed;

/** bcprov's MLDSAPublicKeyParameters (R8 name). */
public abstract class f33 extends uo {
}
