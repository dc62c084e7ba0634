package unnamed;

/** BouncyCastle's ECKeyParameters (R8 name): a key on its domain. */
public abstract class EcKeyBase extends ProgramPart {
    public final EcDomainParams domain;

    public EcKeyBase(boolean isPrivate, EcDomainParams domain) {
        super(isPrivate);
        this.domain = domain;
    }
}
