/*
 * Generates a key pair from a random secret seed. a must run first to store the parameter set and
 * the random source that f reads. f expands part of the seed with SHAKE, builds a byte matrix and
 * a block matrix from the expansion, multiplies and folds them into an upper-triangular block
 * matrix, and packs that after a 16-byte seed into the public key. The secret part keeps only the
 * random seed.
 */
package unnamed;

import java.security.SecureRandom;
import java.util.Arrays;

public final class LatticeKeyGenerator implements KeyGenerator2 {
    public p83 params;
    public SecureRandom random;

    /**
     * Casts the argument to m83 and keeps its c parameter set along with the shared random source.
     */
    @Override
    public final void a(KeyGenParams params) {
        m83 m83Var = (m83) params;
        this.params = m83Var.c;
        this.random = params.random;
    }

    @Override
    public final TaggedHolder2 f() {
        p83 p83Var = this.params;
        int i4 = p83Var.d;
        int i5 = p83Var.c;
        int i6 = p83Var.f;
        int i7 = p83Var.e;
        int i8 = p83Var.j;
        int iA = p83Var.a();

        int u = this.params.u;
        // bArr2 becomes the public key (p bytes) and bArr3 the secret seed (o bytes); bArr4
        // receives the expansion, 16 leading bytes plus j more.
        byte[] bArr2 = new byte[this.params.p];
        byte[] bArr3 = new byte[this.params.o];
        byte[] bArr4 = new byte[i8 + 16];
        long[] jArr = new long[(this.params.f * this.params.e * this.params.d) + iA];
        long[] jArr2 = new long[i7 * i7 * i4];
        byte[] bArr6 = new byte[i6 * i7];
        // Only the first u bytes of the random seed are absorbed, and the output is squeezed to
        // fill all of bArr4.
        this.random.nextBytes(bArr3);
        ShakeXof keccakDigest = new ShakeXof(256);
        keccakDigest.d(bArr3, 0, u);
        keccakDigest.c(bArr4, 0, bArr4.length);
        // Bytes from offset 16 onward fill the i6-by-i7 matrix bArr6, one byte per entry.
        oy1.a(bArr4, 16, 0, bArr6, bArr6.length);
        // jArr has iA leading longs followed by an f*e*d area that the loops below read from.
        BigEndianPack.n(this.params, jArr, bArr4);
        int stride = i7 * i4;
        // Output index runs on across all rows of the upper triangle
        int i12 = 0;
        int i10 = 0;
        int i9 = 0;
        // For each pair of rows i11 <= i14, each entry of bArr6 row i14 is passed to Geometry.I
        // with the i4-long block at i12 and a block from the area after iA.
        for (int i11 = 0; i11 < i6; i11++) {
            int i13 = i10;
            for (int i14 = i11; i14 < i6; i14++) {
                for (int i15 = 0; i15 < i7; i15++) {
                    Geometry.I(i4, i12, bArr6[i13 + i15], iA + i9 + (i15 * i4), jArr, jArr);
                }
                i12 += i4;
                i13 += i7;
            }
            i10 += i7;
            i9 += stride;
        }
        // Second pass fills jArr2, an i7-by-i7 grid of i4-long blocks: for each column i17 of
        // bArr6, every row's entry scales blocks read from jArr after iA into the blocks starting
        // at i16.
        int i16 = 0;
        for (int i17 = 0; i17 < i7; i17++) {
            int i18 = 0;
            int i19 = 0;
            int i20 = 0;
            while (i18 < i6) {
                byte b = bArr6[i19 + i17];
                int i21 = 0;
                for (int i23 = 0; i23 < i7; i23++) {
                    Geometry.I(i4, iA + i20 + i21, b, i16 + i21, jArr, jArr2);
                    i21 += i4;
                }
                i18++;
                i19 += i7;
                i20 += stride;
            }
            i16 += stride;
        }
        // The public key starts with the 16 leading bytes of the expansion.
        System.arraycopy(bArr4, 0, bArr2, 0, 16);
        // Room for the upper triangle of the i7-by-i7 grid only; for example i7 = 3 gives 3*4/2 =
        // 6 blocks of i4 longs.
        long[] jArr3 = new long[((i7 + 1) * i7 >> 1) * i4];
        int i25 = 0;
        int i26 = 0;
        int i27 = 0;
        int i28 = 0;
        while (i26 < i7) {
            int colOffset = i27;
            int transposed = i25;
            // Copies block (i26, i29) and, off the diagonal, applies xorShiftedLongs with the
            // mirrored block (i29, i26), so both halves fold into one upper-triangular block.
            for (int i29 = i26; i29 < i7; i29++) {
                System.arraycopy(jArr2, i25 + colOffset, jArr3, i28, i4);
                if (i26 != i29) {
                    MiscUtils.xorShiftedLongs(i4, transposed + i27, i28, jArr2, jArr3);
                }
                i28 += i4;
                colOffset += i4;
                transposed += stride;
            }
            i26++;
            i25 += stride;
            i27 += i4;
        }
        int length = jArr3.length / i4;
        int i30 = 16;
        // Each block takes i31 = ceil(i5/16) longs and packs into i32 = i5/2 bytes. Every long but
        // the last is written whole, and the last supplies only i33 low bytes. Example: i5 = 40
        // gives i31 = 3, i32 = 20 and i33 = 8 - 24 + 20 = 4, so 8 + 8 + 4 = 20 bytes.
        int i31 = (i5 + 15) >> 4;
        int i32 = i5 >> 1;
        int i33 = (8 - (i31 << 3)) + i32;
        int i3 = 0;
        int i34 = 0;
        while (i3 < length) {
            int i35 = 0;
            while (i35 < i31 - 1) {
                BigEndianPack.a0(jArr3[i34 + i35], (i35 << 3) + i30, bArr2);
                i35++;
            }
            long j = jArr3[i34 + i35];
            int i = i30 + (i35 << 3);
            // Tail bytes are written lowest byte first.
            for (int i38 = 0; i38 < i33; i38++) {
                bArr2[i + i38] = (byte) (j >>> (i38 << 3));
            }
            i3++;
            i34 += i31;
            i30 += i32;
        }
        // Zeroes the byte matrix and jArr2 once they have been packed.
        Arrays.fill(bArr6, (byte) 0);
        Arrays.fill(jArr2, 0L);
        // The public part r83 wraps bArr2, and the secret part q83 wraps the random seed bArr3.
        return new TaggedHolder2(2, new r83(this.params, bArr2), new q83(this.params, bArr3));
    }
}
