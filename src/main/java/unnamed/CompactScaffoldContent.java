package unnamed;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavHostController;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The compact layout's scaffold content: the main content inside the scaffold's padding, with the
 * same actions the wide layout passes (add a source, pairing, edit a provider).
 */
public final class CompactScaffoldContent implements Function3 {
    private final NavHostController navController;
    private final MutableState route;
    private final State entitled;

    public CompactScaffoldContent(NavHostController navController, MutableState route, State entitled) {
        this.navController = navController;
        this.route = route;
        this.entitled = entitled;
    }

    @Override
    public Object invoke(Object padding, Object composer, Object changed) {
        Modifier modifier = PaddingKt.padding(Modifier.Companion, (PaddingValues) padding);
        AppRoot.renderMainContent(navController, modifier, false, new me(route, 2), new in(navController, entitled, route), new eb(route, 2), (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
