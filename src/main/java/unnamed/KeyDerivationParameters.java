/*
 * Holds a cost, a parallelism, three byte fields and an algorithm identifier, and maps them to and
 * from a six-element sequence in fixed order: two integers, three byte strings, then the
 * identifier. The full constructor derives the bytes from a spec identifier, a seed source and key
 * material. getInstance reads the elements back by position with casts, and toASN1Primitive writes
 * them in the same order, so the two must stay aligned.
 */
package unnamed;

public final class KeyDerivationParameters extends KeyHolderBase {
   public int costParameter;
   public int parallelism;
   public byte[] seedBytes;
   public byte[] saltBytes;
   public byte[] keyBytes;
   public AlgorithmIdentifier algorithm;

   public KeyDerivationParameters(int costParameter, int parallelism, ParameterSpec spec, SeedSource seed, KeyMaterial key, AlgorithmIdentifier algorithm) {
      this.costParameter = costParameter;
      this.parallelism = parallelism;
      int identifier = spec.identifier;
      // Little-endian encoding of the identifier.
      this.seedBytes = new byte[]{(byte)identifier, (byte)(identifier >>> 8), (byte)(identifier >>> 16), (byte)(identifier >>> 24)};
      this.saltBytes = seed.toByteArray();
      this.keyBytes = key.getEncoded();
      this.algorithm = algorithm;
   }

   public static KeyDerivationParameters getInstance(Measurable obj) {
      // A null input gives null; any other value goes through ArrayHolder.from.
      if (obj != null) {
         ArrayHolder sequence = ArrayHolder.from(obj);
         KeyDerivationParameters parameters = new KeyDerivationParameters();
         // Elements are taken by index with no size check, and an element of another type throws
         // ClassCastException at its cast.
         parameters.costParameter = ((AsnInteger)sequence.getObjectAt(0)).intValue();
         parameters.parallelism = ((AsnInteger)sequence.getObjectAt(1)).intValue();
         parameters.seedBytes = ((KeyBytes)sequence.getObjectAt(2)).bytes;
         parameters.saltBytes = ((KeyBytes)sequence.getObjectAt(3)).bytes;
         parameters.keyBytes = ((KeyBytes)sequence.getObjectAt(4)).bytes;
         // Element 5 is decoded by AlgorithmIdentifier.getInstance, so it may itself hold one or
         // two elements.
         parameters.algorithm = AlgorithmIdentifier.getInstance(sequence.getObjectAt(5));
         return parameters;
      } else {
         return null;
      }
   }

   @Override
   public final Measurable toASN1Primitive() {
      ListBuilder elements = new ListBuilder('\0', 0);
      elements.add(new AsnInteger(this.costParameter));
      elements.add(new AsnInteger(this.parallelism));
      elements.add(new ByteKeyData(this.seedBytes));
      elements.add(new ByteKeyData(this.saltBytes));
      elements.add(new ByteKeyData(this.keyBytes));
      // The identifier is added as is, and it writes its own nested sequence.
      elements.add(this.algorithm);
      CachedSequence sequence = new CachedSequence(elements);
      sequence.cachedLength = -1;
      return sequence;
   }

   public KeyDerivationParameters() {
   }
}
