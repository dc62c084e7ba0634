package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

/** kotlinx.serialization SerialDescriptorForNullable (R8 name): wraps the original descriptor a. */
public abstract class ie5 implements SerialDescriptor {
    public SerialDescriptor a;
}
