/*
 * ThreadLocal whose kind chooses each thread's initial value: a coroutine context built on the
 * calling thread's Looper and Choreographer, a strict GMT date formatter, or a new Random.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Random;

public final class ThreadLocalHolder extends ThreadLocal {

    public final int kind;

    public ThreadLocalHolder(int which) {
        kind = which;
    }

    @Override
    public final Object initialValue() {
        switch (kind) {
            case 0:
                Object dispatcher = UiFrameDispatcher.MAIN;
                Choreographer choreographer1 = Choreographer.getInstance();
                Looper looper = Looper.myLooper();
                kotlin.coroutines.CoroutineContext coroutinecontext;
                // Each thread gets its own UiFrameDispatcher bound to its own Looper, while a
                // thread without a Looper reaches Preconditions3.illegalState.
                if (looper != null) {
                    UiFrameDispatcher frameclock = new UiFrameDispatcher(choreographer1, Handler.createAsync(looper));
                    coroutinecontext = ChainCleaner.plus(frameclock, frameclock.frameClock);
                } else {
                    Preconditions3.illegalState("no Looper on this thread");
                    coroutinecontext = null;
                }
                return coroutinecontext;
            case 1:
                // SimpleDateFormat is not thread-safe, so each thread gets its own formatter;
                // leniency is off, so malformed dates are rejected when parsing.
                DateFormat dateformat = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
                dateformat.setLenient(false);
                dateformat.setTimeZone(TimeZones.GMT);
                return dateformat;
            default:
                return new Random();
        }
    }
}
