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

    /** Json { builderAction } on the default configuration. */
    public static Json a(Function1 builderAction) {
        return JsonKt.Json(Json.Default, builderAction);
    }
}
