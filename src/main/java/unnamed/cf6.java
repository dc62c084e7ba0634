package unnamed;

/** kotlin.Triple under its R8 name: the three values are read straight from c, d and q. */
public final class cf6 {
    public final Object c;
    public final Object d;
    public final Object q;

    public cf6(Object first, Object second, Object third) {
        this.c = first;
        this.d = second;
        this.q = third;
    }
}
