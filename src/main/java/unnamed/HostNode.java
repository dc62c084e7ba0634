package unnamed;

/** The node a callback holder or request state belongs to (no members are called yet). */
public interface HostNode {
}
