/*
 * Runs one of five SQL operations on an SqlExecutor, chosen by the operation id fixed at
 * construction, with the two stored strings bound as the first parameters. Ids 0, 2 and 3 run a
 * single update or delete and return UnitValue. Id 1 returns the distinct group keys of new
 * categories. Any other id toggles a channel-tag link and returns whether the link now exists.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;

public final class ProviderTagDbOperation implements Transform {
    public final int operationId;
    public final String firstArg;
    public final String secondArg;

    public ProviderTagDbOperation(int i, String str, String str2) {
        this.operationId = i;
        this.firstArg = str;
        this.secondArg = str2;
    }

    @Override
    public final Object apply(Object obj) {
        boolean z;
        String str = this.firstArg;
        String str2 = this.secondArg;
        // Every branch casts the argument to SqlExecutor, so any other object fails with a
        // ClassCastException.
        switch (this.operationId) {
            case 0:
                SqlExecutor sqlExecutor = (SqlExecutor) obj;
                // The first string is the new slot policy and the second is the provider id.
                sqlExecutor.execute("UPDATE provider SET slot_policy = ? WHERE id = ?", QueryArgs.args(str, str2));
                return UnitValue.INSTANCE;
            case 1:
                SqlExecutor sqlExecutor2 = (SqlExecutor) obj;
                // COALESCE falls back to name when remote_id is null, so each new category of the
                // given provider and kind yields a key unless both are null.
                ArrayList rows = sqlExecutor2.query("SELECT COALESCE(remote_id, name) AS group_key FROM category\nWHERE provider_id = ? AND kind = ? AND is_new = 1", QueryArgs.args(str, str2));
                LinkedHashSet linkedHashSet = new LinkedHashSet();
                Iterator it = rows.iterator();
                while (it.hasNext()) {
                    Object obj3 = ((Map) it.next()).get("group_key");
                    // Null or non-string values are skipped instead of failing the cast.
                    String str3 = obj3 instanceof String ? (String) obj3 : null;
                    if (str3 != null) {
                        linkedHashSet.add(str3);
                    }
                }
                // The LinkedHashSet drops duplicate keys and keeps the order of first appearance;
                // rows a, b, a give [a, b].
                return linkedHashSet;
            case 2:
                SqlExecutor sqlExecutor3 = (SqlExecutor) obj;
                sqlExecutor3.execute("DELETE FROM watch_state WHERE item_kind = ? AND item_key = ?", QueryArgs.args(str, str2));
                return UnitValue.INSTANCE;
            case 3:
                SqlExecutor sqlExecutor4 = (SqlExecutor) obj;
                // The first string is the new tag name and the second is the tag id.
                sqlExecutor4.execute("UPDATE tag SET name = ? WHERE id = ?", QueryArgs.args(str, str2));
                return UnitValue.INSTANCE;
            default:
                SqlExecutor sqlExecutor5 = (SqlExecutor) obj;
                // A null count is treated as zero, so the branch below inserts the link.
                Long queryLong = sqlExecutor5.queryLong("SELECT COUNT(*) FROM channel_tag WHERE tag_id = ? AND channel_key = ?", QueryArgs.args(str, str2));
                // toggles the tag: removes an existing link, otherwise creates one
                if ((queryLong != null ? queryLong.longValue() : 0L) > 0) {
                    sqlExecutor5.execute("DELETE FROM channel_tag WHERE tag_id = ? AND channel_key = ?", QueryArgs.args(str, str2));
                    z = false;
                } else {
                    // created_at is stored in whole seconds; for example, 5500 ms becomes 5
                    // through integer division.
                    sqlExecutor5.execute("INSERT INTO channel_tag (tag_id, channel_key, created_at) VALUES (?, ?, ?)", QueryArgs.args(str, str2, Long.valueOf(System.currentTimeMillis() / 1000)));
                    z = true;
                }
                // True means the link was just created, false means it was removed.
                return Boolean.valueOf(z);
        }
    }
}
