package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

/** kotlinx.serialization ContextDescriptor (R8 name). */
public interface yn0 extends SerialDescriptor {
}
