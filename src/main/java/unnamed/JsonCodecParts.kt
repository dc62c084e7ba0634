@file:OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)

package unnamed

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.ClassDiscriminatorMode
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement

// The parts of kotlinx.serialization's Json (R8 names) that the JsonCodec copy calls: only the members called,
// the reading and writing handed on to the real kotlinx.serialization Json built from the copy's settings.

/** kotlinx's ClassDiscriminatorMode. */
enum class DiscriminatorMode(val real: ClassDiscriminatorMode) {
    NONE(ClassDiscriminatorMode.NONE),
    ALL_JSON_OBJECTS(ClassDiscriminatorMode.ALL_JSON_OBJECTS),
    POLYMORPHIC(ClassDiscriminatorMode.POLYMORPHIC)
}

/** kotlinx's JsonConfiguration, with the fields R8 kept (pretty printing is off in every instance built). */
class JsonSettings(
    @JvmField val encodeDefaults: Boolean,
    @JvmField val ignoreUnknownKeys: Boolean,
    @JvmField val isLenient: Boolean,
    @JvmField val allowStructuredMapKeys: Boolean,
    @JvmField val explicitNulls: Boolean,
    @JvmField val prettyPrintIndent: String,
    @JvmField val classDiscriminator: String,
    @JvmField val useAlternativeNames: Boolean,
    @JvmField val classDiscriminatorMode: DiscriminatorMode
) {
    @JvmField val prettyPrint: Boolean = false

    /** The real Json with these settings. */
    val json: Json by lazy {
        Json {
            encodeDefaults = this@JsonSettings.encodeDefaults
            ignoreUnknownKeys = this@JsonSettings.ignoreUnknownKeys
            isLenient = this@JsonSettings.isLenient
            allowStructuredMapKeys = this@JsonSettings.allowStructuredMapKeys
            explicitNulls = this@JsonSettings.explicitNulls
            prettyPrint = this@JsonSettings.prettyPrint
            if (this@JsonSettings.prettyPrint) prettyPrintIndent = this@JsonSettings.prettyPrintIndent
            classDiscriminator = this@JsonSettings.classDiscriminator
            useAlternativeNames = this@JsonSettings.useAlternativeNames
            classDiscriminatorMode = this@JsonSettings.classDiscriminatorMode.real
        }
    }
}

/** kotlinx's SerializersModule. */
abstract class SerializerRegistry

/** kotlinx's EmptySerializersModule. */
object EmptyModule : SerializerRegistry()

/** kotlinx's Json.Default (JsonImpl). */
class DefaultJsonCodec(configuration: JsonSettings, module: SerializerRegistry) : JsonCodec(configuration, module)

/** kotlinx's WriteMode. */
enum class StructureMode {
    OBJ, LIST, MAP, POLY_OBJ;

    companion object {
        /** The enum's entries as kotlin's AbstractList (size is getSize to Java, as the copy calls it). */
        @JvmField
        val ENTRIES: AbstractList<StructureMode> = object : AbstractList<StructureMode>() {
            override val size: Int get() = entries.size

            override fun get(index: Int): StructureMode = entries[index]
        }
    }
}

/** kotlinx's AbstractJsonLexer: the source and how far it was read. */
abstract class BaseLexer(@JvmField val source: String) {
    @JvmField var position: Int = 0

    /** The whole source, which the real Json reads at once. */
    fun consumeAll(): String {
        position = source.length
        return source
    }

    /** expectEof: nothing but whitespace after the value. */
    fun expectEnd() {
        if (source.substring(position).isNotBlank()) {
            throw IllegalArgumentException("Expected EOF after parsing, but had ${source.substring(position)} instead")
        }
    }
}

/** kotlinx's StringJsonLexer. */
class TextLexer(source: String) : BaseLexer(source)

/** kotlinx's StreamingJsonDecoder: decodes the lexer's value with the real Json. */
class JsonStreamDecoder(
    private val codec: JsonCodec,
    @Suppress("unused") private val mode: StructureMode,
    private val lexer: BaseLexer,
    @Suppress("unused") private val descriptor: SerialDescriptor,
    @Suppress("unused") private val discriminatorHolder: Any?
) {
    fun decodeValue(deserializer: DeserializationStrategy<Any?>): Any? =
        codec.configuration.json.decodeFromString(deserializer, lexer.consumeAll())
}

/** kotlinx's JsonToStringWriter: a char buffer taken from CharBufferPool and handed back on release. */
class Sink(@Suppress("unused") kind: Int, @Suppress("unused") flag: Boolean) {
    @JvmField var buffer: CharArray = CharArray(128)
    private var size = 0

    fun write(text: String) {
        if (size + text.length > buffer.size) {
            buffer = buffer.copyOf(maxOf(size + text.length, buffer.size * 2))
        }
        text.toCharArray(buffer, size)
        size += text.length
    }

    /** print: the text as it is (JsonToStringWriter.write). */
    fun print(text: String) = write(text)

    override fun toString(): String = String(buffer, 0, size)

    fun release() {
        CharBufferPool.release(buffer)
    }
}

/** kotlinx's ArrayDeque of pooled arrays. */
class ObjectDeque : java.util.ArrayDeque<Any?>()

/** kotlinx's CharArrayPool: pooled buffers, up to 16K chars in all. */
object CharBufferPool {
    @JvmField val arrays = ObjectDeque()
    @JvmField var charCount = 0

    fun release(array: CharArray) {
        synchronized(this) {
            if (charCount + array.size < 16384) {
                charCount += array.size
                arrays.addLast(array)
            }
        }
    }
}

/** kotlinx's Composer: writes to a Sink. */
open class TextComposer(@JvmField val sink: Sink) {
    /** printQuoted: the text as a quoted JSON string (the real JsonPrimitive's quoting). */
    open fun write(text: String) {
        sink.write(kotlinx.serialization.json.JsonPrimitive(text).toString())
    }
}

/** kotlinx's ComposerWithPrettyPrint. */
class IndentingComposer(sink: Sink, @Suppress("unused") codec: JsonCodec) : TextComposer(sink)

/** kotlinx's StreamingJsonEncoder: encodes a value with the real Json into the composer's sink. */
class JsonStreamEncoder(
    private val composer: TextComposer,
    private val codec: JsonCodec,
    @Suppress("unused") private val mode: StructureMode,
    @Suppress("unused") private val modeReuseCache: Array<JsonStreamEncoder?>
) {
    fun encodeValue(serializer: SerializationStrategy<Any?>, value: Any?) {
        composer.sink.write(codec.configuration.json.encodeToString(serializer, value))
    }
}

/**
 * kotlinx's JsonElementSerializer for the copy's JsonNode tree. The tree's node copies
 * (ReadOnlyJsonObject, …) are held out, so there is nothing to decode into yet: it throws.
 */
object JsonNodeSerializer : KSerializer<Any?> {
    override val descriptor: SerialDescriptor = JsonElement.serializer().descriptor

    override fun deserialize(decoder: Decoder): Any? =
        throw UnsupportedOperationException("JsonNode's tree copies are held out")

    override fun serialize(encoder: Encoder, value: Any?) =
        throw UnsupportedOperationException("JsonNode's tree copies are held out")
}
