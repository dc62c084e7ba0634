package unnamed;

/** BouncyCastle's service constraint check for digests (R8 name); no constraints are set here. */
public final class DigestTracker {
    private DigestTracker() {
    }

    public static void track(Object digest) {
    }
}
