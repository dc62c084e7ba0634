package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/** Opens a provider's edit screen from the main layout: (type, id) becomes the route manage:type:id. */
public final class eb implements rx1 {
    private final MutableState route;

    public eb(MutableState route, int kind) {
        this.route = route;
    }

    @Override
    public Object i(Object type, Object id) {
        route.setValue("manage:" + type + ":" + id);
        return Unit.INSTANCE;
    }
}
