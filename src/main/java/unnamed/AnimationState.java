package unnamed;

import android.graphics.drawable.Drawable;
import androidx.compose.runtime.MutableState;

/**
 * accompanist's DrawablePainter (R8 name) as its drawable callback uses it: the drawable, the
 * invalidation tick a redraw reads, and the drawable's intrinsic size; and, under the same name, the transition
 * animation state the deferred animation copy (ValueDelegate) drives: its value and its seek / animate steps.
 */
public abstract class AnimationState {
    public Drawable drawable;
    public MutableState counter;
    public MutableState bounds;
    public MutableState valueState;

    public abstract void seekTo(Object initialValue, Object targetValue, AnimSpec spec);

    public abstract void animateTo(Object targetValue, AnimSpec spec, Object scope, CacheEntry4 entry);
}
