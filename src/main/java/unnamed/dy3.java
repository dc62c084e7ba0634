package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The save step of the Saver ComposeLibraryCopies builds (an R8 lambda class by kind). Its body is not in the tree
 * and no job reaches it: declared only, it throws naming itself.
 */
public final class dy3 implements Function2 {
    public final byte flags;
    public final int kind;

    public dy3(byte flags, int kind) {
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object value) {
        throw new UnsupportedOperationException("dy3 kind " + kind + ": the Saver's save step is not in the tree");
    }
}
