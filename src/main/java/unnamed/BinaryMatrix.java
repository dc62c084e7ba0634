package unnamed;

import java.security.SecureRandom;

import org.bouncycastle.pqc.legacy.math.linearalgebra.GF2Matrix;

/**
 * bcprov's GF2Matrix with its fields as the McEliece key pair generator copy reads them: rows of
 * numColumns bits in wordsPerRow ints (bit j in word j >> 5). The operations hand on to bcprov's.
 */
public class BinaryMatrix {
    public final int numRows;
    public final int numColumns;
    public final int wordsPerRow;
    public final int[][] matrix;

    /** The zero matrix. */
    public BinaryMatrix(int numRows, int numColumns) {
        this(numColumns, new int[numRows][(numColumns + 31) >> 5]);
    }

    /** A random matrix of the type ('L' lower, 'U' upper triangular, 'R' regular). */
    public BinaryMatrix(int size, char type, SecureRandom random) {
        this(new GF2Matrix(size, type, random));
    }

    /** The identity. */
    public BinaryMatrix(int size) {
        this(new GF2Matrix(size, 'I'));
    }

    public BinaryMatrix(int numColumns, int[][] matrix) {
        this.numRows = matrix.length;
        this.numColumns = numColumns;
        this.wordsPerRow = (numColumns + 31) >> 5;
        this.matrix = matrix;
    }

    BinaryMatrix(GF2Matrix m) {
        this(m.getNumColumns(), m.getIntArray());
    }

    GF2Matrix toBc() {
        return new GF2Matrix(numColumns, matrix);
    }

    /** this * other. */
    public BinaryMatrix multiply(BinaryMatrix other) {
        return new BinaryMatrix((GF2Matrix) toBc().rightMultiply(other.toBc()));
    }

    /** The columns permuted (this * P). */
    public BinaryMatrix permuteColumns(ColumnPermutation permutation) {
        return new BinaryMatrix((GF2Matrix) toBc().rightMultiply(permutation));
    }

    /** The right part, after the leading numRows x numRows block (getRightSubMatrix). */
    public BinaryMatrix subMatrix() {
        return new BinaryMatrix(toBc().getRightSubMatrix());
    }
}
