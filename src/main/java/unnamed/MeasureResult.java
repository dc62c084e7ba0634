package unnamed;

import java.util.Map;

/** Compose's MeasureResult: the measured size, the alignment lines and the placement of the children. */
public interface MeasureResult {
    int getWidth();

    int getHeight();

    Map getAlignmentLines();

    void placeChildren();
}
