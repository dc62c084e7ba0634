package unnamed;

/** kotlinx.serialization's SerialReader (R8 name): the source a StringDecoder reads. */
public interface ByteInput {
}
