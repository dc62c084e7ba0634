package unnamed;

/** Compose's AnimationVectors helpers. */
public final class Vectors {
    private Vectors() {
    }

    /** AnimationVector.copy: the vector's components are not in the tree, declared only. */
    public static StateVector copyOf(StateVector vector) {
        throw new UnsupportedOperationException("Vectors.copyOf: AnimationVector's components are not in the tree");
    }
}
