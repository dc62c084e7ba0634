package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The relay on an HLS source: reads the playlist, feeds its segments one after the other into the
 * relay's ring (so mpv reads one continuous TS from the pipe), and reloads a live playlist for the
 * segments that follow, until the playlist ends or the relay closes.
 */
public final class HlsSegmentFeed implements Runnable {
    public final BandwidthMonitor monitor;
    public final String playlistUrl;
    public final AtomicBoolean stopped = new AtomicBoolean(false);
    /** The media playlist read (the first variant of a master playlist, else the playlist itself); null before the first. */
    public String mediaUrl;
    /** The media sequence number of the next segment to feed; -1 before the first playlist. */
    public long nextSequence = -1;
    public Thread thread;

    public HlsSegmentFeed(BandwidthMonitor monitor, String playlistUrl) {
        this.monitor = monitor;
        this.playlistUrl = playlistUrl;
    }

    public static boolean isPlaylistUrl(String url) {
        int query = url.indexOf('?');
        return (query < 0 ? url : url.substring(0, query)).toLowerCase(java.util.Locale.ROOT).endsWith(".m3u8");
    }

    public void start() {
        thread = new Thread(this, "relay-hls");
        thread.setDaemon(true);
        thread.start();
    }

    public void stop() {
        stopped.set(true);
        Thread running = thread;
        if (running != null) {
            running.interrupt();
        }
    }

    @Override
    public void run() {
        try {
            while (!stopped.get()) {
                String text = new String(get(mediaUrl != null ? mediaUrl : playlistUrl), StandardCharsets.UTF_8);
                if (mediaUrl == null) {
                    // A master playlist: the relay plays its first variant's media playlist.
                    mediaUrl = variantOf(playlistUrl, text);
                    if (!mediaUrl.equals(playlistUrl)) {
                        text = new String(get(mediaUrl), StandardCharsets.UTF_8);
                    }
                }
                long sequence = 0;
                double target = 6.0;
                boolean ended = false;
                List<String> segments = new ArrayList<>();
                for (String raw : text.split("\r?\n")) {
                    String line = raw.trim();
                    if (line.startsWith("#EXT-X-MEDIA-SEQUENCE:")) {
                        sequence = Long.parseLong(line.substring(22).trim());
                    } else if (line.startsWith("#EXT-X-TARGETDURATION:")) {
                        target = Double.parseDouble(line.substring(22).trim());
                    } else if (line.startsWith("#EXT-X-ENDLIST")) {
                        ended = true;
                    } else if (!line.isEmpty() && !line.startsWith("#")) {
                        segments.add(line);
                    }
                }
                monitor.onPlaylist(playlistUrl, segments.size());
                for (int i = 0; i < segments.size() && !stopped.get(); i++) {
                    if (sequence + i < nextSequence) {
                        continue;
                    }
                    String segment = URI.create(mediaUrl).resolve(segments.get(i)).toString();
                    feedSegment(segment);
                    nextSequence = sequence + i + 1;
                }
                if (ended) {
                    monitor.onFeedEnded(null, 0);
                    return;
                }
                Thread.sleep((long) (target * 500.0));
            }
        } catch (InterruptedException interrupted) {
            // closed
        } catch (HttpStatus status) {
            monitor.onFeedEnded("HTTP " + status.code, status.code);
        } catch (IOException | RuntimeException error) {
            if (!stopped.get()) {
                monitor.onFeedEnded(error.getClass().getSimpleName() + ": " + error.getMessage(), -1005);
            }
        }
    }

    /** The first variant's URI of a master playlist [text], resolved against [url]; [url] for a media playlist. */
    static String variantOf(String url, String text) {
        String[] lines = text.split("\r?\n");
        for (int i = 0; i < lines.length; i++) {
            if (lines[i].startsWith("#EXT-X-STREAM-INF")) {
                for (int j = i + 1; j < lines.length; j++) {
                    String line = lines[j].trim();
                    if (!line.isEmpty() && !line.startsWith("#")) {
                        return URI.create(url).resolve(line).toString();
                    }
                }
            }
        }
        return url;
    }

    private HttpURLConnection open(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) URI.create(url).toURL().openConnection();
        connection.setConnectTimeout(BandwidthMonitor.CONNECT_TIMEOUT_MS);
        connection.setReadTimeout(BandwidthMonitor.CONNECT_TIMEOUT_MS);
        connection.setRequestProperty("User-Agent", monitor.userAgent);
        int code = connection.getResponseCode();
        if (code < 200 || code >= 300) {
            connection.disconnect();
            throw new HttpStatus(code);
        }
        return connection;
    }

    private byte[] get(String url) throws IOException {
        HttpURLConnection connection = open(url);
        try (InputStream in = connection.getInputStream()) {
            return in.readAllBytes();
        } finally {
            connection.disconnect();
        }
    }

    private void feedSegment(String url) throws IOException {
        HttpURLConnection connection = open(url);
        try (InputStream in = connection.getInputStream()) {
            byte[] buf = new byte[64 * 1024];
            int n;
            while (!stopped.get() && (n = in.read(buf)) > 0) {
                monitor.writeRing(buf, n, stopped);
            }
        } finally {
            connection.disconnect();
        }
    }

    /** A playlist or segment answered with a status other than 2xx. */
    static final class HttpStatus extends IOException {
        final int code;

        HttpStatus(int code) {
            super("HTTP " + code);
            this.code = code;
        }
    }
}
