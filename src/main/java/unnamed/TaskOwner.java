package unnamed;

/** What a CodecWrapper of kind 5 holds (no members are called). */
public interface TaskOwner {
}
