package unnamed;

/** A post-quantum parameter set (R8 name): what a key's parameters refer to. */
public interface PacketHeader {
}
