package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArraySet;

/** Log tags: WorkManager's prefixed tags and OkHttp's Android log setup (the loggers configured, the tags per logger). */
public final class LogTags {
    public static final CopyOnWriteArraySet configuredLoggers = new CopyOnWriteArraySet();
    public static final Map tagOverrides = new HashMap();

    static {
        tagOverrides.put("com.squareup.okhttp3", "OkHttp");
        tagOverrides.put("okhttp3.OkHttpClient", "okhttp.OkHttpClient");
        tagOverrides.put("okhttp3.internal.http2.Http2", "okhttp.Http2");
        tagOverrides.put("okhttp3.internal.concurrent.TaskRunner", "okhttp.TaskRunner");
    }

    private LogTags() {}

    public static String withPrefix(String tag) {
        return androidx.work.Logger.tagWithPrefix(tag);
    }
}
