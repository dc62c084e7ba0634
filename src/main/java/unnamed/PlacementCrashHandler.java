package unnamed;

import android.content.SharedPreferences;

/**
 * The crash hook of the surface placement: a crash while a LAYER start is unconfirmed makes the
 * next start resize, then the handler that was there before runs.
 */
public final class PlacementCrashHandler implements Thread.UncaughtExceptionHandler {
    public final Thread.UncaughtExceptionHandler previous;
    public final st5 state;

    public PlacementCrashHandler(Thread.UncaughtExceptionHandler previous, st5 state) {
        this.previous = previous;
        this.state = state;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable error) {
        final SharedPreferences preferences = (SharedPreferences) state.a.d;
        if (preferences.getBoolean("layer_attempt_pending", false)) {
            preferences.edit().putBoolean("fallback_forced", true).commit();
            state.a.l(false);
        }
        if (previous != null) {
            previous.uncaughtException(thread, error);
        }
    }
}
