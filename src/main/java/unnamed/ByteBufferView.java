package unnamed;

/** A view on the bytes of a payload. */
public interface ByteBufferView {
}
