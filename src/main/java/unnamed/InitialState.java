package unnamed;

/** Compose's EnterTransitionImpl: an enter transition from its data (AnimationDefaults.createInitialState, fadeIn). */
public final class InitialState {
    public final StateConfig data;

    public InitialState(StateConfig data) {
        this.data = data;
    }
}
