package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * R8's merged lambda class, as the copies name it: kind picks which lambda an instance is. Kind 8 is kotlin
 * CombinedContext.toString's join (`Composition`); the other kinds' bodies are not in the tree.
 */
public final class IndexedLambda implements Function2 {
    public final int kind;

    public IndexedLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object acc, Object element) {
        if (kind == 8) {
            String joined = (String) acc;
            return joined.length() == 0 ? element.toString() : joined + ", " + element;
        }
        throw new UnsupportedOperationException("IndexedLambda kind " + kind + ": its body is not in the tree");
    }
}
