package unnamed;

import android.content.SharedPreferences;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The root's start effect (kind 0, keyed by the app object): on a first run (no welcome_done in
 * the onboarding preferences) the route becomes welcome, the first-run choice. It does its work
 * at once and does not suspend.
 */
public final class jn implements rx1 {
    private final qm app;
    private final SharedPreferences preferences;
    private final MutableState route;

    public jn(qm app, SharedPreferences preferences, MutableState route, Continuation continuation, int kind) {
        this.app = app;
        this.preferences = preferences;
        this.route = route;
    }

    @Override
    public Object i(Object scope, Object continuation) {
        if (!preferences.getBoolean("welcome_done", false)) {
            route.setValue("welcome");
        }
        return Unit.INSTANCE;
    }
}
