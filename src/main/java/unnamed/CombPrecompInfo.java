package unnamed;

/** BouncyCastle's FixedPointPreCompInfo (R8 name): the comb's lookup table, offset and width. */
public final class CombPrecompInfo implements PrecompInfo {
    public PointLookupTable lookupTable;
    public AffinePoint offset;
    public int width;
}
