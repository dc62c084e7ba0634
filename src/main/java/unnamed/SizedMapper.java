/*
 * Builds a draw step for a CacheScope: a rounded outline whose radius is half the drawn width,
 * plus a DrawInstruction that carries the filter, the reverse flag, the outline and a TimedValue
 * made from durationMillis and 5.
 */
package unnamed;

public final class SizedMapper implements Transform {
   public final ActionCompletion filter;
   public final boolean reverse;

   public final long durationMillis;

   public SizedMapper(long durationMillis, ActionCompletion filter, boolean reverse) {
      this.durationMillis = durationMillis;
      this.filter = filter;
      this.reverse = reverse;
   }

   @Override
   public final Object apply(Object value) {
      CacheScope scope = (CacheScope) value;
      // half of the width stored in the upper 32 bits of the packed size
      ShapeOutline bounds = Geometry.roundedOutline(scope, Float.intBitsToFloat((int)(scope.drawSize.packedSize() >> 32)) / 2.0f);
      TimedValue filterInfo = new TimedValue(this.durationMillis, 5);
      return scope.onDraw(new DrawInstruction(this.filter, this.reverse, bounds, filterInfo));
   }
}
