package unnamed;

import java.io.IOException;
import java.security.PrivateKey;
import java.util.List;
import java.util.Vector;

import javax.security.auth.x500.X500Principal;

import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.tls.SignatureAndHashAlgorithm;
import org.bouncycastle.tls.crypto.TlsCrypto;

/** bctls's JsseUtils (R8 name; internal to bctls's JSSE provider): the members the client's credential choice calls. */
public final class TlsUtil {
    /** A provider flag the pre-1.2 key type mapping reads and does not use. */
    public static boolean enabled;

    private TlsUtil() {
    }

    /** A log line: the title, then the schemes one per line. */
    public static String describe(String title, List schemes) {
        StringBuilder report = new StringBuilder(title).append(':');
        if (schemes != null) {
            for (Object scheme : schemes) {
                report.append("\n    ").append(scheme);
            }
        }
        return report.toString();
    }

    /** The certificate authorities of a certificate request (X500Names) as principals; null for none. */
    public static X500Principal[] toPrincipals(Vector names) {
        if (names == null) {
            return null;
        }
        X500Principal[] principals = new X500Principal[names.size()];
        for (int i = 0; i < principals.length; i++) {
            try {
                principals[i] = new X500Principal(((X500Name) names.get(i)).getEncoded());
            } catch (IOException e) {
                throw new IllegalArgumentException("unable to convert X500Name", e);
            }
        }
        return principals;
    }

    public static String algorithmName(PrivateKey key) {
        return key == null ? null : key.getAlgorithm();
    }

    /**
     * JsseUtils.createCredentialedSigner13: not in the tree (it needs the chosen key's certificate chain and bctls's
     * JCA signer, which ChosenCredential does not carry); no job reaches it.
     */
    public static CredentialsData createCredentials13(CryptoContext context, TlsCrypto crypto, ChosenCredential chosen,
            SignatureAndHashAlgorithm algorithm, byte[] requestContext) {
        throw new UnsupportedOperationException("TlsUtil.createCredentials13: JsseUtils.createCredentialedSigner13 is not in the tree");
    }

    /** JsseUtils.createCredentialedSigner: not in the tree, as createCredentials13; no job reaches it. */
    public static CredentialsData createCredentials(CryptoContext context, TlsCrypto crypto, ChosenCredential chosen,
            SignatureAndHashAlgorithm algorithm) {
        throw new UnsupportedOperationException("TlsUtil.createCredentials: JsseUtils.createCredentialedSigner is not in the tree");
    }
}
