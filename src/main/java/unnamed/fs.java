package unnamed;

import android.view.animation.AnimationUtils;

/**
 * androidx.core's AutoScrollHelper.ClampedScroller (R8 name): ramp-up duration a, ramp-down
 * duration b, target velocities c and d, start time e, last delta time f, stop time g, value at
 * stop h, effective ramp-down i; j and k hold the last computed deltas.
 */
public final class fs {
    public int a;
    public int b;
    public float c;
    public float d;
    public long e;
    public long f;
    public long g;
    public float h;
    public int i;
    public int j;
    public int k;

    /** The ramp value at the time given: up to 0.5 while running, then from 1 - h back up to 1 after the stop. */
    public final float a(long currentTime) {
        if (currentTime < e) {
            return 0.0f;
        }
        if (g < 0 || currentTime < g) {
            return 0.5f * AutoScrollTouchListener.clamp((currentTime - e) / (float) a, 0.0f, 1.0f);
        }
        return (1.0f - h) + h * AutoScrollTouchListener.clamp((currentTime - g) / (float) i, 0.0f, 1.0f);
    }

    public final void start() {
        e = AnimationUtils.currentAnimationTimeMillis();
        g = -1L;
        f = e;
        h = 0.5f;
        j = 0;
        k = 0;
    }

    public final boolean isFinished() {
        return g > 0 && AnimationUtils.currentAnimationTimeMillis() > g + i;
    }

    /** The deltas since the last call, from the target velocities scaled by the ramp. */
    public final void computeScrollDelta() {
        long currentTime = AnimationUtils.currentAnimationTimeMillis();
        float value = a(currentTime);
        float scale = (-4.0f * value * value) + (4.0f * value);
        long elapsed = currentTime - f;
        f = currentTime;
        j = (int) (elapsed * scale * c);
        k = (int) (elapsed * scale * d);
    }
}
