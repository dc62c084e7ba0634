package unnamed;

import android.os.Handler;
import android.os.Looper;
import kotlin.Lazy;
import kotlin.LazyKt;

/** accompanist's DrawablePainter main-thread handler (MAIN_HANDLER by lazy): schedules a drawable's frames. */
public final class MainHandler {
    public static final Lazy handler = LazyKt.lazy(() -> new Handler(Looper.getMainLooper()));

    private MainHandler() {}
}
