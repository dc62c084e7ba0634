package unnamed;

/** Compose's AnimationVectorsKt.copy under an R8 holder name. */
public final class VectorUtils {
    private VectorUtils() {
    }

    /** A new vector of the same size with the same entries. */
    public static CacheEntry4 copy(CacheEntry4 vector) {
        CacheEntry4 copy = vector.newVector();
        for (int i = 0; i < copy.size(); i++) {
            copy.set(i, vector.get(i));
        }
        return copy;
    }
}
