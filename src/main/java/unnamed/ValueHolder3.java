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
    /** The Compose magnifier's platform widget (an android.widget.Magnifier). */
    public Object widget;

    public ValueHolder3(int kind, boolean unused) {
        this.kind = kind;
    }

    /** Kind 8: a silent reload's holder, as the soft switch passes it to the load (no value). */
    public ValueHolder3(int kind, Object unused) {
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

    /**
     * The Compose magnifier's update (PlatformMagnifierImpl): the zoom set unless NaN, then shown at the
     * source centre, towards the magnifier centre when that is specified (packed Offsets).
     */
    public void update(float zoom, long sourceCenter, long magnifierCenter) {
        android.widget.Magnifier magnifier = (android.widget.Magnifier) widget;
        if (!Float.isNaN(zoom)) {
            magnifier.setZoom(zoom);
        }
        float sourceX = Float.intBitsToFloat((int) (sourceCenter >> 32));
        float sourceY = Float.intBitsToFloat((int) sourceCenter);
        if ((magnifierCenter & 0x7fffffff7fffffffL) != 0x7fc000007fc00000L) {
            magnifier.show(sourceX, sourceY, Float.intBitsToFloat((int) (magnifierCenter >> 32)), Float.intBitsToFloat((int) magnifierCenter));
        } else {
            magnifier.show(sourceX, sourceY);
        }
    }

    /** The magnifier's size as a packed IntSize (width in the high 32 bits). */
    public long packedSize() {
        android.widget.Magnifier magnifier = (android.widget.Magnifier) widget;
        return ((long) magnifier.getWidth() << 32) | (magnifier.getHeight() & 0xffffffffL);
    }
}
