/*
 * Stand-in for an IPTV provider (an Xtream-style panel): serves player_api.php, xmltv.php, an M3U
 * playlist and the stream files, all computed from a data folder on every request (so a test may
 * add or delete files while it runs). Plain JDK 17, no dependencies; listens on 127.0.0.1 only.
 *
 *   java stubs/iptv-server/IptvServer.java --port 0 --data DIR --user U --password P [--expired]
 *        [--updates DIR]
 * prints the base URL (http://127.0.0.1:PORT) as its first stdout line. In-process:
 * IptvServer.start(port, dataDir, user, password[, expired]) and stop().
 *
 * Data folder (text files UTF-8):
 *   playlist.m3u    live channels in order; #EXTINF attributes (tvg-id, tvg-name, tvg-logo,
 *                   group-title, catchup, catchup-days, ...) are served as given; the line after
 *                   each #EXTINF is the channel's media file, relative to the folder. A file that
 *                   does not exist makes a dead channel (its stream answers 404).
 *   epg.xml         XMLTV; a start/stop written as +N or -N is N minutes from the current full
 *                   hour (UTC) and is turned into "yyyyMMddHHmmss +0000" when served.
 *   epg.properties  delay_ms: xmltv.php answers that much later (a slow guide server).
 *   movies/<category>/<name>.<ext>              one movie; ext is its container_extension.
 *   series/<category>/<name>/SxxEyy[ title].<ext> one episode; other files there are ignored.
 *   <media base>.properties, series/<category>/<name>/series.properties: optional metadata, the
 *                   keys copied as JSON fields (plot, genre, year, releasedate, releaseDate, rating,
 *                   director, cast, country, age, language, youtube_trailer, stream_icon, cover;
 *                   duration_secs and episode_run_time as numbers).
 *   <live file base>.properties: faults of that live channel's TS stream, computed from its file:
 *                   delay_ms (the answer waits that long; with delay_from_answer=N only its Nth answer and
 *                   the later ones: a provider slow to take a reconnect), end_after_bytes (the stream ends after
 *                   that many bytes, early), stall_seconds (after the file the connection stays open
 *                   that long without data, then ends), repeat_seconds (the file again and again,
 *                   its time stamps moved on by its span each time, paced at its own duration, for
 *                   that long: a stream that goes on), join_seconds (the first answer begins that many
 *                   seconds of time stamps into the file, at the first PES start past it, as a viewer
 *                   joining a live channel mid-picture finds it), burst_seconds (with repeat_seconds: the
 *                   first answer carries that many seconds of the stream at once, then it is paced, as a
 *                   provider's fast start fills the player's buffer), timebase_seconds (each answer's time
 *                   stamps that many seconds on from the previous answer's: an encoder restarted between two
 *                   connections). The last six send no length.
 *                   hls_status makes the channel's HLS endpoint (.m3u8) answer with that HTTP status
 *                   while its TS stream plays: a dead HLS endpoint.
 *   images/<file>   pictures; tvg-logo, stream_icon and cover values without "://" are paths in
 *                   the data folder and are served as absolute URLs.
 * Ids: live streams 1.. in playlist order; in sorted file order movies 1001.., series 2001..,
 * episodes 3001..; categories: live 1.. (by first group-title), movies 101.., series 201...
 * Paths: /player_api.php?username&password[&action=get_{live,vod,series}_categories|
 * get_live_streams|get_vod_streams|get_series[&category_id]|get_vod_info&vod_id|
 * get_series_info&series_id], /xmltv.php?username&password, /get.php?username&password (M3U),
 * /playlist.m3u (same M3U, no login), /images/<file>, /live/U/P/<id>.ts (the channel's file),
 * /live/U/P/<id>.m3u8 (a master playlist, codecs read from the file, whose variant ?media is a
 * one-segment HLS playlist of that file), /movie/U/P/<id>.<ext>,
 * /series/U/P/<episode id>.<ext>, /timeshift/U/P/<minutes>/<YYYY-MM-DD:HH-MM>/<id>.ts (the
 * channel's file). Files answer single byte ranges.
 * --updates DIR serves that folder's files (the app's update manifest version.json and the APKs)
 * under /updates/<file>, without login.
 * An --expired account logs in with auth 0, status "Expired" and a past exp_date; everything else
 * then answers 403. Wrong credentials answer 401.
 */
package stubs.iptv;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.*;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.*;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

public final class IptvServer {
    private static final Pattern ATTR = Pattern.compile("([\\w-]+)=\"([^\"]*)\"");
    private static final Pattern EPISODE = Pattern.compile("(?i)S(\\d+)E(\\d+)\\s*(.*)");
    private static final Pattern RELATIVE_TIME = Pattern.compile("\\b(start|stop)=\"([+-]\\d+)\"");
    private static final Pattern RANGE = Pattern.compile("bytes=(\\d*)-(\\d*)");
    /** How many answers each live file with timebase_seconds or delay_from_answer gave (its next answer's time stamps move on by that many). */
    private static final Map<Path, Integer> ANSWERS = new java.util.concurrent.ConcurrentHashMap<>();
    private static final Set<String> NUMBER_KEYS = Set.of("duration_secs", "episode_run_time");
    private static final Set<String> PICTURE_KEYS = Set.of("tvg-logo", "stream_icon", "cover", "movie_image");
    private static final DateTimeFormatter XMLTV_TIME =
            DateTimeFormatter.ofPattern("yyyyMMddHHmmss '+0000'").withZone(ZoneOffset.UTC);

    private final HttpServer server;
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final Path data;
    private final String user;
    private final String password;
    private final boolean expired;
    private Path updates;
    /** The User-Agent of each stream request, in order: tells who read a stream (tests). */
    public final List<String> streamAgents = new java.util.concurrent.CopyOnWriteArrayList<>();

    private IptvServer(int port, Path data, String user, String password, boolean expired) throws IOException {
        this.data = data;
        this.user = user;
        this.password = password;
        this.expired = expired;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(executor);
        server.start();
    }

    public static IptvServer start(int port, Path data, String user, String password) throws IOException {
        return start(port, data, user, password, false);
    }

    public static IptvServer start(int port, Path data, String user, String password, boolean expired)
            throws IOException {
        return new IptvServer(port, data, user, password, expired);
    }

    /** Also serves the files of dir under /updates/. */
    public IptvServer serveUpdates(Path dir) {
        updates = dir;
        return this;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        Map<String, String> opt = new HashMap<>();
        for (int i = 0; i < args.length; i++) {
            opt.put(args[i], args[i].equals("--expired") || i + 1 == args.length ? "" : args[++i]);
        }
        if (!opt.keySet().containsAll(List.of("--data", "--user", "--password"))) {
            System.err.println("usage: IptvServer --port N --data DIR --user U --password P [--expired] [--updates DIR]");
            System.exit(2);
        }
        IptvServer server = start(Integer.parseInt(opt.getOrDefault("--port", "0")), Path.of(opt.get("--data")),
                opt.get("--user"), opt.get("--password"), opt.containsKey("--expired"));
        if (opt.containsKey("--updates")) server.serveUpdates(Path.of(opt.get("--updates")));
        System.out.println(server.baseUrl());
        System.out.flush();
    }

    // ---- catalog, read from the data folder ----

    record Channel(int id, String categoryId, String title, Map<String, String> attrs, Path file) {}
    record Media(int id, String categoryId, String name, Path file, Map<String, Object> meta) {}
    record Episode(int id, int season, int number, String title, Path file, Map<String, Object> meta) {}
    record Show(int id, String categoryId, String name, Path dir, Map<String, Object> meta, List<Episode> episodes) {}

    private final class Catalog {
        final Map<String, String> liveCategories = new LinkedHashMap<>();
        final Map<String, String> vodCategories = new LinkedHashMap<>();
        final Map<String, String> seriesCategories = new LinkedHashMap<>();
        final List<Channel> channels = new ArrayList<>();
        final List<Media> movies = new ArrayList<>();
        final List<Show> shows = new ArrayList<>();

        Catalog() throws IOException {
            Path m3u = data.resolve("playlist.m3u");
            List<String> lines = Files.exists(m3u) ? Files.readAllLines(m3u) : List.of();
            for (int i = 0; i < lines.size(); i++) {
                String line = lines.get(i).trim();
                if (!line.startsWith("#EXTINF")) continue;
                int comma = titleComma(line);
                Map<String, String> attrs = new LinkedHashMap<>();
                Matcher m = ATTR.matcher(line.substring(0, comma));
                while (m.find()) attrs.put(m.group(1), m.group(2));
                String file = null;
                while (file == null && ++i < lines.size()) {
                    String next = lines.get(i).trim();
                    if (!next.isEmpty() && !next.startsWith("#")) file = next;
                }
                if (file == null) break;
                String group = attrs.getOrDefault("group-title", "");
                String categoryId = liveCategories.computeIfAbsent(group, g -> String.valueOf(liveCategories.size() + 1));
                channels.add(new Channel(channels.size() + 1, categoryId, line.substring(comma + 1).trim(), attrs, data.resolve(file)));
            }
            int category = 101;
            for (Path dir : list(data.resolve("movies"))) {
                if (!Files.isDirectory(dir)) continue;
                String categoryId = String.valueOf(category++);
                vodCategories.put(dir.getFileName().toString(), categoryId);
                for (Path file : list(dir)) {
                    if (isMedia(file)) movies.add(new Media(1001 + movies.size(), categoryId, base(file), file, meta(sidecar(file))));
                }
            }
            category = 201;
            int episodeId = 3001;
            for (Path dir : list(data.resolve("series"))) {
                if (!Files.isDirectory(dir)) continue;
                String categoryId = String.valueOf(category++);
                seriesCategories.put(dir.getFileName().toString(), categoryId);
                for (Path showDir : list(dir)) {
                    if (!Files.isDirectory(showDir)) continue;
                    List<Episode> episodes = new ArrayList<>();
                    for (Path file : list(showDir)) {
                        Matcher m = EPISODE.matcher(base(file));
                        if (!isMedia(file) || !m.matches()) continue;
                        String title = m.group(3).isEmpty() ? base(file) : m.group(3);
                        episodes.add(new Episode(episodeId++, Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2)),
                                title, file, meta(sidecar(file))));
                    }
                    shows.add(new Show(2001 + shows.size(), categoryId, showDir.getFileName().toString(), showDir,
                            meta(showDir.resolve("series.properties")), episodes));
                }
            }
        }
    }

    /** Index of the comma that ends the attributes of an #EXTINF line (the first one outside quotes). */
    private static int titleComma(String line) {
        boolean quoted = false;
        for (int i = 0; i < line.length(); i++) {
            char c = line.charAt(i);
            if (c == '"') quoted = !quoted;
            else if (c == ',' && !quoted) return i;
        }
        return line.length() - 1;
    }

    private static List<Path> list(Path dir) throws IOException {
        if (!Files.isDirectory(dir)) return List.of();
        try (Stream<Path> s = Files.list(dir)) {
            return s.sorted().toList();
        }
    }

    private static boolean isMedia(Path file) {
        return Files.isRegularFile(file) && !file.toString().endsWith(".properties") && ext(file) != null;
    }

    private static String base(Path file) {
        String name = file.getFileName().toString();
        return name.lastIndexOf('.') > 0 ? name.substring(0, name.lastIndexOf('.')) : name;
    }

    private static String ext(Path file) {
        String name = file.getFileName().toString();
        return name.lastIndexOf('.') > 0 ? name.substring(name.lastIndexOf('.') + 1).toLowerCase() : null;
    }

    private static Path sidecar(Path file) {
        return file.resolveSibling(base(file) + ".properties");
    }

    private static Map<String, Object> meta(Path file) throws IOException {
        Map<String, Object> meta = new LinkedHashMap<>();
        if (!Files.isRegularFile(file)) return meta;
        Properties p = new Properties();
        try (Reader r = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
            p.load(r);
        }
        for (String key : p.stringPropertyNames().stream().sorted().toList()) {
            String value = p.getProperty(key);
            meta.put(key, NUMBER_KEYS.contains(key) && value.matches("\\d+") ? (Object) Integer.valueOf(value) : value);
        }
        return meta;
    }

    private static String added(Path file) throws IOException {
        return String.valueOf(Files.getLastModifiedTime(file).toInstant().getEpochSecond());
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getPath();
            Map<String, String> query = query(ex.getRequestURI().getRawQuery());
            String host = ex.getRequestHeaders().getFirst("Host");
            String base = "http://" + (host != null ? host : "127.0.0.1:" + port());
            String[] seg = path.substring(1).split("/");
            if (path.equals("/player_api.php")) {
                playerApi(ex, query, base);
            } else if (path.equals("/xmltv.php")) {
                if (allowed(ex, query.get("username"), query.get("password"))) xmltv(ex);
            } else if (path.equals("/get.php")) {
                if (allowed(ex, query.get("username"), query.get("password"))) playlist(ex, base);
            } else if (path.equals("/playlist.m3u")) {
                playlist(ex, base);
            } else if (updates != null && seg.length == 2 && seg[0].equals("updates")) {
                sendFile(ex, updates.resolve(seg[1]), seg[1].endsWith(".json") ? "application/json" : "application/octet-stream");
            } else if (seg.length == 2 && seg[0].equals("images")) {
                Path file = data.resolve("images").resolve(seg[1]);
                sendFile(ex, file, Files.probeContentType(file));
            } else if (seg.length >= 4 && Set.of("live", "movie", "series", "timeshift").contains(seg[0])) {
                if (allowed(ex, seg[1], seg[2])) stream(ex, seg);
            } else {
                send(ex, 404, "text/plain", "not found");
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e));
        }
    }

    /** False after answering 401 (wrong user or password) or 403 (expired account). */
    private boolean allowed(HttpExchange ex, String u, String p) throws IOException {
        if (!user.equals(u) || !password.equals(p)) {
            send(ex, 401, "application/json", "{\"user_info\":{\"auth\":0}}");
            return false;
        }
        if (expired) {
            send(ex, 403, "text/plain", "account expired");
            return false;
        }
        return true;
    }

    private void playerApi(HttpExchange ex, Map<String, String> q, String base) throws IOException {
        String action = q.get("action");
        if (action == null && user.equals(q.get("username")) && password.equals(q.get("password"))) {
            sendJson(ex, login());
            return;
        }
        if (!allowed(ex, q.get("username"), q.get("password"))) return;
        Catalog c = new Catalog();
        String category = q.get("category_id");
        List<Object> out = new ArrayList<>();
        switch (action) {
            case "get_live_categories" -> categories(out, c.liveCategories);
            case "get_vod_categories" -> categories(out, c.vodCategories);
            case "get_series_categories" -> categories(out, c.seriesCategories);
            case "get_live_streams" -> {
                for (Channel ch : c.channels) {
                    if (category != null && !category.equals(ch.categoryId())) continue;
                    String days = ch.attrs().getOrDefault("catchup-days", "0");
                    int archive = days.matches("\\d+") ? Integer.parseInt(days) : 0;
                    out.add(obj("num", ch.id(), "name", ch.title(), "stream_type", "live", "stream_id", ch.id(),
                            "stream_icon", picture(base, ch.attrs().getOrDefault("tvg-logo", "")),
                            "epg_channel_id", ch.attrs().getOrDefault("tvg-id", ""), "category_id", ch.categoryId(),
                            "tv_archive", archive > 0 ? 1 : 0, "tv_archive_duration", archive));
                }
            }
            case "get_vod_streams" -> {
                for (Media m : c.movies) {
                    if (category != null && !category.equals(m.categoryId())) continue;
                    Map<String, Object> item = obj("num", out.size() + 1, "name", m.name(), "stream_type", "movie",
                            "stream_id", m.id(), "stream_icon", "", "rating", "", "added", added(m.file()),
                            "category_id", m.categoryId(), "container_extension", ext(m.file()), "backdrop_path", List.of());
                    item.putAll(pictures(base, m.meta()));
                    out.add(item);
                }
            }
            case "get_series" -> {
                for (Show s : c.shows) {
                    if (category != null && !category.equals(s.categoryId())) continue;
                    out.add(show(s, base, out.size() + 1));
                }
            }
            case "get_vod_info" -> {
                Media m = find(c.movies, Media::id, q.get("vod_id"));
                if (m == null) {
                    sendJson(ex, obj("info", List.of(), "movie_data", List.of()));
                    return;
                }
                Map<String, Object> info = obj("name", m.name(), "backdrop_path", List.of());
                info.putAll(pictures(base, m.meta()));
                sendJson(ex, obj("info", info, "movie_data", obj("stream_id", m.id(), "name", m.name(),
                        "added", added(m.file()), "category_id", m.categoryId(), "container_extension", ext(m.file()))));
                return;
            }
            case "get_series_info" -> {
                Show s = find(c.shows, Show::id, q.get("series_id"));
                if (s == null) {
                    sendJson(ex, obj("info", List.of(), "episodes", List.of()));
                    return;
                }
                Map<String, List<Object>> seasons = new LinkedHashMap<>();
                for (Episode e : s.episodes()) {
                    seasons.computeIfAbsent(String.valueOf(e.season()), k -> new ArrayList<>()).add(obj(
                            "id", String.valueOf(e.id()), "episode_num", e.number(), "title", e.title(),
                            "container_extension", ext(e.file()), "season", e.season(), "added", added(e.file()),
                            "info", pictures(base, e.meta())));
                }
                sendJson(ex, obj("info", show(s, base, 1), "episodes", seasons));
                return;
            }
            default -> {
                send(ex, 400, "text/plain", "unknown action " + action);
                return;
            }
        }
        sendJson(ex, out);
    }

    private Map<String, Object> login() {
        long now = Instant.now().getEpochSecond();
        long expiry = expired ? now - 86400 : now + 365 * 86400L;
        return obj(
                "user_info", obj("username", user, "password", password, "auth", expired ? 0 : 1,
                        "status", expired ? "Expired" : "Active", "exp_date", String.valueOf(expiry),
                        "is_trial", "0", "active_cons", 0, "max_connections", 1),
                "server_info", obj("url", "127.0.0.1", "port", String.valueOf(port()), "server_protocol", "http",
                        "timezone", "UTC", "timestamp_now", now));
    }

    private static void categories(List<Object> out, Map<String, String> categories) {
        categories.forEach((name, id) -> out.add(obj("category_id", id, "category_name", name, "parent_id", 0)));
    }

    private static Map<String, Object> show(Show s, String base, int num) throws IOException {
        Map<String, Object> item = obj("num", num, "name", s.name(), "series_id", s.id(), "cover", "",
                "category_id", s.categoryId(), "last_modified", added(s.dir()), "backdrop_path", List.of());
        item.putAll(pictures(base, s.meta()));
        return item;
    }

    private static Map<String, Object> pictures(String base, Map<String, Object> meta) {
        Map<String, Object> out = new LinkedHashMap<>(meta);
        for (String key : PICTURE_KEYS) {
            if (out.get(key) instanceof String v) out.put(key, picture(base, v));
        }
        return out;
    }

    private static String picture(String base, String value) {
        return value.isEmpty() || value.contains("://") ? value : base + "/" + value;
    }

    private void xmltv(HttpExchange ex) throws IOException {
        Path file = data.resolve("epg.xml");
        if (!Files.exists(file)) {
            send(ex, 404, "text/plain", "no epg");
            return;
        }
        try {
            Thread.sleep(Long.parseLong(String.valueOf(meta(sidecar(file)).getOrDefault("delay_ms", "0"))));
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        Instant hour = Instant.now().truncatedTo(ChronoUnit.HOURS);
        Matcher m = RELATIVE_TIME.matcher(Files.readString(file));
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            String time = XMLTV_TIME.format(hour.plusSeconds(60L * Integer.parseInt(m.group(2).replace("+", ""))));
            m.appendReplacement(sb, m.group(1) + "=\"" + time + "\"");
        }
        m.appendTail(sb);
        send(ex, 200, "application/xml; charset=utf-8", sb.toString());
    }

    private void playlist(HttpExchange ex, String base) throws IOException {
        String credentials = "/" + pathPart(user) + "/" + pathPart(password) + "/";
        StringBuilder sb = new StringBuilder("#EXTM3U url-tvg=\"").append(base).append("/xmltv.php?username=")
                .append(URLEncoder.encode(user, StandardCharsets.UTF_8)).append("&password=")
                .append(URLEncoder.encode(password, StandardCharsets.UTF_8)).append("\"\n");
        for (Channel ch : new Catalog().channels) {
            sb.append("#EXTINF:-1");
            ch.attrs().forEach((k, v) -> sb.append(' ').append(k).append("=\"")
                    .append(k.equals("tvg-logo") ? picture(base, v) : v).append('"'));
            sb.append(',').append(ch.title()).append('\n')
                    .append(base).append("/live").append(credentials).append(ch.id()).append(".ts\n");
        }
        send(ex, 200, "audio/x-mpegurl; charset=utf-8", sb.toString());
    }

    /**
     * The RFC 6381 codecs of a transport stream's program map: H.264 with the profile and level of its
     * first SPS, HEVC, AAC, AC-3 and E-AC-3; other stream types are left out.
     */
    static String codecs(Path file) throws IOException {
        byte[] d = Files.readAllBytes(file);
        List<String> out = new ArrayList<>();
        for (int i = 0; i + 188 <= d.length && out.isEmpty(); i += 188) {
            if (d[i] != 0x47 || (d[i + 1] & 0x40) == 0) continue;
            int p = i + 4 + ((d[i + 3] & 0x20) != 0 ? 1 + (d[i + 4] & 0xff) : 0);
            p += 1 + (d[p] & 0xff);
            if (d[p] != 0x02) continue;
            int end = p + 3 + (((d[p + 1] & 0x0f) << 8) | (d[p + 2] & 0xff)) - 4;
            for (int j = p + 12 + (((d[p + 10] & 0x0f) << 8) | (d[p + 11] & 0xff)); j + 5 <= end;
                    j += 5 + (((d[j + 3] & 0x0f) << 8) | (d[j + 4] & 0xff))) {
                switch (d[j] & 0xff) {
                    case 0x1b -> {
                        int sps = indexOf(d, new byte[]{0, 0, 1, 0x67});
                        out.add(sps < 0 ? "avc1" : String.format("avc1.%02x%02x%02x", d[sps + 4], d[sps + 5], d[sps + 6]));
                    }
                    case 0x24 -> out.add("hvc1");
                    case 0x0f -> out.add("mp4a.40.2");
                    case 0x81 -> out.add("ac-3");
                    case 0x87 -> out.add("ec-3");
                    default -> { }
                }
            }
        }
        return String.join(",", out);
    }

    private static int indexOf(byte[] data, byte[] pattern) {
        outer:
        for (int i = 0; i + pattern.length <= data.length; i++) {
            for (int k = 0; k < pattern.length; k++) if (data[i + k] != pattern[k]) continue outer;
            return i;
        }
        return -1;
    }

    /** seg: kind, user, password, [minutes, start,] file; file is {id}.{ext}. */
    private void stream(HttpExchange ex, String[] seg) throws IOException {
        streamAgents.add(String.valueOf(ex.getRequestHeaders().getFirst("User-Agent")));
        String kind = seg[0];
        String name = seg[seg.length - 1];
        int dot = name.lastIndexOf('.');
        boolean timeshift = kind.equals("timeshift");
        if (dot < 1 || seg.length != (timeshift ? 6 : 4)
                || timeshift && !(seg[3].matches("\\d+") && seg[4].matches("\\d{4}-\\d{2}-\\d{2}:\\d{2}-\\d{2}"))) {
            send(ex, 404, "text/plain", "not found");
            return;
        }
        String id = name.substring(0, dot);
        String ext = name.substring(dot + 1);
        Catalog c = new Catalog();
        Path file = null;
        if (kind.equals("live") || timeshift) {
            Channel ch = find(c.channels, Channel::id, id);
            Object hlsStatus = ch != null && Files.isRegularFile(sidecar(ch.file())) ? meta(sidecar(ch.file())).get("hls_status") : null;
            if (hlsStatus != null && ext.equals("m3u8") && !timeshift) {
                send(ex, Integer.parseInt(String.valueOf(hlsStatus)), "text/plain", "HLS endpoint down");
                return;
            }
            if (ch != null && Files.isRegularFile(ch.file()) && ext.equals("m3u8") && !timeshift) {
                // A master playlist with one variant (its codecs read from the file), and as that variant
                // (?media) a one-segment HLS playlist whose segment is the channel's file.
                send(ex, 200, "application/vnd.apple.mpegurl", "media".equals(ex.getRequestURI().getQuery())
                        ? "#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:10\n#EXT-X-MEDIA-SEQUENCE:0\n#EXTINF:10.0,\n" + id + ".ts\n#EXT-X-ENDLIST\n"
                        : "#EXTM3U\n#EXT-X-STREAM-INF:BANDWIDTH=" + Files.size(ch.file()) * 8 / 10 + ",CODECS=\"" + codecs(ch.file()) + "\"\n"
                                + id + ".m3u8?media\n");
                return;
            }
            if (ch != null && ext.equals("ts")) file = ch.file();
            if (ch != null && ext.equals("ts") && !timeshift && Files.isRegularFile(sidecar(ch.file()))) {
                liveFaults(ex, ch.file(), meta(sidecar(ch.file())));
                return;
            }
        } else if (kind.equals("movie")) {
            Media m = find(c.movies, Media::id, id);
            file = m != null ? m.file() : null;
        } else {
            Episode e = find(c.shows.stream().flatMap(s -> s.episodes().stream()).toList(), Episode::id, id);
            file = e != null ? e.file() : null;
        }
        if (file != null && !kind.equals("live") && !timeshift && !ext.equalsIgnoreCase(ext(file))) file = null;
        sendFile(ex, file, switch (ext) {
            case "ts" -> "video/mp2t";
            case "mkv" -> "video/x-matroska";
            default -> "video/" + ext;
        });
    }

    /** A live TS stream with the faults its sidecar names (see the header). */
    private static void liveFaults(HttpExchange ex, Path file, Map<String, Object> faults) throws IOException {
        long delay = Long.parseLong(String.valueOf(faults.getOrDefault("delay_ms", "0")));
        String end = (String) faults.get("end_after_bytes");
        long stall = Long.parseLong(String.valueOf(faults.getOrDefault("stall_seconds", "0")));
        long repeat = Long.parseLong(String.valueOf(faults.getOrDefault("repeat_seconds", "0")));
        double join = Double.parseDouble(String.valueOf(faults.getOrDefault("join_seconds", "0")));
        double burst = Double.parseDouble(String.valueOf(faults.getOrDefault("burst_seconds", "0")));
        double timebase = Double.parseDouble(String.valueOf(faults.getOrDefault("timebase_seconds", "0")));
        int lateFrom = Integer.parseInt(String.valueOf(faults.getOrDefault("delay_from_answer", "0")));
        byte[] bytes = Files.readAllBytes(file);
        int answer = timebase > 0 || lateFrom > 0 ? ANSWERS.merge(file, 1, Integer::sum) : 1;
        if (timebase > 0) bytes = shifted(bytes, (long) (answer - 1) * (long) (timebase * 90000));
        int from = join > 0 ? joinOffset(bytes, (long) (join * 90000)) : 0;
        try {
            Thread.sleep(answer >= lateFrom ? delay : 0);
            ex.getResponseHeaders().set("Content-Type", "video/mp2t");
            if (end == null && stall == 0 && repeat == 0 && from == 0) {
                ex.sendResponseHeaders(200, bytes.length);
                ex.getResponseBody().write(bytes);
                return;
            }
            ex.sendResponseHeaders(200, 0);
            OutputStream out = ex.getResponseBody();
            int last = end != null ? (int) Math.min(bytes.length, Long.parseLong(end)) : bytes.length;
            out.write(bytes, from, Math.max(0, last - from));
            out.flush();
            long span = tsSpan(bytes);
            for (long until = System.currentTimeMillis() + repeat * 1000L, k = 1; System.currentTimeMillis() < until; k++) {
                // the copies within the burst go out at once, the rest at the stream's own pace
                if (k * span > burst * 90000) Thread.sleep(Math.max(100L, span / 90));
                out.write(shifted(bytes, k * span));
                out.flush();
            }
            Thread.sleep(stall * 1000L);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** The offset of the first packet that starts a PES [after] (90 kHz) past the file's first PES time stamp. */
    private static int joinOffset(byte[] ts, long after) {
        long first = -1;
        for (int o = 0; o + 188 <= ts.length; o += 188) {
            int pes = pesStart(ts, o);
            if (pes < 0 || (ts[pes + 7] & 0x80) == 0) continue;
            long pts = readStamp(ts, pes + 9);
            if (first < 0) first = pts;
            if (pts - first >= after) return o;
        }
        return 0;
    }

    /** The PES time stamps of a TS file: their span plus one frame interval (90 kHz), so a repeat follows on. */
    private static long tsSpan(byte[] ts) {
        long min = Long.MAX_VALUE, max = Long.MIN_VALUE;
        int count = 0;
        for (int o = 0; o + 188 <= ts.length; o += 188) {
            int pes = pesStart(ts, o);
            if (pes >= 0 && (ts[pes + 7] & 0x80) != 0) {
                long pts = readStamp(ts, pes + 9);
                min = Math.min(min, pts);
                max = Math.max(max, pts);
                count++;
            }
        }
        return count < 2 ? 90000L : (max - min) + (max - min) / (count - 1);
    }

    /** Offset of the PES header in the packet at [o] when the packet starts one; else -1. */
    private static int pesStart(byte[] ts, int o) {
        if (ts[o] != 0x47 || (ts[o + 1] & 0x40) == 0) return -1;
        int af = (ts[o + 3] >> 4) & 3;
        int p = o + 4 + (af >= 2 ? 1 + (ts[o + 4] & 0xff) : 0);
        return p + 14 <= o + 188 && ts[p] == 0 && ts[p + 1] == 0 && ts[p + 2] == 1 ? p : -1;
    }

    private static long readStamp(byte[] b, int i) {
        return ((long) (b[i] & 0x0e) << 29) | ((b[i + 1] & 0xffL) << 22) | ((b[i + 2] & 0xfeL) << 14)
                | ((b[i + 3] & 0xffL) << 7) | ((b[i + 4] & 0xffL) >> 1);
    }

    private static void writeStamp(byte[] b, int i, long v) {
        v &= (1L << 33) - 1;
        b[i] = (byte) ((b[i] & 0xf1) | ((v >> 29) & 0x0e));
        b[i + 1] = (byte) (v >> 22);
        b[i + 2] = (byte) ((b[i + 2] & 0x01) | ((v >> 14) & 0xfe));
        b[i + 3] = (byte) (v >> 7);
        b[i + 4] = (byte) ((b[i + 4] & 0x01) | ((v << 1) & 0xfe));
    }

    /** A copy of the TS [ts] with its PTS, DTS and PCR moved on by [offset] (90 kHz). */
    private static byte[] shifted(byte[] ts, long offset) {
        byte[] b = ts.clone();
        for (int o = 0; o + 188 <= b.length; o += 188) {
            if (b[o] != 0x47) continue;
            int af = (b[o + 3] >> 4) & 3;
            if (af >= 2 && (b[o + 4] & 0xff) >= 7 && (b[o + 5] & 0x10) != 0) {
                int i = o + 6;
                long base = ((b[i] & 0xffL) << 25) | ((b[i + 1] & 0xffL) << 17) | ((b[i + 2] & 0xffL) << 9)
                        | ((b[i + 3] & 0xffL) << 1) | ((b[i + 4] & 0x80L) >> 7);
                base = (base + offset) & ((1L << 33) - 1);
                b[i] = (byte) (base >> 25);
                b[i + 1] = (byte) (base >> 17);
                b[i + 2] = (byte) (base >> 9);
                b[i + 3] = (byte) (base >> 1);
                b[i + 4] = (byte) ((b[i + 4] & 0x7f) | ((base & 1) << 7));
            }
            int pes = pesStart(b, o);
            if (pes < 0) continue;
            int flags = b[pes + 7] & 0xc0;
            if ((flags & 0x80) != 0) writeStamp(b, pes + 9, readStamp(b, pes + 9) + offset);
            if (flags == 0xc0) writeStamp(b, pes + 14, readStamp(b, pes + 14) + offset);
        }
        return b;
    }

    private static void sendFile(HttpExchange ex, Path file, String type) throws IOException {
        if (file == null || !Files.isRegularFile(file)) {
            send(ex, 404, "text/plain", "not found");
            return;
        }
        long size = Files.size(file);
        long from = 0;
        long to = size - 1;
        // One "bytes=a-b", "bytes=a-" or "bytes=-n" range, as players send when seeking.
        Matcher m = RANGE.matcher(String.valueOf(ex.getRequestHeaders().getFirst("Range")));
        boolean partial = m.matches() && !(m.group(1) + m.group(2)).isEmpty();
        if (partial) {
            from = m.group(1).isEmpty() ? Math.max(0, size - Long.parseLong(m.group(2))) : Long.parseLong(m.group(1));
            if (!m.group(1).isEmpty() && !m.group(2).isEmpty()) to = Math.min(to, Long.parseLong(m.group(2)));
            ex.getResponseHeaders().set("Content-Range", from > to ? "bytes */" + size : "bytes " + from + "-" + to + "/" + size);
            if (from > to) {
                ex.sendResponseHeaders(416, -1);
                return;
            }
        }
        if (type != null) ex.getResponseHeaders().set("Content-Type", type);
        ex.getResponseHeaders().set("Accept-Ranges", "bytes");
        ex.sendResponseHeaders(partial ? 206 : 200, to - from + 1 == 0 ? -1 : to - from + 1);
        try (InputStream in = Files.newInputStream(file); OutputStream out = ex.getResponseBody()) {
            in.skipNBytes(from);
            out.write(in.readNBytes((int) (to - from + 1)));
        }
    }

    private static void sendJson(HttpExchange ex, Object value) throws IOException {
        StringBuilder sb = new StringBuilder();
        json(sb, value);
        send(ex, 200, "application/json; charset=utf-8", sb.toString());
    }

    private static void send(HttpExchange ex, int code, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    // ---- small helpers ----

    private static <T> T find(List<T> items, java.util.function.ToIntFunction<T> id, String wanted) {
        return items.stream().filter(x -> String.valueOf(id.applyAsInt(x)).equals(wanted)).findFirst().orElse(null);
    }

    private static Map<String, Object> obj(Object... keyValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) map.put((String) keyValues[i], keyValues[i + 1]);
        return map;
    }

    private static void json(StringBuilder sb, Object v) {
        if (v == null || v instanceof Number || v instanceof Boolean) {
            sb.append(v);
        } else if (v instanceof Map<?, ?> map) {
            String sep = "{";
            for (Map.Entry<?, ?> e : map.entrySet()) {
                json(sb.append(sep), String.valueOf(e.getKey()));
                json(sb.append(':'), e.getValue());
                sep = ",";
            }
            sb.append(map.isEmpty() ? "{}" : "}");
        } else if (v instanceof Collection<?> list) {
            String sep = "[";
            for (Object x : list) {
                json(sb.append(sep), x);
                sep = ",";
            }
            sb.append(list.isEmpty() ? "[]" : "]");
        } else {
            sb.append('"');
            for (char c : v.toString().toCharArray()) {
                if (c == '"' || c == '\\') sb.append('\\').append(c);
                else if (c < 0x20) sb.append(String.format("\\u%04x", (int) c));
                else sb.append(c);
            }
            sb.append('"');
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            q.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return q;
    }

    /** A path segment the way the client writes it: form encoding with %20 for spaces. */
    private static String pathPart(String value) {
        return URLEncoder.encode(value, StandardCharsets.UTF_8).replace("+", "%20");
    }
}
