package unnamed;

import java.util.Map;

/** Compose's MeasureScope under its R8 name: layout(...) makes the measure result of a size and placement. */
public interface t93 {
    s93 layout(int width, int height, Map alignmentLines, Transform placementBlock);
}
