/*
 * Converts a tagged object's inner object, or a plain object, into an AlgorithmIds by casting it.
 */
package unnamed;

/** The algorithm element ([1]) of the versioned-sequence copy (R8 name). */
public abstract class AlgorithmIds extends KeyHolderBase {
    public static AlgorithmIds parse(TaggedObject tagged) {
        return parse(tagged.getBaseObject(true, null));
    }

    public static AlgorithmIds parse(Object obj) {
        // Null passes through as null; an object of any other type throws
        // IllegalArgumentException.
        if (obj == null || obj instanceof AlgorithmIds) {
            return (AlgorithmIds) obj;
        }
        throw new IllegalArgumentException("unknown object in getInstance: " + obj.getClass().getName());
    }
}
