package unnamed;

/** firebase-encoders protobuf int encoding (Protobuf.IntEncoding). */
public enum IntEncoding {
    DEFAULT,
    SIGNED,
    FIXED
}
