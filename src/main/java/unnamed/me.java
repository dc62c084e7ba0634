package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/**
 * Sets the root's route: kinds 4 and 5 (back from the Xtream / playlist setup) and 2 (add a source
 * from the main layout) show the first-run choice again; kind 1 (a provider's edit screen closed)
 * returns to the main layout.
 */
public final class me implements bx1 {
    private final MutableState route;
    private final int kind;

    public me(MutableState route, int kind) {
        this.route = route;
        this.kind = kind;
    }

    @Override
    public Object b() {
        route.setValue(kind == 1 ? "none" : "welcome");
        return Unit.INSTANCE;
    }
}
