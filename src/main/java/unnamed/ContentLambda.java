/*
 * Three-argument function whose body is picked by an int kind set at construction, with two
 * untyped captured values that each branch casts to its own types. Kinds 0, 1, 6 and the default
 * branch draw one line of text through the composer, or skip the group when the composer allows
 * it. Kind 7 measures a child to a cached rectangle and places it at an offset read from a packed
 * state value. Kinds 2 to 5, 8 and 9 throw before the switch. The two-argument constructor fixes
 * kind 10, which runs the default branch.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

/**
 * Composable lambda whose body is chosen by {@link #kind}.
 */
public final class ContentLambda implements Function3 {

    /**
     * Values other than 0, 1, 6 and 7 that are not rejected, such as 10, negative values or
     * anything above 9, run the default branch.
     */
    public final int kind;
    /**
     * What this and second hold depends on kind (colours, channels, a rectangle, a state holder or
     * a stall), and a wrong type fails with ClassCastException inside invoke.
     */
    public final Object first;
    public final Object second;

    /**
     * Puts the colours and the stall in the slots the default branch reads them from.
     */
    public ContentLambda(final StallInfo stall, final AppColors colors) {
        this.kind = 10;
        this.second = stall;
        this.first = colors;
    }

    @Override
    public final Object invoke(final Object x1, final Object x2, final Object x3) {
        // Kinds 2-5, 8 and 9 are held out (ContentLambdaCases, see README): their bodies wait for types the tree
        // does not hold. Nothing built creates a ContentLambda.
        if (this.kind >= 2 && this.kind <= 9 && this.kind != 6 && this.kind != 7)
            throw new IllegalStateException("kind " + this.kind);
        switch (this.kind) {
            case 0: {
                final AppColors colors = (AppColors) this.first;
                final ValueProvider state = (MutableProperty) this.second;
                final LazyItemScope $this$item = (LazyItemScope) x1;
                Composer $composer = (Composer) x2;
                int $changed = (Integer) x3;
                $this$item.getClass();
                // The body runs unless bits 0 and 4 of $changed read as 16, that is, bit 4 set and
                // bit 0 clear. A skipped body calls skipToGroupEnd instead.
                if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
                    final String text;
                    // A blank value picks a fixed string resource. Otherwise the value is
                    // formatted into a second resource, and that branch is wrapped in its own
                    // replace group.
                    if (StringUtil.isBlank((String) state.getValue()))
                        text = Format2.applySettings($composer, -79916561, 2131689517, $composer, false);
                    else {
                        $composer.startReplaceGroup(-79790391);
                        text = NumericHelpers.formatResource(2131689516, new Object[]{ (String) state.getValue() }, $composer);
                        $composer.endReplaceGroup();
                    }
                    TextComposables.text(text,
                            ItemLayout.symmetricPadding(EmptyModifier.INSTANCE, 0.0f, 8.0f, 1),
                            colors.secondaryText, 0L, null, null, 0L, null,
                        0L, 0, false, 0, 0, null, AppTypography.ChannelSubtitle.style(), $composer, 0, 0, 131064);
                } else
                    $composer.skipToGroupEnd();
                return UnitValue.INSTANCE;
            }
            case 1: {
                final Channel meta = (Channel) this.first;
                final Channel opponent = (Channel) this.second;
                final RowScope $this$item = (RowScope) x1;
                Composer $composer = (Composer) x2;
                int $changed = (Integer) x3;
                $this$item.getClass();
                // Formats both channel names into one resource and takes the text colour from the
                // content colour read from the composer.
                if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1))
                    TextComposables.text(NumericHelpers.formatResource(2131689511, new Object[]{ meta.name, opponent.name }, $composer),
                        null,
                        ef0.unbox($composer.consume(ContentColorLocal.KEY)),
                        0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 262138);
                else $composer.skipToGroupEnd();
                return UnitValue.INSTANCE;
            }
            case 6: {
                final AppColors td = (AppColors) this.first;
                final ValueProvider state = (MutableProperty) this.second;
                final LazyItemScope $this$item = (LazyItemScope) x1;
                Composer $composer = (Composer) x2;
                int $changed = (Integer) x3;
                $this$item.getClass();
                // Follows the same flow as kind 0, but with uniform padding of 24 and different
                // group keys.
                if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
                    final String text;
                    if (StringUtil.isBlank((String) state.getValue()))
                        text = Format2.applySettings($composer, -921821381, 2131689517, $composer, false);
                    else {
                        $composer.startReplaceGroup(-921703147);
                        text = NumericHelpers.formatResource(2131689516, new Object[]{ (String) state.getValue() }, $composer);
                        $composer.endReplaceGroup();
                    }
                    TextComposables.text(text,
                            ItemLayout.uniformPadding(EmptyModifier.INSTANCE, 24.0f),
                            td.secondaryText, 0L, null, null, 0L, null,
                        0L, 0, false, 0, 0, null, AppTypography.ChannelSubtitle.style(), $composer, 0, 0, 131064);
                } else
                    $composer.skipToGroupEnd();
                return UnitValue.INSTANCE;
            }
            case 7: {
                final Rect2 cachedRect = (Rect2) this.first;
                final ValueProvider cacheKey = (MutableProperty) this.second;
                final MeasureContext $this$layout = (MeasureContext) x1;
                final Measurable2 measurable = (Measurable2) x2;
                final Constraints constraints = (Constraints) x3;
                $this$layout.getClass();
                measurable.getClass();
                // The rectangle's rounded width and height are raised to at least 1, so a null
                // rectangle gives 1 by 1, and a 40.0 by 20.0 rectangle measures the child at
                // exactly 40 by 20.
                final int maskW = cachedRect != null ? ColorUtil.roundToInt(cachedRect.right - cachedRect.left) : 0;
                final int paddedW = (maskW < 1 ? 1 : maskW);
                final int maskH = cachedRect != null ? ColorUtil.roundToInt(cachedRect.bottom - cachedRect.top) : 0;
                final int paddedH = maskH < 1 ? 1 : maskH;
                if (!((paddedW >= 0) & (paddedH >= 0)))
                    Checks.raise("width and height must be >= 0");
                // Min and max are equal on each axis, so the child gets fixed constraints of the
                // padded size.
                final DrawParams maskPlaceable = measurable.measure(ConstraintFactory.create(paddedW, paddedW, paddedH, paddedH));
                // The packed value holds x in the high 32 bits and y in the low 32 bits.
                final int maskPlaceableOffsetX = cachedRect != null
                    ? ColorUtil.roundToInt(cachedRect.left - Float.intBitsToFloat((int) (((PackedOffset) cacheKey.getValue()).packedValue >> 32)))
                    : 0;
                final int maskPlaceableOffsetY = cachedRect != null
                    ? ColorUtil.roundToInt(cachedRect.top - Float.intBitsToFloat((int) (((PackedOffset) cacheKey.getValue()).packedValue & 0xffffffffL)))
                    : 0;
                final PlacementOffset placement = new PlacementOffset(maskPlaceable, maskPlaceableOffsetX, maskPlaceableOffsetY, 3);
                return $this$layout.layout(paddedW, paddedH, EmptyMaps.EMPTY, placement);
            }
            default: {
                // Reached by kind 10 and by every other kind that is not handled above or rejected
                // before the switch.
                final StallInfo stall = (StallInfo) this.second;
                final AppColors colors = (AppColors) this.first;
                final LazyItemScope $this$item = (LazyItemScope) x1;
                Composer $composer = (Composer) x2;
                int $changed = (Integer) x3;
                $this$item.getClass();
                if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1))
                    TextComposables.text(NumericHelpers.formatResource(2131689625, new Object[]{ StallInfo.inUnit(stall.value, TimeUnitKind.SECONDS) / 60L, StallInfo.inUnit(stall.value, TimeUnitKind.SECONDS) % 60L }, $composer),
                        null,
                        colors.badgeText, 0L, null, null, 0L, null,
                        0L, 0, false, 0, 0, null, AppTypography.Badge.style(), $composer, 0, 0, 131066);
                else
                    $composer.skipToGroupEnd();
                return UnitValue.INSTANCE;
            }
        }
    }

    public ContentLambda(final int kind, final Object first, final Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

}
