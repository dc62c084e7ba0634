package unnamed;

/** Compose's AnimationEndReason: an animation stopped at a bound, or finished. */
public enum FetchReason {
    BoundReached,
    Finished
}
