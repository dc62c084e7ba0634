package unnamed;

/** Compose's BiasAlignment under its R8 name: horizontal and vertical bias, -1 to 1. */
public final class yy {
    public final float a;
    public final float b;

    public yy(float horizontalBias, float verticalBias) {
        this.a = horizontalBias;
        this.b = verticalBias;
    }
}
