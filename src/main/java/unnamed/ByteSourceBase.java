package unnamed;

/** Base of the media byte readers (media3 DataReader's supertype). */
public interface ByteSourceBase {
}
