package unnamed;

import java.util.List;

/**
 * Compose's AndroidParagraph under its R8 name, as ParagraphStack lays out and paints it. Declared only: its layout
 * (the platform StaticLayout built from the paragraph intrinsics, uc) is not in the tree; each member throws naming it.
 */
public final class qc {
    public float height;
    public TextLayoutWrapper layout;
    public List placeholders;

    public qc(uc intrinsics, int maxLines, int overflow, long constraints) {
        throw missing("qc(uc, int, int, long)");
    }

    public float getWidth() {
        throw missing("qc.getWidth");
    }

    public void paint(f70 canvas, long color, wf5 shadow, q56 textDecoration, s91 drawStyle) {
        throw missing("qc.paint");
    }

    public void paintWithBrush(f70 canvas, t20 brush, float alpha, wf5 shadow, q56 textDecoration, s91 drawStyle) {
        throw missing("qc.paintWithBrush");
    }

    public long rangeForRect(Rect2 rect, int granularity, InclusionStrategy inclusionStrategy) {
        throw missing("qc.rangeForRect");
    }

    public void fillBoundingBoxes(long range, float[] array, int arrayStart) {
        throw missing("qc.fillBoundingBoxes");
    }

    private static UnsupportedOperationException missing(String member) {
        return new UnsupportedOperationException(member + ": Compose's AndroidParagraph layout is not in the tree");
    }
}
