/*
 * Holds an algorithm identifier with optional parameters and extensions, converted to and from a
 * positional sequence. getInstance reads element 0 as the algorithm, element 1 as the parameters
 * where the algorithm allows them, and element 2 as the extensions. toAsn1Object writes the parts
 * back in the same order.
 */
package unnamed;

public final class DigestAlgorithmIdentifier extends KeyHolderBase {
   public ObjectIdentifier algorithm;
   public ObjectIdentifier parameters;
   public ObjectIdentifier extensions;

   public DigestAlgorithmIdentifier(ObjectIdentifier algorithmID, ObjectIdentifier param) {
      this.algorithm = algorithmID;
      this.parameters = param;
      this.extensions = null;
   }

   public DigestAlgorithmIdentifier() {
   }

   public DigestAlgorithmIdentifier(ObjectIdentifier algorithmID, ObjectIdentifier param, ObjectIdentifier ext) {
      this.algorithm = algorithmID;
      this.parameters = param;
      this.extensions = ext;
   }

   /**
    * Returns an existing instance unchanged and null for null; anything else is wrapped as a
    * sequence and read by index.
    */
   public static DigestAlgorithmIdentifier getInstance(Object obj) {
      if (obj instanceof DigestAlgorithmIdentifier) {
         return (DigestAlgorithmIdentifier)obj;
      } else if (obj == null) {
         return null;
      } else {
         ArrayHolder seq = ArrayHolder.wrap(obj);
         DigestAlgorithmIdentifier id = new DigestAlgorithmIdentifier();
         Object oidObj = seq.getAt(0);
         ObjectIdentifier algorithm = ObjectIdentifier.fromObject(oidObj);
         id.algorithm = algorithm;
         // Algorithms in the optional set and algorithms outside all three digestless sets both
         // read element 1 when it is present; only a digestless algorithm that has a second
         // element fails.
         if (id.algorithm.matches(DigestOids.OPTIONAL_DIGEST_SET)) {
            if (seq.size() > 1) {
               Object second = seq.getAt(1);
               id.parameters = ObjectIdentifier.fromObject(second);
            }
         } else if (!id.algorithm.matches(DigestOids.DIGESTLESS_SET_A) && !id.algorithm.matches(DigestOids.DIGESTLESS_SET_B) && !id.algorithm.matches(DigestOids.DIGESTLESS_SET_C)) {
            if (seq.size() > 1) {
               Object second = seq.getAt(1);
               id.parameters = ObjectIdentifier.fromObject(second);
            }
         } else if (seq.size() > 1) {
            Preconditions3.fail("digestParamSet expected to be absent");
            return null;
         }

         // Extensions are read from position 2 whichever algorithm branch ran, using a direct
         // cast.
         if (seq.size() > 2) {
            id.extensions = (ObjectIdentifier)seq.getAt(2);
         }

         return id;
      }
   }

   @Override
   public final Measurable toAsn1Object() {
      // Null parts are skipped, so the sequence holds one to three elements.
      ListBuilder builder = new ListBuilder(3);
      builder.add(this.algorithm);
      ObjectIdentifier param = this.parameters;
      if (param != null) {
         builder.add(param);
      }

      ObjectIdentifier ext = this.extensions;
      if (ext != null) {
         builder.add(ext);
      }

      CachedSequence sequence = new CachedSequence(builder);
      sequence.cachedLength = -1;
      return sequence;
   }
}
