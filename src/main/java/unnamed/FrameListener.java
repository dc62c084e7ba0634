package unnamed;

import android.view.Choreographer;

/**
 * A frame callback as ArgumentedFunction's cancellation handlers remove it (selectors 1 and 2: Compose's frame clocks'
 * awaiter, the AndroidUiFrameClock's Choreographer callback).
 */
public interface FrameListener extends Choreographer.FrameCallback {
}
