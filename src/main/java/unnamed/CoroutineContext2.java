package unnamed;

import kotlin.coroutines.Continuation;

/** kotlin's CoroutineContext as the flow operator copy (FlowCollectorWrapper) types it: fold, plus, get by key. */
public interface CoroutineContext2 {
    Object fold(Object operation, Object initial);

    CoroutineContext2 plus(CoroutineContext2 other);

    Object get(ContextKey key);

    /** A continuation's own context in this form (the copy read it as continuation.getSource()). */
    static CoroutineContext2 of(Continuation continuation) {
        return new KotlinContext2(continuation.getContext());
    }
}
