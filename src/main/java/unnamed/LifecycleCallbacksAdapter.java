/*
 * Forwards lifecycle events to a refresh target: pause and stop each call refresh once, while
 * resume does nothing.
 */
package unnamed;

public final class LifecycleCallbacksAdapter implements LifecycleCallbacks {
    public final RefreshTarget owner;

    public LifecycleCallbacksAdapter(RefreshTarget owner) {
        this.owner = owner;
    }

    @Override
    public final void onResume() {
    }

    @Override
    public final void onPause() {
        this.owner.refresh();
    }

    @Override
    public final void onStop() {
        this.owner.refresh();
    }
}
