package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

/** material3 Icon (na2.a) under the name ChannelInfoContent calls it: the same parameters and masks. */
public final class IconElements {
    private IconElements() {}

    public static void icon(ImageVector icon, String description, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        na2.a(icon, description, modifier, tint, composer, changed, defaults);
    }
}
