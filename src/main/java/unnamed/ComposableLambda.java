/*
 * Runs a composable body chosen by kind. Kind 5 emits one full-width layout node holding two texts
 * with a spacer between them, the first at reduced alpha and the second at the full color, and any
 * other kind throws IllegalStateException. The incoming changed bitmask is widened into a dirty
 * mask, so the body is skipped when the composer reports neither input changed. Inside the node,
 * creating or reusing it, writing the slots and calling endNode happen in a fixed order.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

import java.time.format.DateTimeFormatter;
import java.util.List;

/**
 * One body shared by several call sites: kind picks the branch, and first and second hold what
 * that branch captured. Kind 5 is built here; kinds 0 to 4 and the default branch are held out
 * (ComposableLambdaCases, see README). Nothing built creates one.
 * The four invoke arguments are two values, the composer and the changed bitmask.
 */
public final class ComposableLambda implements Function4 {
    public final int kind;
    public final Object first;
    public final Object second;

    public ComposableLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int kind = this.kind;
        // Node factory, used only when the composer is inserting rather than reusing an existing
        // node.
        Function0 constructor = NodeFactories.LAYOUT;
        Modifier companion = ModifierCompanion.INSTANCE;
        Unit unit = Unit.INSTANCE;
        Object first = this.first;
        Object second = this.second;
        switch (kind) {
            case 5:
                {
                    long colorValue = ((Color) obj).value;
                    boolean booleanValue = (Boolean) obj2;
                    Composer composer = (Composer) obj3;
                    int changed = ((Number) obj4).intValue();
                    int dirty;
                    // When the caller left the color's bits (mask 6) at zero, its state is
                    // unknown, so the composer is asked: 4 means changed and 2 means unchanged.
                    if ((changed & 6) == 0) {
                        dirty = changed | (composer.changed(colorValue) ? 4 : 2);
                    } else {
                        dirty = changed;
                    }
                    // The boolean works the same way in mask 0x30: 32 means changed and 16 means
                    // unchanged.
                    if ((changed & 0x30) == 0) {
                        dirty |= composer.changed(booleanValue) ? 32 : 16;
                    }
                    // The body is skipped only when dirty & 0x93 equals 146. For example, dirty
                    // 2|16|128 = 146 skips, while a changed color gives 4|16|128, which masks to
                    // 144 and runs.
                    if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
                        Modifier fillMaxWidth = SizeModifiers.fillMaxWidth(companion, 1.0F);
                        Alignment.Vertical centerBias = DeviceHelper.centerBias;
                        String str4 = (String) first;
                        String str5 = (String) second;
                        MeasurePolicy columnPolicy = b15.a(un.a, centerBias, composer, 48);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap currentCompositionLocalScope = composer.getCurrentCompositionLocalMap();
                        Modifier materialize = ChainCleaner.materialize(composer, fillMaxWidth);
                        composer.startReusableNode();
                        // Inserting creates a fresh node from the factory; otherwise the existing
                        // node is reused, and in both cases endNode below closes it.
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        // Writes the measure policy, composition locals, composite key hash and
                        // materialized modifier into the node before its child texts are emitted.
                        MiscUtils.ensureSlot(AppUtils.variantSeventeen, composer, columnPolicy);
                        MiscUtils.ensureSlot(AppUtils.variantSixteen, composer, currentCompositionLocalScope);
                        MiscUtils.ensureSlot(AppUtils.variantEighteen, composer, Integer.valueOf(hashCode));
                        MiscUtils.ensureNotificationChannel(composer);
                        MiscUtils.ensureSlot(AppUtils.variantFifteen, composer, materialize);
                        TextStyle textStyle = TextStyles.subtitle;
                        // Alpha is 0.8 when the flag is true and 0.6 otherwise, applied to the
                        // same color the second text uses at full strength.
                        TextComposables.Text(str4, null, Color.withAlpha(booleanValue ? 0.8F : 0.6F, colorValue), 0L, null, null, 0L, null, 0L, 0, false, 0,
                                0, null, textStyle, composer, 0, 12582912, 131066);
                        FloatMath.spacer(composer, new as2(1.0F, true));
                        // dirty << 6 & 0x380 moves the color's change bits up to bits 7–9, lining
                        // up with the color passed third; for example, bit 4 becomes 256.
                        TextComposables.Text(str5, null, colorValue, 0L, null, null, 0L, new o46(6), 0L, 0, false, 2, 0, null, textStyle, composer,
                                dirty << 6 & 0x380, 12607488, 113658);
                        composer.endNode();
                    } else {
                        // Nothing changed, so the previous output is kept and the group is
                        // skipped.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                // Kinds 0-4 and the tag chips are held out (ComposableLambdaCases, see README): their rows wait for
                // app pieces the tree does not hold. Nothing built creates a ComposableLambda.
                throw new IllegalStateException("kind " + kind);
        }
    }
}
