package unnamed;

import kotlinx.serialization.internal.GeneratedSerializer;

/** kotlinx.serialization's GeneratedSerializer under its R8 name. */
public interface w02 extends GeneratedSerializer {
}
