package unnamed;

import java.math.BigInteger;
import java.security.SecureRandom;

import org.bouncycastle.crypto.agreement.DHBasicAgreement;
import org.bouncycastle.crypto.generators.DHKeyPairGenerator;
import org.bouncycastle.crypto.params.DHKeyGenerationParameters;
import org.bouncycastle.crypto.params.DHParameters;
import org.bouncycastle.crypto.params.DHPublicKeyParameters;

/** A finite-field DH agreement over (p, g) with a private value of its own: hands on to bcprov's DHBasicAgreement. */
public final class DhAgreement {
    private final DHParameters parameters;
    private final DHBasicAgreement agreement = new DHBasicAgreement();

    public DhAgreement(BigInteger p, BigInteger g, SecureRandom random) {
        this.parameters = new DHParameters(p, g);
        DHKeyPairGenerator generator = new DHKeyPairGenerator();
        generator.init(new DHKeyGenerationParameters(random, parameters));
        agreement.init(generator.generateKeyPair().getPrivate());
    }

    /** The shared value with the peer's public value y. */
    public BigInteger calculateSecret(BigInteger y) {
        return agreement.calculateAgreement(new DHPublicKeyParameters(y, parameters));
    }
}
