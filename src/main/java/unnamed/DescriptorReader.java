/*
 * Hands an ElementTracker a callback to readIfAbsent, which records its latest answer in
 * absentFlag.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class DescriptorReader {
   public boolean absentFlag;
   public final ElementTracker presenceChecker;

   public DescriptorReader(SerialDescriptor descriptor) {
      this.presenceChecker = new ElementTracker(
         descriptor,
         new MethodRef(
            2, this, DescriptorReader.class, "readIfAbsent", "readIfAbsent(Lkotlinx/serialization/descriptors/SerialDescriptor;I)Z", 0, 2
         )
      );
   }

   /**
    * True only for an element that is not optional and whose own descriptor is nullable.
    */
   private boolean readIfAbsent(SerialDescriptor descriptor, int index) {
      this.absentFlag = !descriptor.isElementOptional(index) && descriptor.getElementDescriptor(index).isNullable();
      return this.absentFlag;
   }
}
