package unnamed;

import androidx.compose.runtime.Applier;

/**
 * Compose's Applier as the change-list operations type it (the same role as {@link cv}): the
 * real Applier's members, and the R8 names StackOperation calls them by.
 */
public abstract class CodeWriter extends cv implements Applier<Object> {
    /** insertTopDown. */
    public final void f(int index, Object instance) {
        insertTopDown(index, instance);
    }

    /** down. */
    public final void d(Object node) {
        down(node);
    }

    /** up. */
    public final void v() {
        up();
    }

    /** insertBottomUp. */
    public final void c(int index, Object instance) {
        insertBottomUp(index, instance);
    }
}
