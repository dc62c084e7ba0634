package unnamed;

/** ImportRecord's companion object (it holds nothing the code calls). */
public final class ImportRecordCompanion {
}
