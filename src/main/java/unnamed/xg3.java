package unnamed;

import android.app.Activity;
import android.content.Context;
import androidx.navigation.NavHostController;
import androidx.navigation.NavigatorProvider;
import androidx.navigation.compose.ComposeNavGraphNavigator;
import androidx.navigation.compose.ComposeNavigator;
import androidx.navigation.compose.DialogNavigator;

/**
 * Kind 2: the root's NavController (rememberNavController's first value) for a context. Kind 23:
 * back on the TV main screen closes the activity (none found: nothing to do).
 */
public final class xg3 implements bx1 {
    public final int kind;
    public final Object target;

    public xg3(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object b() {
        if (kind == 2) {
            return create((Context) target);
        }
        if (kind == 13) {
            throw new UnsupportedOperationException("xg3 kind 13: the scrolling container's overscroll effect read is not in the tree");
        }
        if (target != null) {
            ((Activity) target).finish();
        }
        return vh6.a;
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
