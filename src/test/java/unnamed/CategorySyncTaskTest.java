package unnamed;

import static org.junit.Assert.assertEquals;

import java.io.File;
import stubs.iptv.IptvServer;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The Xtream import writes: categories and their channels, films and series from the stand-in provider. */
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
        // The provider row is written by the provider upsert before the import (TaskDispatcher).
        write("p", null, "INSERT INTO provider (id, kind, display_name, base_url, username) VALUES ('p', 'xtream', 'P', ?, 'anna')",
                server.baseUrl());
    }

    @After
    public void close() {
        server.stop();
        pool.close();
    }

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

    /** Runs one suspending call of the client to its end. */
    private List fetch(kotlin.jvm.functions.Function1 call) throws Exception {
        return (List) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> call.invoke(cont));
    }

    private List fetchAll(String action, kotlin.jvm.functions.Function1 parse) throws Exception {
        return fetch(c -> client.requestAll(action, Collections.emptyList(), parse, (kotlin.coroutines.Continuation) c));
    }

    @Test
    public void xtreamImportStoresCategoriesChannelsMoviesAndSeries() throws Exception {
        List<XtreamCategory> live = fetch(c -> client.getLiveCategories((kotlin.coroutines.Continuation) c));
        List<XtreamLiveStream> streams = fetchAll("get_live_streams", o -> XtreamLiveStream.Companion.from((kotlinx.serialization.json.JsonObject) o));
        ArrayList liveGroups = new ArrayList();
        for (XtreamCategory category : live) {
            List<LiveChannel> channels = new ArrayList<>();
            for (XtreamLiveStream s : streams) {
                if (category.getId().equals(s.getCategoryId())) {
                    channels.add(new LiveChannel(s.getStreamId().toString(), s.getName(), s.getIcon(), s.getEpgId(),
                            client.streamUrl("live", s.getStreamId() + ".m3u8"), s.getArchiveFlag() == 1 ? s.getArchiveDays() : 0));
                }
            }
            // The second group is left out by the user: it is stored without channels.
            liveGroups.add(new LiveImportGroup(category.getId(), category.getName(), liveGroups.isEmpty(), channels));
        }
        SyncResult liveResult = (SyncResult) write("p", new CategorySyncTask("p", null, liveGroups, false), null);

        List<XtreamCategory> vod = fetch(c -> client.getVodCategories((kotlin.coroutines.Continuation) c));
        List<XtreamVodStream2> films = fetchAll("get_vod_streams", o -> XtreamVodStream2.Companion.from((kotlinx.serialization.json.JsonObject) o));
        ArrayList vodGroups = new ArrayList();
        for (XtreamCategory category : vod) {
            List<Record> records = new ArrayList<>();
            for (XtreamVodStream2 f : films) {
                if (category.getId().equals(f.categoryId)) {
                    records.add(new Record(f.streamId.toString(), f.name, null, f.streamIcon, f.plot, null, f.containerExtension,
                            null, f.genre, f.cast, f.director, null, null, f.country, f.age, Collections.emptyList()));
                }
            }
            vodGroups.add(new VodImportGroup(category.getId(), category.getName(), true, records));
        }
        write("p", new CategorySyncTask("p", vodGroups, false, 1), null);

        List<XtreamCategory> seriesCategories = fetch(c -> client.getSeriesCategories((kotlin.coroutines.Continuation) c));
        List<XtreamSeriesStream> series = fetchAll("get_series", o -> XtreamSeriesStream.Companion.from((kotlinx.serialization.json.JsonObject) o));
        ArrayList seriesGroups = new ArrayList();
        for (XtreamCategory category : seriesCategories) {
            List<SeriesRecord> records = new ArrayList<>();
            for (XtreamSeriesStream s : series) {
                if (category.getId().equals(s.getCategoryId())) {
                    records.add(new SeriesRecord(s.getSeriesId().toString(), s.getName(), s.getCover(), s.getPlot(), null,
                            s.getGenre(), s.getCast(), s.getDirector(), null, null, s.getAge(), null, s.getEpisodeRunTime(), null,
                            Collections.emptyList()));
                }
            }
            seriesGroups.add(new SeriesItem(category.getId(), category.getName(), true, records));
        }
        write("p", new CategorySyncTask("p", seriesGroups, false, 2), null);

        assertEquals(live.size() + vod.size() + seriesCategories.size(),
                rows("SELECT * FROM category WHERE provider_id = 'p'").size());
        List<XtreamLiveStream> firstGroup = new ArrayList<>();
        for (XtreamLiveStream s : streams) {
            if (live.get(0).getId().equals(s.getCategoryId())) {
                firstGroup.add(s);
            }
        }
        List<Map> channels = rows("SELECT * FROM channel ORDER BY number");
        assertEquals(firstGroup.size(), channels.size());
        assertEquals(firstGroup.size(), liveResult.insertedCount);
        assertEquals(1L, channels.get(0).get("number"));
        assertEquals(films.size(), rows("SELECT * FROM vod_item").size());
        assertEquals(series.size(), rows("SELECT * FROM series").size());
    }

    @Test
    public void refreshFlagsUnseenGroupsAsNewAndNamesTheGoneOnes() {
        ArrayList first = new ArrayList(List.of(new SeriesItem("1", "Krimi", true, List.of())));
        write("p", new CategorySyncTask("p", first, false, 2), null);
        ArrayList second = new ArrayList(List.of(new SeriesItem("2", "Doku", false, List.of())));
        SyncResult result = (SyncResult) write("p", new CategorySyncTask("p", second, true, 2), null);

        assertEquals(List.of("Doku"), result.insertedTitles);
        assertEquals(List.of("Krimi"), result.deletedTitles);
        assertEquals(1L, rows("SELECT is_new FROM category WHERE provider_id = 'p'").get(0).get("is_new"));
    }
}
