package unnamed;

import java.util.Map;

/**
 * An R8 lambda class of placeholder measure results by kind (1: the empty lazy list's result): no size, no
 * alignment lines, nothing to place.
 */
public final class PlaceholderResult implements MeasureResult {
    public final int kind;

    public PlaceholderResult(int kind) {
        this.kind = kind;
    }

    @Override
    public int getWidth() {
        return 0;
    }

    @Override
    public int getHeight() {
        return 0;
    }

    @Override
    public Map getAlignmentLines() {
        return EmptyMaps.instance;
    }

    @Override
    public void placeChildren() {
    }
}
