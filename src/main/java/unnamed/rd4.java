/*
 * Subclasses the plugin-generated serial descriptor so callers add each element by name, with its
 * optional flag, through l; elements are indexed in call order.
 */
package unnamed;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/** The plugin-generated descriptor (R8 name); l adds one element. */
public final class rd4 extends PluginGeneratedSerialDescriptor {
    public rd4(String serialName, GeneratedSerializer generatedSerializer, int elementsCount) {
        super(serialName, generatedSerializer, elementsCount);
    }

    public final void l(String name, boolean isOptional) {
        addElement(name, isOptional);
    }
}
