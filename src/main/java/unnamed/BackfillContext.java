package unnamed;

/** What MediaRepository.backfillGenreLinks is handed by its caller (none in the tree); the backfill reads nothing from it. */
public interface BackfillContext {
}
