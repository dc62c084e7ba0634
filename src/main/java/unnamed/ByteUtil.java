package unnamed;

/** Base of the kinds a StreamRequest can have (LiveSource, …); R8 named it after byte helpers. */
public abstract class ByteUtil {
}
