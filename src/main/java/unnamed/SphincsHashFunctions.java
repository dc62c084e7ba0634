/*
 * Provides SHA-2 based hash primitives for a SPHINCS engine. These are tweakable hashes over one
 * input or two halves, keyed PRFs, and message hashing into a FORS digest plus tree and leaf
 * indices. initSeed must run first: it saves the digest states after absorbing the padded public
 * seed. Every thash and prfKeyed call restores one of those states instead of rehashing the seed.
 * The digests, MAC and output buffers are fields reused by every call, so one instance serves one
 * call at a time.
 */
package unnamed;

public final class SphincsHashFunctions extends SphincsEngine {
   public final int blockSize;
   /**
    * States saved by initSeed: keyP belongs to digest, keyS to the SHA-256 sponge.
    */
   public DigestKey keyP;
   public DigestKey keyS;
   public final Mgf1Generator keystream;
   public final byte[] macBuffer;
   public final HMacDigest mac;
   public final byte[] digestBuffer;
   public final Digest2 digest;
   public final Sha256Digest sponge = new Sha256Digest();
   /**
    * Scratch outputs reused across calls; each result is returned as a range cut from them.
    */
   public final byte[] tagBuffer = new byte[32];

   public SphincsHashFunctions(boolean robust, int hashLength, int setting1, int setting2, int setting3, int setting4) {
      super(robust, hashLength, setting1, setting2, setting3, setting4);
      HMacDigest hmac;
      // hashLength 16 selects SHA-256 for digest, HMAC and keystream with a 64-byte block. Any
      // other length selects SHA-512 with a 128-byte block. The sponge stays SHA-256 either way.
      if(hashLength == 16) {
         this.digest = new Sha256Digest();
         hmac = new HMacDigest(new Sha256Digest());
         this.mac = hmac;
         this.keystream = new Mgf1Generator(new Sha256Digest());
         this.blockSize = 64;
      } else {
         this.digest = new Sha512Digest();
         hmac = new HMacDigest(new Sha512Digest());
         this.mac = hmac;
         this.keystream = new Mgf1Generator(new Sha512Digest());
         this.blockSize = 128;
      }

      this.macBuffer = new byte[hmac.macSize];
      this.digestBuffer = new byte[this.digest.getDigestSize()];
   }

   // Packs the relevant parts of the 32-byte address into 22 bytes.
   public static byte[] compressAddress(ByteBlock address) {
      // Keeps byte 3, bytes 8 to 15, byte 19 and bytes 20 to 31 of address.data, in that order: 1
      // + 8 + 1 + 12 = 22 bytes.
      byte[] compressed = new byte[22];
      byte[] data = address.data;
      System.arraycopy(data, 3, compressed, 0, 1);
      System.arraycopy(data, 8, compressed, 1, 8);
      System.arraycopy(data, 19, compressed, 9, 1);
      System.arraycopy(data, 20, compressed, 10, 12);
      return compressed;
   }

   @Override
   public final void initSeed(byte[] seed) {
      int blockSize = this.blockSize;
      byte[] padding = new byte[blockSize];
      Digest2 digest = this.digest;
      digest.update(seed, 0, seed.length);
      // Zero padding completes a block when seed length equals hashLength. For example, a 32-byte
      // seed with the 128-byte SHA-512 block gets 96 zeros, and the sponge below gets 64 - 32 =
      // 32.
      digest.update(padding, 0, blockSize - this.hashLength);
      this.keyP = ((DigestKey)digest).copyState();
      // reset clears the digest so hashMessage, which uses it without restoring a state, starts
      // empty.
      digest.reset();
      Sha256Digest sponge = this.sponge;
      sponge.update(seed, 0, seed.length);
      sponge.update(padding, 0, 64 - seed.length);
      this.keyS = sponge.copyState();
      sponge.reset();
   }

   @Override
   public final byte[] thashFSponge(ByteBlock address, byte[] seed, byte[] input) {
      // In robust mode, a keystream from an Mgf1Generator over SHA-256, seeded by seed followed by
      // the compressed address, is combined with the input through ByteArrays.xorTo. The result is
      // hashed after the address from the keyS state, and the 32-byte tag is cut to hashLength.
      byte[] compressed = compressAddress(address);
      byte[] masked = input;
      if(this.robust) {
         byte[] maskSeed = ByteArrays.concatenate(seed, compressed);
         masked = new byte[input.length];
         Mgf1Generator generator = new Mgf1Generator(new Sha256Digest());
         generator.init(new KeyParameter(maskSeed));
         generator.generateBytes(masked, 0, masked.length);
         ByteArrays.xorTo(input, input.length, masked);
      }

      DigestKey keyS = this.keyS;
      Sha256Digest sponge = this.sponge;
      sponge.restoreState(keyS);
      sponge.update(compressed, 0, 22);
      sponge.update(masked, 0, masked.length);
      byte[] out = this.tagBuffer;
      sponge.doFinal(out, 0);
      return ByteArrays.copyOfRange(out, 0, this.hashLength);
   }

   @Override
   public final byte[] thashH(ByteBlock address, byte[] seed, byte[] left, byte[] right) {
      byte[] compressed = compressAddress(address);
      Digest2 digest = this.digest;
      ((DigestKey)digest).restoreState(this.keyP);
      digest.update(compressed, 0, 22);
      if(this.robust) {
         // One keystream of left.length + right.length bytes covers both halves: left at offset 0
         // and right at offset left.length. Only the combined mask buffer is hashed.
         byte[] maskSeed = ByteArrays.concatenate(seed, compressed);
         int maskLen = left.length + right.length;
         byte[] mask = new byte[maskLen];
         KeyParameter keyParameter = new KeyParameter(maskSeed);
         Mgf1Generator keystream = this.keystream;
         keystream.init(keyParameter);
         keystream.generateBytes(mask, 0, maskLen);
         ByteArrays.xorTo(left, left.length, mask);
         ByteArrays.xorToOffset(right, right.length, 0, mask, left.length);
         digest.update(mask, 0, maskLen);
      } else {
         digest.update(left, 0, left.length);
         digest.update(right, 0, right.length);
      }

      byte[] out = this.digestBuffer;
      digest.doFinal(out, 0);
      return ByteArrays.copyOfRange(out, 0, this.hashLength);
   }

   @Override
   public final MessageHashResult hashMessage(byte[] randomizer, byte[] seed, byte[] root, byte[] message) {
      // For example, forsTrees 33 and forsHeight 6 give (198 + 7) / 8 = 25 FORS bytes. fullHeight
      // 66 over 22 layers gives leafBits 3 and treeBits 63, so 1 leaf byte and 8 tree bytes, and
      // outLen is 34.
      int forsBytes = (this.forsTrees * this.forsHeight + 7) / 8;
      int layers = this.layers;
      int fullHeight = this.fullHeight;
      int leafBits = fullHeight / layers;
      int treeBits = fullHeight - leafBits;
      int leafBytes = (leafBits + 7) / 8;
      int treeBytes = (treeBits + 7) / 8;
      int outLen = forsBytes + leafBytes + treeBytes;
      byte[] buffer = new byte[outLen];
      Digest2 digest = this.digest;
      byte[] hash = new byte[digest.getDigestSize()];
      digest.update(randomizer, 0, randomizer.length);
      digest.update(seed, 0, seed.length);
      digest.update(root, 0, root.length);
      digest.update(message, 0, message.length);
      // The unkeyed digest hashes randomizer, seed, root and message in that order; its result,
      // with randomizer and seed, seeds the keystream of outLen bytes.
      digest.doFinal(hash, 0);
      byte[] maskSeed = ByteArrays.concatenateThree(randomizer, seed, hash);
      byte[] output = new byte[outLen];
      KeyParameter keyParameter = new KeyParameter(maskSeed);
      Mgf1Generator keystream = this.keystream;
      keystream.init(keyParameter);
      keystream.generateBytes(output, 0, outLen);
      ByteArrays.xorTo(buffer, outLen, output);
      byte[] treeIndexBytes = new byte[8];
      // The tree index bytes follow the FORS bytes and are right-aligned in a big-endian 8-byte
      // buffer, then masked to the low treeBits bits; for treeBits 63 the mask is -1L >>> 1.
      System.arraycopy(output, forsBytes, treeIndexBytes, 8 - treeBytes, treeBytes);
      long treeIndex = BigEndianPack.bigEndianToLong(treeIndexBytes, 0) & -1L >>> 64 - treeBits;
      byte[] leafIndexBytes = new byte[4];
      // The leaf index bytes come next and are right-aligned in 4 bytes; for leafBits 3 the mask
      // -1 >>> 29 keeps 3 bits.
      System.arraycopy(output, treeBytes + forsBytes, leafIndexBytes, 4 - leafBytes, leafBytes);
      int leafIndex = BigEndianPack.bigEndianToInt(leafIndexBytes, 0) & -1 >>> 32 - leafBits;
      return new MessageHashResult(treeIndex, leafIndex, ByteArrays.copyOfRange(output, 0, forsBytes));
   }

   @Override
   public final byte[] prfKeyed(ByteBlock address, byte[] seed, byte[] secretSeed) {
      // The output has secretSeed.length bytes, cut from the 32-byte tag after hashing the address
      // and secretSeed from the keyS state.
      int length = secretSeed.length;
      DigestKey keyS = this.keyS;
      Sha256Digest sponge = this.sponge;
      sponge.restoreState(keyS);
      sponge.update(compressAddress(address), 0, 22);
      sponge.update(secretSeed, 0, secretSeed.length);
      byte[] out = this.tagBuffer;
      sponge.doFinal(out, 0);
      return ByteArrays.copyOfRange(out, 0, length);
   }

   @Override
   public final byte[] prfMessage(byte[] key, byte[] random, byte[] message) {
      // A new HMAC key is set on every call; the MAC over random then message is cut to
      // hashLength.
      HMacKey macKey = new HMacKey(key);
      HMacDigest mac = this.mac;
      mac.init(macKey);
      mac.update(random, 0, random.length);
      mac.update(message, 0, message.length);
      byte[] out = this.macBuffer;
      mac.doFinal(out, 0);
      return ByteArrays.copyOfRange(out, 0, this.hashLength);
   }

   @Override
   public final byte[] thashFDigest(ByteBlock address, byte[] seed, byte[] input) {
      // Works like thashFSponge, but masks with the reusable keystream field and hashes from the
      // block-aligned keyP digest state.
      byte[] compressed = compressAddress(address);
      byte[] masked = input;
      if(this.robust) {
         byte[] maskSeed = ByteArrays.concatenate(seed, compressed);
         masked = new byte[input.length];
         KeyParameter keyParameter = new KeyParameter(maskSeed);
         Mgf1Generator keystream = this.keystream;
         keystream.init(keyParameter);
         keystream.generateBytes(masked, 0, masked.length);
         ByteArrays.xorTo(input, input.length, masked);
      }

      Digest2 digest = this.digest;
      ((DigestKey)digest).restoreState(this.keyP);
      digest.update(compressed, 0, 22);
      digest.update(masked, 0, masked.length);
      byte[] out = this.digestBuffer;
      digest.doFinal(out, 0);
      return ByteArrays.copyOfRange(out, 0, this.hashLength);
   }
}
