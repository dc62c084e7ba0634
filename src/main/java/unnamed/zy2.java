package unnamed;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;

public final class zy2 {
    private zy2() {}

    /** activity-compose BackHandler(enabled, onBack). */
    public static void a(boolean enabled, Function0 onBack, Composer composer, int changed, int defaults) {
        BackHandlerKt.BackHandler(enabled, onBack, composer, changed, defaults);
    }

    /** Modifier.clip(shape). */
    public static Modifier q(Modifier modifier, Shape shape) {
        return ClipKt.clip(modifier, shape);
    }
}
