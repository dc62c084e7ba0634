/*
 * Renders, for Compose, a column listing channels as clickable rows. It shows an empty-state
 * message when the list is empty, then one row per channel, then a trailing row when count is
 * positive. A channel row is marked selected when its key from zy2.o equals selectedKey, and a row
 * whose key equals focusedKey receives the FocusRequester. Each row's click handler is remembered
 * and rebuilt only when onSelect or that channel changes.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class ChannelGroupContent implements Function2 {
    public final List items;
    /**
     * Palette whose textPrimary colors the empty-state text; it is also handed to every row's
     * content.
     */
    public final ThemePalette modifier;
    /**
     * A positive value adds the trailing row built from MoreRowContent; zero or less leaves it
     * out.
     */
    public final int count;
    public final ActionCompletion onDismiss;
    /**
     * Focus requester given to each channel row whose key equals focusedKey, or to the trailing
     * row when the list is empty.
     */
    public final FocusRequester emptyContent;
    public final String selectedKey;
    public final Transform onSelect;
    public final String focusedKey;
    /**
     * Passed unchanged into every ChannelRowContent.
     */
    public final long focusId;

    public ChannelGroupContent(List items, ThemePalette typography, int count, ActionCompletion onDismiss, FocusRequester emptyContent, String selectedKey, Transform onSelect, String focusedKey, long focusId) {
        this.items = items;
        this.modifier = typography;
        this.count = count;
        this.onDismiss = onDismiss;
        this.emptyContent = emptyContent;
        this.selectedKey = selectedKey;
        this.onSelect = onSelect;
        this.focusedKey = focusedKey;
        this.focusId = focusId;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int flags = (Integer) obj2;
        // Skips the body when no input changed and skipping is allowed, so the previous column
        // stays.
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            MeasurePolicy columnPolicy = yf0.a(new sn(3.0f, new ka1(8)), DeviceHelper.topBias, composer, 6);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ChainCleaner.materialize(composer, EmptyModifier.INSTANCE);
            ConstantsHolder.DEFAULT.getClass();
            // The layout node is created only while inserting and is otherwise reused, then its
            // policy, locals, key hash and modifier are set in that order.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(NodeFactories.layoutNode);
            } else {
                composer.useNode();
            }
            MiscUtils.ensureSlot(AppUtils.variantSeventeen, composer, columnPolicy);
            MiscUtils.ensureSlot(AppUtils.variantSixteen, composer, locals);
            Integer keyHashValue = keyHash;
            MiscUtils.ensureSlot(AppUtils.variantEighteen, composer, keyHashValue);
            MiscUtils.ensureNotificationChannel(composer);
            MiscUtils.ensureSlot(AppUtils.variantFifteen, composer, columnModifier);
            ThemePalette typography = this.modifier;
            // The empty-state text appears only for an empty list; the trailing row can still
            // follow it when count is positive.
            if (this.items.isEmpty()) {
                composer.startReplaceGroup(1560522923);
                Modifier padding = PolyNoiseSampler.paddingSymmetric(EmptyModifier.INSTANCE, 9.0f, 0.0f, 2);
                TextStyle textAlign = AppTypography.ChannelSubtitle.style();
                // The text color is textPrimary at 60% alpha.
                TextRenderer.render(NumericHelpers.getStringRes(2131690144, composer), padding, ef0.withAlpha(0.6f, typography.textPrimary), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textAlign, composer, 48, 12582912, 131064);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1560815501);
                composer.endReplaceGroup();
            }
            composer.startReplaceGroup(2128563265);
            for (Channel entry : (List<Channel>) this.items) {
                // Selection compares the key from zy2.o with selectedKey, so a null selectedKey
                // selects no row.
                boolean selected = zy2.o(entry).equals(this.selectedKey);
                Transform onSelectAction = this.onSelect;
                boolean changed = composer.changed(onSelectAction) | composer.changedInstance(entry);
                Object remembered = composer.rememberedValue();
                // Reuses the remembered SelectAction unless onSelect or the channel changed, or
                // the slot is still empty.
                if (changed || remembered == EmptySlot.EMPTY) {
                    remembered = new SelectAction(onSelectAction, entry, 1);
                    composer.updateRememberedValue(remembered);
                }
                ActionCompletion onClick = (ActionCompletion) remembered;
                // Only a row whose key equals focusedKey gets the focus requester; other rows get
                // null.
                ClickableRows.row(onClick, null, zy2.o(entry).equals(this.focusedKey) ? this.emptyContent : null, ComposeHelpers.composableLambda(1666311351, new ChannelRowContent(selected, typography, entry, this.focusId), composer), composer, 3072, 2);
            }
            composer.endReplaceGroup();
            if (this.count > 0) {
                composer.startReplaceGroup(1564640932);
                // With no channel rows to focus, the trailing row takes the focus requester
                // instead.
                ClickableRows.row(this.onDismiss, PolyNoiseSampler.paddingEach(EmptyModifier.INSTANCE, 0.0f, 4.0f, 0.0f, 0.0f, 13), !this.items.isEmpty() ? null : this.emptyContent, ComposeHelpers.composableLambda(401775140, new MoreRowContent(this.count, typography), composer), composer, 3120, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1565172365);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
