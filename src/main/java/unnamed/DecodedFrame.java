package unnamed;

/** A decoded frame put into a frame cache. */
public interface DecodedFrame {
}
