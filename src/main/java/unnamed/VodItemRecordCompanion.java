package unnamed;

/** VodItemRecord's companion object. */
public final class VodItemRecordCompanion {
}
