/*
 * Adds a provider restored from a backup through the SqlExecutor passed to apply: one row in
 * provider placed after every existing one, then one category row per imported group of that
 * provider, in list order. The constructor takes the new provider's id (captured) and the
 * BackupProvider (extra).
 */
package unnamed;

import ch.valtevia.player.pairing.BackupGroup;
import ch.valtevia.player.pairing.BackupProvider;

import kotlin.Unit;

/** Inserts a provider restored from a backup (case 8 of SwitchedLambda, moved out). */
public final class BackupProviderInsert implements Transform {
    public final Object captured;
    public final Object extra;

    public BackupProviderInsert(Object captured, Object extra) {
        this.captured = captured;
        this.extra = extra;
    }

    @Override
    public final Object apply(Object obj) {
        Object captured = this.captured;
        Object extra = this.extra;
        Unit unit = Unit.INSTANCE;

                SqlExecutor sqlExecutor2 = (SqlExecutor) obj;
                sqlExecutor2.getClass();
                Long jQueryLong2 = sqlExecutor2.queryLong("SELECT MAX(sort_order) FROM provider", EmptyLists.INSTANCE);
                // An empty provider table gives a null MAX and so sort_order 0; with a current
                // maximum of 4 the new provider gets 5.
                Long lValueOf = Long.valueOf((jQueryLong2 != null ? jQueryLong2.longValue() : -1L) + 1);
                BackupProvider backupProvider = (BackupProvider) extra;
                String string2 = (String) captured;
                sqlExecutor2.execute("INSERT INTO provider (id, kind, display_name, base_url, epg_url, user_agent, username, sort_order)\nVALUES (?, ?, ?, ?, ?, ?, ?, ?)", Objects2.listOf(new Object[]{string2, backupProvider.kind, backupProvider.displayName, backupProvider.baseURL, backupProvider.epgURL, backupProvider.userAgent, backupProvider.username, lValueOf}));
                int i = 0;
                for (Object next : backupProvider.importedGroups) {
                    int i2 = i + 1;
                    // The counter only turns negative after wrapping past Integer.MAX_VALUE
                    // groups.
                    if (i < 0) {
                        Objects2.throwIndexOverflow();
                        throw null;
                    }
                    BackupGroup backupGroup = (BackupGroup) next;
                    // Categories start with channel_count 0, and their sort_order is the group's
                    // 0-based position in importedGroups.
                    sqlExecutor2.execute("INSERT INTO category (provider_id, remote_id, name, kind, is_imported, channel_count, sort_order)\nVALUES (?, ?, ?, ?, ?, 0, ?)", Objects2.listOf(new Object[]{string2, backupGroup.remoteID, backupGroup.name, backupGroup.kind, backupGroup.isImported, Integer.valueOf(i)}));
                    i = i2;
                }
                return unit;
    }
}
