package unnamed

import kotlinx.serialization.json.JsonPrimitive

/** Holder of kotlinx-serialization's JsonPrimitive factory. */
object JsonPrimitives {
    @JvmStatic
    fun of(value: String?): JsonPrimitive = JsonPrimitive(value)
}
