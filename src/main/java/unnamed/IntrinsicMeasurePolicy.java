/*
 * Derives the four intrinsic sizes from measure itself. Each default method wraps the measurable
 * in a qy0 tagged Min or Max and Width or Height, builds constraints from the given width or
 * height with nm0.b, and runs measure under a vg2 scope that carries the caller's layout
 * direction. Height methods read d() of the result, and width methods read g().
 */
package unnamed;

public interface IntrinsicMeasurePolicy extends s11 {
   s93 measure(t93 scope, n93 measurable, long constraints);

   default int minIntrinsicHeight(d13 scope, n93 measurable, int width) {
      as3 dimension = as3.Height;
      zr3 extent = zr3.Min;
      qy0 wrapped = new qy0(measurable, extent, dimension, 2);
      // The given width goes in the second slot with 13 as the last argument, while the width
      // methods put the height in the fourth slot with 7.
      long constraints = nm0.b(0, width, 0, 0, 13);
      tq2 layoutDirection = scope.getLayoutDirection();
      return this.measure(new vg2(scope, layoutDirection), wrapped, constraints).d();
   }

   default int minIntrinsicWidth(d13 scope, n93 measurable, int height) {
      as3 dimension = as3.Width;
      zr3 extent = zr3.Min;
      qy0 wrapped = new qy0(measurable, extent, dimension, 2);
      long constraints = nm0.b(0, 0, 0, height, 7);
      tq2 layoutDirection = scope.getLayoutDirection();
      return this.measure(new vg2(scope, layoutDirection), wrapped, constraints).g();
   }

   /**
    * Identical to minIntrinsicHeight except for the Max extent passed into qy0.
    */
   default int maxIntrinsicHeight(d13 scope, n93 measurable, int width) {
      as3 dimension = as3.Height;
      zr3 extent = zr3.Max;
      qy0 wrapped = new qy0(measurable, extent, dimension, 2);
      long constraints = nm0.b(0, width, 0, 0, 13);
      tq2 layoutDirection = scope.getLayoutDirection();
      return this.measure(new vg2(scope, layoutDirection), wrapped, constraints).d();
   }

   default int maxIntrinsicWidth(d13 scope, n93 measurable, int height) {
      as3 dimension = as3.Width;
      zr3 extent = zr3.Max;
      qy0 wrapped = new qy0(measurable, extent, dimension, 2);
      long constraints = nm0.b(0, 0, 0, height, 7);
      tq2 layoutDirection = scope.getLayoutDirection();
      return this.measure(new vg2(scope, layoutDirection), wrapped, constraints).g();
   }
}
