package unnamed;

import java.math.BigInteger;

/**
 * R8 merged several classes under this name (the Compose magnifier's holder among them, whose
 * members are not written yet); kind 29 is BouncyCastle's RSA engine as the PSS signer uses it:
 * the block raised to the key's exponent modulo its modulus.
 */
public class ValueHolder3 implements AsymmetricCipher {
    public final int kind;
    public Params key;
    /** The audio sink listener's renderer (a ListenerHolder), as the offload stream callback reads it. */
    public Object d;

    public ValueHolder3(int kind, boolean unused) {
        this.kind = kind;
    }

    @Override
    public void init(boolean forEncryption, KeyParams params) {
        this.key = (Params) (params instanceof ParametersWithRandom ? ((ParametersWithRandom) params).parameters : params);
    }

    @Override
    public byte[] processBlock(byte[] in, int off, int len) {
        BigInteger input = new BigInteger(1, java.util.Arrays.copyOfRange(in, off, off + len));
        if (input.compareTo(key.modulus) >= 0) {
            throw new IllegalArgumentException("input too large for RSA cipher.");
        }
        byte[] output = input.modPow(key.exponent, key.modulus).toByteArray();
        int size = (key.modulus.bitLength() + 7) / 8;
        byte[] block = new byte[size];
        int copy = Math.min(output.length, size);
        System.arraycopy(output, output.length - copy, block, size - copy, copy);
        return block;
    }

    /** The held object of the kinds that hold one (the PSK key exchange's identity manager: the pairing state). */
    public Object value;
}
