package unnamed;

/**
 * kotlinx's AbstractSharedFlow under its R8 name: its collectors' slots (c), created by d/e; allocating (c()) and
 * freeing (f) a slot are declared only, their bodies are not in the tree.
 */
public abstract class p3 {
    protected q3[] c;

    public abstract q3 d();

    public abstract q3[] e();

    public final q3 c() {
        throw new UnsupportedOperationException("p3.c: AbstractSharedFlow.allocateSlot is not in the tree");
    }

    public final void f(q3 slot) {
        throw new UnsupportedOperationException("p3.f: AbstractSharedFlow.freeSlot is not in the tree");
    }
}
