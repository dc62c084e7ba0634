package unnamed;

import android.os.SystemClock;
import android.view.MotionEvent;

/**
 * An R8 lambda class; kind 1 (the only one the tree builds) is AutoScrollHelper's
 * ScrollAnimationRunnable: while the listener animates, scrolls its list by the scroller's delta
 * each animation frame.
 */
public final class y9 implements Runnable {
    public final int kind;
    public final Object owner;

    public y9(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        AutoScrollTouchListener listener = (AutoScrollTouchListener) owner;
        if (!listener.edgeReached) {
            return;
        }
        fs scroller = listener.scrollState;
        if (listener.animating) {
            listener.animating = false;
            scroller.start();
        }
        if (scroller.isFinished() || !listener.canScrollFurther()) {
            listener.edgeReached = false;
            return;
        }
        pa1 target = listener.list;
        if (listener.active) {
            // The list's own touch handling is cancelled once scrolling takes over.
            listener.active = false;
            long now = SystemClock.uptimeMillis();
            MotionEvent cancel = MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 0.0f, 0.0f, 0);
            target.onTouchEvent(cancel);
            cancel.recycle();
        }
        scroller.computeScrollDelta();
        target.scrollListBy(scroller.k);
        target.postOnAnimation(this);
    }
}
