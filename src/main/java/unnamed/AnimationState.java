package unnamed;

import android.graphics.drawable.Drawable;
import androidx.compose.runtime.MutableState;

/**
 * accompanist's DrawablePainter (R8 name) as its drawable callback uses it: the drawable, the
 * invalidation tick a redraw reads, and the drawable's intrinsic size.
 */
public abstract class AnimationState {
    public Drawable drawable;
    public MutableState counter;
    public MutableState bounds;
}
