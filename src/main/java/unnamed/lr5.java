package unnamed;

/** Compose's lazy-layout placeable sizes under their R8 name: d() the count, c(i) the i-th size packed as width << 32 | height. */
public abstract class lr5 {
    public abstract int d();

    public abstract long c(int i);
}
