package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * kotlin's CoroutineContext as the context chain `Composition` (CombinedContext) reads it: plus, get, fold and
 * minusKey, by `ContextKey`. A single `ContextElement` and `EmptyContext` are contexts too.
 */
public interface ElementContext {
    ElementContext concatBindings(ElementContext context);

    ContextElement findBinding(ContextKey key);

    Object foldBindings(Function2 function, Object initial);

    ElementContext withoutKey(ContextKey key);
}
