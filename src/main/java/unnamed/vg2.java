package unnamed;

/** Compose's IntrinsicsMeasureScope under its R8 name: the intrinsic scope with its layout direction. */
public final class vg2 implements t93 {
    public final d13 scope;
    public final tq2 layoutDirection;

    public vg2(d13 scope, tq2 layoutDirection) {
        this.scope = scope;
        this.layoutDirection = layoutDirection;
    }
}
