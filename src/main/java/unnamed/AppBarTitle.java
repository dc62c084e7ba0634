/*
 * Draws an app bar with a title from a string resource and a tooltip. Inside a restart group it
 * emits one layout node and fills in its measure policy, composition locals, key hash and
 * modifier. It then remembers a position provider keyed to a pixel spacing and a tooltip state
 * keyed to the shared tooltip mutex, and passes both to AppBar together with a composable wrapping
 * the title and the caller's content. The start and end calls must stay paired and in order:
 * restart group, reusable node, endNode, endRestartGroup.
 */
package unnamed;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.foundation.BasicTooltipDefaults;
import androidx.compose.foundation.MutatorMutex;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.material3.TooltipDefaults;
import androidx.compose.material3.TooltipKt;
import androidx.compose.material3.TooltipState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.unit.Density;

import kotlin.jvm.functions.Function2;

public abstract class AppBarTitle {
    /**
     * Built once in the static initializer and shared by all users of the class.
     */
    public static final AnimationSpec defaultAnimationSpec;

    public static final void AppBarTitle(ComposableBlock content, Composer composer, final int changedFlags) {
        composer.startRestartGroup(1033612924);
        // The first argument is true when the masked flags differ from 18. When shouldExecute
        // returns false, the body is skipped and skipToGroupEnd keeps the slots written last time.
        if (composer.shouldExecute((changedFlags & 0x13) != 18, changedFlags & 1)) {
            final String title = ResourceManager.stringResource(2131689669, composer);
            Modifier BoxWithConstraints = ColumnScopeInstance.INSTANCE.align(Modifier.Companion, h22.R1);
            final MeasurePolicy measurePolicy = n10.c(DeviceHelper.topStartAlignment, false);
            final int compositeKeyHash = TimeMath.currentHash(composer);
            final CompositionLocalMap updateScope = composer.getCurrentCompositionLocalMap();
            Modifier modifier = ChainCleaner.materialize(composer, BoxWithConstraints);
            composer.startReusableNode();
            // A fresh node is created only on the first composition. On recomposition the existing
            // node is reused, so the slots below update it in place.
            if (composer.getInserting()) {
                composer.createNode(NodeFactories.LayoutNodeConstructor);
            } else {
                composer.useNode();
            }
            MiscUtils.ensureSlot(AppUtils.variantSeventeen, composer, measurePolicy);
            MiscUtils.ensureSlot(AppUtils.variantSixteen, composer, updateScope);
            Function2 block = AppUtils.variantEighteen;
            // The key hash is written only when inserting or when it differs from the remembered
            // one, so unchanged recompositions don't touch it.
            if (composer.getInserting() || !ByteUtils.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                Modular.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, block);
            }
            MiscUtils.ensureSlot(AppUtils.variantFifteen, composer, modifier);
            float elevation = TooltipKt.getSpacingBetweenTooltipAndAnchor();
            TooltipDefaults colors = TooltipDefaults.INSTANCE;
            Density currentLocal = (Density) composer.consume(CompositionLocals.LocalDensity);
            // Converts 4 dp to whole pixels: density 2.75 gives round(11.0) = 11, and density 1.5
            // gives 6.
            int xStart = Math.round(currentLocal.getDensity() * 4.0F);
            // The tooltip's position provider (PaddingState) is rebuilt only when the pixel value
            // changes or the slot is still empty. So a density change replaces it.
            boolean invalid = composer.changed(xStart);
            Object it = composer.rememberedValue();
            if (invalid || it == EmptySlot.INSTANCE) {
                it = new PaddingState(xStart);
                composer.updateRememberedValue(it);
            }
            PaddingState startPadding = (PaddingState) it;
            // The title string is captured in the lambda, which is wrapped under a fixed key so
            // the composer can track it between recompositions.
            AppBarTitleLambda appBarTitleLambda = new AppBarTitleLambda(1, title);
            ComposableBlock text2 = ComposeFactories.composableLambda(2059851063, appBarTitleLambda, composer);
            MutatorMutex async = BasicTooltipDefaults.INSTANCE.getGlobalMutatorMutex();
            // The tooltip state is rebuilt when the shared mutator mutex changes or nothing has been
            // remembered yet.
            boolean invalidState = false | composer.changed(false) | composer.changed(async);
            Object it2 = composer.rememberedValue();
            if (invalidState || it2 == EmptySlot.INSTANCE) {
                it2 = TooltipKt.TooltipState(false, false, async);
                composer.updateRememberedValue(it2);
            }
            TooltipState overrideScrollBehavior = (TooltipState) it2;
            AppBarLayouts.AppBar(startPadding, text2, overrideScrollBehavior, null, false, content, composer, 100663344);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // When the runtime returns a scope, it is given a ScopeUpdate holding the same content and
        // flags, so this function can later be recomposed on its own.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ScopeUpdate(content, changedFlags, 3));
        }
    }

    static {
        defaultAnimationSpec = ComposeFactories.tween(300, 2, Easings.STANDARD);
    }
}
