package unnamed;

/** Compose's BiasAlignment.Horizontal under its R8 name. */
public final class xy {
    public final float a;

    public xy(float bias) {
        this.a = bias;
    }
}
