/*
 * Converts between a generic sequence object and up to three optional parts. These are an untagged
 * version first, then items tagged 0 for general names and tagged 1 for algorithm ids. parse reads
 * that layout, and toPrimitive writes it back in the same order, leaving out null parts.
 */
package unnamed;

public final class VersionedSequence extends KeyHolderBase {
   public Version version;
   public NameSet generalNames;
   public AlgorithmIds algorithms;

   /**
    * Returns the argument itself when it already has this type, and null for null input.
    */
   public static VersionedSequence parse(Object source) {
      VersionedSequence result;
      if (source instanceof VersionedSequence) {
         result = (VersionedSequence) source;
      } else if (source != null) {
         SequenceHolder sequence = SequenceHolder.of(source);
         VersionedSequence parsed = new VersionedSequence();
         // A sequence of more than three items is reported through Preconditions3.fail.
         if (sequence.size() <= 3) {
            int index;
            // The first item is read as the version only when it is not tagged.
            if (sequence.size() > 0 && !(sequence.get(0) instanceof TaggedObject)) {
               parsed.version = Version.parse(sequence.get(0));
               index = 1;
            } else {
               index = 0;
            }

            // A repeated tag overwrites the earlier field, so the last one wins. Any tag other
            // than 0 or 1 goes to ArgumentErrors.fail.
            while (index != sequence.size()) {
               TaggedObject tagged = TaggedObject.of(sequence.get(index));
               int tagNo = tagged.tagNo;
               if (tagNo == 0) {
                  parsed.generalNames = NameSet.parse(tagged, false);
               } else {
                  if (tagNo != 1) {
                     ArgumentErrors.fail("Bad tag number: ", tagged.tagNo);
                     return null;
                  }

                  parsed.algorithms = AlgorithmIds.parse(tagged);
               }

               ++index;
            }

            result = parsed;
         } else {
            Preconditions3.fail(FormatUtils.describe(sequence, new StringBuilder("Bad sequence size: ")));
            result = null;
         }
      } else {
         result = null;
      }

      return result;
   }

   @Override
   public final Measurable toPrimitive() {
      ListBuilder builder = new ListBuilder(3);
      Version version = this.version;
      if (version != null) {
         builder.add(version);
      }

      NameSet names = this.generalNames;
      if (names != null) {
         // Uses the same tag numbers, 0 and 1, that parse maps back to fields.
         builder.add(new TaggedObject(2, 128, 0, names));
      }

      AlgorithmIds ids = this.algorithms;
      if (ids != null) {
         builder.add(new TaggedObject(2, 128, 1, ids));
      }

      CachedSequence sequence = new CachedSequence(builder);
      sequence.encodedLength = -1;
      return sequence;
   }
}
