package unnamed;

/** Compose's ruler values of a placeable: the rulers (keys, an array of AlignmentKey) and their values (a float array). */
public final class AlignmentTable {
    public Object keys;
    public Object values;
}
