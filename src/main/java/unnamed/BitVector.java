/*
 * Growable sequence of bits stored in an int array, with bit i kept in word i/32 at bit position i
 * mod 32 (least significant first). Bits are only appended, either one at a time or as the low
 * bits of an int taken most significant first. Each append calls ensureCapacity before writing, so
 * the array grows ahead of any write. Equality and hashing combine the size with the whole word
 * array, including words beyond the last used bit.
 */
package unnamed;

import java.util.Arrays;

public final class BitVector implements Cloneable {
   /**
    * One shared zero-length array, so a new vector allocates no words until its first append.
    */
   public static final int[] EMPTY_WORDS = new int[0];
   /**
    * Count of appended bits; appends write only at positions from size upward, then advance it.
    */
   public int size;
   public int[] words;

   public BitVector() {
      this.size = 0;
      this.words = EMPTY_WORDS;
   }

   public final void appendBit(boolean bit) {
      this.ensureCapacity(this.size + 1);
      if (bit) {
         int[] ws = this.words;
         int position = this.size;
         // Only set bits need a write because grown words start zeroed; e.g. position 37 ORs bit 5
         // (37 & 31) into word 1 (37 / 32).
         ws[position / 32] |= 1 << (position & 0x1f);
      }

      ++this.size;
   }

   /**
    * Appends the lowest numBits bits of value, most significant of them first; e.g. value 0b101
    * with numBits 3 appends 1, 0, 1. A numBits outside 0..32 goes to Preconditions3.fail and the
    * vector is left unchanged.
    */
   public final void appendBits(int value, int numBits) {
      if (numBits >= 0 && numBits <= 32) {
         int position = this.size;
         this.ensureCapacity(position + numBits);

         // bitIndex counts down from numBits - 1 while position counts up from the old size,
         // pairing the highest chosen bit of value with the first new position.
         for(int bitIndex = numBits - 1; bitIndex >= 0; ++position) {
            if ((value & 1 << bitIndex) != 0) {
               int[] ws = this.words;
               int wordIndex = position / 32;
               ws[wordIndex] |= 1 << (position & 0x1f);
            }

            --bitIndex;
         }

         // The new size is the old size plus numBits; with numBits 0 the loop never runs and
         // nothing changes.
         this.size = position;
      } else {
         Preconditions3.fail("Num bits must be between 0 and 32");
      }
   }

   @Override
   public Object clone() {
      // Array clone gives the copy its own word array, so later appends to either vector do not
      // touch the other.
      int[] ws = (int[])this.words.clone();
      int size = this.size;
      // The int constructor skips the default field setup, since both fields are assigned right
      // after.
      BitVector copy = new BitVector(0);
      copy.words = ws;
      copy.size = size;
      return copy;
   }

   public final void ensureCapacity(int requiredBits) {
      if (requiredBits > this.words.length * 32) {
         // Grows to a third more than required, rounded up to whole words: 33 bits gives 44, which
         // is 2 words; from empty, 1 bit gives 2, which is 1 word.
         int grownBits = (int)Math.ceil((double)((float)requiredBits / 0.75F));
         int[] grown = new int[(grownBits + 31) / 32];
         int[] current = this.words;
         // Existing words keep their indices; the added words stay zero.
         System.arraycopy(current, 0, grown, 0, current.length);
         this.words = grown;
      }

   }

   /**
    * Checks only the array bounds, not size: a position between size and capacity reads false, and
    * one past the array throws ArrayIndexOutOfBoundsException.
    */
   public final boolean getBit(int position) {
      boolean set;
      if ((this.words[position / 32] & 1 << (position & 0x1f)) != 0) {
         set = true;
      } else {
         set = false;
      }

      return set;
   }

   @Override
   public boolean equals(Object other) {
      if (!(other instanceof BitVector)) {
         return false;
      } else {
         BitVector that = (BitVector)other;
         return this.size == that.size && Arrays.equals(this.words, that.words);
      }
   }

   public final int sizeInBytes() {
      // Rounds up to whole bytes: 9 bits give 2, 0 bits give 0.
      return (this.size + 7) / 8;
   }

   @Override
   public int hashCode() {
      return this.size * 31 + Arrays.hashCode(this.words);
   }

   @Override
   public String toString() {
      // Set bits print as X and clear bits as a dot, so bits 1, 0, 1 give " X.X"; the capacity
      // allows one character per bit plus one space per group of eight.
      StringBuilder builder = new StringBuilder(this.size + this.size / 8 + 1);

      for(int i = 0; i < this.size; ++i) {
         // a space before each group of eight bits
         if ((i & 7) == 0) {
            builder.append(' ');
         }
         builder.append(this.getBit(i) ? 'X' : '.');
      }

      return builder.toString();
   }

   // leaves the fields unset; used by clone, which assigns them itself
   public BitVector(int unused) {}
}
