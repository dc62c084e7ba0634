package unnamed;

import androidx.interpolator.view.animation.FastOutLinearInInterpolator;

/** AndroidX's FastOutLinearInInterpolator under its R8 name (the IME hide curve of the insets animations). */
public final class ln1 extends FastOutLinearInInterpolator {
}
