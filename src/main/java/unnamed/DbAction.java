/*
 * Upserts an Xtream provider row through the SqlExecutor handed to apply. The provider's current
 * sort_order is kept when it reads back as a Long; otherwise the new row goes after
 * MAX(sort_order). The insert then writes the id, display name, base URL, username, connection
 * limits, expiry and account status. On an id conflict, all of these except the id are
 * overwritten, while sort_order and kind are not, so an existing provider keeps its place.
 */
package unnamed;

import java.time.Instant;
import java.util.List;
import java.util.Map;

/**
 * The Xtream provider upsert (kind 16 of TaskDispatcher): a new provider is put after the last
 * one; an existing one keeps its place and gets the account's current limits and status.
 */
public final class DbAction implements Transform {
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;

    /**
     * The arguments go into the fields in a crossed order (providerId into arg2, credentials into
     * arg1), and apply reads them back under the same mapping, so the two must change together;
     * kind is not stored.
     */
    public DbAction(String providerId, String displayName, ServerConfig credentials, StalkerClient response, int kind) {
        this.arg2 = providerId;
        this.arg3 = displayName;
        this.arg1 = credentials;
        this.arg4 = response;
    }

    @Override
    public final Object apply(Object p12) {
        List emptyList = jh1.c;
        Object arg1 = vh6.a;
        Object obj = this.arg4;
        Object obj2 = this.arg1;
        Object obj3 = this.arg3;
        Object obj4 = this.arg2;
            {
                String providerId = (String) obj4;
                String displayName = (String) obj3;
                ServerConfig credentials = (ServerConfig) obj2;
                StalkerClient response = (StalkerClient) obj;
                // The argument must be a SqlExecutor, or the cast fails before any query runs.
                SqlExecutor sqlExecutor3 = (SqlExecutor) p12;
                Map row = (Map) we0.b1(sqlExecutor3.query("SELECT sort_order FROM provider WHERE id = ?", og2.a0(providerId)));
                Object existing;
                if (row != null) {
                    existing = row.get("sort_order");
                } else {
                    existing = null;
                }
                Long existingOrder;
                // Only a Long value is reused; a null row, a missing column or a value of another
                // type falls through to the append branch.
                if (existing instanceof Long) {
                    existingOrder = (Long) existing;
                } else {
                    existingOrder = null;
                }
                // keep an existing position, otherwise append after the last provider
                long sortOrder;
                if (existingOrder != null) {
                    sortOrder = existingOrder;
                } else {
                    Long max = sqlExecutor3.queryLong("SELECT MAX(sort_order) FROM provider", emptyList);
                    // Example: orders 0, 1 and 4 give MAX 4, so sortOrder is 5; with no rows MAX
                    // is null, -1 is used, and the first provider gets 0.
                    sortOrder = (max != null ? max.longValue() : -1L) + 1L;
                }
                String baseUrl = credentials.baseUrl;
                String username = credentials.username;
                XtreamUserInfo userInfo = response.account.userInfo;
                Integer maxConnections = userInfo.maxConnections;
                // expDate becomes epoch seconds; when the parser gives null, expires_at is written
                // as null.
                Instant expiresAt = InstantParser.parse(userInfo.expDate);
                Object expiresAtSeconds = expiresAt != null ? Long.valueOf(expiresAt.getEpochSecond()) : null;
                // The nine values bind in order to the nine placeholders, since kind is the
                // literal 'xtream' in the statement.
                Object[] values = new Object[9];
                values[0] = providerId;
                values[1] = displayName;
                XtreamUserInfo userInfo2 = response.account.userInfo;
                String status = userInfo2.status;
                Integer activeConnections = userInfo2.activeConnections;
                values[2] = baseUrl;
                values[3] = username;
                values[4] = maxConnections;
                values[5] = expiresAtSeconds;
                values[6] = status;
                values[7] = activeConnections;
                values[8] = Long.valueOf(sortOrder);
                // The update clause leaves out sort_order, so re-running for a known id keeps its
                // position even though values[8] is bound.
                sqlExecutor3.execute("INSERT INTO provider (\n    id, kind, display_name, base_url, username, max_connections,\n    expires_at, account_status, active_connections, sort_order\n)\nVALUES (?, 'xtream', ?, ?, ?, ?, ?, ?, ?, ?)\nON CONFLICT(id) DO UPDATE SET\n    display_name = excluded.display_name,\n    base_url = excluded.base_url,\n    username = excluded.username,\n    max_connections = excluded.max_connections,\n    expires_at = excluded.expires_at,\n    account_status = excluded.account_status,\n    active_connections = excluded.active_connections",
                        og2.b0(values));
                return arg1;
            }
    }
}
