package unnamed;

/** bctls's SignatureSchemeInfo.All entry (R8 name): the scheme's code, key types and where it may be used. */
public final class SchemeDetails {
    public final int code;
    public final String keyType;
    public final String keyType13;
    public final boolean supported12;
    public final boolean supported13;

    public SchemeDetails(int code, String keyType, String keyType13, boolean supported12, boolean supported13) {
        this.code = code;
        this.keyType = keyType;
        this.keyType13 = keyType13;
        this.supported12 = supported12;
        this.supported13 = supported13;
    }
}
