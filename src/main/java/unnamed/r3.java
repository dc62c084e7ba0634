package unnamed;

import java.util.List;

/**
 * AndroidX's WindowInsetsAnimationCompat.Callback under its R8 name: c is the dispatch mode (0 stops
 * the dispatch at this view), d the insets last dispatched; e/i/h/g are onPrepare, onStart, onProgress, onEnd.
 */
public abstract class r3 {
    public int c;
    public bs6 d;

    public abstract void e(hr6 animation);

    public abstract void i(hr6 animation, st6 bounds);

    public abstract bs6 h(bs6 insets, List runningAnimations);

    public abstract void g(hr6 animation);
}
