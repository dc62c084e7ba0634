package unnamed;

/** kotlinx's JobSupport.Finishing: the finishing job's list of handlers, which is closed to new children. */
public final class FinishingState {
    public final HandlerList list;

    public FinishingState(HandlerList list) {
        this.list = list;
    }
}
