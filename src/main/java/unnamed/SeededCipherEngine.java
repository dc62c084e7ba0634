/*
 * Produces signatures by solving a linear system over GF(16), built from key tables and hashed
 * inputs. init must run first. Signing mode stores a key payload and a SecureRandom, verify mode
 * stores only a VerifyKey, and both set params and a fresh BlockCoder. sign hashes the message,
 * draws a salt and loads the tables. It then hashes a target and keeps sampling vinegar values
 * until the resulting system can be solved. All hashing goes through the one buffer field, so an
 * instance signs one message at a time.
 */
package unnamed;

import java.security.SecureRandom;
import java.util.Arrays;

public final class SeededCipherEngine implements SignatureEngine {
   public SeedParams params;
   public BlockCoder coder;
   public SecureRandom random;
   public VerifyKey verifyKey;
   public BytesPayload payload;
   /**
    * Shared hashing state. sign absorbs into it and squeezes from it several times, in a fixed
    * order.
    */
   public final ShakeXof buffer = new ShakeXof(256);

   public final byte[] sign(byte[] message) {
      ShakeXof shake = this.buffer;
      // The digest length in bytes is a quarter of the buffer's outputBits.
      int digestLength = shake.outputBits / 4;
      byte[] messageDigest = new byte[digestLength];
      shake.absorb(message, 0, message.length);
      shake.doFinal(messageDigest, 0);
      byte[] salt = new byte[16];
      this.random.nextBytes(salt);
      SeedParams parameters = this.params;
      // This is the number of bytes needed to pack (width + height) * lanes nibbles two per byte,
      // rounded up; for example, 7 nibbles need 4 bytes. The 16-byte salt goes right after them.
      int saltOffset = (parameters.width + parameters.height) * parameters.lanes + 1 >>> 1;
      byte[] signature = new byte[saltOffset + 16];
      TwilightInputs keyMaps = new TwilightInputs(parameters);
      byte[][][] seedTable = (byte[][][]) keyMaps.seedTable;
      Canvas2 canvas = (Canvas2) keyMaps.canvas;
      byte[][][][] tableX = (byte[][][][]) canvas.tableX;
      byte[][][][] tableQ = (byte[][][][]) canvas.tableQ;
      byte[][][][] tableD = (byte[][][][]) canvas.tableD;
      ZombieTracker zombies = (ZombieTracker) keyMaps.zombies;
      byte[][][] table1 = (byte[][][]) zombies.table1;
      byte[][][] table0 = (byte[][][]) zombies.table0;
      byte[][][] table2 = (byte[][][]) zombies.table2;
      byte[][][] table3 = (byte[][][]) zombies.table3;
      boolean packed = this.params.packed;
      BytesPayload key = this.payload;
      byte[] publicSeed;
      byte[] privateSeed;
      // A packed key holds a 16-byte public seed followed by the private seed, and coder.expand
      // rebuilds the tables from the two seeds.
      if (packed) {
         byte[] keyBytes = ByteArrays.toArray(key.data);
         publicSeed = ByteArrays.slice(keyBytes, 0, 16);
         privateSeed = ByteArrays.slice(keyBytes, 16, keyBytes.length);
         this.coder.expand(keyMaps, publicSeed, privateSeed);
      } else {
         byte[] keyBytes = ByteArrays.toArray(key.data);
         // Every byte except the last 48 holds two table nibbles.
         int nibbleCount = keyBytes.length - 48 << 1;
         byte[] nibbles = new byte[nibbleCount];
         int half = nibbleCount + 1 >>> 1;
         // Low nibbles fill the first half and high nibbles the second. Example: two data bytes
         // give nibbleCount 4 and half 2, so nibbles = [low0, low1, high0, high1].
         for (int index = 0; index < half; index++) {
            nibbles[index] = (byte) (keyBytes[index] & 0xf);
            nibbles[index + half] = (byte) (keyBytes[index] >>> 4 & 0xf);
         }

         // Each unpack call returns the next read offset, so these calls must run in the same
         // order as the key's layout.
         int offset = 0;
         offset = TwilightInputs.unpackMatrices(nibbles, offset, table3);
         offset = TwilightInputs.unpackMatrices(nibbles, offset, table2);
         offset = TwilightInputs.unpackMatrices(nibbles, offset, table0);
         offset = TwilightInputs.unpackMatrices(nibbles, offset, table1);
         offset = TwilightInputs.unpackMatrices(nibbles, offset, seedTable);
         offset = TwilightInputs.unpackMatrixGroups(nibbles, offset, tableD);
         offset = TwilightInputs.unpackMatrixGroups(nibbles, offset, tableQ);
         TwilightInputs.unpackMatrixGroups(nibbles, offset, tableX);
         // The last 48 bytes are a 16-byte public seed followed by a 32-byte private seed.
         publicSeed = ByteArrays.slice(keyBytes, keyBytes.length - 48, keyBytes.length - 32);
         privateSeed = ByteArrays.slice(keyBytes, keyBytes.length - 32, keyBytes.length);
      }

      SeedParams signParams = this.params;
      int height = signParams.height;
      int chunk = signParams.chunk;
      int lanes = signParams.lanes;
      int depth = signParams.depth;
      int width = signParams.width;
      // There are rows = height * lanes unknowns. Each row of system has one extra column, at
      // index rows, that holds the right-hand side.
      int variables = width + height;
      int rows = height * lanes;
      int columns = rows + 1;
      int packedTargetLength = columns >>> 1;
      byte[][] system = new byte[rows][columns];
      int vinegarLength = width * lanes;
      byte[][] product = new byte[lanes][lanes];
      byte[] solution = new byte[rows];
      byte[][][] leftProducts = new byte[depth][width][lanes];
      byte[][][] rightProducts = new byte[depth][width][lanes];
      byte[] leftBlock = new byte[lanes];
      byte[] rightBlock = new byte[lanes];
      byte[] blockSum = new byte[lanes];
      byte[] target = new byte[rows];
      int vectorLength = variables * lanes;
      byte[] vector = new byte[vectorLength];
      byte[] packedTarget = new byte[packedTargetLength];
      int packedVinegarLength = vinegarLength + 1 >>> 1;
      byte[] packedVinegar = new byte[packedVinegarLength];
      byte[] scratch = new byte[chunk];
      // The target is the hash of the public seed, digest and salt, squeezed as packed nibbles and
      // unpacked into rows values.
      shake.absorb(publicSeed, 0, publicSeed.length);
      shake.absorb(messageDigest, 0, digestLength);
      shake.absorb(salt, 0, 16);
      shake.squeezeFinal(packedTarget, 0, packedTargetLength);
      Gf16Arithmetic.unpack(packedTarget, 0, 0, target, rows);

      int attempt = 0;
      // Each attempt draws fresh vinegar values; a singular system starts the next attempt
      retry:
      while (true) {
         for (int row = 0; row < system.length; row++) {
            Arrays.fill(system[row], (byte) 0);
         }

         attempt++;
         // counter is the low byte of attempt. It is the only hash input that changes from one
         // pass to the next.
         byte counter = (byte) attempt;
         for (int row = 0; row < rows; row++) {
            // Every pass starts the right-hand side again from the target.
            system[row][rows] = target[row];
         }

         shake.absorb(privateSeed, 0, privateSeed.length);
         shake.absorb(messageDigest, 0, digestLength);
         shake.absorb(salt, 0, 16);
         shake.update(counter);
         shake.squeezeFinal(packedVinegar, 0, packedVinegarLength);
         // The vinegar nibbles fill the front of vector.
         Gf16Arithmetic.expand(packedVinegar, packedVinegarLength << 1, vector);

         for (int block = 0, rowOffset = 0; block < height; block++, rowOffset += lanes) {
            Arrays.fill(blockSum, (byte) 0);
            // rotated runs through (block + alpha) mod height. Subtracting height once is enough
            // because it grows by one per step. Example: height 3 and block 2 give 2, 0, 1.
            for (int alpha = 0, rotated = block; alpha < depth; alpha++, rotated++) {
               if (rotated >= height) {
                  rotated -= height;
               }

               int vectorOffset = 0;
               for (int j = 0; j < width; j++) {
                  // Fills the left and right products for vinegar block j under this block and
                  // alpha.
                  VectorBinder.computeSides(vector, vectorOffset, table3[block][alpha], table2[block][alpha],
                        table0[block][alpha], table1[block][alpha], scratch, leftProducts[alpha][j],
                        rightProducts[alpha][j], chunk);
                  vectorOffset += lanes;
               }

               for (int j = 0; j < width; j++) {
                  for (int k = 0; k < width; k++) {
                     byte[] left = leftProducts[alpha][j];
                     byte[] middle = tableD[rotated][j][k];
                     byte[] right = rightProducts[alpha][k];
                     // Each lanes-long block is handled as a chunk × chunk matrix stored row by
                     // row; the indexing assumes lanes = chunk * chunk. scratch takes one row of
                     // left × middle, and that row times right is XORed, that is added in GF(16),
                     // into blockSum.
                     for (int row = 0, rowStart = 0, out = 0; row < chunk; row++, rowStart += chunk) {
                        for (int col = 0; col < chunk; col++) {
                           scratch[col] = Gf16Arithmetic.rowTimesColumn(left, rowStart, col, middle, chunk);
                        }

                        for (int col = 0; col < chunk; col++, out++) {
                           blockSum[out] ^= Gf16Arithmetic.rowTimesColumn(scratch, 0, col, right, chunk);
                        }
                     }
                  }
               }
            }

            // Move the constant part to the right-hand side
            int index = 0;
            for (int r = 0; r < chunk; r++) {
               for (int c = 0; c < chunk; c++, index++) {
                  byte[] row = system[rowOffset + index];
                  byte current = row[rows];
                  // Subtraction is XOR in GF(16), so XOR-ing blockSum into the last column carries
                  // it across.
                  row[rows] = (byte) (blockSum[index] ^ current);
               }
            }

            // For each column block and alpha, collects the lanes × lanes coefficients that the
            // oil block contributes to this block's rows, then adds them into system.
            for (int column = 0, columnOffset = 0; column < height; column++, columnOffset += lanes) {
               for (int alpha = 0, rotated = block; alpha < depth; alpha++, rotated++) {
                  if (rotated >= height) {
                     rotated -= height;
                  }

                  for (int r = 0; r < lanes; r++) {
                     Arrays.fill(product[r], (byte) 0);
                  }

                  for (int j = 0; j < width; j++) {
                     VectorBinder.multiplyThree(chunk, leftProducts[alpha][j], tableQ[rotated][j][column],
                           table1[block][alpha], scratch, leftBlock);
                     VectorBinder.multiplyThree(chunk, table0[block][alpha], tableX[rotated][column][j],
                           rightProducts[alpha][j], scratch, rightBlock);
                     // col cycles from 0 to chunk-1 while rowBase steps by chunk, so r is read as
                     // a row and column of a chunk × chunk block. s is split the same way by step
                     // and inner.
                     for (int r = 0, col = 0, rowBase = 0; r < lanes; r++, col++) {
                        if (col == chunk) {
                           rowBase += chunk;
                           col = 0;
                        }

                        byte leftValue = leftBlock[rowBase];
                        byte rightValue = rightBlock[col];
                        for (int s = 0, step = 0, stepBase = 0, offset = 0, inner = 0; s < lanes;
                              s++, inner++, offset += chunk) {
                           if (inner == chunk) {
                              step++;
                              stepBase += chunk;
                              leftValue = leftBlock[rowBase + step];
                              rightValue = rightBlock[stepBase + col];
                              offset = 0;
                              inner = 0;
                           }

                           byte fromTable2 = table2[block][alpha][offset + col];
                           byte fromTable3 = table3[block][alpha][rowBase + inner];
                           product[r][s] ^= Gf16Arithmetic.mul(leftValue, fromTable2)
                                 ^ Gf16Arithmetic.mul(fromTable3, rightValue);
                        }
                     }
                  }

                  for (int r = 0; r < lanes; r++) {
                     for (int s = 0; s < lanes; s++) {
                        system[rowOffset + r][columnOffset + s] ^= product[r][s];
                     }
                  }
               }
            }
         }

         // Gaussian elimination over GF(16)
         for (int pivot = 0; pivot < rows; pivot++) {
            int found;
            // Looks for the first row at or below pivot that has a nonzero entry in this column.
            for (found = pivot; found < rows && system[found][pivot] == 0; found++) {
               // look for a row with a non-zero pivot
            }

            if (found >= rows) {
               // Setting attempt to counter keeps the two in step before the loop head increments
               // attempt.
               attempt = counter;
               continue retry;
            }

            if (found != pivot) {
               byte[] swap = system[pivot];
               system[pivot] = system[found];
               system[found] = swap;
            }

            byte pivotValue = system[pivot][pivot];
            // Scaling by the table inverse turns the pivot into 1, which back substitution depends
            // on.
            byte inverse = Gf16Arithmetic.inverses[pivotValue & 0xf];
            for (int col = pivot; col < columns; col++) {
               byte[] pivotRow = system[pivot];
               pivotRow[col] = Gf16Arithmetic.mul(pivotRow[col], inverse);
            }

            // Only the rows below are cleared, which leaves an upper-triangular system.
            for (int row = pivot + 1; row < rows; row++) {
               byte factor = system[row][pivot];
               if (factor != 0) {
                  for (int col = pivot; col < columns; col++) {
                     system[row][col] ^= Gf16Arithmetic.mul(system[pivot][col], factor);
                  }
               }
            }
         }

         // Back substitution with a unit diagonal. Example with rows [1 a | b] and [0 1 | c]:
         // solution[1] = c, then solution[0] = b XOR a·c.
         for (int row = rows - 1; row >= 0; row--) {
            byte value = system[row][rows];
            for (int col = row + 1; col < rows; col++) {
               value ^= Gf16Arithmetic.mul(system[row][col], solution[col]);
            }

            solution[row] = value;
         }

         // Adds each seedTable block times the matching block of the oil solution into the vinegar
         // part of vector.
         for (int vinegarIndex = 0, vectorOffset = 0; vinegarIndex < width; vinegarIndex++, vectorOffset += lanes) {
            for (int oilIndex = 0, solutionOffset = 0; oilIndex < height; oilIndex++, solutionOffset += lanes) {
               byte[] seedBlock = seedTable[vinegarIndex][oilIndex];
               int index = vectorOffset;
               for (int row = 0, rowStart = 0; row < chunk; row++, rowStart += chunk) {
                  for (int col = 0; col < chunk; col++, index++) {
                     vector[index] ^= Gf16Arithmetic.rowTimesColumn(seedBlock, rowStart, solutionOffset + col,
                           solution, chunk);
                  }
               }
            }
         }

         // vector becomes the adjusted vinegar values followed by the oil solution. It is packed
         // into the first saltOffset bytes, the salt follows, and ByteArrays.concat joins the
         // result with the message.
         System.arraycopy(solution, 0, vector, vinegarLength, rows);
         Gf16Arithmetic.pack(vector, vectorLength, signature);
         System.arraycopy(salt, 0, signature, saltOffset, 16);
         return ByteArrays.concat(signature, message);
      }
   }

   /**
    * Reads one block from a 2 × 2 layout split at width. Rows and columns below width select
    * topLeft, topRight or bottomLeft from blocks, and the lower-right quadrant comes from the
    * caller's array. Example: width 3, row 4 and column 1 give bottomLeft[index][1][1].
    */
   public final byte[] selectBlock(ZombieTracker blocks, byte[][][][] lowerRight, int index, int row, int column) {
      int width = params.width;
      if (row < width) {
         if (column < width) {
            return ((byte[][][][]) blocks.topLeft)[index][row][column];
         }

         return ((byte[][][][]) blocks.topRight)[index][row][column - width];
      }

      if (column < width) {
         return ((byte[][][][]) blocks.bottomLeft)[index][row - width][column];
      }

      return lowerRight[index][row - width][column - width];
   }

   public final void init(boolean forSigning, Cipher2 parameters) {
      if (forSigning) {
         this.verifyKey = null;
         SecureRandom source;
         // Randomized parameters carry their own SecureRandom; otherwise
         // ProviderInit.secureRandom() supplies one.
         if (parameters instanceof RandomizedParameters) {
            RandomizedParameters withRandom = (RandomizedParameters) parameters;
            this.payload = (BytesPayload) withRandom.parameters;
            source = withRandom.random;
         } else {
            this.payload = (BytesPayload) parameters;
            source = ProviderInit.secureRandom();
         }

         this.random = source;
         this.params = this.payload.source;
      } else {
         // Verify mode nulls payload and random, and sign reads both, so signing needs init(true,
         // ...) first.
         VerifyKey key = (VerifyKey) parameters;
         this.verifyKey = key;
         this.params = key.source;
         this.payload = null;
         this.random = null;
      }

      // Rebuilt on every init so that it matches the current params.
      this.coder = new BlockCoder(this.params);
   }
}
