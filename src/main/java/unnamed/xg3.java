package unnamed;

import android.content.Context;
import androidx.navigation.NavHostController;
import androidx.navigation.NavigatorProvider;
import androidx.navigation.compose.ComposeNavGraphNavigator;
import androidx.navigation.compose.ComposeNavigator;
import androidx.navigation.compose.DialogNavigator;

/** Kind 2: the root's NavController (rememberNavController's first value). */
public final class xg3 implements bx1 {
    private final Context context;

    public xg3(int kind, Context context) {
        this.context = context;
    }

    @Override
    public Object b() {
        return create(context);
    }

    /** A NavHostController with the Compose graph, destination and dialog navigators. */
    static NavHostController create(Context context) {
        NavHostController navController = new NavHostController(context);
        NavigatorProvider provider = navController.getNavigatorProvider();
        provider.addNavigator(new ComposeNavGraphNavigator(provider));
        provider.addNavigator(new ComposeNavigator());
        provider.addNavigator(new DialogNavigator());
        return navController;
    }
}
