/*
 * Runs one of nine coroutine bodies against a receiver object, chosen by label. The bodies reset a
 * target, trim and compact a journal cache, load active providers with their EPG URLs, recreate a
 * surface view, create a text classification session, start or stop a recording thread, clear
 * recent values, or read an HTTP response body. invoke builds a fresh copy through createCopy with
 * the given completion and runs runBody on it with the unit value. runBody dispatches on the same
 * label, and any throwable leaves it unchecked through rethrow.
 */
package unnamed;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.textclassifier.TextClassificationContext;
import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

/**
 * Hintergrundarbeiten als Coroutine-Körper; {@code label} wählt die Aufgabe,
 * {@code receiver} ist das bearbeitete Objekt.
 */
public final class BackgroundWork extends SuspendingBlock implements BiInvokable {
    /**
     * Labels 0 to 7 have their own branches in every switch. Any other value falls to the default
     * branch, which reads response bytes, and createCopy turns an unknown label into 8.
     */
    public final int label;
    /**
     * Each label casts this to a different type, for example ResetTarget for 0 and ApiResponse for
     * the default, so a receiver of the wrong type fails with ClassCastException in runBody.
     */
    public final Object receiver;

    public BackgroundWork(Object receiver, Continuation completion, int label) {
        super(2, completion);
        this.label = label;
        this.receiver = receiver;
    }

    /**
     * Labels 0, 5, 6 and 7 discard the body's result and return the unit value. The other labels
     * return what runBody produced: the provider list, the post result, the classifier or the
     * response bytes.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        CoroutineScope scope = (CoroutineScope) p1;
        Continuation completion = (Continuation) p2;
        switch (this.label) {
            case 0:
                BackgroundWork resetWork = (BackgroundWork) createCopy(completion, scope);
                resetWork.runBody(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            case 1:
                return ((BackgroundWork) createCopy(completion, scope)).runBody(UnitValue.INSTANCE);
            case 2:
                return ((BackgroundWork) createCopy(completion, scope)).runBody(UnitValue.INSTANCE);
            case 3:
                return ((BackgroundWork) createCopy(completion, scope)).runBody(UnitValue.INSTANCE);
            case 4:
                return ((BackgroundWork) createCopy(completion, scope)).runBody(UnitValue.INSTANCE);
            case 5:
                BackgroundWork startWork = (BackgroundWork) createCopy(completion, scope);
                startWork.runBody(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            case 6:
                BackgroundWork stopWork = (BackgroundWork) createCopy(completion, scope);
                stopWork.runBody(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            case 7:
                BackgroundWork clearWork = (BackgroundWork) createCopy(completion, scope);
                clearWork.runBody(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            default:
                return ((BackgroundWork) createCopy(completion, scope)).runBody(UnitValue.INSTANCE);
        }
    }

    /**
     * Keeps the receiver and the label but takes the new completion, so invoke runs the body on a
     * new instance. The value argument is ignored.
     */
    @Override
    public final Continuation createCopy(Continuation completion, Object value) {
        switch (this.label) {
            case 0:
                return new BackgroundWork(this.receiver, completion, 0);
            case 1:
                return new BackgroundWork(this.receiver, completion, 1);
            case 2:
                return new BackgroundWork(this.receiver, completion, 2);
            case 3:
                return new BackgroundWork(this.receiver, completion, 3);
            case 4:
                return new BackgroundWork(this.receiver, completion, 4);
            case 5:
                return new BackgroundWork(this.receiver, completion, 5);
            case 6:
                return new BackgroundWork(this.receiver, completion, 6);
            case 7:
                return new BackgroundWork(this.receiver, completion, 7);
            default:
                return new BackgroundWork(this.receiver, completion, 8);
        }
    }

    /**
     * Each branch first passes obj to MiscUtils.throwOnFailure before touching the receiver. The
     * counter i is shared by the loops of labels 2 and 7, and classifier stays null unless label 4
     * creates a session.
     */
    @Override
    public final Object runBody(Object obj) {
        try {
            int i = 0;
            TextClassifier classifier = null;
            switch (this.label) {
                case 0: {
                    MiscUtils.throwOnFailure(obj);
                    ((ResetTarget) this.receiver).reset();
                    return UnitValue.INSTANCE;
                }
                case 1: {
                    MiscUtils.throwOnFailure(obj);
                    final JournalCache cacheFile = (JournalCache) this.receiver;
                    // Trimming and journal rebuilding run under the cache's own monitor. A cache
                    // that is not yet initialized or is already closed is left untouched.
                    synchronized (cacheFile) {
                        if (!cacheFile.initialized || cacheFile.closed) {
                        } else {

                            // A failed trim only sets trimFailed, and the rebuild check still runs
                            // afterwards.
                            try {
                                cacheFile.trimToSize();
                            } catch (IOException e) {
                                cacheFile.trimFailed = true;
                            }
                            try {
                                boolean needsRebuild = true;
                                // The journal is rebuilt only once redundantOpCount reaches 2000:
                                // a count of 1999 skips the rebuild, 2000 triggers it.
                                if (cacheFile.redundantOpCount < 2000) {
                                    needsRebuild = false;
                                }
                                if (needsRebuild) {
                                    cacheFile.rebuildJournal();
                                }
                            } catch (IOException e2) {
                                // After a failed rebuild, journalWriter is replaced by a writer
                                // over a DiscardSink, so later journal writes go there instead of
                                // to the failed writer.
                                cacheFile.rebuildFailed = true;
                                final DiscardSink buffer = new DiscardSink();
                                cacheFile.journalWriter = new BufferedSinkWrapper(buffer);
                            }
                        }
                    }
                    return UnitValue.INSTANCE;
                }
                case 2: {
                    MiscUtils.throwOnFailure(obj);
                    final PlaybackManager playbackManager = ((ForecastCall) this.receiver).getApp();
                    final ConnectionPool pool = playbackManager.getDatabase();
                    final ArrayBlockingQueue queue = pool.readers;
                    // take blocks until a reader is free. The finally block returns the reader to
                    // the queue even if the query throws, so a failing query does not drain the
                    // pool.
                    final SqlExecutor uiState = (SqlExecutor) queue.take();
                    ArrayList rows;
                    try {
                        rows = uiState.queryRows("SELECT id, display_name, epg_url FROM provider WHERE is_active = 1 ORDER BY sort_order, id",
                                EmptyLists.EMPTY);
                    } finally {
                        queue.put(uiState);
                    }
                    // Capacity comes from CollectionUtils.sizeOrDefault with 10 as the fallback,
                    // and rows keep the query's sort_order, id order.
                    final ArrayList destination = new ArrayList<>(CollectionUtils.sizeOrDefault(rows, 10));
                    int size = rows.size();
                    while (i < size) {
                        final Map row = (Map) rows.get(i);
                        i++;
                        final String id = (String) row.get("id");
                        final Object displayName = row.get("display_name");
                        String name;
                        if (displayName instanceof String) {
                            name = (String) displayName;
                        } else {
                            name = null;
                        }
                        // A missing or non-String display_name falls back to the provider id.
                        if (name == null) {
                            name = id;
                        }
                        final Object epgUrl = row.get("epg_url");
                        String url;
                        if (epgUrl instanceof String) {
                            url = (String) epgUrl;
                        } else {
                            url = null;
                        }
                        // Ohne eigene EPG-URL wird sie aus den Xtream-Zugangsdaten gebildet.
                        resolved: {
                            // A non-blank String URL is kept. A blank or missing one is rebuilt
                            // from the Xtream client stored under the same id: baseUrl plus
                            // /xmltv.php with the URL-encoded username and password as query
                            // parameters. With no client the URL stays null.
                            if (url != null) {
                                if (StringUtil.isBlank(url)) {
                                    url = null;
                                }
                                if (url != null) {
                                    break resolved;
                                }
                            }
                            final XtreamClient client = (XtreamClient) playbackManager.getXtreamClients().get(id);
                            if (client != null) {
                                final ServerConfig config = client.getConfig();
                                url = config.baseUrl + "/xmltv.php?username=" + XtreamClient.urlEncode(config.username)
                                        + "&password=" + XtreamClient.urlEncode(config.password);
                            } else {
                                url = null;
                            }
                        }
                        // Each row yields exactly one ChannelSource, even when its URL is null.
                        destination.add(new ChannelSource(id, name, url));
                    }
                    return destination;
                }
                case 3: {
                    MiscUtils.throwOnFailure(obj);
                    Log.i("MPVSurfaceView", "Surface wird auf Wunsch der Engine neu erzeugt");

                    final View surfaceView = (MpvSurfaceView) this.receiver;
                    // 4 is View.INVISIBLE and 0 is View.VISIBLE. The view is hidden now and shown
                    // again from a posted runnable, and post's boolean becomes the body's result.
                    surfaceView.setVisibility(4);
                    return surfaceView.post(() -> surfaceView.setVisibility(0));
                }
                case 4: {
                    MiscUtils.throwOnFailure(obj);
                    final TextClassifierHolder holder = (TextClassifierHolder) this.receiver;
                    final Context context = holder.context;
                    final WidgetKind widgetKind = holder.widgetKind;
                    final TextClassificationManager tcManager = context.getSystemService(TextClassificationManager.class);
                    // Ordinal 0 maps to edittext and 1 to textview. Any other ordinal calls
                    // Preconditions3.unreachable and, if that returns, yields null.
                    final int ordinal = widgetKind.ordinal();
                    String widget;
                    if (ordinal == 0) {
                        widget = "edittext";
                    } else if (ordinal == 1) {
                        widget = "textview";
                    } else {
                        Preconditions3.unreachable();
                        return classifier;
                    }
                    final TextClassificationContext tcContext = new TextClassificationContext.Builder(context.getPackageName(), widget).build();
                    classifier = tcManager.createTextClassificationSession(tcContext);
                    // The session is stored on the holder and the same object is returned.
                    holder.classifier = classifier;
                    return classifier;
                }
                case 5: {
                    MiscUtils.throwOnFailure(obj);
                    final UrlDownloader recorder = (UrlDownloader) this.receiver;
                    // Parent directories are created first, and the mkdirs result is ignored.
                    // createNewFile returning false is accepted only if the path already is a
                    // regular file; otherwise FetchException names the path.
                    final File parent = recorder.targetFile.getParentFile();
                    if (parent != null) {
                        parent.mkdirs();
                    }
                    if (!recorder.targetFile.createNewFile() && !recorder.targetFile.isFile()) {
                        throw new FetchException(FormatUtils.concat("Aufnahmedatei nicht anlegbar: ", recorder.targetFile.getPath()));
                    }
                    final Object monitor = recorder.lock;
                    // The check and the state change happen under recorder.lock. A start while
                    // already running returns without creating a second thread.
                    synchronized (monitor) {
                        if (recorder.state.equals(RunningState.INSTANCE)) {
                            return UnitValue.INSTANCE;
                        }
                        recorder.state = RunningState.INSTANCE;
                    }
                    // A daemon thread named neverlag-recorder runs
                    // RecordingDownloadKt.copyUntilStopped on the recorder and is stored in
                    // workerThread after it starts.
                    final Thread thread = new Thread(() -> RecordingDownloadKt.copyUntilStopped(recorder), "neverlag-recorder");
                    thread.setDaemon(true);
                    thread.start();
                    recorder.workerThread = thread;
                    return UnitValue.INSTANCE;
                }
                case 6: {
                    MiscUtils.throwOnFailure(obj);
                    final UrlDownloader recorder = ((RecorderBinding) this.receiver).recorder;
                    final Object monitor = recorder.lock;
                    // Only a running recorder is switched to stopped. Any other state returns
                    // immediately, so repeated stops do nothing.
                    synchronized (monitor) {
                        if (!recorder.state.equals(RunningState.INSTANCE)) {
                            return UnitValue.INSTANCE;
                        }
                        recorder.state = StoppedState.INSTANCE;
                    }
                    // The active connection is disconnected and the worker interrupted, so a
                    // worker blocked on the network or waiting can leave before the join.
                    final HttpURLConnection activeConnection = recorder.activeConnection;
                    if (activeConnection != null) {
                        activeConnection.disconnect();
                    }
                    final Thread workerThread = recorder.workerThread;
                    if (workerThread != null) {
                        workerThread.interrupt();
                    }
                    final Thread joinedThread = recorder.workerThread;
                    if (joinedThread != null) {
                        // The join waits at most 5000 ms, and workerThread is cleared afterwards
                        // whether or not the thread ended.
                        joinedThread.join(5000L);
                    }
                    recorder.workerThread = null;
                    return UnitValue.INSTANCE;
                }
                case 7: {
                    MiscUtils.throwOnFailure(obj);
                    final RecentValues recent = (RecentValues) this.receiver;
                    // Values are cleared and slots receives a new list of 60 null entries.
                    recent.values.clear();
                    final ArrayList slots = new ArrayList<>(60);
                    for (; i < 60; i++) {
                        slots.add(null);
                    }
                    recent.slots.setValue(slots);
                    return UnitValue.INSTANCE;
                }
                default: {
                    MiscUtils.throwOnFailure(obj);
                    IOException failure;
                    try {
                        final ApiResponse httpResponse = (ApiResponse) this.receiver;
                        byte[] bytes;
                        // If reading fails with any throwable, the response is closed through
                        // ChainCleaner.closeFinally with that error and the error is rethrown. On
                        // success the response is closed before the bytes are returned.
                        try {
                            bytes = httpResponse.readBytes();
                        } catch (Throwable readError) {
                            ChainCleaner.closeFinally(httpResponse, readError);
                            throw readError;
                        }
                        httpResponse.close();
                        return bytes;
                    } catch (IOException e) {
                        failure = e;
                    }
                    // An IOException from reading or closing becomes a MessageException. A null
                    // message is replaced by the exception's simple class name, for example
                    // "Server nicht erreichbar: IOException".
                    String message = failure.getMessage();
                    throw new MessageException("Server nicht erreichbar: "
                            .concat(message == null ? failure.getClass().getSimpleName() : message));
                }
            }
        } catch (Throwable undeclared) {
            // Checked exceptions thrown by the bodies, such as IOException or
            // InterruptedException, leave unchanged without a declaration.
            throw rethrow(undeclared);
        }
    }

    // Reicht geprüfte Ausnahmen ungeprüft weiter.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so any throwable is thrown as is. The method never returns
        // normally; the return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
