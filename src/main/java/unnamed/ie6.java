package unnamed;

/**
 * Compose's Transition under its R8 name, as SeekableTransitionState.animateTo (CoroutineTask case 13) drives it:
 * q updates the target, n sets the play time, i marks the seek done. Declared only: its body is not in the tree.
 */
public final class ie6 {
    public void q(Object target) {
        throw new UnsupportedOperationException("ie6.q (Transition.updateTarget) is not in the tree");
    }

    public void n(long playTimeNanos) {
        throw new UnsupportedOperationException("ie6.n (Transition's play time) is not in the tree");
    }

    public void i() {
        throw new UnsupportedOperationException("ie6.i (Transition's seek end) is not in the tree");
    }
}
