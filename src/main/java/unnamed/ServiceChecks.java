package unnamed;

/** BouncyCastle's service constraint check (R8 name); no constraints are set here. */
public final class ServiceChecks {
    private ServiceChecks() {
    }

    public static void check(Object service) {
    }
}
