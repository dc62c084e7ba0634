package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

/** material3 Icon under the name the replay label calls it: hands on to {@link IconElements#icon}. */
public final class IconComposable {
    private IconComposable() {}

    public static void icon(ImageVector icon, String description, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        IconElements.icon(icon, description, modifier, tint, composer, changed, defaults);
    }
}
