package unnamed;

/** Syncs the genres of an import into one item table's genre links (SwitchLambda case 3). */
public final class GenreStore {
    public static int syncGenres(SqlExecutor connection, String itemTable, String linkTable, String idColumn, GenreInput input) {
        return input.syncInto(connection, itemTable, linkTable, idColumn);
    }
}
