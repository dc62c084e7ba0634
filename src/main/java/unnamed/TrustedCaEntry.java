package unnamed;

/** bctls's TrustedAuthority (R8 name): the identifier type and the identifier (a hash's bytes or a name). */
public final class TrustedCaEntry {
    public final short identifierType;
    public final Object identifier;

    public TrustedCaEntry(short identifierType, Object identifier) {
        this.identifierType = identifierType;
        this.identifier = identifier;
    }
}
