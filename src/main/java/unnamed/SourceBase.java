/*
 * Static helpers that read an int, a string, or the fixed backdrop_path string list out of a
 * kotlinx JsonObject by handing on to JsonFieldsKt's readers.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.json.JsonObject;

/** The item parsers' field readers (see JsonFields.kt). */
public final class SourceBase {
    public static Integer optInt(JsonObject obj, String key) {
        return JsonFieldsKt.getIntValue(obj, key);
    }

    public static String optString(JsonObject obj, String key) {
        return JsonFieldsKt.getStringValue(obj, key);
    }

    /** The backdrop_path list. */
    public static List optList(JsonObject obj) {
        return JsonFieldsKt.stringList(obj, "backdrop_path");
    }
}
