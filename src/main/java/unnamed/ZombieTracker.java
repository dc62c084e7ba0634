package unnamed;

/**
 * bcprov's SNOVA MapGroup1 (the public map's P11, P12, P21 and the A, B, Q1, Q2 matrices), its arrays under both
 * copies' names: the key pair generator's (secrets P21; left, right, middle, bottom A, B, Q1, Q2) and the signer's
 * (topLeft, topRight, bottomLeft P11, P12, P21; table3, table2, table0, table1 A, B, Q1, Q2).
 */
public final class ZombieTracker {
    public final Object topLeft;
    public final Object topRight;
    public final Object bottomLeft;
    public final Object secrets;
    public final Object left;
    public final Object right;
    public final Object middle;
    public final Object bottom;
    public final Object table3;
    public final Object table2;
    public final Object table0;
    public final Object table1;

    /** The arrays of bcprov's MapGroup1 map1 (read, not copied: SnovaEngine fills them). */
    public ZombieTracker(Object map1) {
        this.topLeft = PqcInternals.get(map1, "p11");
        this.topRight = PqcInternals.get(map1, "p12");
        this.bottomLeft = PqcInternals.get(map1, "p21");
        this.secrets = bottomLeft;
        this.left = PqcInternals.get(map1, "aAlpha");
        this.right = PqcInternals.get(map1, "bAlpha");
        this.middle = PqcInternals.get(map1, "qAlpha1");
        this.bottom = PqcInternals.get(map1, "qAlpha2");
        this.table3 = left;
        this.table2 = right;
        this.table0 = middle;
        this.table1 = bottom;
    }
}
