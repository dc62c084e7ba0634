package unnamed;

/** okio's ByteString, as the copies name it: an immutable byte sequence (no members are called on it yet). */
public class ByteString {
}
