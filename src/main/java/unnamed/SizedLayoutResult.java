package unnamed;

import java.util.Map;

/** The MeasureResult MeasureScope.layout makes: size, alignment lines, and the block that places the children. */
public final class SizedLayoutResult implements MeasureResult {
    public final int width;
    public final int height;
    public final Map alignmentLines;
    public final Transform placementBlock;

    public SizedLayoutResult(int width, int height, Map alignmentLines, Transform placementBlock) {
        this.width = width;
        this.height = height;
        this.alignmentLines = alignmentLines;
        this.placementBlock = placementBlock;
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public Map getAlignmentLines() {
        return alignmentLines;
    }

    /** Runs the placement block (with no placement scope of its own here). */
    @Override
    public void placeChildren() {
        placementBlock.apply(null);
    }
}
