/*
 * Serves several unrelated layouts, picked by kind and fixed by the constructor, with the fields
 * reused per kind. Kind 0 does arithmetic on bit polynomials of bits bits stored in words longs.
 * In kind 0, multiply and the short path of squareTimes build a double-length product that reduce
 * folds back, and the byte converters move values to and from byte arrays. Kind 3 reads int and
 * object arguments from an OperationStack, and kind 4 describes a text selection over a
 * TextLayoutResult. The byte-tag constructor, for any kind but 2, keeps a CacheEntry array that
 * setBits and trimCache shrink.
 */
package unnamed;

import androidx.compose.ui.text.TextLayoutResult;

import java.util.Arrays;
import java.util.HashMap;

public final class BinaryPolynomial {
    public final int kind;
    /**
     * Kind 0: 2*words, the product buffer size. Kind 3: offset for object arguments. Kind 4:
     * prevOffset. Cache kinds: live entry count.
     */
    public int length;
    /**
     * Kind 0: map from square count to stride. Kind 3: the OperationStack. Kind 4: the
     * TextLayoutResult. Cache kinds: a 100-entry CacheEntry array.
     */
    public Object data;
    /**
     * Kind 0: polynomial size. Kind 4: selection start. Cache kinds: the limit that trimCache
     * turns into an entry count.
     */
    public int bits;
    /**
     * Kind 0: ceil(bits/64). Kind 3: offset for int arguments. Kind 4: selection end.
     */
    public int words;
    /** Kind 0 as BouncyCastle's BIKERing names its sizes: words, bits and the product length. */
    public int wordCount;
    public int bitLength;
    public int allocatedWords;

    @Override // java.lang.Object
    public final String toString() {
        if (this.kind == 2) {
            return "";
        }
        return this.kind != 4 ? super.toString() : FormatUtils.finish(new StringBuilder("SelectionInfo(id=1, range=(").append(this.bits).append("-").append(SelectionLayouts.directionAt((TextLayoutResult) this.data, this.bits)).append(",").append(this.words).append("-").append(SelectionLayouts.directionAt((TextLayoutResult) this.data, this.words)).append("), prevOffset="), this.length, ")");
    }

    public BinaryPolynomial(byte tag, int kind) {
        this.kind = kind;
        if (kind != 2) {
            this.length = 0;
            this.data = new CacheEntry[100];
        }
    }

    public BinaryPolynomial(int bits) {
        this.kind = 0;
        HashMap hashMap = new HashMap();
        this.data = hashMap;
        this.bits = bits;
        int count = (bits + 63) >>> 6;
        this.words = count;
        this.length = count * 2;
        this.wordCount = count;
        this.bitLength = bits;
        this.allocatedWords = count * 2;
        // Stores a value for each power of two below top's highest bit, and for each set bit of
        // top, for the bits of top below it, but only when that key is at least 64, the smallest
        // count squareTimes looks up. Example bits=100: words=2, length=4, top=98, steps=7; the
        // halves 1 to 32 and the low parts 0, 2 and 34 are all under 64, so the map stays empty.
        int top = bits - 2;
        int steps = 32 - Integer.numberOfLeadingZeros(top);
        int negInverse = IntMath.negInverse(-bits);
        // Precompute the permutation steps used by squareTimes for large exponents
        for (int step = 1; step < steps; step++) {
            int half = 1 << (step - 1);
            if (half >= 64 && !hashMap.containsKey(Integer.valueOf(half))) {
                hashMap.put(Integer.valueOf(half), Integer.valueOf(computeInverseStep(bits, negInverse, half)));
            }
            int bit = 1 << step;
            if (!((bit & top) == 0)) {
                int low = (bit - 1) & top;
                if (low >= 64 && !hashMap.containsKey(Integer.valueOf(low))) {
                    hashMap.put(Integer.valueOf(low), Integer.valueOf(computeInverseStep(bits, negInverse, low)));
                }
            }
        }
    }

    // Carry-less 64x64 multiply of x and y, xored into out[index] and out[index + 1]
    public static void accumulateProduct(long[] table, long x, long y, long[] out, int index) {
        // table[k] becomes y times nibble k without carries, cut to 64 bits; table[0] is never
        // written, so the caller must pass it as 0, as multiply's fresh array is.
        table[1] = y;
        for (int k = 2; k < 16; k += 2) {
            table[k + 1] = (table[k] = table[k >>> 1] << 1) ^ y;
        }
        // The low byte of x is handled here, outside the loop, because at shift 0 the count -shift
        // would be 0 and put the whole part into high.
        long low = table[((int) x) & 15] ^ (table[((int) (x >>> 4)) & 15] << 4);
        int shift = 56;
        long high = 0;
        while (true) {
            int chunk = (int) (x >>> shift);
            long part = table[chunk & 15] ^ (table[(chunk >>> 4) & 15] << 4);
            low ^= part << shift;
            // -shift as a shift count means 64 - shift, so high gets the bits of part pushed past
            // bit 63.
            high ^= part >>> (-shift);
            shift -= 8;
            if (shift <= 0) {
                break;
            }
        }
        // The table's left shifts dropped y's top bits; for each of y's top seven bits that is
        // set, this xors a right-shifted copy of x into the high word to restore them.
        long carry = high;
        for (int k = 0; k < 7; k++) {
            x = (x & -72340172838076674L) >>> 1;
            carry ^= ((y << k) >> 63) & x;
        }
        out[index] = out[index] ^ low;
        out[index + 1] = out[index + 1] ^ carry;
    }

    public SelectionAnchor anchor(int offset) {
        return new SelectionAnchor(SelectionLayouts.directionAt((TextLayoutResult) this.data, offset), offset, 1L);
    }

    /**
     * The input needs ceil(bits/8) bytes: words-1 full words, then (bits%64 + 7)/8 tail bytes
     * copied into a zeroed 8-byte buffer. For bits=100 that is 8 plus 5, 13 bytes, with the 5
     * filling the buffer's first five bytes.
     */
    public void bytesToWords(byte[] bytes, long[] out) {
        int rest = this.bits & 63;
        int count = this.words;
        int last = count - 1;
        int position = 0;
        for (int k = 0; k < last; k++) {
            out[k] = BigEndianPack.readLong(bytes, position);
            position += 8;
        }
        byte[] tail = new byte[8];
        System.arraycopy(bytes, last << 3, tail, 0, (rest + 7) >>> 3);
        out[last] = BigEndianPack.readLong(tail, 0);
    }

    public void wordsToBytes(byte[] out, long[] values) {
        int rest = this.bits & 63;
        int last = this.words - 1;
        BigEndianPack.longsToBytes(values, 0, last, out, 0);
        byte[] tail = new byte[8];
        BigEndianPack.longToBytes(values[last], 0, tail);
        System.arraycopy(tail, 0, out, last << 3, (rest + 7) >>> 3);
    }

    /**
     * Each full round adds to value the multiple of modulus given by (factor*value) mod 2^32, then
     * drops the low 32 bits. The last round does the same for the count%32 remaining bits, with -1
     * >>> -count keeping that many low bits. Example count=70: two 32-bit rounds, then one of 6
     * bits.
     */
    public static int computeInverseStep(int modulus, int factor, int count) {
        int value = 1;
        for (; count >= 32; count -= 32) {
            value = (int) (((((long) (factor * value)) & 4294967295L) * ((long) modulus) + ((long) value)) >>> 32);
        }
        return count > 0 ? (int) (((((long) (factor * value & (-1 >>> (-count)))) & 4294967295L) * ((long) modulus) + ((long) value)) >>> count) : value;
    }

    public BinaryPolynomial(OperationStack stack) {
        this.kind = 3;
        this.data = stack;
    }

    public int span() {
        return this.length - this.words;
    }

    public int intAt(int i) {
        return ((OperationStack) this.data).intArgs[this.words + i];
    }

    public Object get(int i) {
        return ((OperationStack) this.data).objectArgs[i + this.length];
    }

    public Object getObjectAt(int i) {
        return get(i);
    }

    public Object argument(int i) {
        return get(i);
    }

    public Object valueAt(int i) {
        return get(i);
    }

    public Object getRegister(int i) {
        return get(i);
    }

    public int getIntAt(int i) {
        return intAt(i);
    }

    public synchronized void setBits(int bits) {
        boolean shrink = bits < this.bits;
        this.bits = bits;
        if (shrink) {
            trimCache();
        }
    }

    // (a + b) mod modulus for a, b already below modulus
    public static int addMod(int modulus, int a, int b) {
        // Example modulus 100: 70+50 gives 20 with a zero sign mask, while 30+50 gives -20, so the
        // mask from the sign is all ones and 100 is added back for 80.
        int sum = (a + b) - modulus;
        return sum + ((sum >> 31) & modulus);
    }

    public synchronized void trimCache() {
        // Keeps ceil(bits/65536) - words entries, at least 0, nulls the rest and lowers length; it
        // never grows the array. Example bits=200000, words=0, length 6: four entries are kept and
        // entries 4 and 5 are cleared.
        int max = Math.max(0, IntMath.ceilDiv(this.bits, 65536) - this.words);
        int size = this.length;
        if (max < size) {
            Arrays.fill((CacheEntry[]) this.data, max, size, (Object) null);
            this.length = max;
        }
    }

    public BinaryPolynomial(int start, int end, int prevOffset, TextLayoutResult layout) {
        this.kind = 4;
        this.bits = start;
        this.words = end;
        this.length = prevOffset;
        this.data = layout;
    }

    // Multiplies a by b into out, reduced modulo the field polynomial
    public void multiply(long[] a, long[] b, long[] out) {
        long[] product = new long[this.length];
        int count = this.words;
        long[] table = new long[16];
        for (int k = 0; k < count; k++) {
            accumulateProduct(table, a[k], b[k], product, k << 1);
        }
        // Karatsuba-style: a_i*b_j ^ a_j*b_i equals (a_i^a_j)*(b_i^b_j) ^ a_i*b_i ^ a_j*b_j. These
        // prefix-xor passes spread the diagonal products, so the pair loop below needs only one
        // multiply per pair i<j, xored at word offset i+j.
        long even = product[0];
        long odd = product[1];
        for (int k = 1; k < count; k++) {
            int index = k << 1;
            even ^= product[index];
            product[k] = even ^ odd;
            odd ^= product[index + 1];
        }
        long total = even ^ odd;
        for (int k = 0; k < count; k++) {
            product[count + k] = product[k] ^ total;
        }
        int last = count - 1;
        // diagonal is i+j; k rises while min falls, so each pair with that sum is visited once.
        // Example count=3: diagonals 1, 2 and 3 give pairs (0,1), (0,2) and (1,2).
        for (int diagonal = 1; diagonal < last * 2; diagonal++) {
            int min = Math.min(last, diagonal);
            for (int k = diagonal - min; k < min; k++, min--) {
                accumulateProduct(table, a[k] ^ a[min], b[k] ^ b[min], product, diagonal);
            }
        }
        reduce(product, out);
    }

    // Folds a double-length product back to the field size
    public void reduce(long[] product, long[] out) {
        // out gets the product bits from position bits upward, shifted down and xored with the low
        // words, with the top word cut to bits%64 bits, so x^bits folds onto x^0. Example
        // bits=100: shift=28, so out[0] takes bits 100 to 163 from product[1]>>>36 and
        // product[2]<<28, and the mask keeps 36 bits of out[1].
        int shift = 64 - (this.bits & 63);
        long mask = -1L >>> shift;
        int count = this.words;
        long previous = product[count - 1];
        for (int k = 0; k < count; k++) {
            long current = product[count + k];
            out[k] = (previous >>> (-shift)) | (current << shift);
            previous = current;
        }
        for (int k = 0; k < count; k++) {
            out[k] ^= product[k];
        }
        out[count - 1] &= mask;
    }

    /** BIKERing.decodeBytes: little-endian bytes into words. */
    public void fromBytes(byte[] in, long[] out) {
        org.bouncycastle.util.Pack.littleEndianToLong(in, 0, out, 0, this.words - 1);
        byte[] last = new byte[8];
        System.arraycopy(in, (this.words - 1) << 3, last, 0, ((this.bits & 63) + 7) >>> 3);
        out[this.words - 1] = org.bouncycastle.util.Pack.littleEndianToLong(last, 0);
    }

    /** BIKERing.encodeBytes: words into little-endian bytes. */
    public void toBytes(byte[] out, long[] in) {
        org.bouncycastle.util.Pack.longToLittleEndian(in, 0, this.words - 1, out, 0);
        byte[] last = new byte[8];
        org.bouncycastle.util.Pack.longToLittleEndian(in[this.words - 1], last, 0);
        System.arraycopy(last, 0, out, (this.words - 1) << 3, ((this.bits & 63) + 7) >>> 3);
    }

    public void power(int count, long[] in, long[] out) {
        squareTimes(count, in, out);
    }

    // Squares the input count times; large counts use a precomputed bit permutation
    public void squareTimes(int count, long[] in, long[] out) {
        int next;
        int wordCount = this.words;
        int remaining = count;
        // Counts of 64 or more must be keys stored by the kind 0 constructor. The stored value v
        // is used as a stride, so output bit i is input bit (i*v) mod bits.
        if (remaining >= 64) {
            HashMap hashMap = (HashMap) this.data;
            int intValue = ((Integer) hashMap.get(Integer.valueOf(remaining))).intValue();
            int m = this.bits;
            // twice, fourTimes and step are 2v, 4v and 8v mod bits. pos0 to pos7 start at -8v to
            // -v, so the first add of step puts them on input bits 0, v, up to 7v, and each later
            // add moves them to the next eight.
            int twice = addMod(m, intValue, intValue);
            int fourTimes = addMod(m, twice, twice);
            int step = addMod(m, fourTimes, fourTimes);
            int pos0 = m - step;
            int pos1 = addMod(m, pos0, intValue);
            int pos2 = addMod(m, pos0, twice);
            int pos3 = addMod(m, pos1, twice);
            int pos4 = addMod(m, pos0, fourTimes);
            int pos5 = addMod(m, pos1, fourTimes);
            int pos6 = addMod(m, pos2, fourTimes);
            int word = 0;
            int pos7 = addMod(m, pos3, fourTimes);
            while (true) {
                if (word < this.words) {
                    long value = 0;
                    for (int shift = 0; shift < 64; shift += 8) {
                        pos0 = addMod(m, pos0, step);
                        pos1 = addMod(m, pos1, step);
                        pos2 = addMod(m, pos2, step);
                        pos3 = addMod(m, pos3, step);
                        pos4 = addMod(m, pos4, step);
                        pos5 = addMod(m, pos5, step);
                        pos6 = addMod(m, pos6, step);
                        int nextPos7 = addMod(m, pos7, step);
                        value |= ((in[pos0 >>> 6] >>> pos0) & 1) << shift | ((in[pos1 >>> 6] >>> pos1) & 1) << (shift + 1) | ((in[pos2 >>> 6] >>> pos2) & 1) << (shift + 2) | ((in[pos3 >>> 6] >>> pos3) & 1) << (shift + 3) | ((in[pos4 >>> 6] >>> pos4) & 1) << (shift + 4) | ((in[pos5 >>> 6] >>> pos5) & 1) << (shift + 5) | ((in[pos6 >>> 6] >>> pos6) & 1) << (shift + 6) | ((in[nextPos7 >>> 6] >>> nextPos7) & 1) << (shift + 7);
                        pos7 = nextPos7;
                    }
                    out[word] = value;
                    word++;
                } else {
                    int last = wordCount - 1;
                    // Output bits at and above bits, which the loop also filled, are cleared here.
                    out[last] = out[last] & (-1L >>> (-m));
                    return;
                }
            }
        } else {
            // Below 64, each round has BitOps.expandSquare fill the double-length buffer from the
            // current words, and reduce folds it into out, which the next round reads.
            long[] squared = new long[this.length];
            BitOps.expandSquare(wordCount, in, squared);
            do {
                reduce(squared, out);
                remaining--;
                next = this.words;
                if (remaining > 0) {
                    BitOps.expandSquare(next, out, squared);
                } else {
                    return;
                }
            } while (remaining > 0);
        }
    }
}
