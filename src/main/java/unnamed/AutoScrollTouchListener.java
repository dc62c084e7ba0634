/*
 * Scrolls a list automatically while a touch is held near an edge of the touched view. On down and
 * move events, onTouch turns the touch position into a signed horizontal and vertical speed with
 * computeScrollDelta and stores them in the shared fs object as c and d. When canScrollFurther
 * sees room in the vertical direction, it starts the y9 runnable, delayed by the tap timeout for
 * the first start after a down event. Up and cancel events call updateScrollState instead. Index 0
 * of every per-axis array is the horizontal axis and index 1 the vertical one.
 */
package unnamed;

import android.content.res.Resources;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnimationUtils;

import java.util.WeakHashMap;

public final class AutoScrollTouchListener implements View.OnTouchListener {
    public static final int tapTimeout = ViewConfiguration.getTapTimeout();
    public final AccelerateInterpolator interpolator;
    public final pa1 listView;
    /**
     * Edge zone size as a fraction of the view size per axis; 0.2 gives 200 px zones in a 1000 px
     * view.
     */
    public final float[] edgeThreshold;
    /**
     * Despite its name, this caps the edge zone size rather than the speed; Float.MAX_VALUE leaves
     * the zones uncapped.
     */
    public final float[] maxSpeed;
    public final float[] accelerationScale;
    public final float[] minSpeed;
    public final float[] maxSpeedDp;
    public final int delayTimeout;
    public boolean enabled;
    public boolean animating;
    public boolean active;
    public boolean edgeReached;
    public boolean scrollStarted;
    public y9 scrollRunnable;
    public final pa1 list;
    public final fs scrollState;

    /**
     * Returns a signed speed, negative near the start edge and positive near the end edge, with
     * its magnitude clamped between minSpeed and maxSpeedDp. Example with view width 1000, touch x
     * 50, list width 1000 and density 2: the zone is 200, the start value is 0.75 and the end
     * value is 0, so edgeDelta is -0.75. The default AccelerateInterpolator squares this to
     * 0.5625, which times 0.001 × 1000 stays 0.5625, is raised to the minimum 0.63 and returns as
     * -0.63.
     */
    public final float computeScrollDelta(int direction, float relativePos, float totalSize, float listSize) {
        float edgeSize = clamp(edgeThreshold[direction] * totalSize, 0.0f, maxSpeed[direction]);
        float computedSpeed = computeEdgeValue(relativePos, edgeSize);
        float edgeDelta = computeEdgeValue(totalSize - relativePos, edgeSize) - computedSpeed;
        AccelerateInterpolator interpolator = this.interpolator;
        float speed;
        float clampedSpeed;
        if (edgeDelta < 0.0f) {
            speed = -interpolator.getInterpolation(-edgeDelta);
            clampedSpeed = clamp(speed, -1.0f, 1.0f);
        } else if (!(edgeDelta > 0.0f)) {
            clampedSpeed = 0.0f;
        } else {
            speed = interpolator.getInterpolation(edgeDelta);
            clampedSpeed = clamp(speed, -1.0f, 1.0f);
        }
        if (clampedSpeed == 0.0f) {
            return 0.0f;
        }
        float acceleration = accelerationScale[direction];
        float lowest = this.minSpeed[direction];
        float highest = maxSpeedDp[direction];
        float unscaledSpeed = acceleration * listSize;
        if (clampedSpeed > 0.0f) {
            return clamp(clampedSpeed * unscaledSpeed, lowest, highest);
        }
        return -clamp(-clampedSpeed * unscaledSpeed, lowest, highest);
    }

    /**
     * Gives 1 at the edge, falling linearly to 0 at threshold and staying 0 beyond it. A negative
     * distance, meaning a touch outside the view, keeps strength 1 only while edgeReached is set.
     * Dragging past an edge can therefore keep a running scroll going but cannot start one.
     */
    public final float computeEdgeValue(float relativePos, float threshold) {
        if (threshold == 0.0f) {
            return 0.0f;
        }
        if (relativePos < threshold) {
            if (relativePos >= 0.0f) {
                return 1.0f - (relativePos / threshold);
            }
            if (edgeReached) {
                return 1.0f;
            }
        }
        return 0.0f;
    }

    public static float clamp(float value, float min, float max) {
        if (value > max) {
            return max;
        }
        if (value < min) {
            return min;
        }
        return value;
    }

    /**
     * While animating, only clears edgeReached. Otherwise it stores the current time as g and
     * a(now) as h. It also stores as i the time since e, clamped to the range 0 to b, which is 500
     * ms from the constructor.
     */
    public final void updateScrollState() {
        if (animating) {
            edgeReached = false;
        } else {
            long currentTimeMillis = AnimationUtils.currentAnimationTimeMillis();
            fs scrollState = this.scrollState;
            int delta = (int) (currentTimeMillis - scrollState.e);
            int duration = scrollState.b;
            if (delta > duration) {
                delta = duration;
            } else if (delta < 0) {
                delta = 0;
            }
            scrollState.i = delta;
            scrollState.h = scrollState.a(currentTimeMillis);
            scrollState.g = currentTimeMillis;
        }
    }

    /**
     * Looks only at the vertical speed d. When d is 0, the division yields NaN, which casts to int
     * 0 and returns false. A positive d fails once the last item shows with its bottom inside the
     * list; a negative d fails once position 0 is first with its top at 0 or below.
     */
    public final boolean canScrollFurther() {
        fs scroller = this.scrollState;
        float deltaY = scroller.d;
        int direction = (int) (deltaY / Math.abs(deltaY));
        Math.abs(scroller.c);
        if (direction == 0) {
            return false;
        }
        pa1 target = this.list;
        int count = target.getCount();
        if (count == 0) {
            return false;
        }
        int childCount = target.getChildCount();
        int firstVisiblePosition = target.getFirstVisiblePosition();
        if (direction > 0) {
            if (firstVisiblePosition + childCount >= count && target.getChildAt(childCount - 1).getBottom() <= target.getHeight()) {
                return false;
            }
        } else if (direction >= 0 || (firstVisiblePosition <= 0 && target.getChildAt(0).getTop() >= 0)) {
            return false;
        }
        return true;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        if (!enabled) {
            return false;
        }
        // Masked actions 0 to 3 are down, up, move and cancel. Down resets the per-gesture flags
        // and then continues into the move handling; any other action is ignored.
        int actionMasked = motionEvent.getActionMasked();
        if (actionMasked != 0) {
            if (actionMasked == 1) {
                updateScrollState();
                return false;
            }
            if (actionMasked != 2) {
                if (actionMasked != 3) {
                    return false;
                }
                updateScrollState();
                return false;
            }
        } else {
            active = true;
            scrollStarted = false;
        }
        pa1 target = this.listView;
        float horizontal = computeScrollDelta(0, motionEvent.getX(), view.getWidth(), target.getWidth());
        float vertical = computeScrollDelta(1, motionEvent.getY(), view.getHeight(), target.getHeight());
        fs scroller = this.scrollState;
        scroller.c = horizontal;
        scroller.d = vertical;
        // edgeReached prevents a second start while one is pending or running. The runnable is
        // built once and then reused.
        if (!edgeReached && canScrollFurther()) {
            y9 runnable = scrollRunnable;
            if (runnable == null) {
                runnable = new y9(1, this);
                scrollRunnable = runnable;
            }
            edgeReached = true;
            animating = true;
            // Only the first start after a down event is posted with delayTimeout; later starts in
            // the same gesture run the runnable at once.
            if (!scrollStarted && delayTimeout > 0) {
                WeakHashMap viewProperties = zn6.a;
                target.postOnAnimationDelayed(runnable, delayTimeout);
            } else {
                runnable.run();
            }
            scrollStarted = true;
        }
        return false;
    }

    /**
     * Speeds are density-scaled pixel values rounded to int and then divided by 1000. At density
     * 2, the maximum is 3150/1000 = 3.15 and the minimum is 630/1000 = 0.63.
     */
    public AutoScrollTouchListener(pa1 listView) {
        fs scroller = new fs();
        scroller.e = Long.MIN_VALUE;
        scroller.g = -1L;
        scroller.f = 0L;
        this.scrollState = scroller;
        this.interpolator = new AccelerateInterpolator();
        this.edgeThreshold = new float[]{0.0f, 0.0f};
        this.maxSpeed = new float[]{Float.MAX_VALUE, Float.MAX_VALUE};
        this.accelerationScale = new float[]{0.0f, 0.0f};
        this.minSpeed = new float[]{0.0f, 0.0f};
        this.maxSpeedDp = new float[]{Float.MAX_VALUE, Float.MAX_VALUE};
        this.listView = listView;
        float dp = Resources.getSystem().getDisplayMetrics().density;
        float maxVelocity = (int) (1575.0f * dp + 0.5f) / 1000.0f;
        maxSpeedDp[0] = maxVelocity;
        maxSpeedDp[1] = maxVelocity;
        float minVelocity = (int) (dp * 315.0f + 0.5f) / 1000.0f;
        minSpeed[0] = minVelocity;
        minSpeed[1] = minVelocity;
        maxSpeed[0] = Float.MAX_VALUE;
        maxSpeed[1] = Float.MAX_VALUE;
        edgeThreshold[0] = 0.2f;
        edgeThreshold[1] = 0.2f;
        accelerationScale[0] = 1.0e-3f;
        accelerationScale[1] = 1.0e-3f;
        this.delayTimeout = tapTimeout;
        scrollState.a = 500;
        scrollState.b = 500;
        list = listView;
    }
}
