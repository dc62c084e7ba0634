package unnamed;

/** kotlinx.serialization SerialDescriptor, as the element decoder copy types it. */
public interface DescriptorRef {
}
