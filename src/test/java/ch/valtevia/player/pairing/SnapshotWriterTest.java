/*
 * Writes PairingUserSnapshot values through SnapshotWriter into a freshly migrated SQLite database
 * in a temporary folder, then checks favorites, tags, tag links and watch state with plain
 * queries. Each test gets its own pool: open creates and migrates it, and close releases it.
 */
package ch.valtevia.player.pairing;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import unnamed.ConnectionPool;
import unnamed.Migration;
import unnamed.SqlExecutor;
import unnamed.SqliteConnectionOpener;

public class SnapshotWriterTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private ConnectionPool pool;

    @Before
    public void open() {
        String path = new File(folder.getRoot(), "snapshot.sqlite").getPath();
        pool = new ConnectionPool(path, SqliteConnectionOpener.open(path, false));
        // The tables the assertions read are created by the migrations, so writes must come after
        // this.
        Migration.migrate(pool);
    }

    @After
    public void close() {
        pool.close();
    }

    private List<Map> rows(String sql, Object... args) {
        // Arguments bind to the ? placeholders in order; each row comes back as a column-to-value
        // map.
        return (List<Map>) pool.withReader(db -> ((SqlExecutor) db).query(sql, Arrays.asList(args)));
    }

    private static PairingUserSnapshot snapshot(List favorites, List tags, ArrayList positions) {
        return new PairingUserSnapshot(favorites, tags, positions, 0);
    }

    @Test
    public void writesFavoritesTagsAndPositions() {
        // Kind "vod" and key "p1/vod/7" end up as watch_state id "vod:p1/vod/7"; 300 is the stored
        // position in seconds.
        ArrayList positions = new ArrayList(Arrays.asList(new PairingUserSnapshot.WatchPosition("vod", "p1/vod/7", 300, 5400, 60.0)));
        SnapshotWriter.writeSnapshot(snapshot(Arrays.asList("arte", "zdf"),
                Arrays.asList(new PairingUserSnapshot.Tag(" Krimi ", Arrays.asList("sport1", "eurosport"))), positions), "p1", pool);

        assertEquals(2, rows("SELECT * FROM favorite WHERE provider_id = 'p1'").size());
        List<Map> tags = rows("SELECT id, name FROM tag WHERE is_builtin = 0");
        assertEquals(1, tags.size());
        // The stored tag name is trimmed: " Krimi " becomes "Krimi".
        assertEquals("Krimi", tags.get(0).get("name"));
        assertEquals(2, rows("SELECT * FROM channel_tag WHERE tag_id = ?", tags.get(0).get("id")).size());
        Map position = rows("SELECT * FROM watch_state WHERE id = 'vod:p1/vod/7'").get(0);
        assertEquals(300L, position.get("position_seconds"));
        // The 60.0 of the snapshot comes back as 978307260, which is 978307200 plus 60.
        assertEquals(978307260L, position.get("updated_at"));
    }

    @Test
    public void keepsExistingFavoritesAndTagNames() {
        SnapshotWriter.writeSnapshot(snapshot(Arrays.asList("arte"), Arrays.asList(new PairingUserSnapshot.Tag("Krimi", Arrays.asList("kika"))), new ArrayList()), "p1", pool);
        SnapshotWriter.writeSnapshot(snapshot(Arrays.asList("zdf", "ard"), Arrays.asList(new PairingUserSnapshot.Tag("KRIMI", Arrays.asList("toggo"))), new ArrayList()), "p1", pool);

        // The second import neither adds zdf and ard nor replaces arte. Its tag "KRIMI" creates no
        // second tag and links no toggo, so only kika remains.
        assertEquals(Arrays.asList("arte"), rows("SELECT channel_key FROM favorite").stream().map(r -> r.get("channel_key")).toList());
        // SQLite's LIKE ignores ASCII case, so this counts "Krimi" and "KRIMI" alike; one row
        // means no second tag was made.
        assertEquals(1, rows("SELECT * FROM tag WHERE name LIKE 'krimi'").size());
        assertEquals(Arrays.asList("kika"), rows("SELECT channel_key FROM channel_tag").stream().map(r -> r.get("channel_key")).toList());
    }

    @Test
    public void reimportingATagWithSpacesKeepsOneTag() {
        // Two imports of the same padded name must still match the trimmed tag stored by the
        // first.
        for (int i = 0; i < 2; i++) {
            SnapshotWriter.writeSnapshot(snapshot(Arrays.asList(), Arrays.asList(new PairingUserSnapshot.Tag(" Krimi ", Arrays.asList("kika"))), new ArrayList()), "p1", pool);
        }

        assertEquals(1, rows("SELECT * FROM tag WHERE is_builtin = 0").size());
    }
}
