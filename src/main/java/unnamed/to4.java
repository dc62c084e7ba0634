package unnamed;

/** bcprov's RSAKeyParameters (R8 name). */
public abstract class to4 extends uo {
}
