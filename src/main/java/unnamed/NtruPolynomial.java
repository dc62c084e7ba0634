package unnamed;

import android.content.IntentFilter;

import org.bouncycastle.pqc.math.ntru.Polynomial;

/**
 * bcprov's NTRU Polynomial as a BaseTransform: the coefficients are the buffer, and lift, packing
 * and unpacking hand on to bcprov's polynomial of the parameter set on that buffer. BaseTransform's
 * other roles are not a polynomial's.
 */
public abstract class NtruPolynomial extends BaseTransform {
    protected NtruPolynomial(RingParams params) {
        super(params);
    }

    /** bcprov's polynomial sharing this buffer. */
    public Polynomial polynomial() {
        Polynomial p = ((RingParams) this.extra).set.createPolynomial();
        p.coeffs = (short[]) this.buffer;
        return p;
    }

    /** Lift of source (its copy for HPS). */
    @Override
    public void copyFrom(BaseTransform source) {
        polynomial().lift(((NtruPolynomial) source).polynomial());
    }

    @Override
    public byte[] toBytes(int length) {
        return polynomial().sqToBytes(length);
    }

    @Override
    public void load(byte[] bytes) {
        polynomial().sqFromBytes(bytes);
    }

    @Override
    public void prepare() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void finish() {
        throw new UnsupportedOperationException();
    }

    @Override
    public int[] getRow(int index) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int[] getIndices(int index) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int size() {
        return ((short[]) this.buffer).length;
    }

    @Override
    public void computeLong(long[] input, long[] output) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void computeLongAlt(long[] input, long[] output) {
        throw new UnsupportedOperationException();
    }

    @Override
    public IntentFilter createIntentFilter() {
        throw new UnsupportedOperationException();
    }
}
