package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.CheckKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** R8 holder of material icons: x the watched mark. */
public final class gt6 {
    private gt6() {
    }

    public static ImageVector x() {
        return CheckKt.getCheck(Icons.Rounded.INSTANCE);
    }
}
