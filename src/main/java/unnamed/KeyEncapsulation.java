/*
 * Produces and checks hash-based signatures over a message bound to associatedData, using the
 * Scheme's hash factory. encapsulate derives a randomizer, hashes the message to a digest plus a
 * long value and an int count, expands per-layer parts with Hasher and closes with
 * TextLayoutInput2.finish, then concatenates the pieces. verify parses a signature of the exact
 * expected length back into randomizer, layers and paths, recomputes the same hash and
 * combination, and lets TextLayoutInput2.verify decide. Both sides set the same ByteBlock fields
 * so their hashes agree.
 */
package unnamed;

import java.security.SecureRandom;
import java.util.Arrays;

public final class KeyEncapsulation implements Encapsulation {
   public static final byte[] ZERO_PAIR = new byte[]{0, 0};
   public byte[] associatedData;
   public SphincsPublicKey privateKey;
   public EncapsulationParams encapsulationParams;
   public SecureRandom random;

   /**
    * Randomness comes from random when one is set, otherwise from the first outputLength bytes of
    * the primary key material, which then must be at least that long; without random the output
    * repeats for the same inputs.
    */
   public final byte[] encapsulate(byte[] message) {
      SphincsDigest seedDigest = ((Scheme) this.encapsulationParams.scheme).hashFactory.create();
      seedDigest.init((byte[]) this.encapsulationParams.tagged.primary);
      int outputLength = seedDigest.outputLength;
      byte[] randomness = new byte[outputLength];
      SecureRandom random = this.random;
      int index = 0;
      if (random != null) {
         random.nextBytes(randomness);
      } else {
         System.arraycopy((byte[]) this.encapsulationParams.tagged.primary, 0, randomness, 0, outputLength);
      }

      EncapsulationParams params = this.encapsulationParams;
      byte[] associatedData = this.associatedData;
      Scheme scheme = (Scheme) params.scheme;
      KeyParams keyParams = params.keyParams;
      TaggedHolder2 tagged = params.tagged;
      SphincsDigest digest = scheme.hashFactory.create();
      byte[] primary = (byte[]) tagged.primary;
      digest.init(primary);
      Hasher hasher = new Hasher(digest);
      // run mixes salt, randomness, associatedData and message into the randomizer, which is both
      // the first output part and the first input to hash.
      byte[] randomizer = digest.run(keyParams.salt, randomness, associatedData, message);
      MessageHashResult hashResult = digest.hash(randomizer, primary, (byte[]) tagged.secondary, associatedData, message);
      byte[] hashBytes = hashResult.bytes;
      long value = hashResult.value;
      int count = hashResult.count;
      // The block gets type 3, value as timestamp and count as count; a second block is set up the
      // same way for combine, matching what verify sets.
      ByteBlock block = new ByteBlock(1);
      block.reset(3);
      block.setTimestamp(value);
      block.setCount(count);
      CodecWrapper[] layers = hasher.expandBlocks(block, hashBytes, keyParams.seed, primary);
      ByteBlock combineBlock = new ByteBlock(1);
      combineBlock.reset(3);
      combineBlock.setTimestamp(value);
      combineBlock.setCount(count);
      byte[] combined = hasher.combine(layers, hashBytes, primary, combineBlock);
      byte[] padded = new byte[32];
      BigEndianPack.putInt(padded, 2, 16);
      Arrays.fill(padded, 20, 32, (byte)0);
      byte[] finished = (new TextLayoutInput2(digest, ByteArrays.copy(keyParams.seed), ByteArrays.copy((byte[]) tagged.primary))).finish(value, count, combined);
      int length = layers.length;
      // parts holds the randomizer, one entry per layer and the finished bytes, so 3 layers give 5
      // parts.
      byte[][] parts = new byte[length + 2][];
      parts[0] = randomizer;

      while(index != layers.length) {
         int next = index + 1;
         CodecWrapper layer = layers[index];
         // Each layer part is its secondary bytes followed by all of its primary arrays joined.
         parts[next] = ByteArrays.concat((byte[]) layer.secondary, ByteArrays.concatAll((byte[][]) layer.primary));
         index = next;
      }

      parts[length + 1] = finished;
      return ByteArrays.concatAll(parts);
   }

   public final boolean verify(byte[] message, byte[] signature) {
      SphincsPublicKey key = this.privateKey;
      byte[] associatedData = this.associatedData;
      Scheme scheme = (Scheme) key.params;
      TaggedHolder2 tagged = key.tagged;
      SphincsDigest digest = scheme.hashFactory.create();
      digest.init(key.getKeyBytes());
      ByteBlock block = new ByteBlock(1);
      int height = digest.height;
      int depth = digest.depth;
      int fixedParts = (depth + 1) * height + 1 + digest.extra;
      int rows = digest.rows;
      int columns = digest.columns;
      int outputLength = digest.outputLength;
      // Rejects any signature whose length is not (rows*columns + (depth+1)*height + 1 + extra) *
      // outputLength; rows 2, columns 3, depth 1, height 4, extra 5, outputLength 16 need (6 + 14)
      // * 16 = 320 bytes.
      if ((rows * columns + fixedParts) * outputLength != signature.length) {
         return false;
      }

      SphincsSignature parsed = new SphincsSignature(outputLength, height, depth, rows, digest.mode, columns, signature, 6);
      byte[] randomizer = (byte[]) parsed.primary;
      CodecWrapper[] layers = (CodecWrapper[]) parsed.secondary;
      TaggedHolder2[] paths = (TaggedHolder2[]) parsed.kind;
      MessageHashResult hashResult = digest.hash(randomizer, key.getKeyBytes(), ByteArrays.copy((byte[]) tagged.secondary), associatedData, message);
      byte[] hashBytes = hashResult.bytes;
      long value = hashResult.value;
      int count = hashResult.count;
      // The block is reset to type 3 for combine and then to type 2 for the final check, with
      // first, timestamp and count set again after each reset.
      block.reset(3);
      block.setFirst(0);
      block.setTimestamp(value);
      block.setCount(count);
      byte[] combined = (new Hasher(digest)).combine(layers, hashBytes, key.getKeyBytes(), block);
      block.reset(2);
      block.setFirst(0);
      block.setTimestamp(value);
      block.setCount(count);
      return (new TextLayoutInput2(digest, null, key.getKeyBytes())).verify(combined, paths, key.getKeyBytes(), value, count, ByteArrays.copy((byte[]) tagged.secondary));
   }
}
