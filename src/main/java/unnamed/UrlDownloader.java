/*
 * Streams a URL's content into a caller-supplied file output stream in 64 KB chunks, rechecking a
 * lock-guarded state before every read. Copying continues only while the state equals
 * RunningState, so a state change made under the lock ends the loop at the next check. A write
 * failure instead stores a FailedState and stops without throwing. bytesWritten accumulates across
 * chunks, and an HTTP connection is held in activeConnection until download returns.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLConnection;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicLong;

public final class UrlDownloader {
    public final String url;
    public final File targetFile;
    public final Object lock;
    /**
     * An atomic counter, so progress can be read without taking the lock; nothing here resets it.
     */
    public final AtomicLong bytesWritten;
    public DownloadState state;
    public HttpURLConnection activeConnection;
    public Thread workerThread;

    public static final DownloaderCompanion Companion = new DownloaderCompanion();
    private static final int BUFFER_SIZE = 65536; // 64 KB
    private static final int CONNECT_TIMEOUT_MS = 15000;
    private static final int READ_TIMEOUT_MS = 15000;

    public UrlDownloader(String url, File targetFile) {
        Objects.requireNonNull(url);
        this.url = url;
        this.targetFile = targetFile;
        this.lock = new Object();
        // A new downloader starts idle, and download copies nothing until the state is
        // RunningState.
        this.state = IdleState.INSTANCE;
        this.bytesWritten = new AtomicLong(0L);
    }

    /**
     * Copies the URL's content into the given stream while the state stays running.
     *
     * @throws FetchException on a non-2xx HTTP response or a premature end of the stream.
     */
    public void download(FileOutputStream fileOutputStream) throws IOException, URISyntaxException, FetchException {
        URLConnection urlConnection = new URI(this.url).toURL().openConnection();
        // A non-HTTP connection leaves activeConnection null.
        this.activeConnection = urlConnection instanceof HttpURLConnection ? (HttpURLConnection) urlConnection : null;

        try {
            urlConnection.setConnectTimeout(CONNECT_TIMEOUT_MS);
            urlConnection.setReadTimeout(READ_TIMEOUT_MS);

            if (urlConnection instanceof HttpURLConnection) {
                HttpURLConnection httpUrlConnection = (HttpURLConnection) urlConnection;
                httpUrlConnection.setInstanceFollowRedirects(true);
                int responseCode = httpUrlConnection.getResponseCode();
                // Only codes 200 through 299 pass; a 304 or a 404, for example, throws
                // FetchException with the code in its message.
                if (200 > responseCode || responseCode >= 300) {
                    throw new FetchException("HTTP " + httpUrlConnection.getResponseCode());
                }
            }

            InputStream inStream = urlConnection.getInputStream();
            try {
                byte[] buffer = new byte[BUFFER_SIZE];

                while (true) {
                    DownloadState currentState;
                    synchronized (this.lock) {
                        currentState = this.state;
                    }

                    // The state is read under the lock but the read and write follow outside it,
                    // so one chunk may still be written after a change made meanwhile.
                    if (!currentState.equals(RunningState.INSTANCE)) {
                        break;
                    }

                    int bytesRead = inStream.read(buffer);
                    // A negative count marks the end of the stream, and reaching it while the
                    // state is still running throws FetchException instead of returning.
                    if (bytesRead < 0) {
                        throw new FetchException("Stream-Ende");
                    }
                    if (bytesRead > 0) {
                        try {
                            fileOutputStream.write(buffer, 0, bytesRead);
                            this.bytesWritten.addAndGet((long) bytesRead);
                        } catch (Exception e) {
                            synchronized (this.lock) {
                                this.state = new FailedState("Schreiben fehlgeschlagen: " + e.getMessage());
                            }
                            break;
                        }
                    }
                }
            } catch (Throwable t) {
                // On any error the stream is closed through closeFinally together with that error,
                // and the error is then rethrown; on a normal exit the stream is closed directly
                // below.
                SharedUtils.closeFinally(inStream, t);
                throw t;
            }
            inStream.close();
        } finally {
            // This runs on every exit path, so the HTTP connection is disconnected and
            // activeConnection cleared even when an exception propagates.
            if (urlConnection instanceof HttpURLConnection) {
                ((HttpURLConnection) urlConnection).disconnect();
            }
            this.activeConnection = null;
        }
    }
}
