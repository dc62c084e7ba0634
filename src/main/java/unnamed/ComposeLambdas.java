/*
 * Packs many small Compose bodies into one Function3 and picks one by the id given at
 * construction, so each instance behaves as one lambda. Ids 0 to 2 are layout measure blocks: they
 * take a measure context, a measurable and packed constraints, measure the child once and return
 * the context's placement result. The other ids are composable bodies: they take a scope, a
 * Composer and an integer of change flags, and either skip their group or emit content, then
 * return UnitValue.INSTANCE. Id 10 throws before any work, and ids with no case of their own fall
 * to the default text body.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class ComposeLambdas implements Function3 {
    /**
     * Set once in the constructor and never changed. It decides which argument types invoke casts
     * to and what it returns, so passing arguments of the wrong kinds for an id fails with a
     * ClassCastException.
     */
    public final int id;

    public ComposeLambdas(int i) {
        this.id = i;
    }

    /**
     * The three arguments are untyped, and each case casts them to the types its body needs.
     */
    @Override
    public final Object invoke(Object first, Object second, Object third) {
        // Id 10 is held out (ComposeLambdasCases, see README): its bar's dimensions and shape are not in the tree.
        // Id 25 (the "Als gesehen markieren" label) is the posters' menu item and the episodes' button (SeriesContent.kt, markWatchedLabel).
        if (this.id == 10)
            throw new IllegalStateException("id " + this.id);
        // The id-10 check has already run, so there is no case 10 below. Any other id without a
        // case, such as 14, a negative id or one above 28, reaches the default branch.
        switch (this.id) {
            case 0:
                MeasureContext measureContext = (MeasureContext) first;
                Measurable2 measurable = (Measurable2) second;
                Constraints constraints = (Constraints) third;
                // The inset is 10.0f converted by the measure context into whole pixels. Case 1
                // derives the same value the same way.
                int inset = measureContext.toPixels(10.0f);
                long packed = constraints.value;
                int doubleInset = inset * 2;
                // The child is measured with the packed constraints adjusted by doubleInset on the
                // first axis argument. The layout then reports the child's width minus
                // doubleInset, so it claims less width than the child occupies. For example, an
                // inset of 25 gives doubleInset 50, and a 300-pixel-wide child yields a
                // 250-pixel-wide layout.
                DrawParams placeable = measurable.measureWith(ConstraintMath.offset(doubleInset, 0, packed));
                // The placement block receives the inset, the value 1 and the measured placeable.
                // Case 1 passes 0 in that slot, and that is the only difference in how the two
                // cases build it.
                return measureContext.placeLayout(placeable.width - doubleInset, placeable.height, EmptyMaps.EMPTY, new InsetPlacement(inset, 1, placeable));
            case 1:
                MeasureContext measureContext2 = (MeasureContext) first;
                Measurable2 measurable2 = (Measurable2) second;
                Constraints constraints2 = (Constraints) third;
                int inset2 = measureContext2.toPixels(10.0f);
                long packed2 = constraints2.value;
                int doubleInset2 = inset2 * 2;
                // This is the vertical counterpart of case 0: doubleInset goes into the second
                // offset argument, and the reported height drops by doubleInset. The width passes
                // through unchanged.
                DrawParams placeable2 = measurable2.measureWith(ConstraintMath.offset(0, doubleInset2, packed2));
                return measureContext2.placeLayout(placeable2.width, placeable2.height - doubleInset2, EmptyMaps.EMPTY, new InsetPlacement(inset2, 0, placeable2));
            case 2:
                MeasureContext measureContext3 = (MeasureContext) first;
                // Measures with the incoming constraints untouched and reports the child's own
                // size, so this layout adds no inset. IndexedLambda(25) goes to
                // placeLayoutWithLines alongside the placement block.
                DrawParams placeable3 = ((Measurable2) second).measureWith(((Constraints) third).value);
                int width3 = placeable3.width;
                int height3 = placeable3.height;
                return measureContext3.placeLayoutWithLines(width3, height3, EmptyMaps.EMPTY, new IndexedLambda(25), new PlacementBlock(placeable3, 2));
            case 3:
                RowScope scope = (RowScope) first;
                Composer composer = (Composer) second;
                int flags = ((Integer) third).intValue();
                // getClass() is called only for its NullPointerException on a null scope. The
                // scope is not used afterwards.
                scope.getClass();
                // shouldExecute receives whether bits 1 and 16 are anything other than 16 alone,
                // and bit 1 of the flags. When it returns false, the rest of the group is skipped and
                // nothing is emitted.
                if (!composer.shouldExecute((flags & 17) != 16, flags & 1)) {
                    // Skipping leaves the group's earlier output in place instead of emitting the
                    // text again.
                    composer.skipToGroupEnd();
                    break;
                } else {
                    // loadString resolves the resource id through the composer. Every optional
                    // argument is passed as null, 0, 0L or false, and the final integer is the
                    // same mask used by every text call in this switch.
                    TextComposable.text(NumericHelpers.loadString(2131689939, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    break;
                }
            // Cases 4, 5, 6, 8, 9, 12, 13, 15 to 22 and 24 to 28, and the default branch, repeat
            // case 3 exactly and differ only in the string resource id.
            case 4:
                RowScope scope2 = (RowScope) first;
                Composer composer2 = (Composer) second;
                int flags2 = ((Integer) third).intValue();
                scope2.getClass();
                if (!composer2.shouldExecute((flags2 & 17) != 16, flags2 & 1)) {
                    composer2.skipToGroupEnd();
                    break;
                } else {
                    TextComposable.text(NumericHelpers.loadString(2131689937, composer2), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 262142);
                    break;
                }
            case 5:
                RowScope scope3 = (RowScope) first;
                Composer composer3 = (Composer) second;
                int flags3 = ((Integer) third).intValue();
                scope3.getClass();
                if (!composer3.shouldExecute((flags3 & 17) != 16, flags3 & 1)) {
                    composer3.skipToGroupEnd();
                    break;
                } else {
                    TextComposable.text(NumericHelpers.loadString(2131689960, composer3), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 262142);
                    break;
                }
            case 6:
                RowScope scope4 = (RowScope) first;
                Composer composer4 = (Composer) second;
                int flags4 = ((Integer) third).intValue();
                scope4.getClass();
                if (!composer4.shouldExecute((flags4 & 17) != 16, flags4 & 1)) {
                    composer4.skipToGroupEnd();
                    break;
                } else {
                    TextComposable.text(NumericHelpers.loadString(2131689962, composer4), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer4, 0, 0, 262142);
                    break;
                }
            case 7:
                rx1 content = (rx1) first;
                Composer composer5 = (Composer) second;
                int flags5 = ((Integer) third).intValue();
                // When neither bit 2 nor bit 4 is set, the caller has not said whether content
                // changed, so it is checked here. Bit 4 is added if the instance differs from the
                // last composition, bit 2 if it does not.
                if ((flags5 & 6) == 0) {
                    flags5 |= !composer5.changedInstance(content) ? 2 : 4;
                }
                // Mask 19 covers bits 1, 2 and 16. The first argument is false only for the value
                // 18, meaning bits 16 and 2 are set and bit 1 is clear. For example, flags 16 with
                // an unchanged content become 18, which passes false.
                if (!composer5.shouldExecute((flags5 & 19) != 18, flags5 & 1)) {
                    composer5.skipToGroupEnd();
                    break;
                } else {
                    // flags & 14 keeps only bits 2, 4 and 8, so the content receives its own
                    // change bits and not the skip bits.
                    content.render(composer5, flags5 & 14);
                    break;
                }
            case 8:
                RowScope scope5 = (RowScope) first;
                Composer composer6 = (Composer) second;
                int flags6 = ((Integer) third).intValue();
                scope5.getClass();
                if (!composer6.shouldExecute((flags6 & 17) != 16, flags6 & 1)) {
                    composer6.skipToGroupEnd();
                    break;
                } else {
                    TextComposable.text(NumericHelpers.loadString(2131689526, composer6), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer6, 0, 0, 262142);
                    break;
                }
            case 9:
                RowScope scope6 = (RowScope) first;
                Composer composer7 = (Composer) second;
                int flags7 = ((Integer) third).intValue();
                scope6.getClass();
                if (!composer7.shouldExecute((flags7 & 17) != 16, flags7 & 1)) {
                    composer7.skipToGroupEnd();
                    break;
                } else {
                    // Uses the same resource as case 8, so ids 8, 9 and 17 all show identical
                    // text.
                    TextComposable.text(NumericHelpers.loadString(2131689526, composer7), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer7, 0, 0, 262142);
                    break;
                }
            case 11:
                RowScope scope7 = (RowScope) first;
                Composer composer9 = (Composer) second;
                int flags9 = ((Integer) third).intValue();
                scope7.getClass();
                if (!composer9.shouldExecute((flags9 & 17) != 16, flags9 & 1)) {
                    composer9.skipToGroupEnd();
                    break;
                } else {
                    // The icon is fixed at 18 by 18 through a width modifier wrapped in a height
                    // modifier. A 4-wide spacer separates it from the text that follows.
                    IconComposable.icon(IconSet.Replay.image, null, SizeModifiers.height(SizeModifiers.width(ModifierRoot.INSTANCE, 18.0f), 18.0f), 0L, composer9, 432, 8);
                    FloatMath.spacer(composer9, SizeModifiers.width(ModifierRoot.INSTANCE, 4.0f));
                    TextComposable.text(NumericHelpers.loadString(2131689579, composer9), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer9, 0, 0, 262142);
                    break;
                }
            case 12:
                RowScope scope8 = (RowScope) first;
                Composer composer10 = (Composer) second;
                int flags10 = ((Integer) third).intValue();
                scope8.getClass();
                if (!composer10.shouldExecute((flags10 & 17) != 16, flags10 & 1)) {
                    composer10.skipToGroupEnd();
                    break;
                } else {
                    TextComposable.text(NumericHelpers.loadString(2131689578, composer10), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer10, 0, 0, 262142);
                    break;
                }
            case 13:
                RowScope scope9 = (RowScope) first;
                Composer composer11 = (Composer) second;
                int flags11 = ((Integer) third).intValue();
                scope9.getClass();
                if (!composer11.shouldExecute((flags11 & 17) != 16, flags11 & 1)) {
                    composer11.skipToGroupEnd();
                    break;
                } else {
                    TextComposable.text(NumericHelpers.loadString(2131689527, composer11), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer11, 0, 0, 262142);
                    break;
                }
            case 15:
                RowScope scope11 = (RowScope) first;
                Composer composer13 = (Composer) second;
                int flags13 = ((Integer) third).intValue();
                scope11.getClass();
                if (!composer13.shouldExecute((flags13 & 17) != 16, flags13 & 1)) {
                    composer13.skipToGroupEnd();
                    break;
                } else {
                    TextComposable.text(NumericHelpers.loadString(2131689590, composer13), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer13, 0, 0, 262142);
                    break;
                }
            case 16:
                RowScope scope12 = (RowScope) first;
                Composer composer14 = (Composer) second;
                int flags14 = ((Integer) third).intValue();
                scope12.getClass();
                if (!composer14.shouldExecute((flags14 & 17) != 16, flags14 & 1)) {
                    composer14.skipToGroupEnd();
                    break;
                } else {
                    // Ids 16 and 18 load the same resource and render the same text.
                    TextComposable.text(NumericHelpers.loadString(2131689992, composer14), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer14, 0, 0, 262142);
                    break;
                }
            case 17:
                RowScope scope13 = (RowScope) first;
                Composer composer15 = (Composer) second;
                int flags15 = ((Integer) third).intValue();
                scope13.getClass();
                if (!composer15.shouldExecute((flags15 & 17) != 16, flags15 & 1)) {
                    composer15.skipToGroupEnd();
                    break;
                } else {
                    TextComposable.text(NumericHelpers.loadString(2131689526, composer15), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer15, 0, 0, 262142);
                    break;
                }
            case 18:
                RowScope scope14 = (RowScope) first;
                Composer composer16 = (Composer) second;
                int flags16 = ((Integer) third).intValue();
                scope14.getClass();
                if (!composer16.shouldExecute((flags16 & 17) != 16, flags16 & 1)) {
                    composer16.skipToGroupEnd();
                    break;
                } else {
                    TextComposable.text(NumericHelpers.loadString(2131689992, composer16), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer16, 0, 0, 262142);
                    break;
                }
            case 19:
                RowScope scope15 = (RowScope) first;
                Composer composer17 = (Composer) second;
                int flags17 = ((Integer) third).intValue();
                scope15.getClass();
                if (!composer17.shouldExecute((flags17 & 17) != 16, flags17 & 1)) {
                    composer17.skipToGroupEnd();
                    break;
                } else {
                    // Ids 19 and 22 load the same resource and render the same text.
                    TextComposable.text(NumericHelpers.loadString(2131690033, composer17), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer17, 0, 0, 262142);
                    break;
                }
            case 20:
                RowScope scope16 = (RowScope) first;
                Composer composer18 = (Composer) second;
                int flags18 = ((Integer) third).intValue();
                scope16.getClass();
                if (!composer18.shouldExecute((flags18 & 17) != 16, flags18 & 1)) {
                    composer18.skipToGroupEnd();
                    break;
                } else {
                    TextComposable.text(NumericHelpers.loadString(2131690050, composer18), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer18, 0, 0, 262142);
                    break;
                }
            case 21:
                RowScope scope17 = (RowScope) first;
                Composer composer19 = (Composer) second;
                int flags19 = ((Integer) third).intValue();
                scope17.getClass();
                if (!composer19.shouldExecute((flags19 & 17) != 16, flags19 & 1)) {
                    composer19.skipToGroupEnd();
                    break;
                } else {
                    TextComposable.text(NumericHelpers.loadString(2131690044, composer19), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer19, 0, 0, 262142);
                    break;
                }
            case 22:
                RowScope scope18 = (RowScope) first;
                Composer composer20 = (Composer) second;
                int flags20 = ((Integer) third).intValue();
                scope18.getClass();
                if (!composer20.shouldExecute((flags20 & 17) != 16, flags20 & 1)) {
                    composer20.skipToGroupEnd();
                    break;
                } else {
                    TextComposable.text(NumericHelpers.loadString(2131690033, composer20), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer20, 0, 0, 262142);
                    break;
                }
            case 23:
                ActionCompletion actionCompletion = (ActionCompletion) first;
                Composer composer21 = (Composer) second;
                int flags21 = ((Integer) third).intValue();
                actionCompletion.getClass();
                if (!composer21.shouldExecute((flags21 & 17) != 16, flags21 & 1)) {
                    composer21.skipToGroupEnd();
                    break;
                }
                break;
            case 24:
                RowScope scope19 = (RowScope) first;
                Composer composer22 = (Composer) second;
                int flags22 = ((Integer) third).intValue();
                scope19.getClass();
                if (!composer22.shouldExecute((flags22 & 17) != 16, flags22 & 1)) {
                    composer22.skipToGroupEnd();
                    break;
                } else {
                    TextComposable.text(NumericHelpers.loadString(2131689759, composer22), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer22, 0, 0, 262142);
                    break;
                }
            case 25:
                RowScope scope20 = (RowScope) first;
                Composer composer23 = (Composer) second;
                int flags23 = ((Integer) third).intValue();
                scope20.getClass();
                if (!composer23.shouldExecute((flags23 & 17) != 16, flags23 & 1)) {
                    composer23.skipToGroupEnd();
                    break;
                } else {
                    TextComposable.text(NumericHelpers.loadString(2131689775, composer23), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer23, 0, 0, 262142);
                    break;
                }
            case 26:
                RowScope scope21 = (RowScope) first;
                Composer composer24 = (Composer) second;
                int flags24 = ((Integer) third).intValue();
                scope21.getClass();
                if (!composer24.shouldExecute((flags24 & 17) != 16, flags24 & 1)) {
                    composer24.skipToGroupEnd();
                    break;
                } else {
                    TextComposable.text(NumericHelpers.loadString(2131689789, composer24), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer24, 0, 0, 262142);
                    break;
                }
            case 27:
                RowScope scope22 = (RowScope) first;
                Composer composer25 = (Composer) second;
                int flags25 = ((Integer) third).intValue();
                scope22.getClass();
                if (!composer25.shouldExecute((flags25 & 17) != 16, flags25 & 1)) {
                    composer25.skipToGroupEnd();
                    break;
                } else {
                    TextComposable.text(NumericHelpers.loadString(2131689802, composer25), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer25, 0, 0, 262142);
                    break;
                }
            case 28:
                RowScope scope23 = (RowScope) first;
                Composer composer26 = (Composer) second;
                int flags26 = ((Integer) third).intValue();
                scope23.getClass();
                if (!composer26.shouldExecute((flags26 & 17) != 16, flags26 & 1)) {
                    composer26.skipToGroupEnd();
                    break;
                } else {
                    TextComposable.text(NumericHelpers.loadString(2131689782, composer26), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer26, 0, 0, 262142);
                    break;
                }
            default:
                RowScope scope24 = (RowScope) first;
                Composer composer27 = (Composer) second;
                int flags27 = ((Integer) third).intValue();
                scope24.getClass();
                if (!composer27.shouldExecute((flags27 & 17) != 16, flags27 & 1)) {
                    composer27.skipToGroupEnd();
                    break;
                } else {
                    TextComposable.text(NumericHelpers.loadString(2131689784, composer27), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer27, 0, 0, 262142);
                    break;
                }
        }
        // The layout cases have already returned their placement result. Every composable case
        // breaks out to here, so it returns UnitValue.INSTANCE whether it skipped or emitted.
        return UnitValue.INSTANCE;
    }
}
