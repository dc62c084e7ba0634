package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * kotlinx.serialization's CompositeEncoder under the name the array serializer copies use, with the
 * encoder members they call besides (AbstractEncoder's encodeElement, Encoder's encodeChar).
 */
public interface CompositeEncoder extends kotlinx.serialization.encoding.CompositeEncoder {
    boolean encodeElement(SerialDescriptor descriptor, int index);

    void encodeChar(char value);

    void encodeIntElement(int index, int value, SerialDescriptor descriptor);
}
