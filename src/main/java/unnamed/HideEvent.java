package unnamed;

/** The event kind 25 of ContinuationTask signals when it hides the prompt after its wait. */
public final class HideEvent {
    public static final HideEvent INSTANCE = new HideEvent();

    private HideEvent() {
    }
}
