/*
 * Adapts animation callbacks to one of two jobs, chosen by the constructor. Mode 0 shows a
 * decorator's toolbar on start and, unless the animation was canceled, applies a stored visibility
 * on end. Mode 1 counts ended animators of a to6 set and signals that set's listener. The canceled
 * and value fields mean different things per mode: in mode 0 they are the cancel flag and the end
 * visibility, and in mode 1 they are a started flag and the end count.
 */
package unnamed;

public final class AnimationCallbacks extends BitOps {
   public final int mode;
   public final Object target;
   public boolean canceled;
   /**
    * In mode 0 this is the visibility applied on end; in mode 1 it is the count of ended
    * animators, which starts at 0.
    */
   public int value;

   public AnimationCallbacks(ToolbarDecorator decorator, int visibility) {
      super();
      this.mode = 0;
      this.target = decorator;
      this.value = visibility;
      this.canceled = false;
   }

   public AnimationCallbacks(to6 animatorSet) {
      super();
      this.mode = 1;
      this.target = animatorSet;
      this.canceled = false;
      this.value = 0;
   }

   @Override
   public final void onAnimationEnd() {
      switch (this.mode) {
         case 0:
            if (!this.canceled) {
               ((ToolbarDecorator)this.target).mToolbar.setVisibility(this.value);
            }
            return;
         default:
            // Counts finished animators and notifies the set's listener once all have ended
            int ended = ++this.value;
            to6 animatorSet = (to6)this.target;
            // The listener fires only when the count reaches the size of the set's a list. For
            // example, with 3 animators, the third end calls start. The counters and e are then
            // reset so the same set can run again.
            if (ended == animatorSet.a.size()) {
               PlaybackLifecycle listener = animatorSet.d;
               if (listener != null) {
                  listener.start();
               }

               this.value = 0;
               this.canceled = false;
               animatorSet.e = false;
            }
            return;
      }
   }

   @Override
   public void onAnimationCancel() {
      switch (this.mode) {
         case 0:
            // Recording the cancel keeps onAnimationEnd from applying the stored visibility; mode
            // 1 ignores cancels.
            this.canceled = true;
            return;
         default:
            return;
      }
   }

   @Override
   public final void onAnimationStart() {
      switch (this.mode) {
         case 0:
            ((ToolbarDecorator)this.target).mToolbar.setVisibility(0);
            return;
         default:
            // The flag makes listener.release run only for the first animator that starts in a
            // cycle; it is cleared again after all have ended.
            if (!this.canceled) {
               this.canceled = true;
               PlaybackLifecycle listener = ((to6)this.target).d;
               if (listener != null) {
                  listener.release();
               }
            }
            return;
      }
   }
}
