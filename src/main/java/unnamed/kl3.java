package unnamed;

/** Compose's MutableVector under its R8 name, as the lookahead copies read it: its backing array (c) and size (q). */
public final class kl3 {
    public Object[] c;
    public int q;

    public kl3(Object[] content, int size) {
        this.c = content;
        this.q = size;
    }
}
