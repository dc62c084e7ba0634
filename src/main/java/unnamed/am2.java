package unnamed;

import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

/** Holder (R8 name) for kotlinx.serialization.json.JsonKt: only the members the code calls. */
public final class am2 {
    private am2() {}

    /** Json { builderAction } on the default configuration. */
    public static Json a(Function1 builderAction) {
        return JsonKt.Json(Json.Default, builderAction);
    }
}
