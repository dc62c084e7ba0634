/*
 * Holds an algorithm reference plus optional parameters and converts between that pair and a one-
 * or two-element sequence. getInstance returns an existing instance unchanged; otherwise it reads
 * element 0 as the algorithm and element 1, when present, as the parameters. toASN1Primitive
 * writes them back in the same order and leaves the parameters out when they are null, so decoding
 * its output gives the same shape.
 */
package unnamed;

public final class AlgorithmIdentifier extends KeyHolderBase {
   public Digest algorithm;
   public AsnEncodable parameters;

   public AlgorithmIdentifier(Digest algorithm, AsnEncodable parameters) {
      this.algorithm = algorithm;
      this.parameters = parameters;
   }

   public static AlgorithmIdentifier getInstance(Object obj) {
      if (obj instanceof AlgorithmIdentifier) {
         return (AlgorithmIdentifier)obj;
      } else if (obj != null) {
         ArrayHolder sequence = ArrayHolder.from(obj);
         AlgorithmIdentifier identifier = new AlgorithmIdentifier();
         // Any size outside 1..2 is reported through ErrorReporter and the method then returns
         // null; a three-element sequence, for example, gives null after the report.
         if (sequence.size() >= 1 && sequence.size() <= 2) {
            identifier.algorithm = Digest.from(sequence.getObjectAt(0));
            if (sequence.size() == 2) {
               identifier.parameters = sequence.getObjectAt(1);
            } else {
               identifier.parameters = null;
            }

            return identifier;
         } else {
            ErrorReporter.raise(FormatUtils.appendSize(sequence, new StringBuilder("Bad sequence size: ")));
            return null;
         }
      } else {
         // A null input maps straight to null without reporting anything.
         return null;
      }
   }

   @Override
   public final Measurable toASN1Primitive() {
      ListBuilder elements = new ListBuilder(2);
      elements.add(this.algorithm);
      AsnEncodable parameters = this.parameters;
      if (parameters != null) {
         elements.add(parameters);
      }

      CachedSequence sequence = new CachedSequence(elements);
      sequence.cachedLength = -1;
      return sequence;
   }

   public AlgorithmIdentifier(Digest algorithm) {
      this.algorithm = algorithm;
   }

   public AlgorithmIdentifier() {
   }
}
