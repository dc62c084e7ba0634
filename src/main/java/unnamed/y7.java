package unnamed;

/** Compose's Alignment under its R8 name: the offset of a box of [size] in [space] (both packed IntSize), as an IntOffset. */
public interface y7 {
    long a(long size, long space, tq2 direction);
}
