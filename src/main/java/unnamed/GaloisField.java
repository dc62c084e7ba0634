package unnamed;

/** BouncyCastle's Classic McEliece GF (R8 name): the operations on GF(2^m) elements the decoder calls. */
public abstract class GaloisField {
    public abstract short mul(short a, short b);

    /** The product before reduction. */
    public abstract int mulExt(short a, short b);

    public abstract short reduce(int product);

    /** b / a. */
    public abstract short frac(short a, short b);
}
