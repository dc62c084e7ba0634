/*
 * Navigation transition state that carries one ProgressEvent. Equality and hash depend only on
 * that event, and toString always reports direction -1.
 */
package unnamed;

public final class InProgressState
        extends NavigationTransitionState {
    public final ProgressEvent event;

    public InProgressState(ProgressEvent event) {

        // getClass forces a NullPointerException on a null event, so event is never null after
        // construction.
        event.getClass();
        this.event = event;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            // An exact class match rather than instanceof, so a subclass instance never equals an
            // InProgressState.
            if (other != null && InProgressState.class == other.getClass()) {
                InProgressState that = (InProgressState) other;
                return Objects2.equal(this.event, that.event);
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    public final int hashCode() {
        // The event hash minus 31, e.g. an event hashing to 100 gives 69.
        return this.event.hashCode() - 31;
    }

    public final String toString() {
        return "InProgress(latestEvent=" + this.event + ", direction=-1)";
    }
}
