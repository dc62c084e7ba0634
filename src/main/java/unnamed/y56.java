package unnamed;

/** Compose's text field size helper (R8 holder): a is computeSizeForDefaultText (a packed IntSize). */
public final class y56 {
    private y56() {
    }

    public static long a(q86 style, b31 density, bt1 fontFamilyResolver) {
        throw new UnsupportedOperationException("y56.a: laying out the default text needs the paragraph, which is not in the tree");
    }
}
