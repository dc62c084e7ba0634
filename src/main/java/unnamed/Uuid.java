/*
 * Immutable 128-bit identifier held as two longs, ordered by unsigned comparison of the high half
 * and then the low half, and printed in the 8-4-4-4-12 hex form; NIL has both halves zero.
 */
package unnamed;

import java.io.Serializable;

public final class Uuid implements Comparable, Serializable {
    public static final Uuid NIL = new Uuid(0L, 0L);
    public final long mostSigBits;
    public final long leastSigBits;

    public Uuid(long mostSigBits, long leastSigBits) {
        this.mostSigBits  = mostSigBits;
        this.leastSigBits = leastSigBits;
    }

    @Override
    public final int compareTo(Object other) {
        Uuid that = (Uuid) other;
        long otherMost = that.mostSigBits;
        long thisMost = this.mostSigBits;
        int result;
        if (thisMost != otherMost) {
            // Unsigned comparison puts values with the top bit set last, so 0x8000000000000000
            // sorts above 0x7FFFFFFFFFFFFFFF, unlike Long.compare.
            result = Long.compareUnsigned(thisMost, otherMost);
        } else {
            result = Long.compareUnsigned(this.leastSigBits, that.leastSigBits);
        }

        return result;
    }

    @Override
    public final boolean equals(Object other) {
        boolean result;
        if (this == other) {
            result = true;
        } else {
            result = false;
            if (other instanceof Uuid) {
                Uuid that = (Uuid) other;
                result = this.mostSigBits == that.mostSigBits && this.leastSigBits == that.leastSigBits;
            }
        }

        return result;
    }

    @Override
    public final int hashCode() {
        // XOR folds the two halves into one long before hashing, so swapping the halves yields the
        // same hash.
        return Long.hashCode(this.mostSigBits ^ this.leastSigBits);
    }

    @Override
    public final String toString() {
        // 8-4-4-4-12 hex layout, 45 is '-'
        byte[] chars = new byte[36];
        // Output offsets 0, 9, 14, 19 and 24 leave room for 8, 4, 4, 4 and 12 characters, with the
        // dashes at 8, 13, 18 and 23.
        AppUtils2.writeBitsToBytes(this.mostSigBits, chars, 0, 0, 4);
        chars[8] = (byte) 45;
        AppUtils2.writeBitsToBytes(this.mostSigBits, chars, 9, 4, 6);
        chars[13] = (byte) 45;
        AppUtils2.writeBitsToBytes(this.mostSigBits, chars, 14, 6, 8);
        chars[18] = (byte) 45;
        AppUtils2.writeBitsToBytes(this.leastSigBits, chars, 19, 0, 2);
        chars[23] = (byte) 45;
        AppUtils2.writeBitsToBytes(this.leastSigBits, chars, 24, 2, 8);
        return new String(chars, gc0.a);
    }
}
