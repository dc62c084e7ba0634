package unnamed;

/**
 * A relay path event (Refresh). R8 merged kotlinx.coroutines' parallelism check into this name too
 * (checkParallelism) and the OAEP copy's digest factory (create).
 */
public abstract class DigestFactory {
    public static void checkParallelism(int parallelism) {
        if (parallelism < 1) {
            throw new IllegalArgumentException("Expected positive parallelism level, but got " + parallelism);
        }
    }

    /** BouncyCastle's digest of that name ("SHA-1", "SHA-256", …), as the OAEP copy creates it. */
    public static Digest2 create(String digestSpec) {
        final org.bouncycastle.crypto.Digest digest = org.bouncycastle.jcajce.provider.util.DigestFactory.getDigest(digestSpec);
        if (digest == null) {
            throw new IllegalArgumentException("unknown digest: " + digestSpec);
        }
        return new iy.BcDigest(digest);
    }

    /** Guava's Maps.equalsImpl: the object is a map with the same entries. */
    public static boolean t(Object object, java.util.Map map) {
        return object == map || (object instanceof java.util.Map && map.entrySet().equals(((java.util.Map) object).entrySet()));
    }
}
