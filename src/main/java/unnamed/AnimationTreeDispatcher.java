/*
 * Walks an Android view tree depth-first and hands animation start, progress, end and inset
 * updates to the r3 tracker attached to each view through a view tag. Views without a tracker pass
 * the call straight on to their children. In start, progress and insets, a tracker whose c field
 * is zero stops the descent below that view. In end, the walk always reaches every descendant and
 * only sets the skip flag. propagateInsets gives each child the insets returned by its parent's
 * tracker.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

import java.util.List;

public final class AnimationTreeDispatcher extends gr6 {
   public static final PathInterpolator emphasizedInterpolator;
   public static final ln1 sharedListener;
   public static final DecelerateInterpolator decelerateInterpolator;
   public static final AccelerateInterpolator accelerateInterpolator;

   static {
      // A cubic curve with both control points at x = 0, so it leaves the start steeply; the first
      // control point's y of 1.1 lies above the end value.
      emphasizedInterpolator = new PathInterpolator(0.0F, 1.1F, 0.0F, 1.0F);
      sharedListener = new ln1();
      // Both easing curves use a factor of 1.5.
      decelerateInterpolator = new DecelerateInterpolator(1.5F);
      accelerateInterpolator = new AccelerateInterpolator(1.5F);
   }

   public AnimationTreeDispatcher(int type, Interpolator interpolator, long duration) {
      super(type, interpolator, duration);
   }

   /**
    * Children see the animation only if this view has no tracker, or if its tracker's c is
    * non-zero after e runs.
    */
   public static void propagateStart(hr6 animation, View view) {
      r3 tracker = getViewTracker(view);
      if (tracker != null) {
         tracker.e(animation);
         if (tracker.c == 0) {
            return;
         }
      }

      if (view instanceof ViewGroup) {
         ViewGroup group = (ViewGroup)view;

         for (int index = 0; index < group.getChildCount(); index++) {
            propagateStart(animation, group.getChildAt(index));
         }
      }
   }

   /**
    * insets is stored on every tracker reached, skipped or not. Once a tracker's c is zero after
    * g, skip becomes true for its whole subtree, so deeper trackers get the insets but no g call.
    * A skip of true passed in by the caller stays true all the way down.
    */
   public static void propagateEnd(View view, hr6 animation, bs6 insets, boolean skip) {
      r3 tracker = getViewTracker(view);
      boolean stopValue = true;
      if (tracker != null) {
         tracker.d = insets;
         if (!skip) {
            tracker.g(animation);
            if (tracker.c == 0) {
               skip = stopValue;
            } else {
               skip = false;
            }
         }
      }

      if (view instanceof ViewGroup) {
         ViewGroup group = (ViewGroup)view;

         for (int index = 0; index < group.getChildCount(); index++) {
            propagateEnd(group.getChildAt(index), animation, insets, skip);
         }
      }
   }

   public static void propagateInsets(View view, bs6 insets, List animations) {
      r3 tracker = getViewTracker(view);
      if (tracker != null) {
         // The tracker may replace the insets, and children then receive the replaced value, not
         // the original.
         insets = tracker.h(insets, animations);
         if (tracker.c == 0) {
            return;
         }
      }

      if (view instanceof ViewGroup) {
         ViewGroup group = (ViewGroup)view;

         for (int index = 0; index < group.getChildCount(); index++) {
            propagateInsets(group.getChildAt(index), insets, animations);
         }
      }
   }

   public static void propagateProgress(View view, hr6 animation, st6 bounds) {
      r3 tracker = getViewTracker(view);
      if (tracker != null) {
         tracker.i(animation, bounds);
         if (tracker.c == 0) {
            return;
         }
      }

      if (view instanceof ViewGroup) {
         ViewGroup group = (ViewGroup)view;

         for (int index = 0; index < group.getChildCount(); index++) {
            propagateProgress(group.getChildAt(index), animation, bounds);
         }
      }
   }

   /**
    * Returns the tracker held in field a of a br6 tag, or null when the tag is absent or of
    * another type.
    */
   public static r3 getViewTracker(View view) {
      Object tag = view.getTag(2131230912);
      if (tag instanceof br6) {
         return ((br6)tag).a;
      }

      return null;
   }
}
