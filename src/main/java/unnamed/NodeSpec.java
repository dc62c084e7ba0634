package unnamed;

/** What a tree node key is made from. */
public interface NodeSpec {
}
