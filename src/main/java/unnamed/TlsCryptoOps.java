package unnamed;

import java.math.BigInteger;
import java.security.SecureRandom;

/** bctls's TlsCrypto (R8 members), as the PSK key exchange copy calls it. */
public interface TlsCryptoOps {
    /** createSecret: a TLS secret holding [data]. */
    Secret G(byte[] data);

    /** createDHDomain for the DH configuration. */
    DhDomain w(z dhConfig);

    /** createECDomain for the EC configuration. */
    EcDomain y(KeyParameters ecConfig);

    /** createSecret under the name the DH key exchange copy calls. */
    default Secret deriveKey(byte[] data) {
        return G(data);
    }

    /** createECDomain under the name the DH key exchange copy calls. */
    default EcDomain createKeyPair(KeyParameters ecConfig) {
        return y(ecConfig);
    }

    /** createDHDomain for a configuration named as the RSA/DH key exchange copy names it. */
    default DhDomain createDomain(GroupConfig config) {
        z dhConfig = new z();
        dhConfig.q = config.namedGroup;
        dhConfig.x = config.explicitGroup;
        return w(dhConfig);
    }

    /** A DH agreement over the group (p, g) that dhParams holds, with a fresh private value. */
    default DhAgreement createDhAgreement(ValueHolder dhParams) {
        BigInteger[] group = (BigInteger[]) dhParams.target;
        return new DhAgreement(group[0], group[1], new SecureRandom());
    }

    /** generateRSAPreMasterSecret: the client version, then 46 random bytes. */
    default Secret createSecret(KeyParams clientVersion) {
        byte[] data = new byte[48];
        new SecureRandom().nextBytes(data);
        data[0] = (byte) (clientVersion.fullVersion >>> 8);
        data[1] = (byte) clientVersion.fullVersion;
        return G(data);
    }
}
