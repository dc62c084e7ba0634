package unnamed;

import android.content.SharedPreferences;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/**
 * AppRoot::markWelcomeDone bound to the root's preferences and route: the onDone of the source
 * setups (kind 3 Xtream, 0 playlist), of the purchase screen (1) and the first-run skip (2).
 */
public final class hn extends cy1 implements bx1 {
    private final SharedPreferences preferences;
    private final MutableState route;

    public hn(SharedPreferences preferences, MutableState route, int kind) {
        super(0, AppRoot.class, "markWelcomeDone", "markWelcomeDone(Landroidx/compose/runtime/MutableState;Landroid/content/SharedPreferences;)V", 0);
        this.preferences = preferences;
        this.route = route;
    }

    @Override
    public Object b() {
        AppRoot.markWelcomeDone(route, preferences);
        return Unit.INSTANCE;
    }
}
