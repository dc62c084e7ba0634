package unnamed;

/** Compose's Matrix (a value class over its float[] values) under its R8 name. */
public final class TransformHolder {
    public final float[] a;

    public TransformHolder(float[] a) {
        this.a = a;
    }
}
