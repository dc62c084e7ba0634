package unnamed;

/** Compose's TraversableNode under its R8 name (no members called). */
public interface qe6 {
}
