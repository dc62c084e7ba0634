package unnamed;

/** Compose's Alignment.Horizontal under its R8 name: the offset of a child of [size] in [space]. */
public interface x7 {
    int a(int size, int space, tq2 layoutDirection);
}
