package unnamed;

import androidx.navigation.NavHostController;

/** Kind 29: the NavController saver's save step: the controller's saved state (a Bundle, or null). */
public final class ki0 implements rx1 {
    public ki0(int kind) {}

    @Override
    public Object i(Object scope, Object navController) {
        return ((NavHostController) navController).saveState();
    }
}
