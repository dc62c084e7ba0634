/*
 * Mirrors into a caller-supplied AtomicBoolean whether bit 8 is set in the controllable inset
 * types, each time the window's controller reports a change.
 */
package unnamed;

import android.view.WindowInsetsController;

import java.util.concurrent.atomic.AtomicBoolean;

public final class InsetsVisibilityListener implements WindowInsetsController.OnControllableInsetsChangedListener {
   public final AtomicBoolean visibleFlag;

   public InsetsVisibilityListener(AtomicBoolean visibleFlag) {
      this.visibleFlag = visibleFlag;
   }

   @Override
   public final void onControllableInsetsChanged(WindowInsetsController controller, int types) {
      this.visibleFlag.set((types & 8) != 0);
   }
}
