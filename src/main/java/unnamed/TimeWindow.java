package unnamed;

import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;

/**
 * kind selects what apply2 does. value serves as a time bound, row id or payload depending on
 * kind, and the argument is cast to the type that kind expects.
 */
public final class TimeWindow implements Transform
{
    public final int kind;
    public final long value;

    public TimeWindow(long value, int kind)
    {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object apply2(Object second) {
        int k = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        boolean bool = false;
        switch(k)
        {
            case 7:
            {
                SqlExecutor sql = (SqlExecutor) second;
                String query = "SELECT * FROM episode WHERE series_id = ? ORDER BY season, number";

                ArrayList<Map<String, Object>> rawRecords = sql.queryRows(query, Objects2.singleArg(this.value));

                EpisodeRecordCompanion mapper = EpisodeRecord.Companion;
                ArrayList<EpisodeRecord> episodes = new ArrayList<>(CollectionUtils.capacityFor(rawRecords, 10));

                for(Map<String, Object> row : rawRecords)
                {
                    mapper.getClass();
                    // A missing required column throws NullPointerException, and a non-Long value
                    // throws ClassCastException.
                    long id = (Long)Objects.requireNonNull(row.get("id"));
                    long seriesId = (Long)Objects.requireNonNull(row.get("series_id"));
                    String remoteId = (String)Objects.requireNonNull(row.get("remote_id"));

                    // season and number are narrowed to int, so values outside int range wrap.
                    int season = (int)((Long)Objects.requireNonNull(row.get("season"))).longValue();
                    int number = (int)((Long)Objects.requireNonNull(row.get("number"))).longValue();

                    Object titleObj = row.get("title");
                    // Optional columns become null when they are absent or of another type.
                    String title = titleObj instanceof String ? (String)titleObj : null;

                    Object plotObj = row.get("plot");
                    String plot = plotObj instanceof String ? (String)plotObj : null;

                    Object durationObj = row.get("duration_seconds");
                    Long duration = durationObj instanceof Long ? (Long)durationObj : null;

                    // Narrowed to int, so durations outside int range wrap.
                    Integer durationSeconds = duration != null ? (int)(long)duration : null;

                    Object containerObj = row.get("container_extension");
                    String containerExt = containerObj instanceof String ? (String)containerObj : null;

                    episodes.add(new EpisodeRecord(id, seriesId, remoteId, season, number, title, plot, durationSeconds, containerExt));
                }
                return episodes;
            }

            case 8:
            {
                SqlExecutor sql = (SqlExecutor)second;
                // Same paging as kind 6, applied to vod_item rows.
                String query = "SELECT * FROM vod_item WHERE genre_text IS NULL AND id > ? ORDER BY id LIMIT ?";
                int bindCount = 24;
                ArrayList<Map<String, Object>> rawRecords = sql.queryRows(query, Objects2.fromArray(this.value, bindCount));

                VodItemRecordCompanion mapper = VodItemRecord.Companion;
                ArrayList<VodItemRecord> items = new ArrayList<>(CollectionUtils.capacityFor(rawRecords, 10));

                for (Map<String, Object> row : rawRecords)
                {
                    mapper.getClass();
                    items.add(VodItemRecordCompanion.fromMap(row));
                }
                return items;
            }

            case 9:
            {
                SqlExecutor sql = (SqlExecutor)second;
                // Genres come back in sort_order; no matching rows gives an empty list.
                String query = "SELECT g.* FROM genre g\nJOIN vod_genre vg ON vg.genre_id = g.id\nWHERE vg.vod_item_id = ? ORDER BY g.sort_order";
                Object bindArg = this.value;
                ArrayList<Map<String, Object>> rawRecords = sql.queryRows(query, Objects2.singleArg(bindArg));

                GenreRecordCompanion mapper = GenreRecord.Companion;
                ArrayList<GenreRecord> genres = new ArrayList<>(CollectionUtils.capacityFor(rawRecords, 10));

                for (Map<String, Object> row : rawRecords)
                {
                    mapper.getClass();
                    genres.add(GenreRecordCompanion.fromMap(row));
                }
                return genres;
            }

            case 10:
            {
                SqlExecutor sql = (SqlExecutor)second;
                String query = "SELECT g.* FROM genre g\nJOIN series_genre sg ON sg.genre_id = g.id\nWHERE sg.series_id = ? ORDER BY g.sort_order";
                Object bindArg = this.value;
                ArrayList<Map<String, Object>> rawRecords = sql.queryRows(query, Objects2.singleArg(bindArg));

                GenreRecordCompanion mapper = GenreRecord.Companion;
                ArrayList<GenreRecord> genres = new ArrayList<>(CollectionUtils.capacityFor(rawRecords, 10));

                for (Map<String, Object> row : rawRecords)
                {
                    mapper.getClass();
                    genres.add(GenreRecordCompanion.fromMap(row));
                }
                return genres;
            }

            case 11:
            {
                String text = (String)second;

                return Objects2.fromArray(new Object[]{this.value, text});
            }

        }
        // The other kinds are held out (TimeWindowKinds); none of them is created here.
        throw new IllegalStateException("kind " + k);
    }

    @Override
    public final Object apply(Object second) {
        return apply2(second);
    }
}
