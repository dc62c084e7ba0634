/*
 * A kotlinx Decoder that can also hand back the current JSON element.
 */
package unnamed;

import kotlinx.serialization.encoding.Decoder;

public interface JsonDecoder extends Decoder, xj0 {
    JsonNode getJsonElement();
}
