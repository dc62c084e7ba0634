package unnamed;

/** Compose's ColorProducer as the copies implement it: the colour as a packed value. */
public interface LongProvider {
    long resolveLength();
}
