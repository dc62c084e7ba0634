package unnamed;

import kotlin.coroutines.Continuation;

/**
 * LaunchedEffect body of the update container in a state it shows nothing for (idle, checking, up to
 * date): leaves the screen through onBack. Built R8-style with a null completion; it never
 * suspends.
 */
public final class UpdateEffectLambda implements rx1 {
    public final bx1 onBack;
    public final int kind;

    public UpdateEffectLambda(bx1 onBack, Continuation completion, int kind) {
        this.onBack = onBack;
        this.kind = kind;
    }

    @Override
    public final Object i(Object scope, Object continuation) {
        onBack.invoke();
        return vh6.a;
    }
}
