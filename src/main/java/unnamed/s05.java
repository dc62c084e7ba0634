package unnamed;

/** bcprov's RosstandartObjectIdentifiers (R8 name): the identifiers the copies read. */
public final class s05 {
    /** id_tc26_gost_3411_12_256. */
    public static final j0 a = new j0("1.2.643.7.1.1.2.2");

    private s05() {
    }
}
