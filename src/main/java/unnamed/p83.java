package unnamed;

/**
 * bcprov's MayoParameters (R8 name) under R8's field names: m (c), m-vector limbs (d), o (e),
 * v (f), bytes of O (j), secret seed bytes (u), compact secret key bytes (o) and compact public
 * key bytes (p).
 */
public class p83 {
    public final int c;
    public final int d;
    public final int e;
    public final int f;
    public final int j;
    public final int u;
    public final int o;
    public final int p;

    public p83(int m, int o, int v, int skSeedBytes, int pkSeedBytes) {
        this.c = m;
        this.d = (m + 15) / 16;
        this.e = o;
        this.f = v;
        this.j = (v * o + 1) / 2;
        this.u = skSeedBytes;
        this.o = skSeedBytes;
        this.p = pkSeedBytes + o * (o + 1) / 2 * (m / 2);
    }

    /** The limbs of P1: v(v+1)/2 m-vectors. */
    public int a() {
        return f * (f + 1) / 2 * d;
    }
}
