package unnamed;

import org.bouncycastle.tls.SignatureAndHashAlgorithm;
import org.bouncycastle.tls.SignatureScheme;

/** bctls's SignatureSchemeInfo (R8 name): a signature scheme's details and whether it is for legacy use only. */
public final class SchemeInfo {
    public final SchemeDetails details;
    public final boolean legacyOnly;

    public SchemeInfo(SchemeDetails details, boolean legacyOnly) {
        this.details = details;
        this.legacyOnly = legacyOnly;
    }

    public SignatureAndHashAlgorithm signatureAndHash() {
        return SignatureScheme.getSignatureAndHashAlgorithm(details.code);
    }

    @Override
    public String toString() {
        return SignatureScheme.getName(details.code);
    }
}
