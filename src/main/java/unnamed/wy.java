package unnamed;

/** Compose's BiasAlignment.Vertical under its R8 name. */
public final class wy {
    public final float a;

    public wy(float bias) {
        this.a = bias;
    }
}
