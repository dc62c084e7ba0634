package unnamed;

import androidx.compose.animation.core.Easing;

/** Holder (R8 name) of the easing the progress spinner's keyframes use: Compose's FastOutSlowInEasing. */
public final class AppColor {
    private AppColor() {}

    public static final Easing primaryColor = androidx.compose.animation.core.EasingKt.getFastOutSlowInEasing();
}
