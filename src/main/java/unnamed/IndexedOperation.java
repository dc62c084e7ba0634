package unnamed;

import kotlinx.coroutines.CopyableThreadContextElement;
import kotlin.jvm.functions.Function2;

/** A context fold operation (R8 lambda by kind); kind 20: whether the context holds a copyable thread-context element. */
public final class IndexedOperation implements Function2<Object, Object, Object> {
    public final int kind;

    public IndexedOperation(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object result, Object element) {
        if (kind != 20) {
            throw new UnsupportedOperationException("IndexedOperation.invoke: kind " + kind + " is not in the tree");
        }
        return (Boolean) result || element instanceof CopyableThreadContextElement;
    }
}
