package unnamed;

import kotlin.jvm.functions.Function2;

/** The empty ModifierChain (Modifier's companion): folds to the initial value, accepts every predicate. */
public final class EmptyChain implements ModifierChain {
    public static final EmptyChain INSTANCE = new EmptyChain();

    private EmptyChain() {
    }

    @Override
    public ModifierChain then(ModifierChain other) {
        return other;
    }

    @Override
    public Object transform(Function2 operation, Object value) {
        return value;
    }

    @Override
    public boolean accepts(Transform predicate) {
        return true;
    }

    @Override
    public String toString() {
        return "Modifier";
    }
}
