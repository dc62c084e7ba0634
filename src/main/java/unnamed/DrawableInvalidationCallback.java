/*
 * Turns a Drawable's callbacks into observable state. Each invalidation bumps a counter and
 * republishes the drawable's intrinsic size as a PackedSize. Scheduling and unscheduling go to the
 * Handler held in MainHandler.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import androidx.compose.ui.geometry.SizeKt;

public final class DrawableInvalidationCallback implements Drawable.Callback {
   public final AnimationState animatorState;

   public DrawableInvalidationCallback(AnimationState state) {
      this.animatorState = state;
   }

   @Override
   public void invalidateDrawable(final Drawable who) {
      AnimationState state = this.animatorState;
      // The counter changes on every invalidation even when the size stays the same, so each
      // redraw request shows up as a state change.
      state.counter.setValue(((Number)state.counter.getValue()).intValue() + 1);
      Drawable drawable = state.drawable;
      Object handler = MainHandler.handler;
      long packedSize;
      // Both intrinsic dimensions must be non-negative, so a drawable reporting -1 for either one
      // takes the fallback; a 48 by 32 drawable packs into Size(48f, 32f).
      if (drawable.getIntrinsicWidth() >= 0 && drawable.getIntrinsicHeight() >= 0) {
         packedSize = SizeKt.Size((float) drawable.getIntrinsicWidth(), (float) drawable.getIntrinsicHeight());
      } else {
         // fallback when the drawable has no intrinsic size
         packedSize = 9205357640488583168L;
      }

      state.bounds.setValue(new PackedSize(packedSize));
   }

   /**
    * The "when" value goes straight to postAtTime, so it is read on the uptime clock that
    * Handler.postAtTime uses.
    */
   @Override
   public void scheduleDrawable(final Drawable who, final Runnable what, final long when) {
      ((Handler)MainHandler.handler.getValue()).postAtTime(what, when);
   }

   /**
    * removeCallbacks drops every pending post of this runnable on that handler, whichever drawable
    * scheduled it.
    */
   @Override
   public void unscheduleDrawable(final Drawable who, final Runnable what) {
      ((Handler)MainHandler.handler.getValue()).removeCallbacks(what);
   }
}
