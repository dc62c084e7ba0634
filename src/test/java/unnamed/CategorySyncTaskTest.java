/*
 * Tests the Xtream import and the category sync against a migrated SQLite catalog in a temporary
 * folder and a local IPTV server that serves src/test/resources/iptv for user anna. Java cannot
 * call Kotlin suspend functions directly, so run() drives each one with runBlocking and hands in
 * the coroutine's continuation as the last argument. The first test fetches a selection from the
 * server, loads it as provider q and checks the stored rows. The second runs CategorySyncTask
 * twice inside write transactions and checks the SyncResult of the second run.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import stubs.iptv.IptvServer;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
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

/** The Xtream import: the provider, its categories and channels, films and series from the stand-in provider. */
public class CategorySyncTaskTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private ConnectionPool pool;
    private IptvServer server;
    private XtreamClient client;

    @Before
    public void open() throws Exception {
        String path = new File(folder.getRoot(), "catalog.sqlite").getPath();
        pool = new ConnectionPool(path, SqliteConnectionOpener.open(path, false));
        Migration.migrate(pool);
        server = IptvServer.start(0, Path.of("src/test/resources/iptv"), "anna", "geheim");
        client = new XtreamClient(new ServerConfig(server.baseUrl(), "anna", "geheim"));
    }

    @After
    public void close() {
        server.stop();
        pool.close();
    }

    /**
     * Runs either the raw statement, when sql is non-null, or the task, inside one write
     * transaction, and returns the task's result; a statement returns null.
     */
    private Object write(String providerId, Transform task, String sql, Object... args) {
        return pool.withWriteTransaction(db -> {
            if (sql != null) {
                ((SqlExecutor) db).execute(sql, Arrays.asList(args));
                return null;
            }
            return task.apply(db);
        });
    }

    private List<Map> rows(String sql) {
        return (List<Map>) pool.withReader(db -> ((SqlExecutor) db).query(sql, Collections.emptyList()));
    }

    /** Runs one suspending call to its end. */
    private Object run(kotlin.jvm.functions.Function1 call) throws Exception {
        // The lambda receives the coroutine's continuation and passes it to call, which is how a
        // suspend function is invoked from Java; runBlocking waits for its result.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> call.invoke(cont));
    }

    @Test
    public void xtreamImportStoresProviderCategoriesChannelsMoviesAndSeries() throws Exception {
        PlaylistLoader loader = new PlaylistLoader(client, pool);
        // The user takes the first live group (Nachrichten), both film groups and the series group.
        StalkerClient offer = (StalkerClient) run(c -> PlaylistImportKt.fetchRecords(loader, Set.of("1"), Set.of("101", "102"),
                Set.of("201"), (kotlin.coroutines.Continuation) c));
        // Returns the number of channels written, 2 for the one live group selected.
        Object channelCount = run(c -> loader.loadPlaylist(offer, "q", "Mein Anbieter", false, "manuell", (kotlin.coroutines.Continuation) c));

        Map provider = rows("SELECT * FROM provider WHERE id = 'q'").get(0);
        assertEquals("xtream", provider.get("kind"));
        assertEquals(server.baseUrl(), provider.get("base_url"));
        assertEquals(5, rows("SELECT * FROM category WHERE provider_id = 'q'").size());
        // Ordering by number lists the channels in their numbered order; the first carries number
        // 1.
        List<Map> channels = rows("SELECT * FROM channel ORDER BY number");
        assertEquals(2, channelCount);
        assertEquals(List.of("Nachrichten 24", "Info Kanal"), List.of(channels.get(0).get("name"), channels.get(1).get("name")));
        assertEquals(1L, channels.get(0).get("number"));
        Map film = rows("SELECT * FROM vod_item WHERE title = 'Der Test'").get(0);
        assertEquals(List.of(2019L, "Österreich", "12"), List.of(film.get("year"), film.get("country"), film.get("age_rating")));
        assertEquals(2, rows("SELECT * FROM vod_item").size());
        assertEquals("6", rows("SELECT age_rating FROM series").get(0).get("age_rating"));
        // The import summary is stored as JSON text on the provider row; the check looks for the
        // added-channel count in it.
        assertTrue(((String) provider.get("last_import_summary")).contains("\"addedChannels\":2"));
    }

    @Test
    public void refreshFlagsUnseenGroupsAsNewAndNamesTheGoneOnes() {
        // Seeds provider p, for which both sync runs below write categories.
        write("p", null, "INSERT INTO provider (id, kind, display_name, base_url, username) VALUES ('p', 'xtream', 'P', 'x', 'anna')");
        ArrayList first = new ArrayList(List.of(new SeriesItem("1", "Krimi", true, List.of())));
        // The first run stores the single group Krimi.
        write("p", new CategorySyncTask("p", first, false, 2), null);
        ArrayList second = new ArrayList(List.of(new SeriesItem("2", "Doku", false, List.of())));
        // The second run offers only Doku and passes true: Doku is reported as inserted, Krimi as
        // deleted, and the category row read back has is_new = 1.
        SyncResult result = (SyncResult) write("p", new CategorySyncTask("p", second, true, 2), null);

        assertEquals(List.of("Doku"), result.insertedTitles);
        assertEquals(List.of("Krimi"), result.deletedTitles);
        assertEquals(1L, rows("SELECT is_new FROM category WHERE provider_id = 'p'").get(0).get("is_new"));
    }
}
