package unnamed;

import java.security.SecureRandom;

/** BouncyCastle's BIKEKeyGenerationParameters (R8 name): the randomness and the BIKE parameter set. */
public class CurveParameters extends KeyGenParams {
    public final BikeParameters curve;

    public CurveParameters(SecureRandom random, BikeParameters curve) {
        super(256, random);
        this.curve = curve;
    }
}
