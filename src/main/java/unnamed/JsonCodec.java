/*
 * Holds JSON settings and a serializer registry and converts between strings and values with them.
 * decodeFromString runs a JsonStreamDecoder over a TextLexer, then has the lexer check for end of
 * input. encodeToString writes through a JsonStreamEncoder into a Sink whose char buffer comes
 * from the shared CharBufferPool and is handed back by release in a finally block. DEFAULT pairs
 * fixed settings with an empty module.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

public abstract class JsonCodec {
    public final JsonSettings configuration;
    public final SerializerRegistry module;
    public final MultiTypeHolder charBufferPool;

    public static final DefaultJsonCodec DEFAULT = new DefaultJsonCodec(
            new JsonSettings(false, false, false, false, true, "    ", "type", true, DiscriminatorMode.POLYMORPHIC),
            EmptyModule.INSTANCE);

    public JsonCodec(JsonSettings conf, SerializerRegistry module) {
        this.configuration = conf;
        this.module = module;
        this.charBufferPool = new MultiTypeHolder(9);
    }

    public final Object decodeFromString(String string, KSerializer deserializer) {
        BaseLexer lexer = new TextLexer(string);
        SerialDescriptor descriptor = deserializer.getDescriptor();
        StructureMode mode = StructureMode.OBJ;
        Object result = new JsonStreamDecoder(this, mode, lexer, descriptor, null).decodeValue(deserializer);
        // Runs only after the whole top-level value is decoded, so the lexer is checked at the
        // point where input should be exhausted.
        lexer.expectEnd();
        return result;
    }

    public final String encodeToString(KSerializer serializer, Object value) {
        Sink sink = new Sink(5, false);
        // Reuse a pooled char buffer when one is available.
        CharBufferPool pool = CharBufferPool.INSTANCE;
        char[] pooled;
        // Removing the last array and subtracting its length from charCount happen together under
        // the pool's lock.
        synchronized (pool) {
            ObjectDeque arrays = pool.arrays;
            boolean empty = arrays.isEmpty();
            pooled = null;
            char[] last = (char[]) (empty ? null : arrays.removeLast());
            if (last != null) {
                pool.charCount -= last.length;
                pooled = last;
            }
        }
        // With an empty pool a fresh 128-char buffer is used.
        sink.buffer = pooled == null ? new char[128] : pooled;
        try {
            StructureMode mode = StructureMode.OBJ;
            // One slot for each StructureMode entry.
            JsonStreamEncoder[] modeReuseCache = new JsonStreamEncoder[StructureMode.ENTRIES.getSize()];
            // prettyPrint picks the indenting composer; otherwise the plain TextComposer writes
            // the output.
            TextComposer composer = this.configuration.prettyPrint
                    ? new IndentingComposer(sink, this)
                    : new TextComposer(sink);
            new JsonStreamEncoder(composer, this, mode, modeReuseCache).encodeValue(serializer, value);
            return sink.toString();
        } finally {
            // In finally, so the sink is released even when encoding throws.
            sink.release();
        }
    }

    public final JsonNode parseToElement(String string) {
        // Decodes into the generic node tree through JsonNodeSerializer.
        return (JsonNode) decodeFromString(string, JsonNodeSerializer.INSTANCE);
    }
}
