package unnamed;

/** BouncyCastle's ECLookupTable (R8 name): precomputed points looked up by index. */
public abstract class PointLookupTable {
    public abstract int getSize();
}
