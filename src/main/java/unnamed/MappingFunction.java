package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * R8 lambda class of element-to-text mappings; only case 15 is called in the tree: a lag at the
 * live edge (LagFormatter) as whole milliseconds.
 */
public final class MappingFunction implements Function1 {
    public final int kind;

    public MappingFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 15) {
            return String.valueOf(Math.round(((Number) value).doubleValue()));
        }
        throw new IllegalStateException("MappingFunction case " + kind);
    }
}
