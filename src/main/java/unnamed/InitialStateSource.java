package unnamed;

/** Compose's FiniteAnimationSpec as the fades AnimationDefaults builds take it (no members called). */
public interface InitialStateSource {
}
