package unnamed;

import android.content.Context;
import android.os.Bundle;
import androidx.navigation.NavHostController;

/** Kind 12: the NavController saver's restore step: a new controller (xg3) given the saved state. */
public final class zs2 implements dx1 {
    private final Context context;

    public zs2(int kind, Context context) {
        this.context = context;
    }

    @Override
    public Object a(Object saved) {
        NavHostController navController = xg3.create(context);
        navController.restoreState((Bundle) saved);
        return navController;
    }
}
