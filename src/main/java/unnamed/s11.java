package unnamed;

/** Compose's DelegatableNode under its R8 name (no members of its own are called yet). */
public interface s11 {
}
