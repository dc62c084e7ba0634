/*
 * Callback pair for scrolling, one for reaching a limit and one for progress with the current
 * scrollY.
 */
package unnamed;

/**
 * Listener for scroll events.
 */
public interface ScrollListener {
    void onScrollLimit(int x, int y, int scrollRangeY, boolean reached);

    void onScrollProgress(int x, int y, int scrollRangeY, int scrollY);
}
