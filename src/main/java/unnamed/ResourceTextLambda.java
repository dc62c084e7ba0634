/*
 * Compose content lambda whose variant, fixed at construction, picks one block to emit when invoke
 * runs with a scope receiver, the Composer and the $changed flags. Each branch casts the receiver
 * to ColumnScope or RowScope and checks it is not null. It then either emits its content or tells
 * the Composer to skip the group. Most branches show one string resource through
 * TextComposables.text with default styling. The row branches 22 to 27 use section labels, a
 * section title, item labels or a row content helper instead. Every branch returns Unit.INSTANCE.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ResourceTextLambda implements Function3 {

    // Selects which text block this lambda renders.
    public final int variant;

    /**
     * Stores the selector read by invoke; any value without its own case falls through to the
     * default branch.
     */
    public ResourceTextLambda(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object $this$ComposeScope, Object $composer, Object $changed) {
        // Variants 0 to 21, 28 and the default expect a ComposeCard receiver, but 9 and 11 to 15 (button
        // texts) a button's row; variants 22 to 27 expect a ComposeRow.
        switch (variant) {
            // The cast throws ClassCastException for any receiver other than a ColumnScope. The
            // getClass() call below serves only to throw NullPointerException for a null receiver.
            case 7: {
                ColumnScope $this$ComposeCard8 = (ColumnScope) $this$ComposeScope;
                Composer $composer9 = (Composer) $composer;
                // $changed arrives boxed, and unboxing it here throws NullPointerException if it
                // is null.
                int $changed9 = ((Integer) $changed).intValue();
                $this$ComposeCard8.getClass();
                // ($changed & 17) != 16 is false only when bit 4 is set and bit 0 is clear. For
                // example, 16 gives 16, so false, while 17 gives 17 and 0 gives 0, so true.
                // shouldExecute weighs this together with bit 0 to decide whether to emit or skip.
                if ($composer9.shouldExecute(($changed9 & 17) != 16, $changed9 & 1)) {
                    // Resolves the string resource through the Composer and shows it with every
                    // other text argument left null or zero. Most text branches pass the same
                    // three trailing ints unchanged.
                    TextComposables.text(NumericHelpers.stringResource(2131689609, $composer9), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, $composer9, 0, 0, 262142);
                } else {
                    // Skipping keeps this group's earlier output when the Composer decides nothing
                    // needs to be emitted again.
                    $composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Same column text pattern as case 7, with a different string resource.
            case 8: {
                ColumnScope $this$ComposeCard9 = (ColumnScope) $this$ComposeScope;
                Composer $composer10 = (Composer) $composer;
                int $changed10 = ((Integer) $changed).intValue();
                $this$ComposeCard9.getClass();
                if ($composer10.shouldExecute(($changed10 & 17) != 16, $changed10 & 1)) {
                    TextComposables.text(NumericHelpers.stringResource(2131689589, $composer10), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, $composer10, 0, 0, 262142);
                } else {
                    $composer10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // The first branch that casts to RowScope; a column receiver here throws
            // ClassCastException.
            case 9: {
                RowScope $this$ComposeCard10 = (RowScope) $this$ComposeScope;
                Composer $composer11 = (Composer) $composer;
                int $changed11 = ((Integer) $changed).intValue();
                $this$ComposeCard10.getClass();
                if ($composer11.shouldExecute(($changed11 & 17) != 16, $changed11 & 1)) {
                    TextComposables.text(NumericHelpers.stringResource(2131689889, $composer11), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, $composer11, 0, 0, 262142);
                } else {
                    $composer11.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Column branch whose string resource is the same one that case 14 shows in a row.
            case 10: {
                ColumnScope $this$ComposeCard11 = (ColumnScope) $this$ComposeScope;
                Composer $composer12 = (Composer) $composer;
                int $changed12 = ((Integer) $changed).intValue();
                $this$ComposeCard11.getClass();
                if ($composer12.shouldExecute(($changed12 & 17) != 16, $changed12 & 1)) {
                    TextComposables.text(NumericHelpers.stringResource(2131689895, $composer12), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, $composer12, 0, 0, 262142);
                } else {
                    $composer12.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Cases 11 to 15 each show one string resource inside the row receiver.
            case 11: {
                RowScope $this$ComposeCard12 = (RowScope) $this$ComposeScope;
                Composer $composer13 = (Composer) $composer;
                int $changed13 = ((Integer) $changed).intValue();
                $this$ComposeCard12.getClass();
                if ($composer13.shouldExecute(($changed13 & 17) != 16, $changed13 & 1)) {
                    TextComposables.text(NumericHelpers.stringResource(2131689892, $composer13), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, $composer13, 0, 0, 262142);
                } else {
                    $composer13.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                RowScope $this$ComposeCard13 = (RowScope) $this$ComposeScope;
                Composer $composer14 = (Composer) $composer;
                int $changed14 = ((Integer) $changed).intValue();
                $this$ComposeCard13.getClass();
                if ($composer14.shouldExecute(($changed14 & 17) != 16, $changed14 & 1)) {
                    TextComposables.text(NumericHelpers.stringResource(2131689876, $composer14), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, $composer14, 0, 0, 262142);
                } else {
                    $composer14.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                RowScope $this$ComposeCard14 = (RowScope) $this$ComposeScope;
                Composer $composer15 = (Composer) $composer;
                int $changed15 = ((Integer) $changed).intValue();
                $this$ComposeCard14.getClass();
                if ($composer15.shouldExecute(($changed15 & 17) != 16, $changed15 & 1)) {
                    TextComposables.text(NumericHelpers.stringResource(2131689887, $composer15), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, $composer15, 0, 0, 262142);
                } else {
                    $composer15.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Row counterpart of case 10, showing the same string resource in a RowScope.
            case 14: {
                RowScope $this$ComposeCard15 = (RowScope) $this$ComposeScope;
                Composer $composer16 = (Composer) $composer;
                int $changed16 = ((Integer) $changed).intValue();
                $this$ComposeCard15.getClass();
                if ($composer16.shouldExecute(($changed16 & 17) != 16, $changed16 & 1)) {
                    TextComposables.text(NumericHelpers.stringResource(2131689895, $composer16), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, $composer16, 0, 0, 262142);
                } else {
                    $composer16.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                RowScope $this$ComposeCard16 = (RowScope) $this$ComposeScope;
                Composer $composer17 = (Composer) $composer;
                int $changed17 = ((Integer) $changed).intValue();
                $this$ComposeCard16.getClass();
                // The ternary ? true : false gives the same result as the plain comparison used in
                // the other branches.
                if ($composer17.shouldExecute(($changed17 & 17) != 16 ? true : false, $changed17 & 1)) {
                    // The only text branch that passes a colour. It reads the palette from the
                    // ColorPalettes2.LocalColors composition local through consume and uses its
                    // textPrimary. Its final int also differs from the other text branches.
                    TextComposables.text(NumericHelpers.stringResource(2131689896, $composer17), null, ((PaletteColors) $composer17.consume(ColorPalettes2.LocalColors)).textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, $composer17, 0, 0, 262138);
                } else {
                    $composer17.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Cases 16 to 21 repeat the column text pattern, each with its own string resource.
            case 16: {
                ColumnScope $this$ComposeCard17 = (ColumnScope) $this$ComposeScope;
                Composer $composer18 = (Composer) $composer;
                int $changed18 = ((Integer) $changed).intValue();
                $this$ComposeCard17.getClass();
                if ($composer18.shouldExecute(($changed18 & 17) != 16, $changed18 & 1)) {
                    TextComposables.text(NumericHelpers.stringResource(2131689526, $composer18), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, $composer18, 0, 0, 262142);
                } else {
                    $composer18.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                ColumnScope $this$ComposeCard18 = (ColumnScope) $this$ComposeScope;
                Composer $composer19 = (Composer) $composer;
                int $changed19 = ((Integer) $changed).intValue();
                $this$ComposeCard18.getClass();
                if ($composer19.shouldExecute(($changed19 & 17) != 16, $changed19 & 1)) {
                    TextComposables.text(NumericHelpers.stringResource(2131689924, $composer19), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, $composer19, 0, 0, 262142);
                } else {
                    $composer19.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                ColumnScope $this$ComposeCard19 = (ColumnScope) $this$ComposeScope;
                Composer $composer20 = (Composer) $composer;
                int $changed20 = ((Integer) $changed).intValue();
                $this$ComposeCard19.getClass();
                if ($composer20.shouldExecute(($changed20 & 17) != 16, $changed20 & 1)) {
                    TextComposables.text(NumericHelpers.stringResource(2131689916, $composer20), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, $composer20, 0, 0, 262142);
                } else {
                    $composer20.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 19: {
                ColumnScope $this$ComposeCard20 = (ColumnScope) $this$ComposeScope;
                Composer $composer21 = (Composer) $composer;
                int $changed21 = ((Integer) $changed).intValue();
                $this$ComposeCard20.getClass();
                if ($composer21.shouldExecute(($changed21 & 17) != 16, $changed21 & 1)) {
                    TextComposables.text(NumericHelpers.stringResource(2131689926, $composer21), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, $composer21, 0, 0, 262142);
                } else {
                    $composer21.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 20: {
                ColumnScope $this$ComposeCard21 = (ColumnScope) $this$ComposeScope;
                Composer $composer22 = (Composer) $composer;
                int $changed22 = ((Integer) $changed).intValue();
                $this$ComposeCard21.getClass();
                if ($composer22.shouldExecute(($changed22 & 17) != 16, $changed22 & 1)) {
                    TextComposables.text(NumericHelpers.stringResource(2131689931, $composer22), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, $composer22, 0, 0, 262142);
                } else {
                    $composer22.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 21: {
                ColumnScope $this$ComposeCard22 = (ColumnScope) $this$ComposeScope;
                Composer $composer23 = (Composer) $composer;
                int $changed23 = ((Integer) $changed).intValue();
                $this$ComposeCard22.getClass();
                if ($composer23.shouldExecute(($changed23 & 17) != 16, $changed23 & 1)) {
                    TextComposables.text(NumericHelpers.stringResource(2131689927, $composer23), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, $composer23, 0, 0, 262142);
                } else {
                    $composer23.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // First branch that does not call TextComposables.text. Cases 22 and 23 pass their
            // resolved string to UiUtils.sectionLabel with the Composer and a flags value of 0.
            case 22: {
                RowScope $this$ComposeRow = (RowScope) $this$ComposeScope;
                Composer $composer24 = (Composer) $composer;
                int $changed24 = ((Integer) $changed).intValue();
                $this$ComposeRow.getClass();
                if ($composer24.shouldExecute(($changed24 & 17) != 16, $changed24 & 1)) {
                    UiUtils.sectionLabel(NumericHelpers.stringResource(2131689964, $composer24), $composer24, 0);
                } else {
                    $composer24.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 23: {
                RowScope $this$ComposeRow2 = (RowScope) $this$ComposeScope;
                Composer $composer25 = (Composer) $composer;
                int $changed25 = ((Integer) $changed).intValue();
                $this$ComposeRow2.getClass();
                if ($composer25.shouldExecute(($changed25 & 17) != 16, $changed25 & 1)) {
                    UiUtils.sectionLabel(NumericHelpers.stringResource(2131689968, $composer25), $composer25, 0);
                } else {
                    $composer25.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Passes its resource string to ByteArrays.sectionTitle rather than to sectionLabel.
            case 24: {
                RowScope $this$ComposeRow3 = (RowScope) $this$ComposeScope;
                Composer $composer26 = (Composer) $composer;
                int $changed26 = ((Integer) $changed).intValue();
                $this$ComposeRow3.getClass();
                if ($composer26.shouldExecute(($changed26 & 17) != 16, $changed26 & 1)) {
                    ByteArrays.sectionTitle(NumericHelpers.stringResource(2131689739, $composer26), $composer26, 0);
                } else {
                    $composer26.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // The only branch with no string resource; ChannelScreenKt.rowContent receives 0 and
            // the Composer.
            case 25: {
                RowScope $this$ComposeRow4 = (RowScope) $this$ComposeScope;
                Composer $composer27 = (Composer) $composer;
                int $changed27 = ((Integer) $changed).intValue();
                $this$ComposeRow4.getClass();
                if ($composer27.shouldExecute(($changed27 & 17) != 16, $changed27 & 1)) {
                    ChannelScreenKt.rowContent(0, $composer27);
                } else {
                    $composer27.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Cases 26 and 27 pass a resource string to ItemLayout.itemLabel with a null second
            // argument, 0.0F and trailing ints 0 and 6.
            case 26: {
                RowScope $this$ComposeRow5 = (RowScope) $this$ComposeScope;
                Composer $composer28 = (Composer) $composer;
                int $changed28 = ((Integer) $changed).intValue();
                $this$ComposeRow5.getClass();
                if ($composer28.shouldExecute(($changed28 & 17) != 16 ? true : false, $changed28 & 1)) {
                    ItemLayout.itemLabel(NumericHelpers.stringResource(2131689949, $composer28), null, 0.0F, $composer28, 0, 6);
                } else {
                    $composer28.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 27: {
                RowScope $this$ComposeRow6 = (RowScope) $this$ComposeScope;
                Composer $composer29 = (Composer) $composer;
                int $changed29 = ((Integer) $changed).intValue();
                $this$ComposeRow6.getClass();
                if ($composer29.shouldExecute(($changed29 & 17) != 16 ? true : false, $changed29 & 1)) {
                    ItemLayout.itemLabel(NumericHelpers.stringResource(2131689950, $composer29), null, 0.0F, $composer29, 0, 6);
                } else {
                    $composer29.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Column text branch like case 7, placed after the row branches.
            case 28: {
                ColumnScope $this$ComposeCard23 = (ColumnScope) $this$ComposeScope;
                Composer $composer30 = (Composer) $composer;
                int $changed30 = ((Integer) $changed).intValue();
                $this$ComposeCard23.getClass();
                if ($composer30.shouldExecute(($changed30 & 17) != 16 ? true : false, $changed30 & 1)) {
                    TextComposables.text(NumericHelpers.stringResource(2131689665, $composer30), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, $composer30, 0, 0, 262142);
                } else {
                    $composer30.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Handles every variant without its own case, including 0 to 6, values above 28 and
            // negatives. All of them get column text with a single string resource, so they need a
            // ColumnScope receiver.
            default: {
                ColumnScope $this$ComposeCard24 = (ColumnScope) $this$ComposeScope;
                Composer $composer31 = (Composer) $composer;
                int $changed31 = ((Integer) $changed).intValue();
                $this$ComposeCard24.getClass();
                if ($composer31.shouldExecute(($changed31 & 17) != 16, $changed31 & 1)) {
                    TextComposables.text(NumericHelpers.stringResource(2131689663, $composer31), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, $composer31, 0, 0, 262142);
                } else {
                    $composer31.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
