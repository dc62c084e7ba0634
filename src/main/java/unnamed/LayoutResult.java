package unnamed;

/** Compose's lazy grid measure result as loadItems reads it: per line, its items as (index, constraints) pairs. */
public class LayoutResult extends ss2 {
    public LineItems lines;

    /** The items of each line: itemsAt(line) is a List of NamedColor(index, LayoutBounds). */
    public interface LineItems {
        Object itemsAt(int line);
    }
}
