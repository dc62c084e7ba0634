package unnamed;

/** bcprov's X509ObjectIdentifiers (R8 name): the identifiers the copies read. */
public final class pv6 {
    /** id_SHA1. */
    public static final j0 N0 = new j0("1.3.14.3.2.26");
    /** id_ea_rsa. */
    public static final j0 O0 = new j0("2.5.8.1.1");
    /** id_pe (id_pkix.branch("1")). */
    public static final j0 P0 = new j0("1.3.6.1.5.5.7.1");

    private pv6() {
    }
}
