package unnamed;

import java.util.Collections;

/** Links one item to its genres, handed on to {@link GenreTableWriter}. */
public final class GenreLinks {
    public static void insert(SqlExecutor connection, String table, String idColumn, Object itemId, java.util.List genres) {
        GenreTableWriter.writeGenres(connection, table, idColumn, Collections.singletonList(itemId), Collections.singletonList(genres));
    }
}
