package unnamed;

import kotlinx.serialization.internal.GeneratedSerializer;

/** kotlinx.serialization's GeneratedSerializer under a guessed name. */
public interface PluginSerializer extends GeneratedSerializer {
}
