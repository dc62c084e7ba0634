package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/** The purchase screen's onContinue: goes on to the choice it stood in front of (the route target). */
public final class gn implements bx1 {
    private final String target;
    private final MutableState route;

    public gn(String target, MutableState route, int kind) {
        this.target = target;
        this.route = route;
    }

    @Override
    public Object b() {
        route.setValue(target);
        return Unit.INSTANCE;
    }
}
