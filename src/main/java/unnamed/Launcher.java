package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** The coroutine ActionDispatcher step 17 launches on the node's scope (an R8 suspend lambda): its body is not in the tree. */
public final class Launcher implements Function2 {
    public final Model node;
    public final long position;
    public final Object ancestor;
    public final MapEntry entry;

    public Launcher(Model node, long position, Object ancestor, MapEntry entry, Continuation continuation) {
        this.node = node;
        this.position = position;
        this.ancestor = ancestor;
        this.entry = entry;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        throw new UnsupportedOperationException("Launcher: ActionDispatcher step 17's coroutine body is not in the tree");
    }
}
