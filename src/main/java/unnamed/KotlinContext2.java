/*
 * Forwards folding, combining and the interceptor lookup to the wrapped kotlin CoroutineContext.
 * Equality, hash and text all come from that context, so two wrappers over equal contexts compare
 * equal and hash alike.
 */
package unnamed;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/** kotlin's own CoroutineContext seen as the flow operator copy's CoroutineContext2; its key is the interceptor's. */
public final class KotlinContext2 implements CoroutineContext2 {
    public final CoroutineContext context;

    public KotlinContext2(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public Object fold(Object operation, Object initial) {
        // The operation must be a kotlin Function2, or the cast throws. The wrapped fold takes the
        // initial value first, the reverse of this method's order.
        return context.fold(initial, (Function2) operation);
    }

    @Override
    public CoroutineContext2 plus(CoroutineContext2 other) {
        // other must also be a KotlinContext2, else the cast throws ClassCastException.
        return new KotlinContext2(context.plus(((KotlinContext2) other).context));
    }

    @Override
    public Object get(ContextKey key) {
        if (key != ContextKey.INTERCEPTOR) {
            throw new UnsupportedOperationException("KotlinContext2.get: only the interceptor's key is in the tree");
        }
        return context.get(ContinuationInterceptor.Key);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof KotlinContext2 && context.equals(((KotlinContext2) other).context);
    }

    @Override
    public int hashCode() {
        return context.hashCode();
    }

    @Override
    public String toString() {
        return context.toString();
    }
}
