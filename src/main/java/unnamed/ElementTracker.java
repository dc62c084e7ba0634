package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

/** kotlinx.serialization ElementMarker: which elements of a descriptor were read, and what to do with an absent one. */
public final class ElementTracker {
    public final SerialDescriptor descriptor;
    public final MethodRef readIfAbsent;

    public ElementTracker(SerialDescriptor descriptor, MethodRef readIfAbsent) {
        this.descriptor = descriptor;
        this.readIfAbsent = readIfAbsent;
    }
}
