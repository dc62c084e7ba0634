package unnamed;

/**
 * ZXing GenericGF: the Galois field a polynomial is over, with its exponent table (a) and log
 * table (b); polynomials compare their fields.
 */
public final class GenericGF {
    public final int[] a;
    public final int[] b;
    public final int size;
    public final int generatorBase;

    public GenericGF(int primitive, int size, int generatorBase) {
        this.size = size;
        this.generatorBase = generatorBase;
        this.a = new int[size];
        this.b = new int[size];
        int x = 1;
        for (int i = 0; i < size; i++) {
            a[i] = x;
            x *= 2;
            if (x >= size) {
                x ^= primitive;
                x &= size - 1;
            }
        }
        for (int i = 0; i < size - 1; i++) {
            b[a[i]] = i;
        }
    }
}
