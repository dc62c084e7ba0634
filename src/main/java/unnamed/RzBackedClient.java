package unnamed;

import android.content.Context;

/** The play-services client that RzProvider caches per process, on the application context. */
public final class RzBackedClient {
    public final Context context;
    public final boolean flag;

    public RzBackedClient(Context context, boolean flag) {
        this.context = context;
        this.flag = flag;
    }
}
