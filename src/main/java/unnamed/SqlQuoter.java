package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * R8 lambda of joinToString transforms, by kind: kind 4 gives a "?" placeholder for each id of an
 * IN list (ProviderQuery kind 5). Its other kinds are not in the tree.
 */
public final class SqlQuoter implements Function1 {
    public final int kind;

    public SqlQuoter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        if (this.kind == 4) {
            return "?";
        }
        throw new UnsupportedOperationException("SqlQuoter kind " + this.kind + " is not in the tree");
    }
}
