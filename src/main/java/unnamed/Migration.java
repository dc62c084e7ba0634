package unnamed;

import java.time.Instant;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function1;

/**
 * One step of the catalog schema (CatalogDefaults.migrations): its name and the function that
 * applies it to the write connection.
 */
public final class Migration {
    public final String name;
    public final Function1 apply;

    public Migration(String name, Function1 apply) {
        this.name = name;
        this.apply = apply;
    }

    /**
     * Brings the schema up to date. schema_migration holds the name of every step applied so far;
     * the steps not in it run in list order, each in its own write transaction that also records
     * it, so a fresh file runs all of them and a later start only the new ones. Returns the names
     * that ran.
     */
    public static List migrate(ConnectionPool pool) {
        List<Map> rows = (List<Map>) pool.withWriteTransaction(db -> {
            SqlExecutor executor = (SqlExecutor) db;
            executor.execute("CREATE TABLE IF NOT EXISTS schema_migration (\n    name TEXT PRIMARY KEY,\n    applied_at DATETIME NOT NULL\n)", EmptyLists.EMPTY);
            return executor.query("SELECT name FROM schema_migration", EmptyLists.EMPTY);
        });
        Set applied = new HashSet();
        for (Map row : rows) {
            applied.add(row.get("name"));
        }
        List ran = new ArrayList();
        for (Object element : CatalogDefaults.migrations) {
            Migration migration = (Migration) element;
            if (applied.contains(migration.name)) {
                continue;
            }
            pool.withWriteTransaction(db -> {
                migration.apply.invoke(db);
                ((SqlExecutor) db).execute("INSERT INTO schema_migration (name, applied_at) VALUES (?, ?)", Objects2.listOf(migration.name, Instant.now().getEpochSecond()));
                return null;
            });
            ran.add(migration.name);
        }
        return ran;
    }
}
