package unnamed;

/** Two floats (a text's scale and skew), as the saver restores them. */
public final class FloatPair {
    public final float first;
    public final float second;

    public FloatPair(float first, float second) {
        this.first = first;
        this.second = second;
    }
}
