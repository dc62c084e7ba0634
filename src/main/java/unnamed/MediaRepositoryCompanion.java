package unnamed;

/** MediaRepository's companion object: the genre links of a batch of items, as the import writes them. */
public final class MediaRepositoryCompanion {
    public static void insertGenreLinks(SqlExecutor executor, String linkTable, String itemColumn, java.util.List itemIds, java.util.List genres) {
        GenreTableWriter.writeGenres(executor, linkTable, itemColumn, itemIds, genres);
    }
}
