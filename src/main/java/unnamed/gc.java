package unnamed;

/** A Compose class under its R8 name that ComposeLibraryCopies only passes on; its members are not in the tree. */
public final class gc {
}
