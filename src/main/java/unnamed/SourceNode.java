package unnamed;

/** The node a NodeSource holds (no members of its own are called yet). */
public class SourceNode {
}
