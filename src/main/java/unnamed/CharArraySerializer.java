/*
 * Serializes char arrays element by element. writeContent emits each char after its index.
 * Decoding goes through a CharArrayBuilder that toBuilder seeds from an existing array and
 * readElement appends to, decoding each char with the shared descriptor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class CharArraySerializer extends PrimitiveArraySerializer {
  public static final CharArraySerializer INSTANCE = new CharArraySerializer(CharSerializer.INSTANCE);

  public CharArraySerializer(KSerializer serializer) {
    super(serializer);
  }

  @Override
  public final int collectionSize(Object content) {
    // Null content throws a NullPointerException instead of reporting size zero.
    if(((char[])content) != null) {
      return ((char[])content).length;
    }
    throw null;
  }

  @Override
  public final void readElement(CompositeDecoder decoder, int index, Object builderObject) {
    CharArrayBuilder builder = (CharArrayBuilder)builderObject;
    builder.getClass();
    char value = decoder.decodeCharElement(descriptor, index);
    // Capacity is ensured before the write so position indexes a slot inside buffer; position then
    // advances by one per decoded char.
    ArrayBuilders.ensureCapacity(builder);
    builder.buffer[builder.position++] = value;
  }

  @Override
  public final Object toBuilder(Object content) {
    if(((char[])content) != null) {
      CharArrayBuilder builder = new CharArrayBuilder();
      builder.buffer = (char[])content;
      // Position starts at the existing length, so later readElement calls append after the prior
      // contents.
      builder.position = ((char[])content).length;
      // reserve the initial capacity
      builder.ensureCapacity(10);
      return builder;
    }
    throw null;
  }

  @Override
  public final Object empty() {
    return new char[0];
  }

  @Override
  public final void writeContent(CompositeEncoder encoder, Object content, int size) {
    char[] chars = (char[])content;
    encoder.getClass();
    for(int index = 0; index < size; index++) {
      encoder.encodeElement(descriptor, index);
      encoder.encodeChar(chars[index]);
    }
  }
}
