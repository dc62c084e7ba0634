/*
 * Holds a lattice KEM's sizes, round count, SHAKE source and an opaque branch object, and declares
 * the matrix arithmetic and byte and short packing steps that subclasses supply. All fields are
 * public and non-final.
 */
package unnamed;

/** A lattice KEM's parameter set and matrix arithmetic (R8 name), as its encapsulation uses them. */
public abstract class CipherParams {
    public int keyLength;
    public int nonceLength;
    public int sharedLength;
    public int randomLength;
    public int headerLength;
    public int primaryLength;
    public int secondaryLength;
    public int leftLength;
    public int rightLength;
    public int outputLength;
    public int rounds;
    public ShakeXof xof;
    public Object branch;

    public abstract short[] transform(short[] source, int offset, int rows, int columns);

    public abstract short[] blend(short[] a, int aRows, int aColumns, short[] b, int bColumns);

    public abstract short[] mix(short[] a, short[] b, int rows, int columns);

    public abstract short[] expand(byte[] data, int rows, int columns);

    public abstract short[] toShorts(byte[] data);

    public abstract byte[] toBytes(short[] data);
}
