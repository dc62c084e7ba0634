/*
 * Applies font variation settings to a TextView so that it applies them even when the string is
 * unchanged; it also holds a static Paint slot and a 30-entry LruCache.
 */
package unnamed;

import android.graphics.Paint;
import android.widget.TextView;
import androidx.collection.LruCache;

import java.util.Objects;

public abstract class FontVariationHelper {

    public static Paint paint;
    public static final LruCache cache = new LruCache(30);

    public static void applyFontVariation(TextView textView, String str) {
        // Clear first so that an unchanged value is still applied again.
        if (Objects.equals(textView.getFontVariationSettings(), str)) {
            textView.setFontVariationSettings("");
        }
        textView.setFontVariationSettings(str);
    }
}
