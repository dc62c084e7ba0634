package unnamed;

/** Streamlined NTRU Prime's Rq encoding shift: a value of Z/q moved into 0 .. q-1. */
public final class PolyMath {
    private PolyMath() {
    }

    /** x + (q - a) / b: with a = 1, b = 2 the symmetric representative shifted by (q-1)/2. */
    public static int reduce(int q, int a, int b, int x) {
        return x + (q - a) / b;
    }
}
