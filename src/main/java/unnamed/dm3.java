package unnamed;

/** bcprov's NISTObjectIdentifiers (R8 name): the identifiers the copies read. */
public final class dm3 {
    /** id_sha256. */
    public static final j0 a = new j0("2.16.840.1.101.3.4.2.1");
    /** id_sha384. */
    public static final j0 b = new j0("2.16.840.1.101.3.4.2.2");
    /** id_sha512. */
    public static final j0 c = new j0("2.16.840.1.101.3.4.2.3");
    /** id_sha224. */
    public static final j0 d = new j0("2.16.840.1.101.3.4.2.4");
    /** id_ml_dsa_44. */
    public static final j0 k0 = new j0("2.16.840.1.101.3.4.3.17");
    /** id_ml_dsa_65. */
    public static final j0 l0 = new j0("2.16.840.1.101.3.4.3.18");
    /** id_ml_dsa_87. */
    public static final j0 m0 = new j0("2.16.840.1.101.3.4.3.19");

    private dm3() {
    }
}
