package unnamed;

/** An animation between two values that is rebuilt when they change (PlayerActionLambda case 2). */
public final class ZoomState {
    public final CacheController controller;
    public Float lastStart;
    public Float lastEnd;
    public FetchRequest request;
    public boolean ready;
    public boolean pending;

    public ZoomState(CacheController controller) {
        this.controller = controller;
    }
}
