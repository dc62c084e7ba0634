package unnamed;

/** A payload a stream connection sends. */
public interface PayloadBuffer {
}
