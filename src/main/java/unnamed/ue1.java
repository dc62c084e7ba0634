package unnamed;

/** bcprov's Ed25519PublicKeyParameters (R8 name). */
public abstract class ue1 extends uo {
}
