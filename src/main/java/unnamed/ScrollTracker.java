package unnamed;

import androidx.compose.runtime.State;

/** The scroll position TaskRunnable case 28 turns into a progress value. */
public abstract class ScrollTracker {
    public IntCell currentIndex;
    public IntCell targetIndex;
    public State<?> layout;

    public abstract float offset();
}
