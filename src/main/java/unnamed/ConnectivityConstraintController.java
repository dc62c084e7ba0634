/*
 * Constraint controller built on a ConnectivityManager. Its a method reports whether a work spec's
 * j.a() is non-null, b always answers false, and c builds an l60 from a k1 block over the given
 * constraints and this controller.
 */
package unnamed;

import android.net.ConnectivityManager;

public final class ConnectivityConstraintController implements em0 {
   public final ConnectivityManager connectivityManager;
   public final long unspecifiedTime;

   public ConnectivityConstraintController(ConnectivityManager connectivityManager) {
      long defaultTime = xs6.b;
      this.connectivityManager = connectivityManager;
      this.unspecifiedTime = defaultTime;
   }

   @Override
   public final boolean a(ot6 workSpec) {
      boolean constrained;
      // A spec counts as constrained exactly when workSpec.j.a() returns something non-null.
      if (workSpec.j.a() != null) {
         constrained = true;
      } else {
         constrained = false;
      }

      return constrained;
   }

   @Override
   public final boolean b(ot6 workSpec) {
      if (workSpec.j.a() != null) {
         // Reaching this branch reports the misuse through Preconditions3.s; either way the result
         // is false.
         Preconditions3.s("isCurrentlyConstrained() must never be called onNetworkRequestConstraintController. isCurrentlyConstrained() is called only on older platforms where NetworkRequest isn't supported");
         return false;
      } else {
         return false;
      }
   }

   @Override
   public final l60 c(km0 constraints) {
      // The k1 block captures the constraints and this controller, and l60 receives hh1.c, -2 and
      // z20.SUSPEND alongside it.
      k1 block = new k1(constraints, this, null, 25);
      z20 overflow = z20.SUSPEND;
      hh1 context = hh1.c;
      return new l60(block, context, -2, overflow);
   }
}
