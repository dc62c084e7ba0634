@file:OptIn(ExperimentalSerializationApi::class, SealedSerializationApi::class)

package unnamed

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedSerializationApi
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.listSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.json.JsonArray

/*
 * The types kotlinx's JsonArraySerializer copy (`ListSerializer`) uses, handing on to kotlinx.serialization.
 */

/** JsonArrayDescriptor: the real JsonArray's descriptor (a list of JSON elements). */
object ListDescriptor : SerialDescriptor by JsonArray.serializer().descriptor

/** kotlinx's JsonArray as the copy makes it: the decoded elements, as a list. */
class SerializedList(content: List<Any?>) : List<Any?> by content

/** ListSerializer(element) as the copy decodes with it. */
class ListDecoder(private val element: KSerializer<*>) {
    fun decode(decoder: Decoder): Any? = ListSerializer(element).deserialize(decoder)
}

/** ArrayListClassDesc: the descriptor of a list of [element]. */
class ListEncoderDescriptor(element: SerialDescriptor) : SerialDescriptor by listSerialDescriptor(element)
