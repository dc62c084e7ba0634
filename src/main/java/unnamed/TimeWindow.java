/*
 * Holds a long value together with a kind code, and apply2 switches on kind to use that value
 * against the argument in a different way. Kinds 3, 4, 5 and every other unlisted kind test
 * whether a sample's timestamp lies before the value. Kinds 6 to 10 run SQL through the given
 * SqlExecutor with the value as a bound argument and map each row into a record list. The
 * remaining kinds draw through a paint scope or drawer, record a cursor event, complete a pending
 * awaiter, or pair the value with a string. apply simply forwards to apply2.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;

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
            case 0:
            {
                PaintScope scope = (PaintScope)second;

                // Width is stored in the upper 32 bits of the packed size
                float radius = Float.intBitsToFloat((int)(scope.metrics.sizePacked() >> 32)) / 2.0f;

                Bounds bounds = Geometry.computeBounds(scope, radius);

                // The argument 5 is passed through unchanged to Anim together with the stored
                // value.
                Anim anim = new Anim(this.value, 5);
                StateAction action = new StateAction(radius, bounds, anim);
                return scope.draw(action);
            }

            case 1:
            {
                FrameAwaiter req = (FrameAwaiter)second;
                // If either the transform or the completer is missing, nothing is run or completed
                // and unit is returned.
                if (req.transform == null || req.completer == null)
                    return unit;

                Object result;
                try
                {
                    // Any Throwable thrown by the transform is wrapped in Failure2 and given to
                    // the completer instead of propagating, so the completer is called exactly
                    // once once both parts are present.
                    result = req.transform.apply2(this.value);
                }
                catch(Throwable ex)
                {
                    result = new Failure2(ex);
                }

                req.completer.complete(result);
                return unit;
            }

            case 2:
            {
                DrawScope2 env = (DrawScope2)second;
                ColorKey key = CursorKeys.DEFAULT;
                Anchor anchor = Anchor.Middle;
                SelectionMarker marker = SelectionMarker.Cursor;
                // The value is placed in a CursorEvent that is recorded under the default cursor
                // key with a middle anchor and the flag true.
                env.record(key, new CursorEvent(marker, this.value, anchor, true));
                return unit;
            }

            case 3:
                // The comparison is strict, so a timestamp equal to the value yields false; the
                // result is a boxed Boolean.
                return ((ChannelSample)second).timestamp < this.value ? true : bool;

            case 4:
                return ((StallSample)second).timestamp < this.value ? true : bool;

            case 5:
                return ((BufferSample)second).timestamp < this.value ? true : bool;

            case 6:
            {
                SqlExecutor sql = (SqlExecutor)second;
                // Keyset paging: rows with id greater than the value come back in id order, at
                // most bindCount per call, so passing the last id returned fetches the next page.
                String query = "SELECT * FROM series WHERE genre_text IS NULL AND id > ? ORDER BY id LIMIT ?";
                int bindCount = 24;
                ArrayList<Map<String, Object>> rawRecords = sql.queryRows(query, Objects2.fromArray(this.value, bindCount));

                re5.Companion mapper = re5.Companion;
                ArrayList<re5> series = new ArrayList<>(CollectionUtils.capacityFor(rawRecords, 10));
                for (Map<String, Object> row : rawRecords)
                {
                    mapper.getClass();
                    series.add(re5.fromRow(row));
                }
                return series;
            }

            case 7:
            {
                SqlExecutor sql = (SqlExecutor) second;
                String query = "SELECT * FROM episode WHERE series_id = ? ORDER BY season, number";

                // Episodes for one series come back ordered by season and then by number.
                ArrayList<Map<String, Object>> rawRecords = sql.queryRows(query, Objects2.singleArg(this.value));

                EpisodeRecordCompanion mapper = EpisodeRecord.Companion;
                ArrayList<EpisodeRecord> episodes = new ArrayList<>(CollectionUtils.capacityFor(rawRecords, 10));

                for(Map<String, Object> row : rawRecords)
                {
                    mapper.getClass();
                    // id, series_id, remote_id, season and number are required; a null in any of
                    // them throws NullPointerException and aborts the whole list.
                    long id = (Long)Objects.requireNonNull(row.get("id"));
                    long seriesId = (Long)Objects.requireNonNull(row.get("series_id"));
                    String remoteId = (String)Objects.requireNonNull(row.get("remote_id"));

                    // season and number are read as Long and narrowed to int, so values outside
                    // the int range wrap.
                    int season = (int)((Long)Objects.requireNonNull(row.get("season"))).longValue();
                    int number = (int)((Long)Objects.requireNonNull(row.get("number"))).longValue();

                    Object titleObj = row.get("title");
                    // Optional columns become null when they are absent or hold a different type
                    // than expected.
                    String title = titleObj instanceof String ? (String)titleObj : null;

                    Object plotObj = row.get("plot");
                    String plot = plotObj instanceof String ? (String)plotObj : null;

                    Object durationObj = row.get("duration_seconds");
                    Long duration = durationObj instanceof Long ? (Long)durationObj : null;

                    // A present duration is narrowed from long to int; otherwise durationSeconds
                    // stays null.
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
                // Same id-cursor paging as kind 6, applied to vod_item rows whose genre_text is
                // null.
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
                // Genres linked to one VOD item through vod_genre, ordered by each genre's
                // sort_order.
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
                // Same lookup as kind 9, but joined through series_genre for one series.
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

                // Builds the argument pair (value, text) in that order.
                return Objects2.fromArray(new Object[]{this.value, text});
            }

            case 12:
            {
                Drawer drawer = (Drawer)second;
                // The stroke is 4 dp converted to pixels, capped by the lower half of the packed
                // size.
                float stroke = Math.min(drawer.toPx(4.0f), Float.intBitsToFloat((int)(drawer.sizePacked() & 0xFFFFFFFFL)));
                float gapPx = drawer.toPx(6.0f);
                float trackWidth = Float.intBitsToFloat((int)(drawer.sizePacked() & 0xFFFFFFFFL));
                float spacing = (trackWidth - stroke) / 2.0f;
                // The gap is 6 dp in pixels, capped at half the space left after the stroke.
                // Example: a 10 px size with a stroke of 8 px leaves (10 − 8) / 2 = 1, so the gap
                // is 1.
                float gap = spacing > gapPx ? gapPx : spacing;

                if (drawer.getLayoutDirection() == Direction.Rtl)
                {
                    long pivotPacked = drawer.pivot();
                    long pivot = pivotPacked;

                    Canvas2 canvas = drawer.canvas();
                    // The save count is kept so that the finally block can restore the canvas even
                    // if drawing throws.
                    long saveCount = canvas.save();

                    ClipManager clipManager = canvas.state();
                    clipManager.begin();

                    try
                    {
                        // Mirror horizontally for right-to-left layouts
                        Paint2 nativeHandle = (Paint2)canvas.target;
                        nativeHandle.scale(-1.0f, 1.0f, pivot);

                        BarPainter.draw(drawer, this.value, stroke, gap);
                    }
                    finally
                    {
                        // The restore runs on both normal and exceptional exit, so the mirroring
                        // never affects later drawing.
                        Modular.restore(canvas, saveCount);
                    }
                }
                else
                {
                    BarPainter.draw(drawer, this.value, stroke, gap);
                }

                return unit;
            }

            default:
                // Any kind not listed above applies the same strict timestamp-before-value test to
                // a FreeSample.
                return ((FreeSample)second).timestamp < this.value ? true : bool;
        }
    }

    @Override
    public final Object apply(Object second) {
        return apply2(second);
    }
}
