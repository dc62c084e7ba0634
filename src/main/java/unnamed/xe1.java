package unnamed;

/** bcprov's Ed448PublicKeyParameters (R8 name). */
public abstract class xe1 extends uo {
}
