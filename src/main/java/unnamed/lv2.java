package unnamed;

/**
 * A Compose class (the legacy text field's state) under its R8 name that ComposeLibraryCopies only passes on; a is its
 * text delegate, as CoroutineTask case 5 reads it. Nothing in the tree creates it.
 */
public final class lv2 {
    public TextDelegate a;

    /** Compose's TextDelegate as CoroutineTask case 5 reads it: y its style, X its density, c its font family resolver. */
    public static final class TextDelegate {
        public Object y;
        public Object X;
        public Object c;
    }
}
