/*
 * Packs one of two composable bodies into a two-argument function object. A constructor fixes the
 * branch number and fills five untyped slots. invoke later casts those slots back and draws the
 * matching UI, using the Composer passed as its first argument. Branch 4 hands everything to
 * ChannelList.ChannelListContent, while branch 6 emits its layout nodes directly through Composer
 * node calls. Any other branch number throws when invoked.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.jvm.functions.Function0;

import android.content.Context;
import android.content.res.Resources;
import android.text.format.Formatter;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Each constructor writes all six fields once, so an instance always renders the same body on
 * every invocation.
 */
public final class ComposeBlock implements Lambda2 {
    // Selects which composable body invoke renders.
    public final int branch;
    /**
     * These five slots are typed by branch: invoke casts them to the types its constructor took,
     * so storing a different type would make invoke throw ClassCastException.
     */
    public final Object first;
    public final Object state;
    public final Object holder;
    public final Object callback;
    public final Object extra;

    @Override
    public final Object invoke(Object p0, Object p1) {
        // Both handled branches return this shared unit value rather than a result.
        UnitValue unit = UnitValue.INSTANCE;
        Object obj = this.extra;
        Object obj2 = this.callback;
        Object obj3 = this.holder;
        Object obj4 = this.state;
        Object obj5 = this.first;
        int i = this.branch;
        // Branches other than 4 and 6 are held out (ComposeBlockCases, see README): their bodies wait for composables
        // and lambdas the tree does not hold. ChannelList creates branch 4, ChannelReportDialog branch 6.
        switch (i) {
            case 4:
                // Slots go back out in the order the branch-4 constructor stored them: state as
                // the text, holder, first, callback as the Modifier, and extra.
                ChannelList.ChannelListContent((String) obj4, (dx1) obj3, (bx1) obj5, (Modifier) obj2, (dx1) obj, (Composer) p0, sl2.J(3073));
                return unit;
            case 6: {
                // Branch 6: a column with 16-unit spacing holding a title, the channel name and a
                // subtitle coloured from the theme. These are followed by a padded spacer, a
                // full-width card tied to the focus requester, and a label row.
                Modifier families = ModifierCompanion.INSTANCE;
                Function0 localDefaultProvider = NodeFactories.LAYOUT;
                AppColors themeColors = (AppColors) obj4;
                Channel stepArgs = (Channel) obj3;
                ActionCompletion clock26 = (ActionCompletion) obj5;
                FocusRequester awaitable = (FocusRequester) obj2;
                ActionCompletion clock27 = (ActionCompletion) obj;
                Composer composer4 = (Composer) p0;
                // The low bits of this int decide, together with the composer, whether the body
                // runs or is skipped.
                int iIntValue6 = (Integer) p1;
                // With p1 = 2, (2 & 3) != 2 is false, so the composer may skip; with p1 = 0 it is
                // true and the body runs.
                if (composer4.shouldExecute((iIntValue6 & 3) != 2, iIntValue6 & 1)) {
                    MeasurePolicy alignmentBoxRememberAlignment4 = yf0.a(new sn(16.0f, new ka1(8)), DeviceHelper.topBias, composer4, 0);
                    // The 64-bit composite key is folded to an int with Long.hashCode before it is
                    // stored in the node's slot.
                    int iHashCode13 = Long.hashCode(composer4.getCompositeKeyHashCode());
                    CompositionLocalMap compositionGroupCurrentKey13 = composer4.getCurrentCompositionLocalMap();
                    Modifier modifierMaterialize13 = ChainCleaner.materialize(composer4, families);
                    ConstantsHolder.DEFAULT.getClass();
                    // Each startReusableNode must be matched by an endNode; this outer one is
                    // closed by the last endNode call.
                    composer4.startReusableNode();
                    // While inserting, a fresh layout node is created from the factory; on
                    // recomposition the existing node is reused.
                    if (composer4.getInserting()) {
                        composer4.createNode(localDefaultProvider);
                    } else {
                        composer4.useNode();
                    }
                    // Measure policy, local map, key hash and modifier are written into the node
                    // after it exists and before any child is emitted.
                    CoroutineUtils.ensureSlot(AppUtils.variantSeventeen, composer4, alignmentBoxRememberAlignment4);
                    CoroutineUtils.ensureSlot(AppUtils.variantSixteen, composer4, compositionGroupCurrentKey13);
                    CoroutineUtils.ensureSlot(AppUtils.variantEighteen, composer4, Integer.valueOf(iHashCode13));
                    CoroutineUtils.ensureNotificationChannel(composer4);
                    CoroutineUtils.ensureSlot(AppUtils.variantFifteen, composer4, modifierMaterialize13);
                    // All three texts share the same trailing arguments and differ only in string,
                    // colour and style.
                    TextRenderer.render(NumericHelpers.getStringRes(2131689899, composer4), null, themeColors.primaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, AppTypography.NowPlayingTitle.style(), composer4, 0, 0, 131066);
                    TextRenderer.render(stepArgs.name, null, themeColors.secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, AppTypography.ChannelTitle.style(), composer4, 0, 0, 131066);
                    TextRenderer.render(NumericHelpers.getStringRes(2131689898, composer4), null, themeColors.secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, AppTypography.ChannelSubtitle.style(), composer4, 0, 0, 131066);
                    FloatMath.spacer(composer4, PolyNoiseSampler.padding(families, 0.0f, 8.0f, 0.0f, 0.0f, 13));
                    // The card spans the full width and is chained with the focus requester, so
                    // that requester can move focus to it; the first action runs on press.
                    PolyNoiseSampler.button(false, clock26, us4.v(SizeModifiers.fraction(families, 1.0f), awaitable), null, 0.0f, DefaultConfig.DEFAULT, composer4, 196614, 24);
                    Modifier modifierFraction5 = SizeModifiers.fraction(families, 1.0f);
                    // The inner box holds the label and aligns it to the left bias.
                    MeasurePolicy boxMeasurePolicyBoxLayout9 = b15.a(un.b, DeviceHelper.leftBias, composer4, 6);
                    int iHashCode14 = Long.hashCode(composer4.getCompositeKeyHashCode());
                    CompositionLocalMap compositionGroupCurrentKey14 = composer4.getCurrentCompositionLocalMap();
                    Modifier modifierMaterialize14 = ChainCleaner.materialize(composer4, modifierFraction5);
                    composer4.startReusableNode();
                    if (composer4.getInserting()) {
                        composer4.createNode(localDefaultProvider);
                    } else {
                        composer4.useNode();
                    }
                    CoroutineUtils.ensureSlot(AppUtils.variantSeventeen, composer4, boxMeasurePolicyBoxLayout9);
                    CoroutineUtils.ensureSlot(AppUtils.variantSixteen, composer4, compositionGroupCurrentKey14);
                    // Stores the inner key hash under the same slot key as the outer node, through
                    // a different helper.
                    Helpers.writeAndFlush(iHashCode14, composer4, AppUtils.variantEighteen, composer4);
                    CoroutineUtils.ensureSlot(AppUtils.variantFifteen, composer4, modifierMaterialize14);
                    PolyNoiseSampler.textButton(NumericHelpers.getStringRes(2131689526, composer4), clock27, null, composer4, 0, 4);
                    // Closes the inner box first, then the outer column, matching the two start
                    // calls in reverse order.
                    composer4.endNode();
                    composer4.endNode();
                } else {
                    // When the composer skips, the group's previous output is kept unchanged.
                    composer4.skipToGroupEnd();
                }
                return unit;
            }
            default:
                // Reached for any branch besides 4 and 6; the message carries the branch number.
                throw new IllegalStateException("branch " + i);
        }
    }

    /**
     * Builds a branch-4 block; the slot each argument lands in matches the cast order used in
     * invoke.
     */
    public ComposeBlock(String text, dx1 callback, bx1 clock2, Modifier modifier, dx1 callback2, int i) {
        this.branch = 4;
        this.state = text;
        this.holder = callback;
        this.first = clock2;
        this.callback = modifier;
        this.extra = callback2;
    }

    /**
     * Branch 6. state holds the theme colors, holder the channel, first the card action,
     * callback the focus requester and extra the label action.
     */
    public ComposeBlock(AppColors themeColors, Channel stepArgs, ActionCompletion clock2, FocusRequester awaitable, ActionCompletion clock22) {
        // branch is final, so a block built here always takes the branch-6 path in invoke.
        this.branch = 6;
        this.state = themeColors;
        this.holder = stepArgs;
        this.first = clock2;
        this.callback = awaitable;
        this.extra = clock22;
    }
}
