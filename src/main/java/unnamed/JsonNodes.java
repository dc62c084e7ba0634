package unnamed;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

/** Stand-in name (R8) for kotlinx.serialization's JsonElementKt: the members the code calls. */
public final class JsonNodes {
    private JsonNodes() {
    }

    /** element.jsonObject: throws when the element is no object. */
    public static JsonObject asObject(JsonElement element) {
        return JsonElementKt.getJsonObject(element);
    }

    /** element.jsonPrimitive: throws when the element is no primitive. */
    public static JsonPrimitive asPrimitive(JsonElement element) {
        return JsonElementKt.getJsonPrimitive(element);
    }

    /** JsonPrimitive(String). */
    public static JsonPrimitive primitiveOf(String value) {
        return JsonElementKt.JsonPrimitive(value);
    }
}
