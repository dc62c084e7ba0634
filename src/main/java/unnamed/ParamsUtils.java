/*
 * Merges optional overrides into an existing FormatSpec. A zero int, a null object, or a spacing
 * whose bits 32–39 are all clear counts as absent, and that field keeps its current value. When
 * nothing given differs from the spec, the same instance comes back.
 */
package unnamed;

public abstract class ParamsUtils {
    public static final long DEFAULT_FLAGS = Dimens.UNSPECIFIED;
    public static final int ZERO = 0;

    /**
     * Each argument is either absent or a replacement. Example: alignment 0 and direction 2 on a
     * spec with direction 1 gives a new spec with direction 2 and every other field copied.
     */
    public static final FormatSpec copyWith(FormatSpec formatSpec, int alignment, int direction, long spacing, TimeBase timeBase, ColorInfo colorInfo, ModifierInfo modifierInfo, int breakMode, int hyphenMode, AlignInfo alignInfo) {
        long mergedSpacing;
        TimeBase mergedTimeBase;
        int mergedAlignment;
        int mergedDirection;
        boolean unchanged = false;
        // clear unit bits mean no spacing was given
        boolean spacingUnset = (spacing & 0xff00000000L) == 0L;
        // The nested checks set unchanged only when every argument is absent or equal to the
        // current field, so a no-op call allocates nothing.
        if (alignment == ZERO || alignment == formatSpec.alignment) {
            // Spacing is compared with Dimens.valuesEqual rather than ==.
            if ((spacingUnset || Dimens.valuesEqual(spacing, formatSpec.spacing)) && (timeBase == null || timeBase.equals(formatSpec.timeBase))) {
                if (direction == 0 || direction == formatSpec.direction) {
                    if ((colorInfo == null || colorInfo.equals(formatSpec.colorInfo)) && ((modifierInfo == null || modifierInfo.equals(formatSpec.modifierInfo)) && ((breakMode == 0 || breakMode == formatSpec.breakMode) && ((hyphenMode == 0 || hyphenMode == formatSpec.hyphenMode) && (alignInfo == null || alignInfo.equals(formatSpec.alignInfo)))))) {
                        unchanged = true;
                    }
                }
            }
        }
        if (unchanged) {
            return formatSpec;
        }
        if (spacingUnset) {
            mergedSpacing = formatSpec.spacing;
        } else {
            mergedSpacing = spacing;
        }
        TimeBase timeBaseChoice = timeBase == null ? formatSpec.timeBase : timeBase;
        // Both branches take timeBaseChoice, so alignment only decides which alignment is kept.
        if (alignment == ZERO) {
            mergedTimeBase = timeBaseChoice;
            mergedAlignment = formatSpec.alignment;
        } else {
            mergedTimeBase = timeBaseChoice;
            mergedAlignment = alignment;
        }
        if (direction == 0) {
            mergedDirection = formatSpec.direction;
        } else {
            mergedDirection = direction;
        }
        ColorInfo currentColor = formatSpec.colorInfo;
        // This resolves to colorInfo when it is given and to the current color otherwise. A null
        // current with a null argument stays null.
        ColorInfo mergedColor = (currentColor == null || colorInfo != null) ? colorInfo : currentColor;
        ModifierInfo currentModifier = formatSpec.modifierInfo;
        return new FormatSpec(mergedAlignment, mergedDirection, mergedSpacing, mergedTimeBase, mergedColor, modifierInfo == null ? currentModifier : modifierInfo, breakMode == 0 ? formatSpec.breakMode : breakMode, hyphenMode == 0 ? formatSpec.hyphenMode : hyphenMode, alignInfo == null ? formatSpec.alignInfo : alignInfo);
    }
}
