/*
 * Supplies the hashing steps of a SphincsEngine using two HashEngine(256) instances held per
 * object. Each tag method feeds the seed, the ByteBlock's bytes and a payload into primaryHash and
 * finishes into a digestLength array. When prependHeader is set, some methods first swap the
 * payload for a mask drawn from secondaryHash over seed and block, combined with the message
 * through ByteArrays.xorInto. hashMessage instead splits one long digest into a message digest
 * plus tree and leaf indices. Both engines are instance state fed by every method, so calls on one
 * object must not overlap.
 */
package unnamed;

public final class HashSchemeImpl extends SphincsEngine {
   public final HashEngine primaryHash = new HashEngine(256);
   public final HashEngine secondaryHash = new HashEngine(256);

   public HashSchemeImpl(boolean prependHeader, int n, int w, int h, int d, int k) {
      super(prependHeader, n, w, h, d, k);
   }

   @Override
   public final byte[] computeTag(ByteBlock block, byte[] seed, byte[] message) {
      // With prependHeader set, the array hashed below is the one hashWithHeader returns, not the
      // caller's message.
      if (this.prependHeader) {
         message = this.hashWithHeader(block, seed, message);
      }

      // The output length is digestLength whatever the input lengths; changing the absorption
      // order seed, block bytes, message changes every tag.
      byte[] output = new byte[this.digestLength];
      this.primaryHash.update(seed, 0, seed.length);
      byte[] header = block.data;
      this.primaryHash.update(header, 0, header.length);
      this.primaryHash.update(message, 0, message.length);
      this.primaryHash.doFinal(output, 0, output.length);
      return output;
   }

   /**
    * Hashes two inputs as one; with prependHeader a single mask of left.length + right.length
    * bytes covers both, left against mask offset 0 and right against offset left.length, and the
    * mask is absorbed instead. Example: 16-byte left and right give a 32-byte mask with right
    * lined up from byte 16.
    */
   @Override
   public final byte[] computeTagDual(ByteBlock block, byte[] seed, byte[] left, byte[] right) {
      byte[] output = new byte[this.digestLength];
      this.primaryHash.update(seed, 0, seed.length);
      byte[] header = block.data;
      this.primaryHash.update(header, 0, header.length);
      if (this.prependHeader) {
         byte[] mask = new byte[left.length + right.length];
         this.secondaryHash.update(seed, 0, seed.length);
         this.secondaryHash.update(header, 0, header.length);
         this.secondaryHash.doFinal(mask, 0, mask.length);
         ByteArrays.xorInto(left, left.length, mask);
         ByteArrays.xorIntoAt(right, right.length, 0, mask, left.length);
         this.primaryHash.update(mask, 0, mask.length);
      } else {
         this.primaryHash.update(left, 0, left.length);
         this.primaryHash.update(right, 0, right.length);
      }

      this.primaryHash.doFinal(output, 0, output.length);
      return output;
   }

   /**
    * Takes one primaryHash output of digestBytes + treeBytes + leafBytes bytes over randomizer,
    * seed, root and message. Example: hashBits 6, rounds 33, totalBits 66, blockSize 22 give
    * digestBytes 25, leafBits 3, treeBits 63, leafBytes 1, treeBytes 8, so 34 bytes in all.
    */
   @Override
   public final MessageHashResult hashMessage(byte[] randomizer, byte[] seed, byte[] root, byte[] message) {
      int digestBytes = (this.hashBits * this.rounds + 7) / 8;
      int leafBits = this.totalBits / this.blockSize;
      int treeBits = this.totalBits - leafBits;
      int leafBytes = (leafBits + 7) / 8;
      int treeBytes = (treeBits + 7) / 8;
      int total = digestBytes + leafBytes + treeBytes;
      byte[] output = new byte[total];
      this.primaryHash.update(randomizer, 0, randomizer.length);
      this.primaryHash.update(seed, 0, seed.length);
      this.primaryHash.update(root, 0, root.length);
      this.primaryHash.update(message, 0, message.length);
      this.primaryHash.doFinal(output, 0, total);
      byte[] longBytes = new byte[8];
      // The tree bytes follow the digest and are right-aligned in 8 zeroed bytes for a big-endian
      // read; the shift keeps only the low treeBits bits, e.g. mask -1L >>> 1 for 63 bits.
      System.arraycopy(output, digestBytes, longBytes, 8 - treeBytes, treeBytes);
      long treeIndex = BigEndianPack.readLong(longBytes, 0) & -1L >>> 64 - treeBits;
      byte[] intBytes = new byte[4];
      // The leaf bytes follow the tree bytes; with leafBits 3 the mask -1 >>> 29 is 7, so
      // leafIndex falls in 0..7.
      System.arraycopy(output, digestBytes + treeBytes, intBytes, 4 - leafBytes, leafBytes);
      int leafIndex = BigEndianPack.readInt(intBytes, 0) & -1 >>> 32 - leafBits;
      return new MessageHashResult(treeIndex, leafIndex, ByteArrays.copyOfRange(output, 0, digestBytes));
   }

   /**
    * Unlike computeTag, never applies the prependHeader mask and hashes the message as given.
    */
   @Override
   public final byte[] computeTagShort(ByteBlock block, byte[] seed, byte[] message) {
      this.primaryHash.update(seed, 0, seed.length);
      byte[] header = block.data;
      this.primaryHash.update(header, 0, header.length);
      this.primaryHash.update(message, 0, message.length);
      byte[] output = new byte[this.digestLength];
      this.primaryHash.doFinal(output, 0, output.length);
      return output;
   }

   /**
    * Hashes first, second and third in that order with no ByteBlock and no masking, giving
    * digestLength bytes.
    */
   @Override
   public final byte[] computeTagNoHeader(byte[] first, byte[] second, byte[] third) {
      this.primaryHash.update(first, 0, first.length);
      this.primaryHash.update(second, 0, second.length);
      this.primaryHash.update(third, 0, third.length);
      byte[] output = new byte[this.digestLength];
      this.primaryHash.doFinal(output, 0, output.length);
      return output;
   }

   /**
    * Same steps and absorption order as computeTag.
    */
   @Override
   public final byte[] computeTagAlt(ByteBlock block, byte[] seed, byte[] message) {
      if (this.prependHeader) {
         message = this.hashWithHeader(block, seed, message);
      }

      byte[] output = new byte[this.digestLength];
      this.primaryHash.update(seed, 0, seed.length);
      byte[] header = block.data;
      this.primaryHash.update(header, 0, header.length);
      this.primaryHash.update(message, 0, message.length);
      this.primaryHash.doFinal(output, 0, output.length);
      return output;
   }

   @Override
   public final void setKey(byte[] key) {
   }

   /**
    * Draws a message-length mask from secondaryHash over seed and block bytes, passes message and
    * mask to ByteArrays.xorInto and returns the mask, which callers hash in place of the message.
    */
   public final byte[] hashWithHeader(ByteBlock block, byte[] seed, byte[] message) {
      byte[] mask = new byte[message.length];
      this.secondaryHash.update(seed, 0, seed.length);
      byte[] header = block.data;
      this.secondaryHash.update(header, 0, header.length);
      this.secondaryHash.doFinal(mask, 0, mask.length);
      ByteArrays.xorInto(message, message.length, mask);
      return mask;
   }
}
