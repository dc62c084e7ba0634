package unnamed;

/** bcprov's DHPublicKeyParameters (R8 name). */
public abstract class yt0 extends uo {
}
