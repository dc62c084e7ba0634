package unnamed;

/**
 * Compose's LazyGridSpanLayoutProvider (R8 name) as the lazy grid's measure lambdas (SwitchedLambda cases 26, 27) read
 * it: the slots per line, a line's items and an item's span.
 */
public abstract class GridLines {
    public int lineCount;

    public abstract LineInfo lineOf(int line);

    public abstract int spanOf(int index);
}
