/*
 * Runnable that applies a visibility flag to the owner's table and dispatches a VisibilityEvent
 * only when the flag actually changes, so repeated runs with the same value fire no event.
 */
package unnamed;

public final class FlagUpdateTask implements Runnable {
    public final Owner owner;
    public final boolean enabled;

    public FlagUpdateTask(Owner owner, boolean enabled) {
        this.owner = owner;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        String tag = DivisionUtil.TAG;
        Owner owner = this.owner;
        if (owner.core.table.visible != this.enabled) {
            owner.core.table.visible = this.enabled;
            owner.core.table.events.dispatch(23, new VisibilityEvent(this.enabled));
        }
    }
}
