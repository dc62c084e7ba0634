package unnamed;

import ch.valtevia.player.pairing.PairingUserSnapshot;

import kotlin.Unit;

/**
 * Writes a pairing snapshot's watch positions (MediaState kind 16). Snapshot times count from
 * 2001, stored ones from 1970; a stored position newer than the snapshot's is kept. Rows are keyed "kind:key", as the
 * database's key migration (ActionDispatcher) builds them.
 */
public final class WatchPositionImport implements Transform {
    public final PairingUserSnapshot snapshot;

    public WatchPositionImport(PairingUserSnapshot snapshot) {
        this.snapshot = snapshot;
    }

    @Override
    public final Object apply(Object obj) {
        SqlExecutor db = (SqlExecutor) obj;
        for (PairingUserSnapshot.WatchPosition position : (Iterable<PairingUserSnapshot.WatchPosition>) snapshot.watchPositions) {
            // 978307200 = seconds from 1970-01-01 to 2001-01-01
            long updatedAt = (long) position.updatedAt + 978307200L;
            db.execute("INSERT INTO watch_state (id, item_kind, item_key, position_seconds, duration_seconds, updated_at)\nVALUES (?, ?, ?, ?, ?, ?)\n"
                    + "ON CONFLICT(id) DO UPDATE SET position_seconds = excluded.position_seconds,\n    duration_seconds = excluded.duration_seconds, updated_at = excluded.updated_at\n"
                    + "WHERE excluded.updated_at >= watch_state.updated_at",
                    QueryArgs.args(position.itemKind + ":" + position.itemKey, position.itemKind, position.itemKey, position.positionSeconds, position.durationSeconds, updatedAt));
        }
        return Unit.INSTANCE;
    }
}
