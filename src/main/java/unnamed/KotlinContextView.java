package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * kotlin's own CoroutineContext (a real continuation's) seen as the copies' eq0: p is get by a kotlin key, get is
 * fold with a kotlin Function2 operation (TraceCoroutineUtils' keys are such operations).
 */
public final class KotlinContextView implements eq0 {
    public final CoroutineContext context;

    public KotlinContextView(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public Object p(Object key) {
        return key instanceof CoroutineContext.Key ? context.get((CoroutineContext.Key) key) : null;
    }

    @Override
    public Object get(Object operation, Object initial) {
        return context.fold(initial, (Function2) operation);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof KotlinContextView && context.equals(((KotlinContextView) other).context);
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
