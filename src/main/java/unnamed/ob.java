package unnamed;

import kotlin.jvm.functions.Function2;

/** R8's merged pointer-input handlers by kind (kind 3: InsetsPaddingNode's); their bodies are not in the tree. */
public final class ob implements Function2 {
    public final int kind;
    public final Object owner;

    public ob(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        throw new UnsupportedOperationException("ob kind " + kind + ": the pointer-input handler is not in the tree");
    }
}
