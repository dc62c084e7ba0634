package unnamed;

import org.bouncycastle.crypto.modes.gcm.Tables4kGCMMultiplier;

/** BouncyCastle's GCMMultiplier (R8 name): x = x * H in GF(2^128), handing on to bcprov's table multiplier. */
public final class GhashMultiplier {
    private final Tables4kGCMMultiplier tables = new Tables4kGCMMultiplier();

    public void init(byte[] h) {
        tables.init(h);
    }

    public void multiply(byte[] x) {
        tables.multiplyH(x);
    }
}
