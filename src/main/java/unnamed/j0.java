package unnamed;

/** bcprov's ASN1ObjectIdentifier (R8 name): a Digest (the OID). */
public class j0 extends Digest {
    public j0(String identifier) {
        super(identifier);
    }

    /** on / equals: the same identifier. */
    public boolean p(j0 other) {
        return other != null && identifier.equals(other.identifier);
    }

    /** branch: the identifier with one more arc. */
    public j0 t(String branchId) {
        return new j0(identifier + "." + branchId);
    }
}
