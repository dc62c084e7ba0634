package unnamed;

/** bcprov's PKCSObjectIdentifiers (R8 name): the identifiers the copies read. */
public final class kz3 {
    /** md5. */
    public static final j0 V = new j0("1.2.840.113549.2.5");
    /** rsaEncryption. */
    public static final j0 o = new j0("1.2.840.113549.1.1.1");

    private kz3() {
    }
}
