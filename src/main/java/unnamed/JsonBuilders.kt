package unnamed

import kotlinx.serialization.json.JsonPrimitive

/** Holder of kotlinx-serialization's object builder functions (put of a number). */
object JsonBuilders {
    @JvmStatic
    fun putNumber(fields: JsonFields, key: String, value: Number?) {
        fields.put(JsonPrimitive(value), key)
    }
}
