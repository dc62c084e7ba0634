/*
 * Decoding interface for reading the elements of one structured value, addressed by descriptor and
 * element index, with one typed read method per value kind. Some reads take a SerialDescriptor and
 * others a DescriptorRef. It uses kotlinx.serialization types, so a caller reads elements with the
 * matching typed methods and closes the structure with endStructure.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;

public interface ElementDecoder {
    DecoderModule getDecoderModule();

    Decoder decodeInlineElement(DescriptorRef descriptor, int index);

    boolean decodeBooleanElement(SerialDescriptor serialDescriptor, int index);

    String decodeStringElement(SerialDescriptor serialDescriptor, int index);

    int decodeElementIndex(SerialDescriptor serialDescriptor);

    long decodeLongElement(SerialDescriptor serialDescriptor, int index);

    void endStructure(SerialDescriptor serialDescriptor);

    char decodeCharElement(DescriptorRef descriptor, int index);

    /**
     * previousValue passes whatever value is already held for the element along to the
     * implementation together with the serializer to use.
     */
    Object decodeSerializableElement(SerialDescriptor serialDescriptor, int index, KSerializer kSerializer, Object previousValue);

    float decodeFloatElement(DescriptorRef descriptor, int index);

    double decodeDoubleElement(SerialDescriptor serialDescriptor, int index);

    Object decodeNullableSerializableElement(SerialDescriptor serialDescriptor, int index, KSerializer kSerializer, Object previousValue);

    byte decodeByteElement(DescriptorRef descriptor, int index);

    short decodeShortElement(DescriptorRef descriptor, int index);

    int decodeIntElement(SerialDescriptor serialDescriptor, int index);
}
