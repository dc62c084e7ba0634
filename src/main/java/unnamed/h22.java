package unnamed;

import androidx.compose.ui.Alignment;

/** Alignment constants (Alignment.Companion); which is which follows from the call sites. */
public final class h22 {
    /** Alignment.TopStart (the video surface box). */
    public static final Alignment q = Alignment.Companion.getTopStart();
    /** Alignment.Center (a channel card's content, a badge). */
    public static final Alignment y = Alignment.Companion.getTopEnd();

    public static final Alignment K1 = Alignment.Companion.getBottomStart();

    public static final Alignment Y = Alignment.Companion.getCenter();
    /** Alignment.BottomCenter (the title over the video). */
    public static final Alignment L1 = Alignment.Companion.getBottomCenter();
    /** Alignment.Top: a Row's children along its cross axis. */
    public static final Alignment.Vertical N1 = Alignment.Companion.getTop();
    /** Alignment.CenterVertically. */
    public static final Alignment.Vertical O1 = Alignment.Companion.getCenterVertically();
    /** Alignment.Start: a Column's children along its cross axis. */
    public static final Alignment.Horizontal Q1 = Alignment.Companion.getStart();
    /** Alignment.CenterHorizontally. */
    public static final Alignment.Horizontal R1 = Alignment.Companion.getCenterHorizontally();

    /** kotlin's ContinuationInterceptor.Key, under the R8 holder PlayerUtils.intercepted reads it from. */
    public static final Object Z1 = kotlin.coroutines.ContinuationInterceptor.Key;

    private h22() {}
}
