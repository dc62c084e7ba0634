/*
 * Opens a catalog SQLite file in a temporary folder through ConnectionPool, applies
 * Migration.migrate and checks the schema with plain SQL. The tests cover a fresh install and a
 * restart that runs only the missing migration, the rollback of a failed write transaction, and
 * cascading deletes together with the channel full-text index.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class CatalogDatabaseTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private ConnectionPool pool;

    private ConnectionPool open() {
        String path = new File(folder.getRoot(), "catalog.sqlite").getPath();
        pool = new ConnectionPool(path, SqliteConnectionOpener.open(path, false));
        return pool;
    }

    @After
    public void close() {
        if (pool != null) {
            pool.close();
        }
    }

    /**
     * Each call runs in its own write transaction and returns null, since only the side effect
     * matters.
     */
    private static Object write(ConnectionPool pool, String sql, Object... args) {
        return pool.withWriteTransaction(db -> {
            ((SqlExecutor) db).execute(sql, Arrays.asList(args));
            return null;
        });
    }

    private static List<Map> read(ConnectionPool pool, String sql, Object... args) {
        return (List<Map>) pool.withReader(db -> ((SqlExecutor) db).query(sql, Arrays.asList(args)));
    }

    @Test
    public void freshInstallRunsAllMigrationsAndRestartOnlyNewOnes() {
        List ran = Migration.migrate(open());
        // A fresh file runs all 14 migrations in order, the first named "v1".
        assertEquals(14, ran.size());
        assertEquals("v1", ran.get(0));
        // Migrations also seed data: 9 built-in tags and 21 genres.
        assertEquals(9L, read(pool, "SELECT COUNT(*) AS n FROM tag WHERE is_builtin = 1").get(0).get("n"));
        assertEquals(21L, read(pool, "SELECT COUNT(*) AS n FROM genre").get(0).get("n"));
        write(pool, "INSERT INTO provider (id, kind, display_name, base_url) VALUES ('p', 'm3u', 'P', 'http://h')");
        // A database of the previous version: v14 not yet applied.
        write(pool, "ALTER TABLE channel_playback_profile DROP COLUMN source_kind");
        // Without its bookkeeping row, v14-quellenart counts as not applied, so the next migrate
        // runs it again and restores the dropped column.
        write(pool, "DELETE FROM schema_migration WHERE name = 'v14-quellenart'");
        pool.close();

        // After reopening, only the deleted migration runs, and a second pass finds nothing left
        // to do.
        assertEquals(List.of("v14-quellenart"), Migration.migrate(open()));
        assertEquals(List.of(), Migration.migrate(pool));
        // The insert only works if source_kind is back, and the provider row written earlier shows
        // that existing data survived.
        write(pool, "INSERT INTO channel_playback_profile (provider_id, channel_key, measured_at, source_kind) VALUES ('p', 'k', 0, 'relay')");
        assertEquals("P", read(pool, "SELECT display_name FROM provider").get(0).get("display_name"));
    }

    @Test
    public void failedWriteRollsBack() {
        Migration.migrate(open());
        try {
            // Both inserts share one transaction; the second hits the primary key, and the count
            // of 0 below shows the first was undone too.
            pool.withWriteTransaction(db -> {
                ((SqlExecutor) db).execute("INSERT INTO provider (id, kind, display_name, base_url) VALUES ('p', 'm3u', 'P', 'http://h')", List.of());
                ((SqlExecutor) db).execute("INSERT INTO provider (id, kind, display_name, base_url) VALUES ('p', 'm3u', 'P', 'http://h')", List.of());
                return null;
            });
        } catch (RuntimeException expected) {
            // primary key clash
        }
        assertEquals(0L, read(pool, "SELECT COUNT(*) AS n FROM provider").get(0).get("n"));
    }

    @Test
    public void removingAProviderCascadesAndChannelsAreFoundByFullText() {
        Migration.migrate(open());
        write(pool, "INSERT INTO provider (id, kind, display_name, base_url) VALUES ('p', 'm3u', 'P', 'http://h')");
        write(pool, "INSERT INTO category (provider_id, name, kind) VALUES ('p', 'Sport', 'live')");
        write(pool, "INSERT INTO channel (provider_id, category_id, name, normalized_name, stream_url) VALUES ('p', 1, 'Sportkanal Zürich HD', 'sportkanal zurich hd', 'http://h/1')");
        // The prefix query "zurich*" is written without the umlaut and still finds "Zürich"; ORDER
        // BY rank puts the best match first.
        List<Map> hits = read(pool, "SELECT channel.name FROM channel_fts JOIN channel ON channel.id = channel_fts.rowid WHERE channel_fts MATCH ? ORDER BY rank LIMIT ?", "zurich*", 300);
        assertEquals("Sportkanal Zürich HD", hits.get(0).get("name"));

        // One delete of the provider must remove its categories, its channels and their full-text
        // entries.
        write(pool, "DELETE FROM provider WHERE id = ?", "p");
        assertEquals(0L, read(pool, "SELECT COUNT(*) AS n FROM channel").get(0).get("n"));
        assertEquals(0L, read(pool, "SELECT COUNT(*) AS n FROM category").get(0).get("n"));
        assertTrue(read(pool, "SELECT rowid FROM channel_fts WHERE channel_fts MATCH 'zurich'").isEmpty());
    }
}
