/*
 * Wraps bcprov's Permutation so its vector is read once, at construction, into a public field,
 * whether the permutation is random or built from another one.
 */
package unnamed;

import java.security.SecureRandom;

import org.bouncycastle.pqc.legacy.math.linearalgebra.Permutation;

/** bcprov's Permutation: a random permutation of n; its vector. */
public class ColumnPermutation extends Permutation {
    public final int[] vector;

    public ColumnPermutation(int n, SecureRandom random) {
        super(n, random);
        this.vector = getVector();
    }

    public ColumnPermutation(Permutation permutation) {
        super(permutation.getVector());
        this.vector = getVector();
    }
}
