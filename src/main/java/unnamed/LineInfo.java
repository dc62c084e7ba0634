package unnamed;

import java.util.List;

/** Compose's LazyGridSpanLayoutProvider.LineConfiguration (R8 name): the line's first item and its items' spans (SpanSize). */
public final class LineInfo {
    public int firstIndex;
    public List spans;
}
