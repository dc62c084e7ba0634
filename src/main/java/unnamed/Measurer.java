package unnamed;

import java.util.List;

/**
 * Compose's SubcomposeMeasureScope as the tab rows call it: the measurables of content composed under slotId, and its
 * Density's toDp of a pixel count (the indicator policy's tab bounds).
 */
public interface Measurer {
    List subcompose(Object content, Object slotId);

    float toDp(int px);

    /** MeasureScope.layout: the measure result of the given size, its alignment lines and placement block. */
    Object layout(int width, int height, java.util.Map alignmentLines, Transform placementBlock);
}
