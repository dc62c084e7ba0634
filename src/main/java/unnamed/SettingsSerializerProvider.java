/*
 * serializer() always returns the object held in om2.a.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SettingsSerializerProvider {
    public final KSerializer serializer() {
        return om2.a;
    }
}
