package unnamed;

/**
 * Compose's Transition.TransitionAnimationState (R8 name): created with its transition, initial value, initial
 * velocity vector and converter, its value held in {@link #valueState}. Its animation bodies (animateTo and seekTo) are
 * declared only: they are not in the tree and no job reaches them.
 */
public final class SessionEntry extends AnimationState {
    public final StateStore transition;
    public final CacheEntry4 velocityVector;
    public final TransitionSpec converter;

    public SessionEntry(StateStore transition, Object initialValue, CacheEntry4 velocityVector, TransitionSpec converter) {
        this.transition = transition;
        this.velocityVector = velocityVector;
        this.converter = converter;
        this.valueState = ByteUtils.stateOf(initialValue);
    }

    @Override
    public void seekTo(Object initialValue, Object targetValue, AnimSpec spec) {
        throw new UnsupportedOperationException("SessionEntry.seekTo: TransitionAnimationState's seek body is not in the tree");
    }

    @Override
    public void animateTo(Object targetValue, AnimSpec spec, Object scope, CacheEntry4 entry) {
        throw new UnsupportedOperationException("SessionEntry.animateTo: TransitionAnimationState's animation body is not in the tree");
    }
}
