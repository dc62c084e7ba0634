/*
 * Makes two ModifierChains act as one: a fold passes its value through outer and then inner, and a
 * predicate must hold for both.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Two chained ModifierChains (Compose's CombinedModifier): outer first, then inner. */
public final class CombinedChain implements ModifierChain {
    public final ModifierChain outer;
    public final ModifierChain inner;

    public CombinedChain(ModifierChain outer, ModifierChain inner) {
        this.outer = outer;
        this.inner = inner;
    }

    @Override
    public Object transform(Function2 operation, Object value) {
        // Outer's result becomes inner's starting value, so the order of the two chains matters.
        return inner.transform(operation, outer.transform(operation, value));
    }

    @Override
    public boolean accepts(Transform predicate) {
        return outer.accepts(predicate) && inner.accepts(predicate);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CombinedChain && outer.equals(((CombinedChain) other).outer)
                && inner.equals(((CombinedChain) other).inner);
    }

    @Override
    public int hashCode() {
        // Weighting inner by 31 makes the sum depend on which chain is which, as equals does.
        return outer.hashCode() + 31 * inner.hashCode();
    }
}
