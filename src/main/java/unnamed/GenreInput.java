package unnamed;

/** The genres a catalog import brings; it writes them into an item table's genre links and answers how many it linked. */
public interface GenreInput {
    int syncInto(SqlExecutor connection, String itemTable, String linkTable, String idColumn);
}
