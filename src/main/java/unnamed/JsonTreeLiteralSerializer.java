package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonPrimitive;

/**
 * kotlinx's JsonLiteralSerializer (package-private there), as the JsonPrimitive serializer copy writes a literal:
 * the real JsonPrimitive serializer, which hands a literal on to it.
 */
public final class JsonTreeLiteralSerializer {
    public static final KSerializer INSTANCE = JsonPrimitive.Companion.serializer();

    private JsonTreeLiteralSerializer() {
    }
}
