package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

/** kotlinx's withContext with its continuation passed, as UpdateCoroutine calls it (the block a suspend lambda). */
public final class ContextSwitch {
    private ContextSwitch() {
    }

    public static Object runInContext(CoroutineContext context, Object block, Continuation continuation) {
        return BuildersKt.withContext(context, (Function2) block, continuation);
    }
}
