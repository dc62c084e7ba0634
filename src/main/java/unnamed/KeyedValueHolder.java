package unnamed;

import java.text.BreakIterator;

/**
 * R8 merged two classes here. Kinds 3 and 4 are BouncyCastle's Kyber Poly / PolyVec as
 * SharedHolder's decapsulation uses them, on a KyberPolyVec (data: the coefficients, or one
 * KeyedValueHolder per polynomial of the vector; size: k). Otherwise data is text: Compose's
 * partial gap buffer (its length and text) or the break iterator a segment finder steps with.
 */
public final class KeyedValueHolder {
    public final KyberPolyVec vec;
    public final Object data;
    public final int size;

    public KeyedValueHolder(KyberParameters params, int kind) {
        this(new KyberPolyVec(params, kind));
    }

    private KeyedValueHolder(KyberPolyVec vec) {
        this.vec = vec;
        this.size = vec.size;
        if (vec.data instanceof KyberPolyVec[]) {
            KyberPolyVec[] polys = (KyberPolyVec[]) vec.data;
            KeyedValueHolder[] holders = new KeyedValueHolder[polys.length];
            for (int i = 0; i < polys.length; i++) {
                holders[i] = new KeyedValueHolder(polys[i]);
            }
            this.data = holders;
        } else {
            this.data = vec.data;
        }
    }

    /** A text (or break iterator) holder. */
    public KeyedValueHolder(Object text) {
        this.vec = null;
        this.data = text;
        this.size = 0;
    }

    public void fromBytes(byte[] bytes) {
        vec.fromBytes(bytes);
    }

    public void forwardTransform() {
        vec.ntt();
    }

    public void inverseTransform() {
        vec.invNtt();
    }

    public void reduce() {
        vec.reduce();
    }

    public void normalizeCoefficients() {
        vec.conditionalSubQ();
    }

    public static void multiplyAccumulate(KeyedValueHolder r, KeyedValueHolder a, KeyedValueHolder b, KyberParameters params) {
        KyberPolyVec.pointwiseAccumulate(r.vec, a.vec, b.vec, params);
    }

    public int preceding(int offset) {
        return ((BreakIterator) data).preceding(offset);
    }

    public int following(int offset) {
        return ((BreakIterator) data).following(offset);
    }

    public int length() {
        return ((CharSequence) data).length();
    }

    @Override
    public String toString() {
        return vec != null ? super.toString() : String.valueOf(data);
    }
}
