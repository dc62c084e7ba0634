package unnamed;

/** Compose's ExitTransitionImpl: an exit transition from its data (AnimationDefaults.createInitialStateFlow, fadeOut). */
public final class InitialStateFlow {
    public final StateConfig data;

    public InitialStateFlow(StateConfig data) {
        this.data = data;
    }
}
