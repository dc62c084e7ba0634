/*
 * Colour set for a switch: thumb, track and border colours for each combination of checked and
 * enabled, stored as longs. A static helper chooses the motion spec for a toggle state. equals and
 * hashCode both cover all twelve colours as raw longs.
 */
package unnamed;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.runtime.Composer;

public final class SwitchColors {
    public final long checkedBorderColor;
    public final long checkedThumbColor;
    public final long checkedTrackColor;
    public final long disabledCheckedBorderColor;
    public final long disabledCheckedThumbColor;
    public final long disabledCheckedTrackColor;
    public final long disabledUncheckedBorderColor;
    public final long disabledUncheckedThumbColor;
    public final long disabledUncheckedTrackColor;
    public final long uncheckedBorderColor;
    public final long uncheckedThumbColor;
    public final long uncheckedTrackColor;

    /**
     * Off uses the FastEffects motion key, and every other state uses DefaultEffects. Each choice
     * sits in its own replace group with a distinct key, so the composer treats the two branches
     * as separate groups. The start and end calls must stay paired.
     */
    public static AnimationSpec resolveEffects(ToggleState state, Composer composer) {
        composer.startReplaceGroup(state == ToggleState.Off ? 1539262271 : 1539355581);
        AnimationSpec spec = BigEndianPack.resolveSpec(state == ToggleState.Off ? MotionKey.FastEffects : MotionKey.DefaultEffects, composer);
        composer.endReplaceGroup();
        return spec;
    }

    /**
     * Parameters come in four groups of thumb, track and border: checked, unchecked, disabled
     * checked, disabled unchecked. All are longs, so passing them out of order still compiles.
     */
    public SwitchColors(long checkedThumbColor, long checkedTrackColor, long checkedBorderColor, long uncheckedThumbColor, long uncheckedTrackColor, long uncheckedBorderColor, long disabledCheckedThumbColor, long disabledCheckedTrackColor, long disabledCheckedBorderColor, long disabledUncheckedThumbColor, long disabledUncheckedTrackColor, long disabledUncheckedBorderColor) {
        this.checkedThumbColor = checkedThumbColor;
        this.checkedTrackColor = checkedTrackColor;
        this.checkedBorderColor = checkedBorderColor;
        this.uncheckedThumbColor = uncheckedThumbColor;
        this.uncheckedTrackColor = uncheckedTrackColor;
        this.uncheckedBorderColor = uncheckedBorderColor;
        this.disabledCheckedThumbColor = disabledCheckedThumbColor;
        this.disabledCheckedTrackColor = disabledCheckedTrackColor;
        this.disabledCheckedBorderColor = disabledCheckedBorderColor;
        this.disabledUncheckedThumbColor = disabledUncheckedThumbColor;
        this.disabledUncheckedTrackColor = disabledUncheckedTrackColor;
        this.disabledUncheckedBorderColor = disabledUncheckedBorderColor;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || !(other instanceof SwitchColors)) {
            return false;
        }
        SwitchColors switchColors = (SwitchColors) other;
        int stable = ColorValue.stable;
        // Two instances are equal only when all twelve longs match through Longs.equal; a
        // difference in any one colour makes them unequal.
        if (Longs.equal(this.checkedThumbColor, switchColors.checkedThumbColor) && Longs.equal(this.checkedTrackColor, switchColors.checkedTrackColor) && Longs.equal(this.checkedBorderColor, switchColors.checkedBorderColor) && Longs.equal(this.uncheckedThumbColor, switchColors.uncheckedThumbColor) && Longs.equal(this.uncheckedTrackColor, switchColors.uncheckedTrackColor) && Longs.equal(this.uncheckedBorderColor, switchColors.uncheckedBorderColor) && Longs.equal(this.disabledCheckedThumbColor, switchColors.disabledCheckedThumbColor) && Longs.equal(this.disabledCheckedTrackColor, switchColors.disabledCheckedTrackColor) && Longs.equal(this.disabledCheckedBorderColor, switchColors.disabledCheckedBorderColor) && Longs.equal(this.disabledUncheckedThumbColor, switchColors.disabledUncheckedThumbColor) && Longs.equal(this.disabledUncheckedTrackColor, switchColors.disabledUncheckedTrackColor) && Longs.equal(this.disabledUncheckedBorderColor, switchColors.disabledUncheckedBorderColor)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int stable = ColorValue.stable;
        // Folds the colours in constructor order. It starts from checkedThumbColor's hash times 31
        // and passes 31 and the next colour to FormatUtils.hashStep each time.
        // disabledUncheckedBorderColor's Long.hashCode is added last without a further step.
        int iD = FormatUtils.hashStep(FormatUtils.hashStep(FormatUtils.hashStep(FormatUtils.hashStep(FormatUtils.hashStep(FormatUtils.hashStep(FormatUtils.hashStep(FormatUtils.hashStep(FormatUtils.hashStep(FormatUtils.hashStep(Long.hashCode(this.checkedThumbColor) * 31, 31, this.checkedTrackColor), 31, this.checkedBorderColor), 31, this.uncheckedThumbColor), 31, this.uncheckedTrackColor), 31, this.uncheckedBorderColor), 31, this.disabledCheckedThumbColor), 31, this.disabledCheckedTrackColor), 31, this.disabledCheckedBorderColor), 31, this.disabledUncheckedThumbColor), 31, this.disabledUncheckedTrackColor);
        return Long.hashCode(this.disabledUncheckedBorderColor) + iD;
    }
}
