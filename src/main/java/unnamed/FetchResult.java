package unnamed;

/** Compose's AnimationResult: the state an animation ended in and why. */
public final class FetchResult {
    public final FetchState endState;
    public final FetchReason endReason;

    public FetchResult(FetchState endState, FetchReason endReason) {
        this.endState = endState;
        this.endReason = endReason;
    }
}
