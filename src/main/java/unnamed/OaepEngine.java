/*
 * Carries the key, digest, bit length and trailer that init sets, and decrypt then uses them.
 * Decryption splits the input at the key's byte length and runs rsaCrypt on the first part, which
 * yields a seed and an expected hash. A key stream seeded from that seed unmasks the rest of the
 * input. The seed plus the unmasked bytes are hashed and compared with the expected value, and on
 * a match the unmasked bytes are returned.
 */
package unnamed;

import java.security.SecureRandom;

public final class OaepEngine {

   public boolean forEncryption;
   public RsaKey key;
   public SecureRandom random;
   public Digest2 digest;
   public int hashLen;
   public int bitLength;
   /**
    * Read from the parameters when encrypting and from the key's format source when decrypting.
    */
   public int trailer;

   /**
    * Encryption needs RsaParameters, optionally wrapped with a random source; decryption needs an
    * AnchorServerArrayTreeNode key.
    */
   public void init(boolean forEncryption, Cipher2 param) {
      this.forEncryption = forEncryption;
      if (forEncryption) {
         if (param instanceof RandomizedParameters) {
            RandomizedParameters withRandom = (RandomizedParameters) param;
            this.random = withRandom.random;
            RsaParameters parameters = (RsaParameters) withRandom.parameters;
            this.key = parameters;
            this.digest = DigestFactory.create(parameters.digestSpec);
            this.bitLength = parameters.bitLength;
            this.hashLen = parameters.keyParams.hashLength;
            this.trailer = parameters.trailer;
            return;
         }
         // Without a supplied random source, a default SecureRandom from ProviderInit is used.
         this.random = ProviderInit.secureRandom();
         RsaParameters parameters = (RsaParameters) param;
         this.key = parameters;
         this.digest = DigestFactory.create(parameters.digestSpec);
         this.bitLength = parameters.bitLength;
         this.hashLen = parameters.keyParams.hashLength;
         this.trailer = parameters.trailer;
         return;
      }
      // The decryption branch sets no random source or hashLen; decrypt does not read either of
      // them.
      AnchorServerArrayTreeNode privateKey = (AnchorServerArrayTreeNode) param;
      this.key = privateKey;
      this.digest = DigestFactory.create(privateKey.digestSpec);
      this.bitLength = privateKey.bitLength;
      this.trailer = privateKey.formatSource.getTrailer();
   }

   public byte[] decrypt(byte[] in) throws InvalidCipherException {
      if (!this.forEncryption) {
         // Rounds the bit length up to whole bytes: 2048 bits gives 256 and 2049 bits gives 257.
         int outOff = this.bitLength + 7 >> 3;
         // The input must be at least outOff bytes long; the remaining inLen bytes are the masked
         // part.
         int inLen = in.length - outOff;
         byte[][] splitInput = ByteArrays2.split(in, outOff);
         byte[] data1 = splitInput[0];
         byte[] data2 = splitInput[1];

         BigIntegerValue encoded = BigIntegerValue.fromBytes(data1, this.bitLength);
         BigIntegerValue[] decoded = NodeSequence.rsaCrypt((AnchorServerArrayTreeNode) this.key, encoded);
         byte[] seed = decoded[0].toBytes();
         BigIntegerValue extractedHash = decoded[1];

         // Unmask the remaining input with a key stream seeded from the decoded seed
         KeyStreamGenerator generator = new KeyStreamGenerator(new KeyStreamDigest());
         generator.init(seed);
         byte[] mask = new byte[inLen];
         generator.fillKeyStream(mask);

         for (int i = 0; i < inLen; i++) {
            mask[i] ^= data2[i];
         }

         // The hash covers the seed followed by the unmasked bytes, in that order.
         byte[] data = ByteArrays2.concat(seed, mask);

         byte[] calculatedHash = new byte[digest.getDigestSize()];
         digest.update(data, 0, data.length);
         digest.doFinal(calculatedHash, 0);

         // A mismatch throws InvalidCipherException.
         if (!OaepHashes.hashFor(calculatedHash, this.bitLength, this.trailer).equals(extractedHash)) {
            // On a mismatch the failure is logged and null is returned rather than thrown.
            ErrorLog.report("Bad Padding: invalid ciphertext");
            return null;
         }

         return mask;
      } else {
         // Calling decrypt on an engine set up for encryption fails here.
         Preconditions3.fail("cipher initialised for decryption");
         return null;
      }
   }
}
