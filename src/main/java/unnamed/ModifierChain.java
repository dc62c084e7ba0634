package unnamed;

import kotlin.jvm.functions.Function2;

public interface ModifierChain {
    // Chaining the empty element leaves this one unchanged.
    default ModifierChain then(ModifierChain other) {
        if (other == EmptyChain.INSTANCE) {
            return this;
        }
        // Identity check only. Any other chain is wrapped, with this one first.
        return new CombinedChain(this, other);
    }

    Object transform(Function2 operation, Object value);

    boolean accepts(Transform predicate);
}
