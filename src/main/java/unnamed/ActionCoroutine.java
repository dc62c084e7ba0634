/*
 * Wraps one ActionCompletion in a suspend-lambda object whose body calls complete() on it. invoke
 * takes a coroutine scope and a continuation. It builds a fresh copy through create with the same
 * action, then runs that copy's invokeSuspend straight away with the unit value. The kind field
 * picks a switch branch, but the branches of invoke and invokeSuspend do the same work.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class ActionCoroutine extends AbstractSizedNode implements BinaryCallback {
    public final int kind;
    public final ActionCompletion action;

    public ActionCoroutine(ActionCompletion action, Continuation completion, int kind) {
        super( 2, completion);
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UnitValue unit = UnitValue.INSTANCE;
        CoroutineScope taskScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        // The result of invokeSuspend is discarded and unit is returned directly. The scope is
        // passed to create, but create never reads it.
        switch (this.kind) {
            case 0:
                ((ActionCoroutine) create(continuation, taskScope)).invokeSuspend(unit);
                return unit;
            default:
                ((ActionCoroutine) create(continuation, taskScope)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Continuation create(Continuation completion, Object obj) {
        // Any kind other than 0 produces a copy with kind 1, so kind 5 becomes 1. Behaviour does
        // not change, because invokeSuspend treats every kind the same.
        switch (this.kind) {
            case 0:
                return new ActionCoroutine(this.action, completion, 0);
            default:
                return new ActionCoroutine(this.action, completion, 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        UnitValue unit = UnitValue.INSTANCE;
        ActionCompletion actionCompletion = this.action;
        switch (this.kind) {
            case 0:
                // If throwIfFailure throws for obj, complete() is never reached, so the action
                // completes only after that check passes.
                MiscUtils.throwIfFailure(obj);
                actionCompletion.complete();
                return unit;
            default:
                MiscUtils.throwIfFailure(obj);
                actionCompletion.complete();
                return unit;
        }
    }
}
