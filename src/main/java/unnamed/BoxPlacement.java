package unnamed;

/** Compose's Box placement (BoxKt.placeInBox): a child placed in the box by the box's alignment. */
public final class BoxPlacement {
    private BoxPlacement() {}

    /**
     * BiasAlignment.align: the bias moves the child from the centre, mirrored in right-to-left layouts. A child's
     * own alignment (BoxChildData) is not read: Measurable2 carries no parent data.
     */
    public static void place(CanvasOps scope, DrawParams placeable, Measurable2 measurable, LayoutDir layoutDirection,
            int boxWidth, int boxHeight, yy alignment) {
        float centerX = (boxWidth - placeable.width) / 2.0f;
        float centerY = (boxHeight - placeable.height) / 2.0f;
        float horizontalBias = layoutDirection == LayoutDirection.Ltr ? alignment.a : -alignment.a;
        int x = Math.round(centerX * (1.0f + horizontalBias));
        int y = Math.round(centerY * (1.0f + alignment.b));
        CanvasOps.place(scope, placeable, x, y);
    }
}
