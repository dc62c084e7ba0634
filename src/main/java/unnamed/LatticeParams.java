package unnamed;

/**
 * bcprov's MLDSAEngine (R8 name; package-private in bcprov) as ContextWrapper2's matrix (kind 23, PolyVecMatrix) uses
 * it: k rows, l columns and the SHAKE128 stream the matrix is expanded with.
 */
public final class LatticeParams {
    public final int rows;
    public final int columns;
    public final DigestHolder symmetric;

    public LatticeParams(int rows, int columns) {
        this.rows = rows;
        this.columns = columns;
        this.symmetric = new DigestHolder(new XofDigest(128));
    }
}
