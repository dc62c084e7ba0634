/*
 * serializer() always returns the shared ElementSerializer.INSTANCE.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider {
    public final KSerializer serializer() {
        return ElementSerializer.INSTANCE;
    }
}
