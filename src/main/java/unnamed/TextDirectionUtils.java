package unnamed;

import android.text.TextDirectionHeuristic;

import androidx.compose.ui.text.android.TextLayout_androidKt;

/** Holder: Compose text's TextDirectionHeuristic for a text direction constant. */
public final class TextDirectionUtils {
    private TextDirectionUtils() {}

    public static TextDirectionHeuristic toHeuristic(int textDirection) {
        return TextLayout_androidKt.getTextDirectionHeuristic(textDirection);
    }
}
