package unnamed;

import android.graphics.PathMeasure;

import kotlin.jvm.functions.Function0;

/** R8's merged suppliers by kind; kind 17 is the vector path's measure (a new PathMeasurer). The other kinds are not in the tree. */
public final class IndexedSupplier implements Function0 {
    public final int kind;

    public IndexedSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 17) {
            return new PathMeasurer(new PathMeasure());
        }
        throw new UnsupportedOperationException("IndexedSupplier kind " + kind + " is not in the tree");
    }
}
