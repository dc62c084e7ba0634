/*
 * Builds a code-based key pair from a random polynomial over a binary field. Its parity-check
 * matrix is brought to systematic form and extended with an identity block, then mixed by a matrix
 * made from triangular factors and a row permutation, and finally column-permuted into the public
 * matrix. The private key keeps the field, the polynomial, both permutations and the matrix built
 * from the factor inverses. Parameters are filled with defaults on the first generateKeyPair call
 * and kept for later calls.
 */
package unnamed;

import java.security.SecureRandom;

public final class CodeKeyPairGenerator implements KeyGenerator2 {
    public SecureRandom random;
    public int codeN;
    public int codeLength;
    public int errorCapacity;
    public int seed;
    public boolean initialized;

    @Override
    public final void init(KeyGenParams algorithmParameterSpec) {
         CodeKeyGenParams params = (CodeKeyGenParams) algorithmParameterSpec;
        this.random = algorithmParameterSpec.random;
        throw null;
    }

    @Override
    public final TaggedHolder2 generateKeyPair() {
        // On first use the seed, the random source and the sizes are set once, and later calls
        // reuse them, so every key pair builds its BinaryField from the same arguments.
        if (!initialized) {
            int globalSeed = SealedState.seed();

            this.random = ProviderInit.defaultRandom();

            this.codeN = 11;
            this.codeLength = 2048;
            this.errorCapacity = 50;
            this.seed = globalSeed;

            this.initialized = true;
        }
        // 1. Field and random polynomial of degree errorCapacity
        BinaryField gf = new BinaryField(codeN, seed);
        FieldPolynomial p = new FieldPolynomial(gf, errorCapacity, random);

        // The polynomial ring is constructed but not used
        new PolynomialRing(gf, p);

        // 2. Parity-check matrix in systematic form, with its column permutation
        TaggedHolder gaussResult = CodeMatrices.toSystematicForm(CodeMatrices.parityCheckMatrix(gf, p), random);
        BinaryMatrix h2 = (BinaryMatrix) gaussResult.first;
        // p2 is not applied again here and is only passed on to the private key.
        ColumnPermutation p2 = (ColumnPermutation) gaussResult.second;

        // 3. Extend the derived matrix with an identity block
        BinaryMatrix shortH = h2.subMatrix();
        BinaryMatrix expandedh = new BinaryMatrix(shortH.numRows, shortH.numColumns + shortH.numRows);
        // i counts rows down from the last one and j tracks column numColumns + i, so each row
        // gets one bit to the right of the copied part. With 10 columns and 3 rows, row 2 sets
        // column 12 and row 0 sets column 10.
        for (int i = shortH.numRows - 1, j = shortH.numColumns + i; i >= 0; i--, j--) {
            System.arraycopy(shortH.matrix[i], 0, expandedh.matrix[i], 0, shortH.wordsPerRow);
            // Bits are packed 32 per int, with column j in word j >> 5 at bit j & 31, so column 40
            // is bit 8 of word 1.
            expandedh.matrix[i][j >> 5] |= (1 << (j & 0x1f));
        }
        // 4. Random matrix from lower and upper triangular factors and a row permutation
        SecureRandom rand = random;
        int gaussChecks = shortH.numRows;
        // These are the words needed for gaussChecks bits, rounded up, so 70 rows give (70 + 31)
        // >> 5 = 3 words.
        int rowWords = gaussChecks + 31 >> 5;

        BinaryMatrix L = new BinaryMatrix(gaussChecks, 'L', rand);

        BinaryMatrix U = new BinaryMatrix(gaussChecks, 'U', rand);

        BinaryMatrix LU = L.multiply(U);

        ColumnPermutation P1 = new ColumnPermutation(gaussChecks, rand);

        int[][] PLU = new int[gaussChecks][];
        for (int i = 0; i < gaussChecks; i++) {
            PLU[i] = new int[rowWords];
        }

        // Row i of the result is row perm[i] of L*U, where perm is the vector of P1.
        int[] perm = P1.vector;
        for (int i = 0; i < gaussChecks; i++) {
            System.arraycopy(LU.matrix[perm[i]], 0, PLU[i], 0, rowWords);
        }

        BinaryMatrix LUP = new BinaryMatrix(gaussChecks, PLU);

        // Inverse of the lower triangular factor
        BinaryMatrix qInv = new BinaryMatrix(gaussChecks);
        // For each column j in ascending order, row j of qInv is XORed into every later row whose
        // L row has bit j set, and only words 0 to i are touched. The ascending order means every
        // change to row j, coming from earlier columns, is done before row j is used.
        for (int j = 0; j < gaussChecks; j++) {
            int i = j >>> 5;
            int mask = 1 << (j & 0x1f);

            for (int row = j + 1; row < gaussChecks; row++) {
                if ((L.matrix[row][i] & mask) != 0) {
                    int[] target = qInv.matrix[row];
                    int[] src = qInv.matrix[j];
                    for (int k = 0; k <= i; k++) {
                        target[k] ^= src[k];
                    }
                }
            }
        }

        // Inverse of the upper triangular factor
        BinaryMatrix p1Inv = new BinaryMatrix(gaussChecks);
        // This mirrors the loop above. Columns go from last to first, row j is XORed into earlier
        // rows whose U row has bit j set, and only words from i upward are touched.
        for (int j = gaussChecks - 1; j >= 0; j--) {
            int i = j >>> 5;
            int mask = 1 << (j & 0x1f);

            for (int row = j - 1; row >= 0; row--) {
                if ((U.matrix[row][i] & mask) != 0) {
                    int[] target = p1Inv.matrix[row];
                    int[] src = p1Inv.matrix[j];
                    for (int k = i; k < rowWords; k++) {
                        target[k] ^= src[k];
                    }
                }
            }
        }

        // Index 0 mixes the public matrix below; index 1 is p1Inv times qInv with columns permuted
        // by P1, and it is only stored in the private key.
        BinaryMatrix[] linfo = new BinaryMatrix[] { LUP, p1Inv.multiply(qInv.permuteColumns(P1)) };

        // 5. Permute the columns
        ColumnPermutation p3 = new ColumnPermutation(codeLength, random);
        // G = linfo[0] * expandedh, then columns permuted by p3
        BinaryMatrix g = linfo[0].multiply(expandedh);
        g = g.permuteColumns((ColumnPermutation) p3);

        CodePublicKey publicKey = new CodePublicKey(codeLength, errorCapacity, g);
        CodePrivateKey privateKey = new CodePrivateKey(codeLength, gaussChecks, gf, p, p2, p3, linfo[1]);

        // instantiate keys
        return new TaggedHolder2(2, publicKey, privateKey);
    }
}
