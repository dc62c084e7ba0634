package unnamed;

/** Compose's DurationBasedAnimationSpec (R8 name): vectorized as a duration-based spec. */
public interface DurationSpec {
    VectorizedDurationSpec vectorizeDuration(TransitionSpec transitionSpec);
}
