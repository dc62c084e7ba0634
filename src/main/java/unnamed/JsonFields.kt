package unnamed

import java.time.Instant
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

// Lenient readers for provider JSON: panels send the same field as a number or as a string.

/** A string or number field as text; null when missing, JSON null or not a value. */
fun JsonObject.getStringValue(key: String): String? =
    (this[key] as? JsonPrimitive)?.takeUnless { it is kotlinx.serialization.json.JsonNull }?.content

/** A number field, or a string holding one; null otherwise. */
fun JsonObject.getIntValue(key: String): Int? =
    getStringValue(key)?.trim()?.let { it.toIntOrNull() ?: it.toDoubleOrNull()?.toInt() }

/** The backdrop pictures: an array of URLs or a single one. */
fun JsonObject.stringList(key: String = "backdrop_path"): List<String> =
    when (val value = this[key]) {
        is JsonArray -> value.mapNotNull { (it as? JsonPrimitive)?.content?.takeIf(String::isNotBlank) }
        is JsonPrimitive -> listOfNotNull(getStringValue(key)?.takeIf(String::isNotBlank))
        else -> emptyList()
    }

/** An Xtream date (exp_date, added): epoch seconds, or an ISO instant; null otherwise. */
fun String?.parseInstant(): Instant? {
    val text = this?.trim()?.takeIf { it.isNotEmpty() } ?: return null
    text.toLongOrNull()?.let { return Instant.ofEpochSecond(it) }
    return runCatching { Instant.parse(text) }.getOrNull()
}

/** The fields of a JSON object being built (kotlinx's object builder under its R8 name), in order. */
class JsonFields(@Suppress("UNUSED_PARAMETER") kind: Int) {
    @JvmField
    val content = LinkedHashMap<String, JsonElement>()

    fun put(value: JsonElement, key: String) {
        content[key] = value
    }
}
