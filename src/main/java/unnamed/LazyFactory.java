package unnamed;

import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

/** Holder for kotlinx.serialization's Json { … } builder function: only the members the code calls. */
public final class LazyFactory {
    private LazyFactory() {}

    public static Json create(Function1 builderAction) {
        return JsonKt.Json(Json.Default, builderAction);
    }
}
