package unnamed;

import java.util.Map;

/** Compose's IntrinsicsMeasureScope under its R8 name: the intrinsic scope with its layout direction. */
public final class vg2 implements t93 {
    public final d13 scope;
    public final tq2 layoutDirection;

    public vg2(d13 scope, tq2 layoutDirection) {
        this.scope = scope;
        this.layoutDirection = layoutDirection;
    }

    /** The result of an intrinsic measurement: its size only (sizes below zero count as zero); nothing is placed. */
    @Override
    public s93 layout(int width, int height, Map alignmentLines, Transform placementBlock) {
        final int w = Math.max(width, 0);
        final int h = Math.max(height, 0);
        return new s93() {
            @Override
            public int d() {
                return h;
            }

            @Override
            public int g() {
                return w;
            }

            @Override
            public void placeChildren() {
            }
        };
    }
}
