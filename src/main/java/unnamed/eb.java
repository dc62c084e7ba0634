package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/**
 * Opens a provider's edit screen from the main layout: (type, id) becomes the route manage:type:id. Kind 6: the
 * channel diagnostics' details close button (the composer and changed flags), clearing the selection (route).
 */
public final class eb implements rx1 {
    private final MutableState route;
    private final int kind;

    public eb(MutableState route, int kind) {
        this.route = route;
        this.kind = kind;
    }

    @Override
    public Object i(Object type, Object id) {
        if (kind == 6) {
            ChannelDiagnosticsParts.closeButton(route, (androidx.compose.runtime.Composer) type);
            return Unit.INSTANCE;
        }
        route.setValue("manage:" + type + ":" + id);
        return Unit.INSTANCE;
    }
}
