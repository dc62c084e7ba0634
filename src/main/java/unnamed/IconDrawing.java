package unnamed;

/** The icon draw of StateAction kind 0 (drawPath of the shape with the paint) under its R8 holder. */
public final class IconDrawing {
    private IconDrawing() {
    }

    /** Its body is not in the tree. */
    public static void drawIcon(ContentDrawer drawer, IconShape shape, IconPaint paint) {
        throw new UnsupportedOperationException("IconDrawing.drawIcon: the icon's path draw is not in the tree");
    }
}
