package unnamed;

import android.text.BoringLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;

/** Holder: Compose text's API 33 BoringLayout.isBoring with a text direction (BoringLayoutFactory33, not public). */
public final class BoringLayoutCompat {
    private BoringLayoutCompat() {}

    public static BoringLayout.Metrics isBoring(CharSequence text, TextPaint paint, TextDirectionHeuristic heuristic) {
        return BoringLayout.isBoring(text, paint, heuristic, false, null);
    }
}
