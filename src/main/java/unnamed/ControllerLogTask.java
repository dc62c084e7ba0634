/*
 * A coroutine body that writes one message to a PlaybackController's journal under the key
 * "controller-answer". create builds a fresh copy with the captured controller, message and kind
 * for each start, and invoke creates and runs it at once. The kind is only carried along.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Writes a controller verdict's note to the journal (RelayEventContinuation id 13's B35 A/V-sync note). */
public final class ControllerLogTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PlaybackController controller;
    public final String message;
    public final int kind;

    public ControllerLogTask(PlaybackController controller, String message, Continuation completion, int kind) {
        super(2, completion);
        this.controller = controller;
        this.message = message;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ControllerLogTask(controller, message, completion, kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ControllerLogTask) create(scope, (Continuation) completion)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        // A failure passed in as the resume value is rethrown before anything is logged.
        MiscUtils.throwIfFailure(o);
        controller.logEvent("controller-answer", message, null);
        return UnitValue.INSTANCE;
    }
}
