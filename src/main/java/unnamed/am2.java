package unnamed;

import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

/** Holder (R8 name) for kotlinx.serialization.json.JsonKt: only the members the code calls. */
public final class am2 {
    /** androidx's saved state: no valid state under the key. */
    public static void N(String key) {
        throw new IllegalArgumentException("No valid saved state was found for the key '" + key + "'.");
    }

    private am2() {}

    /** Compose's findParagraphStart: the index after the last line break before offset, or 0. */
    public static int D(String text, int offset) {
        for (int index = offset - 1; index > 0; index--) {
            if (text.charAt(index - 1) == '\n') {
                return index;
            }
        }
        return 0;
    }

    /** Compose's findParagraphEnd: the index of the first line break after offset, or the length. */
    public static int C(String text, int offset) {
        for (int index = offset + 1; index < text.length(); index++) {
            if (text.charAt(index) == '\n') {
                return index;
            }
        }
        return text.length();
    }

    /** Json { builderAction } on the default configuration. */
    public static Json a(Function1 builderAction) {
        return JsonKt.Json(Json.Default, builderAction);
    }
}
