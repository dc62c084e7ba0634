package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** The composable DelegatingAction restarts: drawn with its config, enabled state, modifier and two colours. */
public interface Delegate {
    void render(Config config, boolean enabled, Modifier modifier, long color, long contentColor, Composer composer, int changed, int defaults);
}
