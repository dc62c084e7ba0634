package unnamed;

/** media3 SeekMap's base: a map from time to position. */
public interface SeekMap {
}
