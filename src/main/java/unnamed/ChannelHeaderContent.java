/*
 * Composes the body of a row slot: a column that takes the row's remaining width and stacks the
 * channelId line, the channelName line and, when present, the description line, followed by the
 * header action built from title and modifier. The first two invoke arguments are the RowScope and
 * a boxed color used by the first line. The last two are the Composer and the caller's change
 * flags. Every displayed value comes from the constructor, so showing different text takes a new
 * instance.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function4;

public final class ChannelHeaderContent implements Function4 {

    public final String title;
    public final ActionCompletion modifier;
    public final String channelId;
    public final ThemePalette textStyle;
    public final String channelName;
    public final String description;
    public final long timestamp;

    /**
     * Parameters are stored under different names: channelName goes to channelId, channelFlair to
     * channelName, and inviterId to timestamp. timestamp is later passed as the description line's
     * color.
     */
    public ChannelHeaderContent(String str, ActionCompletion modifier, String channelName, ThemePalette textStyle, String channelFlair, String description, long inviterId) {
        this.title = str;
        this.modifier = modifier;
        this.channelId = channelName;
        this.textStyle = textStyle;
        this.channelName = channelFlair;
        this.description = description;
        this.timestamp = inviterId;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        RowScope Box = (RowScope) obj;
        // ef0.unbox turns the boxed second argument back into the long color for the first text
        // line. That color is also one of the two inputs checked for changes below.
        long j = ef0.unbox(obj2);
        Composer composer = (Composer) obj3;
        int intValue = ((Number) obj4).intValue();
        Box.getClass();
        // Merge the caller's change flags with the ones computed here
        int i = intValue;
        // When the caller has not settled the RowScope's change state (neither bit 2 nor bit 4
        // set), the composer is asked: 4 means changed, 2 means unchanged.
        if ((intValue & 6) == 0) {
            i |= composer.changed(Box) ? 4 : 2;
        }
        // The color gets the same treatment, with 32 for changed and 16 for unchanged.
        if ((intValue & 48) == 0) {
            i |= composer.changed(j) ? 32 : 16;
        }
        // The body runs unless the flags masked with 147 equal 146, that is, both inputs reported
        // unchanged (2 and 16), bit 128 set and bit 0 clear. In that case skipToGroupEnd keeps
        // what was emitted last time.
        if (composer.shouldExecute((i & 147) != 146, i & 1)) {
            Modifier fillMaxWidth = Modifier.Companion;
            // Weight 1 with fill true makes the column claim all row width left over after the
            // unweighted header action.
            Modifier weight = Box.weight(fillMaxWidth, 1.0f, true);
            MeasurePolicy columnMeasurePolicy = yf0.a(un.c, h22.Q1, composer, 0);
            int i2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localState = composer.getCurrentCompositionLocalMap();
            Modifier combineHashPlaceHolder = ChainCleaner.composedModifier(composer, weight);
            ConstantsHolder.DEFAULT.getClass();
            // The layout node is reused: createNode runs only on first insertion and useNode on
            // recomposition. The ensureSlot calls then write the measure policy, local map, key
            // hash and modifier into it. The texts become its children, and endNode below must
            // close it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(NodeFactories.LAYOUT);
            } else {
                composer.useNode();
            }
            MiscUtils.ensureSlot(AppUtils.variantSeventeen, composer, columnMeasurePolicy);
            MiscUtils.ensureSlot(AppUtils.variantSixteen, composer, localState);
            Integer valueOf = Integer.valueOf(i2);
            MiscUtils.ensureSlot(AppUtils.variantEighteen, composer, valueOf);
            MiscUtils.ensureNotificationChannel(composer);
            MiscUtils.ensureSlot(AppUtils.variantFifteen, composer, combineHashPlaceHolder);
            TextStyle titleStyle = AppTypography.ChannelTitle.style();
            // (i << 3) & 896 shifts the color's change bits left by three (16 becomes 128, 32
            // becomes 256), so the text call learns whether its color argument changed.
            TextRenderer.render(this.channelId, null, j, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, titleStyle, composer, (i << 3) & 896, 24960, 110586);
            AppTypography subtitleRole = AppTypography.ChannelSubtitle;
            TextStyle subtitleStyle = subtitleRole.style();
            // The second line uses the palette's secondary text color and passes flag 0, reporting
            // no known argument state.
            long subtitleColor = this.textStyle.textSecondary;
            TextRenderer.render(this.channelName, null, subtitleColor, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, subtitleStyle, composer, 0, 24576, 114682);
            String str = this.description;
            // Each branch opens a replace group with its own key, so switching between a null and
            // a non-null description swaps the group instead of misaligning the slots that follow.
            if (str != null) {
                composer.startReplaceGroup(-1433875608);
                TextStyle descriptionStyle = subtitleRole.style();
                long j2 = this.timestamp;
                TextRenderer.render(str, null, j2, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, descriptionStyle, composer, 0, 24576, 114682);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1433671442);
                composer.endReplaceGroup();
            }
            composer.endNode();
            // The action is emitted after endNode, so it is the row's next child beside the
            // weighted column rather than part of it.
            PolyNoiseSampler.renderHeaderAction(this.title, this.modifier, PolyNoiseSampler.withPadding(fillMaxWidth, 16f, 0.0f, 0.0f, 0.0f, 14), composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
