/*
 * Immutable bias value that places an item within a span, with equality based on the float.
 */
package unnamed;

public final class VerticalBias {
   public final float bias;

   public VerticalBias(float bias) {
      this.bias = bias;
   }

   public final int computePosition(int start, int end) {
      // Bias -1, 0 and 1 map to 0, half and the full span; e.g. bias 0.5 over 0..100 gives
      // round(1.5*50) = 75. The result is an offset from start, not an absolute position.
      return Math.round((1.0f + this.bias) * ((end - start) / 2.0f));
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      return (other instanceof VerticalBias) && Float.compare(this.bias, ((VerticalBias)other).bias) == 0;
   }

   @Override
   public final int hashCode() {
      return Float.hashCode(this.bias);
   }

   @Override
   public final String toString() {
      return "Vertical(bias=" + this.bias + ')';
   }
}
