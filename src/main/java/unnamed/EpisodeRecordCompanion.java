package unnamed;

/** EpisodeRecord's companion object (it holds nothing the code calls). */
public final class EpisodeRecordCompanion {
}
