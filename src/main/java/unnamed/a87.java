package unnamed;

/**
 * play-services' known Google certificates under their R8 name. play-services-basement is not on the class path
 * and the certificates are not in the tree, so the set is empty: no package verifies as Google-signed.
 */
public final class a87 {
    public static final k77[] a = new k77[0];

    private a87() {
    }
}
