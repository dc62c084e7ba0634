/*
 * Single-argument suspend lambda that performs one action on a shared ProfileRecorder, picked by
 * caseIndex: 0 clears enabled, 1 flushes, 2 reapplies recording from the current enabled value,
 * and any other index finishes the recorder. No case suspends, so each run completes in one
 * invokeSuspend call and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class ProfileToggleCoroutine extends SuspendLambda implements Function1<Object, Object> {
    public final int caseIndex;
    public final ProfileRecorder recorder;

    public ProfileToggleCoroutine(ProfileRecorder profileRecorder, Continuation continuation, int caseIndex) {
        super(1, continuation);
        this.caseIndex = caseIndex;
        this.recorder = profileRecorder;
    }

    @Override
    public final Object invoke(Object obj) {
        int caseIndex = this.caseIndex;
        ProfileRecorder profileRecorder = this.recorder;
        Continuation continuation = (Continuation) obj;
        Unit unit = Unit.INSTANCE;

        // Each call builds a fresh instance bound to the given continuation and runs it at once.
        // An index outside 0 to 2 becomes 3, so it still ends in the finish branch.
        switch (caseIndex) {
            case 0:
                return new ProfileToggleCoroutine(profileRecorder, continuation, 0).invokeSuspend(unit);
            case 1:
                return new ProfileToggleCoroutine(profileRecorder, continuation, 1).invokeSuspend(unit);
            case 2:
                return new ProfileToggleCoroutine(profileRecorder, continuation, 2).invokeSuspend(unit);
            default:
                return new ProfileToggleCoroutine(profileRecorder, continuation, 3).invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int caseIndex = this.caseIndex;
        Unit unit = Unit.INSTANCE;

        switch (caseIndex) {
            case 0:
                // Every branch first passes the resume value to MiscUtils.throwIfFailure, before
                // it touches the recorder.
                MiscUtils.throwIfFailure(obj);
                this.recorder.enabled = false;
                return unit;

            case 1:
                MiscUtils.throwIfFailure(obj);
                ProfileRecorder flushingRecorder = this.recorder;
                flushingRecorder.flush();
                return unit;

            case 2:
                MiscUtils.throwIfFailure(obj);
                ProfileRecorder toggledRecorder = this.recorder;
                toggledRecorder.setRecording(toggledRecorder.enabled);
                return unit;

            default:
                MiscUtils.throwIfFailure(obj);
                this.recorder.finish();
                return unit;
        }
    }
}
