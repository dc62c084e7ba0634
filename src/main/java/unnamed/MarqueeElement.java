/*
 * Modifier element that creates a MarqueeNode from spacing and velocity and later pushes new
 * values into an existing node. The other settings are fixed: iterations at Integer.MAX_VALUE, a
 * delay of 1200 ms, an initial delay of 800 ms and an immediate animation mode. They stay the same
 * in hashCode and toString. equals compares only spacing and velocity, the same two fields that
 * make hash codes differ.
 */
package unnamed;

final class MarqueeElement extends NodeElement {
   public final ErrorLog spacing;
   public final float velocity;

   public MarqueeElement(ErrorLog spacing, float velocity) {
      this.spacing = spacing;
      this.velocity = velocity;
   }

   @Override
   public final ComposableNode create() {
      return new MarqueeNode(this.spacing, this.velocity);
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof MarqueeElement) {
            MarqueeElement element = (MarqueeElement)other;
            if (Objects2.areEqual(this.spacing, element.spacing) && PlayerKey.isEqual(this.velocity, element.velocity)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final void update(ComposableNode node) {
      MarqueeNode marquee = (MarqueeNode)node;
      marquee.spacingState.setValue(this.spacing);
      // Spacing and animation mode are set on every update, even when the restart below is
      // skipped.
      marquee.animationModeState.setValue(new ImmediateMode());
      // Skip the restart when nothing that drives the animation changed.
      if (marquee.iterations == Integer.MAX_VALUE && marquee.delayMillis == 1200 && marquee.initialDelayMillis == 800) {
         float current = marquee.velocity;
         // Velocity is compared with PlayerKey.isEqual, the same test equals uses.
         if (PlayerKey.isEqual(current, this.velocity)) {
            return;
         }
      }

      // Reaching here means a fixed setting or the velocity differed, so all of them are rewritten
      // and the animation is restarted once.
      marquee.iterations = Integer.MAX_VALUE;
      marquee.delayMillis = 1200;
      marquee.initialDelayMillis = 800;
      marquee.velocity = this.velocity;
      marquee.restartAnimation();
   }

   @Override
   public final int hashCode() {
      // The fixed settings produce a constant part, so only spacing and velocity change the result
      // between elements.
      int hash = StringHelpers.mixHash(800, StringHelpers.mixHash(1200, StringHelpers.mixHash(0, Integer.hashCode(Integer.MAX_VALUE) * 31, 31), 31), 31);
      return Float.hashCode(this.velocity) + (this.spacing.hashCode() + hash) * 31;
   }

   @Override
   public final String toString() {
      String velocityText = PlayerKey.toDisplayString(this.velocity);
      return "MarqueeModifierElement(iterations=2147483647, animationMode=Immediately, delayMillis=1200, initialDelayMillis=800, spacing="
            + this.spacing + ", velocity=" + velocityText + ")";
   }
}
