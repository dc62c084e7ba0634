package unnamed;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class zy2 {
    /** UiUtils.createDefaultModifier's shape (w) and height (x): their values are not in the tree. */
    public static ov1 w;
    public static float x;

    private zy2() {}

    /** activity-compose BackHandler(enabled, onBack). */
    public static void a(boolean enabled, Function0 onBack, Composer composer, int changed, int defaults) {
        BackHandlerKt.BackHandler(enabled, onBack, composer, changed, defaults);
    }

    /** Modifier.clip(shape). */
    public static Modifier q(Modifier modifier, Shape shape) {
        return ClipKt.clip(modifier, shape);
    }

    /** rememberScrollState() (initial 0). */
    public static ScrollState U(Composer composer) {
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    /** Modifier.verticalScroll(state) when vertical, else Modifier.horizontalScroll(state). */
    public static Modifier V(Modifier modifier, ScrollState state, boolean vertical) {
        return vertical ? ScrollKt.verticalScroll(modifier, state, true, (FlingBehavior) null, false)
                : ScrollKt.horizontalScroll(modifier, state, true, (FlingBehavior) null, false);
    }

    /** material3 IconButton(onClick) { content }; modifier, enabled flag, colours and shape keep their defaults. */
    public static void d(int changed, Function2 content, Function0 onClick, Composer composer, Modifier modifier, Object colors,
            Object interactionSource, boolean enabled) {
        IconButtonKt.IconButton(onClick, null, false, null, null, null, content, composer, 0, 62);
    }

    /** A tab's placeholder while its content is not ready (state): the tab's icon. */
    public static void k(ug3 state, hv0 icon, Modifier modifier, Composer composer, int changed) {
        na2.a(icon.c, null, modifier, 0L, composer, 0, 8);
    }

    /** The key the Live tab remembers a chosen channel by: its channel key, else its name. */
    public static String o(Channel channel) {
        String key = channel.getChannelKey();
        return key != null ? key : channel.name;
    }
}
