package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * kotlin's CoroutineContext.Element, as `ContextElement` (AbstractCoroutineContextElement) implements it: its key, and
 * plus, get, fold and minusKey over `ExecutionContext`, the name the dispatcher copies give the context.
 */
public interface ExecutionContextElement {
    ExecutionContextKey getKey();

    ExecutionContext plus(ExecutionContext context);

    ExecutionContextElement get(ExecutionContextKey key);

    Object fold(Function2 operation, Object initial);

    ExecutionContext minusKey(ExecutionContextKey key);
}
