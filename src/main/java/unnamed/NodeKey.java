package unnamed;

/** Key of a SpecFactory's node (no members of its own are called). */
public class NodeKey {
}
