package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Runs an action when a job completes (a Job.invokeOnCompletion handler); the cause is not looked at. */
public final class CompletionHook implements Function1<Throwable, Unit> {
    public final ActionCompletion action;
    public final int kind;

    public CompletionHook(ActionCompletion action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Throwable cause) {
        action.invoke();
        return Unit.INSTANCE;
    }
}
