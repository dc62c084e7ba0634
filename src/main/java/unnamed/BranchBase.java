package unnamed;

/** The matrix sampler (R8 name) a lattice KEM derives a matrix from a seed with. */
public abstract class BranchBase {
    public abstract short[] derive(byte[] seed);
}
