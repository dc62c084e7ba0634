package unnamed;

import java.security.SecureRandom;

import org.bouncycastle.pqc.legacy.math.linearalgebra.GF2Matrix;
import org.bouncycastle.pqc.legacy.math.linearalgebra.GoppaCode;
import org.bouncycastle.pqc.legacy.math.linearalgebra.Permutation;

/** bcprov's GoppaCode and permutation helpers as the McEliece key pair generator copy calls them. */
public final class CodeMatrices {
    private CodeMatrices() {
    }

    /** The canonical parity check matrix of the Goppa code. */
    public static BinaryMatrix parityCheckMatrix(BinaryField field, FieldPolynomial polynomial) {
        return new BinaryMatrix(GoppaCode.createCanonicalCheckMatrix(field, polynomial));
    }

    /**
     * The systematic form: the matrix with its columns permuted by a random permutation P and
     * brought to [I | M] by row operations (first), and P (second).
     */
    public static TaggedHolder toSystematicForm(BinaryMatrix h, SecureRandom random) {
        GoppaCode.MaMaPe form = GoppaCode.computeSystematicForm(h.toBc(), random);
        GF2Matrix right = form.getSecondMatrix();
        int n = right.getNumRows();
        // [I | M]: the identity block followed by M.
        GF2Matrix systematic = right.extendLeftCompactForm();
        BinaryMatrix first = new BinaryMatrix(systematic);
        ColumnPermutation p = new ColumnPermutation(form.getPermutation());
        return new TaggedHolder(0, first, p);
    }

    public static int[] inversePermutation(int[] vector) {
        return new Permutation(vector).computeInverse().getVector();
    }
}
