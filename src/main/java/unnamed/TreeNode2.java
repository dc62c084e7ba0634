package unnamed;

/** Base of the tree node keys: a key equals another of its class made from an equal spec. */
public abstract class TreeNode2 {
    public final NodeSpec spec;

    public TreeNode2(NodeSpec spec) {
        this.spec = spec;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TreeNode2 && other.getClass() == getClass()
                && java.util.Objects.equals(spec, ((TreeNode2) other).spec);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(spec);
    }
}
