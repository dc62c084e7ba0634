package unnamed

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/** Holder (R8 name) of kotlinx.serialization's JsonElement accessors, as ProviderLoader calls them. */
object JsonElements {
    /** The codec's configuration (read and unused where the accessors were inlined). */
    @JvmField
    val settings: JsonSettings = JsonCodec.DEFAULT.configuration

    @JvmStatic
    fun asObject(element: JsonElement): JsonObject = element.jsonObject

    @JvmStatic
    fun asPrimitive(element: Any?): JsonPrimitive = (element as JsonElement).jsonPrimitive

    /** kotlinx's error for an element of another kind than [expected]. */
    @JvmStatic
    fun typeMismatch(element: JsonElement, expected: String): Nothing =
        throw IllegalArgumentException("Element ${element::class} is not a $expected")
}

/** ImportSummary's reader of a count field (ProviderLoader): 0 when it is missing or no number. */
object ImportSummaryCompanion {
    @JvmStatic
    fun readCount(fields: JsonObject, key: String): Int = (fields[key] as? JsonPrimitive)?.intOrNull ?: 0
}
