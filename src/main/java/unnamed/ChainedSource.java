package unnamed;

/** What a CodecWrapper of kind 2 holds (no members are called). */
public interface ChainedSource {
}
