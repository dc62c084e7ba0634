package unnamed;

/**
 * The linear progress indicator's bar drawing (material's drawLinearIndicator) under its R8 name, as
 * TimeWindow kind 12 calls it: its body is not in the tree.
 */
public final class BarPainter {
    private BarPainter() {
    }

    public static void draw(Drawer drawer, long color, float stroke, float gap) {
        throw new UnsupportedOperationException("BarPainter.draw: the indicator's bar drawing is not in the tree");
    }
}
