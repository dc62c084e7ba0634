/*
 * Key type that leaves equality to TreeNode2 but matches only other PairKey objects, and
 * multiplies the parent hash by 31 twice.
 */
package unnamed;

public final class PairKey extends TreeNode2
{
    @Override
    public final boolean equals(final Object o) {
        return this == o || (o != null && o instanceof PairKey && super.equals(o));
    }
    
    @Override
    public final int hashCode() {
        return super.hashCode() * 31 * 31;
    }
    
    public PairKey(final NodeSpec spec) {
        super(spec);
    }
}
