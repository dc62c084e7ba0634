package unnamed;

import java.util.Map;
import java.util.Objects;

/** GenreRecord's companion object: the row mapper. */
public final class GenreRecordCompanion {
    /** A genre row; a missing id or name throws NullPointerException, a missing sort_order reads as 0. */
    public static GenreRecord fromMap(Map<String, Object> row) {
        Object sortOrder = row.get("sort_order");
        return new GenreRecord((String) Objects.requireNonNull(row.get("id")), (String) Objects.requireNonNull(row.get("name")),
                sortOrder instanceof Long ? (int) ((Long) sortOrder).longValue() : 0);
    }
}
