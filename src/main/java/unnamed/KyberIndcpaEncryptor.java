/*
 * Performs Kyber encryption. The public key is unpacked into a polynomial vector and a 32-byte
 * seed. generateMatrix expands the seed into a transposed matrix, filling each polynomial through
 * rejectSample. Noise drawn from the coins is then combined with the matrix and the key in the NTT
 * domain. The result vector and the polynomial carrying the message are reduced, compressed and
 * packed back to back into the ciphertext. Sizes taken from the parameters are captured once in
 * the constructor and read by both encrypt and generateMatrix.
 */
package unnamed;

import java.util.Objects;

public final class KyberIndcpaEncryptor {
   public final int compressedPolyLen;
   public final int xofBlocks;
   public final int compressedVecLen;
   public final int seedOffset;
   public final HashFunction xof;
   public final KyberParameters params;
   public final int cipherTextBytes;
   public final int noiseEta;
   public final int kyberK;

   public KyberIndcpaEncryptor(KyberParameters params) {
      super();
      this.params = params;
      this.kyberK = params.kyberK;
      this.noiseEta = params.noiseEta;
      // The matrix seed sits right after the packed vector in the public key, so its offset equals
      // the packed vector length.
      this.seedOffset = params.polyVecBytes;
      this.cipherTextBytes = params.cipherTextBytes;
      this.compressedVecLen = params.polyVecCompressedBytes;
      this.compressedPolyLen = params.polyCompressedBytes;
      this.xof = params.symmetric;
      // Fails fast with a NullPointerException when the parameters carry no hash function.
      Objects.requireNonNull(this.xof);
      // Three blocks give generateMatrix an initial buffer of 3 * 168 = 504 bytes, a multiple of
      // 3, so the first squeeze splits into whole 3-byte groups.
      this.xofBlocks = 3;
   }

   // Parses 12-bit candidates from the buffer and keeps those below q = 3329.
   public static int rejectSample(KyberPolyVec poly, int offset, int len, byte[] buf, int bufLen) {
      // Each 3-byte group yields two 12-bit values; for example, bytes 0x01 0x23 0x45 give 0x301 =
      // 769 and 0x452 = 1106, and both are kept. Returns how many coefficients were written
      // starting at offset. This can be fewer than len when the buffer runs out, and a trailing
      // group shorter than 3 bytes is left unread.
      int count = 0;
      int pos = 0;

      while(count < len) {
         int next = pos + 3;
         if(next > bufLen) {
            break;
         }

         short b0 = (short)(buf[pos] & 255);
         short b1 = (short)(buf[pos + 1] & 255);
         short val0 = (short)((b0 | b1 << 8) & 4095);
         short val1 = (short)(((short)(buf[pos + 2] & 255) << 4 | b1 >> 4) & 4095);
         if(val0 < 3329) {
            ((short[])poly.data)[offset + count] = val0;
            ++count;
         }

         // The count check stops the second value from writing past len when the first value
         // filled the last requested slot.
         if(count < len && val1 < 3329) {
            ((short[])poly.data)[offset + count] = val1;
            ++count;
         }

         pos = next;
      }

      return count;
   }

   /**
    * Returns a ciphertext of cipherTextBytes bytes. It returns null after reporting when the
    * message is not 32 bytes or when a parameter size matches no supported packing.
    */
   public final byte[] encrypt(byte[] publicKey, byte[] message, byte[] coins) {
      KyberParameters params = this.params;
      KyberPolyVec noiseVec = new KyberPolyVec(params, 4);
      KyberPolyVec publicKeyVec = new KyberPolyVec(params, 4);
      KyberPolyVec errorVec = new KyberPolyVec(params, 4);
      KyberPolyVec resultVec = new KyberPolyVec(params, 4);
      KyberPolyVec[] matrix = new KyberPolyVec[params.kyberK];
      KyberPolyVec errorPoly = new KyberPolyVec(params, 3);
      KyberPolyVec messagePoly = new KyberPolyVec(params, 3);
      short[] messageCoeffs = new short[256];
      byte[] seed = new byte[32];
      publicKeyVec.fromBytes(publicKey);
      System.arraycopy(publicKey, this.seedOffset, seed, 0, 32);
      // 32 bytes are 256 bits, one per coefficient of the message polynomial.
      if(message.length != 32) {
         Preconditions3.report("KYBER_INDCPA_MSGBYTES must be equal to KYBER_N/8 bytes!");
         return null;
      } else {
         // Each message bit becomes 0 or (q + 1) / 2.
         for(int i = 0; i < 32; ++i) {
            for(int j = 0; j < 8; ++j) {
               // Multiplying the extracted bit by -1 turns 1 into an all-ones mask, so the AND
               // selects 1665 or 0 without a branch.
               messageCoeffs[i * 8 + j] = (short)((short)((short)((message[i] & 255) >> j & 1) * -1) & 1665);
            }
         }

         for(int i = 0; i < this.kyberK; ++i) {
            matrix[i] = new KyberPolyVec(params, 4);
         }

         // Passing true makes generateMatrix absorb the indices as (i, j) rather than (j, i).
         this.generateMatrix(matrix, seed, true);

         // The nonce keeps counting across all three sampling steps. With kyberK = 3, the noise
         // vector uses 0 to 2, the error vector 3 to 5 and the error polynomial 6.
         byte nonce = 0;
         for(int i = 0; i < this.kyberK; ++i) {
            ((KyberPolyVec[])noiseVec.data)[i].sampleNoise(coins, nonce);
            ++nonce;
         }

         // Each error polynomial gets 128 PRF bytes from coins followed by the current nonce,
         // which are passed to sampleCbd with 2.
         for(int i = 0; i < this.kyberK; ++i) {
            KyberPolyVec poly = ((KyberPolyVec[])errorVec.data)[i];
            byte[] noiseBytes = new byte[128];
            HashFunction symmetric = (HashFunction)poly.context;
            // getClass only forces a NullPointerException when the polynomial carries no hash
            // function.
            symmetric.getClass();
            int inputLen = coins.length + 1;
            byte[] prfInput = new byte[inputLen];
            System.arraycopy(coins, 0, prfInput, 0, coins.length);
            prfInput[coins.length] = nonce;
            ShakeXof prf = (ShakeXof)symmetric.prfDigest;
            prf.absorb(prfInput, 0, inputLen);
            prf.squeezeFinal(noiseBytes, 0, 128);
            PolyNoiseSampler.sampleCbd(poly, noiseBytes, 2);
            ++nonce;
         }

         byte[] noiseBytes = new byte[128];
         HashFunction symmetric = (HashFunction)errorPoly.context;
         symmetric.getClass();
         int inputLen = coins.length + 1;
         byte[] prfInput = new byte[inputLen];
         System.arraycopy(coins, 0, prfInput, 0, coins.length);
         prfInput[coins.length] = nonce;
         ShakeXof prf = (ShakeXof)symmetric.prfDigest;
         prf.absorb(prfInput, 0, inputLen);
         prf.squeezeFinal(noiseBytes, 0, 128);
         PolyNoiseSampler.sampleCbd(errorPoly, noiseBytes, 2);
         // Only the noise vector is transformed before the pointwise products; invNtt brings the
         // results back below.
         noiseVec.ntt();

         for(int i = 0; i < this.kyberK; ++i) {
            // Row i of the matrix times the noise vector accumulates into result polynomial i; the
            // public-key product below becomes the message polynomial.
            KyberPolyVec.pointwiseAccumulate(((KyberPolyVec[])resultVec.data)[i], matrix[i], noiseVec, params);
         }

         KyberPolyVec.pointwiseAccumulate(messagePoly, publicKeyVec, noiseVec, params);

         for(int i = 0; i < resultVec.size; ++i) {
            ((KyberPolyVec[])resultVec.data)[i].invNtt();
         }

         messagePoly.invNtt();

         // Error terms are added after the inverse transform, so they are summed in normal
         // coefficient form.
         for(int i = 0; i < resultVec.size; ++i) {
            ((KyberPolyVec[])resultVec.data)[i].add(((KyberPolyVec[])errorVec.data)[i]);
         }

         messagePoly.add(errorPoly);

         for(int i = 0; i < 256; ++i) {
            ((short[])messagePoly.data)[i] += messageCoeffs[i];
         }

         for(int i = 0; i < resultVec.size; ++i) {
            ((KyberPolyVec[])resultVec.data)[i].reduce();
         }

         messagePoly.reduce();
         byte[] cipherText = new byte[this.cipherTextBytes];
         KyberPolyVec[] polys = (KyberPolyVec[])resultVec.data;
         int polyCount = resultVec.size;

         for(int i = 0; i < polyCount; ++i) {
            // Reduction and conditionalSubQ run before packing, which reads the raw coefficients.
            polys[i].conditionalSubQ();
         }

         int vecCompressedLen = ((KyberParameters)resultVec.context).polyVecCompressedBytes;
         byte[] vecCompressed = new byte[vecCompressedLen];
         // 320 bytes per polynomial is 256 coefficients at 10 bits each; 352 is 256 at 11 bits.
         if(vecCompressedLen == polyCount * 320) {
            short[] t = new short[4];
            int pos = 0;

            for(int i = 0; i < polyCount; ++i) {
               for(int j = 0; j < 64; ++j) {
                  for(int l = 0; l < 4; ++l) {
                     // Each coefficient is shifted left by 10, offset, multiplied, shifted down
                     // and masked to 10 bits. Four such values fill 40 bits, which are the 5 bytes
                     // written below.
                     t[l] = (short)(int)((((long)((short[])polys[i].data)[j * 4 + l] << 10) + 1665L) * 1290167L >> 32 & 1023L);
                  }

                  vecCompressed[pos] = (byte)t[0];
                  vecCompressed[pos + 1] = (byte)(t[0] >> 8 | t[1] << 2);
                  vecCompressed[pos + 2] = (byte)(t[1] >> 6 | t[2] << 4);
                  vecCompressed[pos + 3] = (byte)(t[2] >> 4 | t[3] << 6);
                  vecCompressed[pos + 4] = (byte)(t[3] >> 2);
                  pos += 5;
               }
            }
         } else {
            if(vecCompressedLen != polyCount * 352) {
               Preconditions3.report("Kyber PolyVecCompressedBytes neither 320 * KyberK or 352 * KyberK!");
               return null;
            }

            short[] t = new short[8];
            int pos = 0;

            for(int i = 0; i < polyCount; ++i) {
               for(int j = 0; j < 32; ++j) {
                  for(int l = 0; l < 8; ++l) {
                     // Same scheme at 11 bits: eight values fill 88 bits, the 11 bytes written
                     // below, with t[2] and t[5] each spread over three bytes.
                     t[l] = (short)(int)((((long)((short[])polys[i].data)[j * 8 + l] << 11) + 1664L) * 645084L >> 31 & 2047L);
                  }

                  vecCompressed[pos] = (byte)t[0];
                  vecCompressed[pos + 1] = (byte)(t[0] >> 8 | t[1] << 3);
                  vecCompressed[pos + 2] = (byte)(t[1] >> 5 | t[2] << 6);
                  vecCompressed[pos + 3] = (byte)(t[2] >> 2);
                  vecCompressed[pos + 4] = (byte)(t[2] >> 10 | t[3] << 1);
                  vecCompressed[pos + 5] = (byte)(t[3] >> 7 | t[4] << 4);
                  vecCompressed[pos + 6] = (byte)(t[4] >> 4 | t[5] << 7);
                  vecCompressed[pos + 7] = (byte)(t[5] >> 1);
                  vecCompressed[pos + 8] = (byte)(t[5] >> 9 | t[6] << 2);
                  vecCompressed[pos + 9] = (byte)(t[6] >> 6 | t[7] << 5);
                  vecCompressed[pos + 10] = (byte)(t[7] >> 3);
                  pos += 11;
               }
            }
         }

         // The compressed vector fills the start of the ciphertext; the compressed polynomial
         // follows at offset compressedVecLen.
         System.arraycopy(vecCompressed, 0, cipherText, 0, this.compressedVecLen);
         byte[] t = new byte[8];
         int polyCompressedLen = messagePoly.size;
         byte[] polyCompressed = new byte[polyCompressedLen];
         messagePoly.conditionalSubQ();
         // 128 bytes is 256 coefficients at 4 bits, two per byte; 160 is 256 at 5 bits, eight per
         // 5 bytes.
         if(polyCompressedLen == 128) {
            int pos = 0;

            for(int i = 0; i < 32; ++i) {
               for(int j = 0; j < 8; ++j) {
                  t[j] = (byte)(((((short[])messagePoly.data)[i * 8 + j] << 4) + 1665) * 80635 >> 28 & 15);
               }

               polyCompressed[pos] = (byte)(t[0] | t[1] << 4);
               polyCompressed[pos + 1] = (byte)(t[2] | t[3] << 4);
               polyCompressed[pos + 2] = (byte)(t[4] | t[5] << 4);
               polyCompressed[pos + 3] = (byte)(t[6] | t[7] << 4);
               pos += 4;
            }
         } else {
            if(polyCompressedLen != 160) {
               Preconditions3.report("PolyCompressedBytes is neither 128 or 160!");
               return null;
            }

            int pos = 0;

            for(int i = 0; i < 32; ++i) {
               for(int j = 0; j < 8; ++j) {
                  t[j] = (byte)(((((short[])messagePoly.data)[i * 8 + j] << 5) + 1664) * 40318 >> 27 & 31);
               }

               polyCompressed[pos] = (byte)(t[0] | t[1] << 5);
               polyCompressed[pos + 1] = (byte)(t[1] >> 3 | t[2] << 2 | t[3] << 7);
               polyCompressed[pos + 2] = (byte)(t[3] >> 1 | t[4] << 4);
               polyCompressed[pos + 3] = (byte)(t[4] >> 4 | t[5] << 1 | t[6] << 6);
               polyCompressed[pos + 4] = (byte)(t[6] >> 2 | t[7] << 3);
               pos += 5;
            }
         }

         // The polynomial part is placed directly after the vector part, ending the ciphertext.
         System.arraycopy(polyCompressed, 0, cipherText, this.compressedVecLen, this.compressedPolyLen);
         return cipherText;
      }
   }

   /**
    * Fills each of the kyberK x kyberK polynomials from the XOF, which is seeded with the 32-byte
    * seed and two index bytes. It draws more output until all 256 coefficients are accepted. Row i
    * of matrix holds polynomial j at data[j].
    */
   public final void generateMatrix(KyberPolyVec[] matrix, byte[] seed, boolean transposed) {
      HashFunction xof = this.xof;
      xof.getClass();
      ShakeXof shake = (ShakeXof)xof.xofDigest;
      int bufLen = this.xofBlocks * 168;
      // buf has two bytes beyond bufLen, room for carried-over bytes placed ahead of later
      // squeezes.
      byte[] buf = new byte[bufLen + 2];

      for(int i = 0; i < this.kyberK; ++i) {
         for(int j = 0; j < this.kyberK; ++j) {
            byte x;
            byte y;
            if(transposed) {
               x = (byte)i;
               y = (byte)j;
            } else {
               x = (byte)j;
               y = (byte)i;
            }

            xof.xofAbsorb(seed, x, y);
            shake.squeeze(buf, 0, bufLen);
            int count = rejectSample(((KyberPolyVec[])matrix[i].data)[j], 0, 256, buf, bufLen);

            int available = bufLen;
            // Rejected candidates can leave the polynomial short. Each round tops it up from fresh
            // XOF output, and rejectSample writes from index count onward.
            while(count < 256) {
               // Carry over the bytes that did not form a full 3-byte group.
               int leftover = available % 3;

               for(int k = 0; k < leftover; ++k) {
                  // Bytes that did not complete a group move to the front so they join the next
                  // squeezed bytes.
                  buf[k] = buf[available - leftover + k];
               }

               shake.squeeze(buf, leftover, 336);
               // Only the carried bytes plus 168 new ones are offered to rejectSample in this
               // round.
               available = leftover + 168;
               count += rejectSample(((KyberPolyVec[])matrix[i].data)[j], count, 256 - count, buf, available);
            }
         }
      }

   }
}
