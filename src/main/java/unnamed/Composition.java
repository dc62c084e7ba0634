/*
 * An immutable linked chain of context elements: each node holds one entry and points to a parent
 * that is either another node or a single final element. Lookups walk from the newest entry toward
 * that final element, while folds visit the oldest element first. Removal rebuilds only the nodes
 * in front of the removed element. Equality ignores order: two chains are equal when they have the
 * same element count and every element of one is found by key in the other.
 */
package unnamed;

import java.io.Serializable;

import kotlin.jvm.functions.Function2;

public final class Composition implements ElementContext, Serializable {
    public final ElementContext parent;
    public final ContextElement entry;

    /**
     * parent is null-checked through getClass; entry is stored as given.
     */
    public Composition(ContextElement entry, ElementContext parent) {
        parent.getClass();
        this.parent = parent;
        this.entry = entry;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean matches;
        if (this != obj) {
            if (!(obj instanceof Composition)) {
                return false;
            }
            Composition other = (Composition) obj;
            Composition otherCursor = other;
            // Counting starts at 2 for the node's own entry plus the final non-node parent, and
            // each further node adds one, so Composition(C, Composition(B, A)) counts 3.
            int otherSize = 2;
            do {
                ElementContext next = otherCursor.parent;
                otherCursor = next instanceof Composition ? (Composition) next : null;
                if (otherCursor != null) {
                    otherSize++;
                }
            } while (otherCursor != null);
            Composition thisCursor = this;
            int thisSize = 2;
            while (true) {
                ElementContext next = thisCursor.parent;
                Composition nextComposition = next instanceof Composition ? (Composition) next : null;
                if (nextComposition != null) {
                    thisSize++;
                }
                if (nextComposition == null) {
                    // Equal counts plus every element of this chain being found in the other mean
                    // both hold the same elements, whatever their order.
                    if (otherSize == thisSize) {
                        // every element of this chain must be found in the other one
                        Composition cursor = this;
                        while (true) {
                            ContextElement element = cursor.entry;
                            if (Objects2.equal(other.findBinding(element.getKey()), element)) {
                                ElementContext rest = cursor.parent;
                                if (rest instanceof Composition) {
                                    cursor = (Composition) rest;
                                } else {
                                    rest.getClass();
                                    // The chain ends in a plain element, which is checked against
                                    // the other chain the same way.
                                    ContextElement last = (ContextElement) rest;
                                    matches = Objects2.equal(other.findBinding(last.getKey()), last);
                                    break;
                                }
                            } else {
                                matches = false;
                                break;
                            }
                        }
                        if (matches) {
                            return true;
                        }
                        return false;
                    }
                    return false;
                }
                thisCursor = nextComposition;
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Recursion through parent sums every element's hash, so the result does not depend on
        // order, in line with equals.
        return this.parent.hashCode() + this.entry.hashCode();
    }

    @Override
    public final ElementContext concatBindings(ElementContext context) {
        context.getClass();
        // Joining the empty context returns this node unchanged; otherwise the argument's bindings
        // are folded onto this chain, starting from this.
        return context == EmptyContext.INSTANCE ? this : (ElementContext) context.foldBindings(new SwitchedLambda2(19), this);
    }

    @Override
    public final ContextElement findBinding(ContextKey key) {
        key.getClass();
        Composition composition = this;
        while (true) {
            // The newest entry wins when more than one element holds the key; the final non-node
            // parent answers last.
            ContextElement found = composition.entry.findBinding(key);
            if (found != null) {
                return found;
            }
            ElementContext next = composition.parent;
            if (!(next instanceof Composition)) {
                return next.findBinding(key);
            }
            composition = (Composition) next;
        }
    }

    @Override
    public final Object foldBindings(Function2 function, Object initial) {
        // The parent is folded first, so the function sees the oldest element first and this entry
        // last.
        return function.invoke(this.parent.foldBindings(function, initial), this.entry);
    }

    public final String toString() {
        // Folding starts from an empty string, and the result is wrapped in square brackets.
        return "[" + ((String) foldBindings(new IndexedLambda(8), "")) + "]";
    }

    @Override
    public final ElementContext withoutKey(ContextKey key) {
        key.getClass();
        ContextElement found = this.entry.findBinding(key);
        ElementContext next = this.parent;
        // When this node's entry holds the key, the node is dropped by returning the parent as is.
        if (found != null) {
            return next;
        }
        ElementContext remaining = next.withoutKey(key);
        // An unchanged parent means the key was absent further down, so this node is reused
        // without allocating.
        if (remaining == next) {
            return this;
        }
        // If removal left nothing behind, the entry alone becomes the context instead of a node
        // with an empty parent.
        return remaining == EmptyContext.INSTANCE ? this.entry : new Composition(this.entry, remaining);
    }
}
