package unnamed;

/** BouncyCastle's AlgorithmIdentifier as the signature copy names it. */
public abstract class AlgorithmRef extends KeyHolderBase {
    public static AlgorithmRef getInstance(Object obj) {
        if (obj == null || obj instanceof AlgorithmRef) {
            return (AlgorithmRef) obj;
        }
        throw new IllegalArgumentException("unknown object in getInstance: " + obj.getClass().getName());
    }
}
