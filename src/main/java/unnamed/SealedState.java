package unnamed;

/** Guava's Preconditions.checkElementIndex, under the holder name the copy calls. */
public class SealedState {
    /** The default McEliece field polynomial (m = 11), bcprov's PolynomialRingGF2.getIrreduciblePolynomial(11). */
    public static int seed() {
        return org.bouncycastle.pqc.legacy.math.linearalgebra.PolynomialRingGF2.getIrreduciblePolynomial(11);
    }

    protected SealedState() {}

    public static int checkIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index (" + index + ") must be less than size (" + size + ")");
        }
        return index;
    }
}
