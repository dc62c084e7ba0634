package unnamed;

import java.time.Instant;
import java.util.Map;
import java.util.Objects;

/** VodItemRecord's companion object: a vod_item row (TimeWindow kind 8's page of rows without genres) as the record. */
public final class VodItemRecordCompanion {

    /**
     * id, provider_id, remote_id and title are required (a missing one throws NullPointerException); the optional
     * columns become null when absent or of another type. INTEGER columns narrow to int, added_at is epoch seconds.
     */
    public static VodItemRecord fromMap(Map<String, Object> row) {
        long id = (Long) Objects.requireNonNull(row.get("id"));
        String providerId = (String) Objects.requireNonNull(row.get("provider_id"));
        Object categoryId = row.get("category_id");
        String remoteId = (String) Objects.requireNonNull(row.get("remote_id"));
        String title = (String) Objects.requireNonNull(row.get("title"));
        Object year = row.get("year");
        Object rating = row.get("rating");
        Object duration = row.get("duration_seconds");
        Object addedAt = row.get("added_at");
        return new VodItemRecord(id, providerId, categoryId instanceof Long ? (Long) categoryId : null, remoteId, title,
                year instanceof Long ? (int) (long) (Long) year : null, text(row, "poster_url"), text(row, "plot"),
                rating instanceof Number ? ((Number) rating).doubleValue() : null,
                duration instanceof Long ? (int) (long) (Long) duration : null, text(row, "container_extension"),
                addedAt instanceof Long ? Instant.ofEpochSecond((Long) addedAt) : null, text(row, "genre_text"),
                text(row, "director"), text(row, "actors"), text(row, "backdrop_url"), text(row, "trailer_url"),
                text(row, "country"), text(row, "age_rating"), text(row, "language"));
    }

    private static String text(Map<String, Object> row, String column) {
        Object value = row.get(column);
        return value instanceof String ? (String) value : null;
    }
}
