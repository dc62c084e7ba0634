package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.navigation.NavHostController;
import kotlin.Unit;

/**
 * AppRoot::openPairing for the main layout: the pairing destination when entitled, otherwise the
 * purchase screen in front of it (it then continues to gopairing).
 */
public final class in extends cy1 implements bx1 {
    private final NavHostController navController;
    private final State entitled;
    private final MutableState route;

    public in(NavHostController navController, State entitled, MutableState route) {
        super(0, AppRoot.class, "openPairing", "openPairing(Landroidx/navigation/NavHostController;Landroidx/compose/runtime/State;Landroidx/compose/runtime/MutableState;)V", 0);
        this.navController = navController;
        this.entitled = entitled;
        this.route = route;
    }

    @Override
    public Object b() {
        if (Boolean.TRUE.equals(entitled.getValue())) {
            navController.navigate("pairing");
        } else {
            AppRoot.setPurchaseRoute(entitled, route, "gopairing");
        }
        return Unit.INSTANCE;
    }
}
