package unnamed;

import java.util.List;

/** A measured line of a lazy layout as MeasuredLine reads it: its start, offsets and children. */
public abstract class LineItem {
    public boolean isSpacer;
    public int lineStart;
    public int[] offsets;
    public boolean reversed;
    public List children;
    public LinePlacer placer;
    public int index;

    public abstract int getSize();
}
