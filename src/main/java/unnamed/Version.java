package unnamed;

/** BouncyCastle's ASN1Integer as the versioned-sequence copy names it (its version). */
public abstract class Version extends KeyHolderBase {
    public static Version parse(Object obj) {
        if (obj == null || obj instanceof Version) {
            return (Version) obj;
        }
        throw new IllegalArgumentException("unknown object in getInstance: " + obj.getClass().getName());
    }
}
