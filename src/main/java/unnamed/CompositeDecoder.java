package unnamed;

/**
 * kotlinx.serialization's CompositeDecoder under the name the array serializer copies use.
 */
public interface CompositeDecoder extends kotlinx.serialization.encoding.CompositeDecoder {
}
