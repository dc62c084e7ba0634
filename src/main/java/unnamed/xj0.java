package unnamed;

/** kotlinx.serialization CompositeDecoder (R8 name), a supertype of the JSON decoder copy. */
public interface xj0 {
}
