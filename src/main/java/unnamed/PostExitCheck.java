package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Checks whether both transition states are PostExit while the setting read from the configuration is off.
 */
public final class PostExitCheck extends BaseTask implements Function2 {
    public final TransitionConfig transitionState;

    public PostExitCheck(TransitionConfig transitionState) {
        super(2);
        this.transitionState = transitionState;
    }

    @Override
    public final Object invoke(Object old, Object new_) {
        var old2 = (TransitionState2) old;
        var new2 = (TransitionState2) new_;
        // The setting is read on every call, so a change made after construction affects the next
        // result. If either state is not PostExit, the result is false.
        return old2 == TransitionState2.PostExit && new2 == TransitionState2.PostExit && !this.transitionState.settings.postExitEnabled;
    }
}
