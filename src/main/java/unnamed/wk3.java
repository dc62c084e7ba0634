package unnamed;

/** androidx's linked scatter set internals (R8 name): elements (b), links (c) and the head (e). */
public abstract class wk3 {
    public Object[] b;
    /** Per slot: the next slot in bits 31 to 61. */
    public long[] c;
    public int e;
}
