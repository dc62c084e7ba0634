package unnamed;

/** Compose's AnimationVector1D: one animated float. */
public final class FloatVector {
    public float value;

    public FloatVector(float value) {
        this.value = value;
    }
}
