/*
 * Imports the M3U playlist from a local IPTV server into a migrated SQLite catalog as provider m
 * and checks the stored provider, categories and channels. importM3u builds the get.php address
 * with the server's credentials, runs the suspending import through runBlocking and passes the
 * group selection along. The second test imports three times into the same database to show how a
 * selection carries between imports: null keeps the stored choice, and an empty set selects
 * nothing.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Path;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import stubs.iptv.IptvServer;

/** The M3U import: the provider with its EPG address, groups as categories, entries as channels. */
public class M3uImportTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private ConnectionPool pool;
    private IptvServer server;

    @Before
    public void open() throws Exception {
        String path = new File(folder.getRoot(), "catalog.sqlite").getPath();
        pool = new ConnectionPool(path, SqliteConnectionOpener.open(path, false));
        Migration.migrate(pool);
        server = IptvServer.start(0, Path.of("src/test/resources/iptv"), "anna", "geheim");
    }

    @After
    public void close() {
        server.stop();
        pool.close();
    }

    private List<Map> rows(String sql) {
        return (List<Map>) pool.withReader(db -> ((SqlExecutor) db).query(sql, Collections.emptyList()));
    }

    /**
     * A null selected means no new choice of groups; the returned SyncResult carries the inserted
     * and deleted counts.
     */
    private SyncResult importM3u(Set<String> selected) throws Exception {
        String url = server.baseUrl() + "/get.php?username=anna&password=geheim";
        return (SyncResult) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                M3uImportKt.importM3u(new ProviderStore(pool), "m", "Meine Liste", url, null, selected, cont));
    }

    @Test
    public void importStoresGroupsChannelsAndTheEpgAddress() throws Exception {
        SyncResult result = importM3u(null);

        Map provider = rows("SELECT * FROM provider WHERE id = 'm'").get(0);
        assertEquals("m3u", provider.get("kind"));
        // The EPG address is stored on the provider row and points at the same server and
        // credentials as the playlist.
        assertEquals(server.baseUrl() + "/xmltv.php?username=anna&password=geheim", provider.get("epg_url"));
        assertEquals(List.of("Nachrichten", "Sport"),
                rows("SELECT name FROM category WHERE provider_id = 'm' ORDER BY sort_order").stream().map(r -> r.get("name")).toList());
        // Joins each channel to its category so one row shows the channel with its group name; the
        // first by sort order is Nachrichten 24.
        Map first = rows("SELECT channel.*, category.name AS grp FROM channel JOIN category ON category.id = channel.category_id ORDER BY channel.sort_order").get(0);
        assertEquals(List.of("Nachrichten 24", "Nachrichten", "nachrichten24.de", "default", 3L),
                List.of(first.get("name"), first.get("grp"), first.get("tvg_id"), first.get("catchup_mode"), first.get("catchup_days")));
        // The regex cuts off the last path segment, so only the directory part of the stream
        // address is compared, whatever the stream's file name.
        assertEquals(server.baseUrl() + "/live/anna/geheim/", ((String) first.get("stream_url")).replaceAll("[^/]+$", ""));
        assertEquals(4, result.insertedCount);
        // Sport's channel_count is 2, matching its two imported channels.
        assertEquals(2L, rows("SELECT channel_count FROM category WHERE name = 'Sport'").get(0).get("channel_count"));
    }

    @Test
    public void reimportKeepsTheChoiceOfGroupsAndCountsRemovedChannels() throws Exception {
        // Only Sport is chosen, so its two channels are the only ones written.
        importM3u(Set.of("Sport"));
        assertEquals(2, rows("SELECT * FROM channel").size());
        // Without a selection the stored choice holds: Nachrichten stays out, nothing changes.
        SyncResult again = importM3u(null);
        assertEquals(List.of(0, 0), List.of(again.insertedCount, again.deletedCount));
        assertEquals(0L, rows("SELECT is_imported FROM category WHERE name = 'Nachrichten'").get(0).get("is_imported"));
        // An empty set deselects every group, which removes Sport's two channels.
        SyncResult none = importM3u(Set.of());
        assertEquals(2, none.deletedCount);
    }
}
