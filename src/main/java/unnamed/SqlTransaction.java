/*
 * Packs one of four operations into a Transform, picked by variant and fed by payload and key.
 * Variant 1 prunes EPG programmes that ended before key on channels without catch-up, then prunes
 * by each distinct catch-up day count against a cutoff from the payload, and returns the total
 * deleted. Variant 2 replaces all episodes of series key with the payload list. Variant 3 draws a
 * rectangle with a clamped fraction, and any other variant tests whether an input time is older
 * than the session's maximum age.
 */
package unnamed;

import ch.valtevia.player.pairing.BackupDocument;
import ch.valtevia.player.pairing.BackupGroup;
import ch.valtevia.player.pairing.BackupProvider;
import ch.valtevia.player.pairing.BackupWatchPosition;
import ch.valtevia.player.pairing.PairingUserSnapshot;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SqlTransaction implements Transform {
    public final int variant;
    public final Object payload;
    public final long key;

    public SqlTransaction(final Object payload, final long key, final int variant) {
        this.variant = variant;
        this.payload = payload;
        this.key = key;
    }

    /**
     * Differs from the other constructor only in parameter order; both store the same three
     * fields.
     */
    public SqlTransaction(final long key, final Object payload, final int variant) {
        this.variant = variant;
        this.key = key;
        this.payload = payload;
    }

    @Override
    public final Object apply(final Object o) {
        // Delegates to apply2, so both entry points behave identically.
        return apply2(o);
    }

    @Override
    public final Object apply2(final Object o) {
        // variant selects which operation this instance performs
        switch (this.variant) {
            case 1: {
                final SwitchedLambda switchedLambda = (SwitchedLambda) this.payload;
                final SqlExecutor sqlExecutor2 = (SqlExecutor) o;
                // First pass: programmes ended before key are removed when their channel, matched
                // case-insensitively on tvg_id, has no catch-up days.
                final String deleteUncoveredSql = "DELETE FROM epg_programme\nWHERE ends_at < ?\n  AND lower(tvg_id) NOT IN (\n      SELECT lower(tvg_id) FROM channel\n      WHERE catchup_days > 0 AND tvg_id IS NOT NULL\n  )";
                final List cutoffArgs = Objects2.listOf(this.key);
                sqlExecutor2.execute(deleteUncoveredSql, cutoffArgs);
                // The count from changes2 after each DELETE is added into deleted, so the result
                // covers every pass.
                long deleted = sqlExecutor2.changes2();
                // Collects each distinct per-tvg_id maximum catch-up above zero; for example,
                // maxima 7, 7 and 3 yield rows 7 and 3.
                final List catchupRows = sqlExecutor2.queryRows("SELECT DISTINCT days FROM (\n    SELECT MAX(catchup_days) AS days FROM channel\n    WHERE tvg_id IS NOT NULL\n    GROUP BY lower(tvg_id)\n) WHERE days > 0", EmptyLists.INSTANCE);
                final ArrayList catchupDays = new ArrayList<Integer>();
                for (final Object next : catchupRows) {
                    final Object daysValue = ((Map<String, Object>)next).get("days");
                    final Long daysLong;
                    // Non-Long values, null included, end up as null and are skipped.
                    if (daysValue instanceof Long) {
                        daysLong = (Long)daysValue;
                    }
                    else {
                        daysLong = null;
                    }
                    Integer days = null;
                    if (daysLong != null) {
                        days = (int) daysLong.longValue();
                    }
                    if (days == null) {
                        continue;
                    }
                    catchupDays.add(days);
                }
                for (final Object next2 : catchupDays) {
                    final int intValue = (int)next2;
                    final String deleteExpiredSql = "DELETE FROM epg_programme\nWHERE ends_at < ?\n  AND lower(tvg_id) IN (\n      SELECT lower(tvg_id) FROM channel\n      WHERE tvg_id IS NOT NULL\n      GROUP BY lower(tvg_id)\n      HAVING MAX(catchup_days) = ?\n  )";
                    // Each day count gets its own end-time bound from cutoffFor, applied only to
                    // tvg_id groups whose maximum catch-up equals that count.
                    final List expiredArgs = Objects2.listOfAll(new Object[] { switchedLambda.cutoffFor(intValue), intValue });
                    sqlExecutor2.execute(deleteExpiredSql, expiredArgs);
                    deleted += sqlExecutor2.changes2();
                }
                // The long total is narrowed to int for the result.
                return (int)deleted;
            }
            case 2: {
                final ArrayList<EpisodeEntity> episodes = (ArrayList<EpisodeEntity>) this.payload;
                final SqlExecutor sqlExecutor3 = (SqlExecutor) o;
                final List seriesArgs = Objects2.listOf(this.key);
                // Deleting first makes this a full replace; with an empty payload list, the series
                // is left with no episodes.
                sqlExecutor3.execute("DELETE FROM episode WHERE series_id = ?", seriesArgs);
                for (final EpisodeEntity episodeEntity : episodes) {
                    final String insertSql = "INSERT INTO episode (series_id, remote_id, season, number, title, plot, duration_seconds, container_extension)\nVALUES (?, ?, ?, ?, ?, ?, ?, ?)";
                    // Binds key as series_id, followed by the entity's seven fields in column
                    // order.
                    final List insertArgs = Objects2.listOfAll(new Object[] { this.key, episodeEntity.remoteId, episodeEntity.season, episodeEntity.number, episodeEntity.title, episodeEntity.plot, episodeEntity.durationSeconds, episodeEntity.containerExtension });
                    sqlExecutor3.execute(insertSql, insertArgs);
                }
                return UnitValue.INSTANCE;
            }
            case 3: {
                final ValueProvider valueProvider = (ValueProvider) this.payload;
                final Drawer drawer = (Drawer) o;
                // The payload value is clamped to 0..1 before drawing, so 1.4 becomes 1.0; key and
                // 118 pass through unchanged.
                Drawer.drawRect(drawer, this.key, 0L, 0L, DelayUtils.coerceIn(((Number)valueProvider.getValue()).floatValue(), 0.0f, 1.0f), 118);
                return UnitValue.INSTANCE;
            }
            default: {
                // The difference is divided by 1e9 and compared with seconds, so values are
                // nanoseconds; key 5000000000 and input 2000000000 give 3.0, which is true when
                // maxAgeSeconds is below 3.
                return (this.key - (long)o) / 1000000000.0 > ((ReadSession)this.payload).config.maxAgeSeconds;
            }
        }
    }
}
