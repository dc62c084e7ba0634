/*
 * Signs and verifies with the PSS encoding over an asymmetric cipher. init unwraps optional
 * randomness, sets up the cipher and sizes the encoded-message buffer from the modulus, and update
 * feeds the message digest. generateSignature or verifySignature then builds or checks the block
 * from mPrime (eight zero bytes, message hash, salt) with MGF1 masking. mPrime, salt and
 * encodedMessage are shared instance buffers, so init must come first and one operation runs at a
 * time.
 */
package unnamed;

import java.security.SecureRandom;
import java.util.Arrays;

public final class PssSigner implements Signer {
   public final AsymmetricCipher cipher;
   public final Digest2 messageDigest;
   public final Digest2 dataDigest;
   public final Digest2 mgfDigest;
   public final int hashLength;
   public final int mgfHashLength;
   public final int saltLength;
   public final byte[] salt;
   public final byte[] mPrime;
   public final byte trailer;
   public int emBits;
   public byte[] encodedMessage;
   public SecureRandom random;

   public PssSigner(AsymmetricCipher cipher, Digest2 hashing, Digest2 mgf, Digest2 mgfHashing, int saltlen, byte trailer) {
      this.cipher = cipher;
      this.messageDigest = hashing;
      this.dataDigest = mgf;
      this.mgfDigest = mgfHashing;
      // hashLength is the size of the digest that hashes mPrime; the message digest's size is
      // checked against it when signing and verifying.
      this.hashLength = mgf.getDigestSize();
      this.mgfHashLength = mgfHashing.getDigestSize();
      this.saltLength = saltlen;
      this.salt = new byte[saltlen];
      // mPrime layout is 8 zero bytes, then the message hash, then the salt; e.g. a 32-byte hash
      // and a 32-byte salt give 72 bytes.
      this.mPrime = new byte[8 + this.hashLength + saltlen];
      this.trailer = trailer;
   }

   public PssSigner(ValueHolder3 cipher, Digest2 digest, int saltLen) {
      // Uses one digest for the message, for mPrime and for MGF1, with a fixed default trailer
      // byte.
      this(cipher, digest, digest, digest, saltLen, (byte)-68);
   }

   /**
    * Big-endian write of the counter into the first four bytes of out; e.g. 258 becomes 00 00 01
    * 02.
    */
   public static void writeInt4(byte[] out, int v) {
      out[0] = (byte)(v >>> 24);
      out[1] = (byte)(v >>> 16);
      out[2] = (byte)(v >>> 8);
      out[3] = (byte)v;
   }

   public static void clear(byte[] block) {
      for(int i = 0; i != block.length; ++i) {
         block[i] = 0;
      }
   }

   /**
    * Produces maskLen bytes from mgfSeed[offSet, offSet+length). An extendable-output digest is
    * read directly. Otherwise blocks of Hash(seed || counter) are joined with the counter starting
    * at 0: a 32-byte hash and maskLen 70 use counters 0 and 1 for 64 bytes, then counter 2
    * supplies the last 6 bytes from a truncated block.
    */
   public final byte[] maskGenerationFunction1(int offSet, int length, int maskLen, byte[] mgfSeed) {
      Digest2 dig = this.mgfDigest;
      if (dig instanceof ByteSource) {
         byte[] mask = new byte[maskLen];
         dig.update(mgfSeed, offSet, length);
         ((ByteSource)dig).read(mask, 0, maskLen);
         return mask;
      } else {
         byte[] mask = new byte[maskLen];
         byte[] hashBuf = new byte[this.mgfHashLength];
         byte[] C = new byte[4];
         dig.reset();
         int counter;
         int count;
         for(counter = 0; counter < maskLen / this.mgfHashLength; ++counter) {
            count = this.mgfHashLength * counter;
            writeInt4(C, counter);
            dig.update(mgfSeed, offSet, length);
            dig.update(C, 0, C.length);
            dig.doFinal(hashBuf, 0);
            System.arraycopy(hashBuf, 0, mask, count, this.mgfHashLength);
         }

         count = this.mgfHashLength * counter;
         if (count < maskLen) {
            writeInt4(C, counter);
            dig.update(mgfSeed, offSet, length);
            dig.update(C, 0, C.length);
            dig.doFinal(hashBuf, 0);
            System.arraycopy(hashBuf, 0, mask, count, maskLen - count);
         }

         return mask;
      }
   }

   /** An RSA key under its other name (`Config`, as the TLS verifier holds it): its modulus and exponent. */
   public final void init(boolean forSigning, FlaggedOption key) {
      Config rsaKey = (Config) key;
      init(forSigning, new Params(rsaKey.modulus, rsaKey.exponent));
   }

   @Override
   public final void init(boolean forSigning, KeyParams param) {
      // Randomness supplied with the key is kept; signing without it takes a default source, while
      // verifying without it leaves random unchanged.
      if (param instanceof ParametersWithRandom) {
         ParametersWithRandom p = (ParametersWithRandom)param;
         param = p.parameters;
         this.random = p.random;
      } else if (forSigning) {
         this.random = ProviderInit.defaultRandom();
      }

      Params rParam = (Params)param;
      this.cipher.init(forSigning, param);
      // emBits is one less than the modulus size, and the buffer holds ceil(emBits/8) bytes: a
      // 2048-bit modulus gives emBits 2047 and (2048+6)/8 = 256 bytes.
      this.emBits = rParam.modulus.bitLength() - 1;
      int fullLen = rParam.modulus.bitLength();
      // A key too small for the chosen salt and hash lengths fails here, without allocating the
      // buffer.
      if (this.emBits >= Helpers.hashFourInts(this.saltLength, 8, this.hashLength * 8, 9)) {
         this.encodedMessage = new byte[(fullLen + 6) / 8];
         this.messageDigest.reset();
      } else {
         Preconditions3.fail("key too small for specified hash and salt lengths");
      }
   }

   @Override
   public final void update(byte b) {
      this.messageDigest.update(b);
   }

   @Override
   public final void update(byte[] input, int off, int len) {
      this.messageDigest.update(input, off, len);
   }

   @Override
   public final byte[] generateSignature() throws InvalidCipherException {
      if (this.messageDigest.getDigestSize() != this.hashLength) {
         ErrorUtil.fail();
         return null;
      }

      // Writes the finished message hash into mPrime right after the 8-byte zero prefix.
      this.messageDigest.doFinal(this.mPrime, this.mPrime.length - this.hashLength - this.saltLength);
      // A zero salt length skips the random draw and leaves the salt empty.
      if (this.saltLength != 0) {
         this.random.nextBytes(this.salt);
         System.arraycopy(this.salt, 0, this.mPrime, this.mPrime.length - this.saltLength, this.saltLength);
      }

      byte[] h = new byte[this.hashLength];
      this.dataDigest.update(this.mPrime, 0, this.mPrime.length);
      this.dataDigest.doFinal(h, 0);
      // DB is zero padding, one 1 byte, then the salt, filling the first length - hashLength - 1
      // bytes; it relies on the buffer being zero, as left by init or by the clear after the
      // previous signature.
      this.encodedMessage[this.encodedMessage.length - this.saltLength - 1 - this.hashLength - 1] = 1;
      System.arraycopy(this.salt, 0, this.encodedMessage, this.encodedMessage.length - this.saltLength - this.hashLength - 1, this.saltLength);
      // The mask comes from H and is XORed over DB only; H and the trailer byte follow unmasked.
      byte[] dbMask = this.maskGenerationFunction1(0, this.hashLength, this.encodedMessage.length - this.hashLength - 1, h);

      for(int i = 0; i != dbMask.length; ++i) {
         this.encodedMessage[i] ^= dbMask[i];
      }

      System.arraycopy(h, 0, this.encodedMessage, this.encodedMessage.length - this.hashLength - 1, this.hashLength);
      // Clears the top 8*length - emBits bits of the first byte so the block stays below the
      // modulus; with emBits 2047 and 256 bytes, one bit is cleared.
      this.encodedMessage[0] = (byte)(255 >>> this.encodedMessage.length * 8 - this.emBits & this.encodedMessage[0]);
      this.encodedMessage[this.encodedMessage.length - 1] = this.trailer;
      byte[] signature = this.cipher.processBlock(this.encodedMessage, 0, this.encodedMessage.length);
      clear(this.encodedMessage);
      return signature;
   }

   @Override
   public final boolean verifySignature(byte[] signature) {
      if (this.messageDigest.getDigestSize() != this.hashLength) {
         ErrorUtil.fail();
         return false;
      }

      this.messageDigest.doFinal(this.mPrime, this.mPrime.length - this.hashLength - this.saltLength);

      try {
         byte[] block = this.cipher.processBlock(signature, 0, signature.length);
         // A shorter recovered block is right-aligned behind leading zeros, and any cipher
         // exception counts as a failed check rather than an error.
         Arrays.fill(this.encodedMessage, 0, this.encodedMessage.length - block.length, (byte)0);
         System.arraycopy(block, 0, this.encodedMessage, this.encodedMessage.length - block.length, block.length);
      } catch (Exception e) {
         return false;
      }

      int mask = 255 >>> (8 * this.encodedMessage.length - this.emBits);
      // Rejects blocks with bits set above emBits or a wrong trailer byte before any unmasking.
      if ((this.encodedMessage[0] & 255) == (this.encodedMessage[0] & mask) && this.encodedMessage[this.encodedMessage.length - 1] == this.trailer) {
         int maskedDBLength = this.encodedMessage.length - this.hashLength - 1;
         byte[] dbMask = this.maskGenerationFunction1(maskedDBLength, this.hashLength, maskedDBLength, this.encodedMessage);

         int i;
         for(i = 0; i != dbMask.length; ++i) {
            this.encodedMessage[i] ^= dbMask[i];
         }

         this.encodedMessage[0] &= mask;

         // Every byte before the 1 separator must be zero; the separator sits at length -
         // hashLength - saltLength - 2.
         for(i = 0; i != this.encodedMessage.length - this.hashLength - this.saltLength - 2; ++i) {
            if (this.encodedMessage[i] != 0) {
               clear(this.encodedMessage);
               return false;
            }
         }

         if (this.encodedMessage[this.encodedMessage.length - this.hashLength - this.saltLength - 2] != 1) {
            clear(this.encodedMessage);
            return false;
         } else {
            // Copies the recovered salt into mPrime and rehashes it; the result overwrites the
            // tail of mPrime so it can be compared byte by byte with H.
            System.arraycopy(this.encodedMessage, this.encodedMessage.length - this.saltLength - this.hashLength - 1, this.mPrime, this.mPrime.length - this.saltLength, this.saltLength);
            this.dataDigest.update(this.mPrime, 0, this.mPrime.length);
            this.dataDigest.doFinal(this.mPrime, this.mPrime.length - this.hashLength);

            int msgIndex = this.encodedMessage.length - this.hashLength - 1;
            for(int primeIndex = this.mPrime.length - this.hashLength; primeIndex != this.mPrime.length; ++primeIndex) {
               if ((this.encodedMessage[msgIndex] ^ this.mPrime[primeIndex]) != 0) {
                  clear(this.mPrime);
                  clear(this.encodedMessage);
                  return false;
               }
               ++msgIndex;
            }

            clear(this.mPrime);
            clear(this.encodedMessage);
            return true;
         }
      } else {
         clear(this.encodedMessage);
         return false;
      }
   }
}
