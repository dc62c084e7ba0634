package unnamed;

import android.content.Context;
import android.os.PowerManager;

import java.util.HashMap;
import java.util.Map;

/** WorkManager's Processor as far as moving work to the foreground needs it: its pending and foreground work by spec id, under one lock. */
public final class ForegroundProcessor {
    public static final String TAG = KeyParameters.createTag("Processor");

    public final Object lock = new Object();
    public final Context context;
    public final Map pendingWork = new HashMap();
    public final Map foregroundWork = new HashMap();
    public PowerManager.WakeLock wakeLock;

    public ForegroundProcessor(Context context) {
        this.context = context;
    }
}
