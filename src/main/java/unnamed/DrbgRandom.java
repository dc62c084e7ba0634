package unnamed;

import java.security.SecureRandom;
import org.bouncycastle.crypto.digests.SHA512Digest;
import org.bouncycastle.crypto.prng.SP800SecureRandomBuilder;

/** BouncyCastle's SP800SecureRandom (R8 name): hands on to bcprov's Hash DRBG (SHA-512) seeded from the random. */
public final class DrbgRandom extends SecureRandom {
    private final SecureRandom drbg;

    public DrbgRandom(SeededRandom random, EntropySource2 entropy, HashDrbgInputs inputs, boolean predictionResistant) {
        this.drbg = new SP800SecureRandomBuilder(random, predictionResistant)
                .setPersonalizationString(inputs.personalization)
                .buildHash(new SHA512Digest(), inputs.nonce, predictionResistant);
    }

    @Override
    public void nextBytes(byte[] bytes) {
        drbg.nextBytes(bytes);
    }
}
