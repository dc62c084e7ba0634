/*
 * Tracks whether work is busy through two boolean state cells in ActivityFlags, both false at
 * first. isActive is true while either running or pending is set, and reset clears only pending.
 */
package unnamed;

public final class JobController implements ResetTarget {
    public final StateStore store;

    public final ActivityFlags state;

    public JobHandle job;

    /** The waiter UpdateCoroutine's variant 1 leaves here to be resumed. */
    public CancellableFrame continuation;

    public JobController(StateStore controller) {
        this.store = controller;
        Boolean flag = false;
        this.state = new ActivityFlags(flag);
    }

    public final void reset() {
        Boolean flag = false;
        this.state.pending.setValue(flag);
    }

    public final boolean isActive() {
        ActivityFlags state = this.state;
        return ((Boolean) state.running.getValue()).booleanValue() || ((Boolean) state.pending.getValue()).booleanValue();
    }
}
