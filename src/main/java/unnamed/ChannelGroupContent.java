package unnamed;

import java.util.List;

/**
 * Composable body for a list of entries: a hint text when the list is empty, one clickable row per
 * entry, then a trailing row when count is above zero.
 */
public final class ChannelGroupContent implements Function2 {
    public final List items;
    public final Typography modifier;
    public final int count;
    public final ActionCompletion onDismiss;
    public final Awaitable emptyContent;
    public final String selectedKey;
    public final Transform onSelect;
    public final String focusedKey;
    public final long focusId;

    public ChannelGroupContent(List items, Typography typography, int count, ActionCompletion onDismiss, Awaitable emptyContent, String selectedKey, Transform onSelect, String focusedKey, long focusId) {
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
        // The low flag bits decide whether this body may be skipped. When it is skipped,
        // skipToGroupEnd keeps the slot table in step with the last composition.
        if (composer.shouldCompose(flags & 1, (flags & 3) != 2)) {
            ColumnPolicy columnPolicy = ColumnPolicies.column(new SpacedArrangement(3.0f, new Preconditions3(8)), DeviceHelper.topBias, composer, 6);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues locals = composer.currentLocals();
            Modifier columnModifier = ChainCleaner.materialize(composer, EmptyModifier.INSTANCE);
            ConstantsHolder.DEFAULT.getClass();
            // The layout node is created on first insertion and reused after that. The ensureSlot
            // calls then set its policy, locals, key hash and modifier.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.layoutNode);
            } else {
                composer.reuseNode();
            }
            MiscUtils.ensureSlot(AppUtils.variantSeventeen, composer, columnPolicy);
            MiscUtils.ensureSlot(AppUtils.variantSixteen, composer, locals);
            Integer keyHashValue = keyHash;
            MiscUtils.ensureSlot(AppUtils.variantEighteen, composer, keyHashValue);
            MiscUtils.ensureNotificationChannel(composer);
            MiscUtils.ensureSlot(AppUtils.variantFifteen, composer, columnModifier);
            Typography typography = this.modifier;
            // Both branches open and close a group with their own key, so the slot structure stays
            // consistent when the list switches between empty and non-empty.
            if (this.items.isEmpty()) {
                composer.startGroup(1560522923);
                Modifier padding = PolyNoiseSampler.paddingSymmetric(EmptyModifier.INSTANCE, 9.0f, 0.0f, 2);
                Placement textAlign = TextStyles.small;
                TextViews.text(NumericHelpers.getStringRes(2131690144, composer), padding, Color.withAlpha(0.6f, typography.textColor), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textAlign, composer, 48, 12582912, 131064);
                composer.endGroup(false);
            } else {
                composer.startGroup(1560815501);
                composer.endGroup(false);
            }
            composer.startGroup(2128563265);
            for (CityEntry entry : (List<CityEntry>) this.items) {
                boolean selected = entry.key().equals(this.selectedKey);
                Transform onSelectAction = this.onSelect;
                // The click action is rebuilt only when onSelect or the entry instance changes.
                // Otherwise the remembered one is reused.
                boolean changed = composer.changed(onSelectAction) | composer.changedInstance(entry);
                Object remembered = composer.rememberedValue();
                if (changed || remembered == EmptySlot.EMPTY) {
                    remembered = new SelectAction(onSelectAction, entry, 1);
                    composer.updateRememberedValue(remembered);
                }
                ActionCompletion onClick = (ActionCompletion) remembered;
                // Only the row whose key equals focusedKey receives emptyContent. Every other row
                // gets null.
                ClickableRows.row(onClick, null, entry.key().equals(this.focusedKey) ? this.emptyContent : null, ComposeHelpers.composableLambda(1666311351, new ChannelRowContent(selected, typography, entry, this.focusId), composer), composer, 3072, 2);
            }
            composer.endGroup(false);
            if (this.count > 0) {
                composer.startGroup(1564640932);
                // The trailing row receives emptyContent only when there are no entry rows to take
                // it.
                ClickableRows.row(this.onDismiss, PolyNoiseSampler.paddingEach(EmptyModifier.INSTANCE, 0.0f, 4.0f, 0.0f, 0.0f, 13), !this.items.isEmpty() ? null : this.emptyContent, ComposeHelpers.composableLambda(401775140, new MoreRowContent(this.count, typography), composer), composer, 3120, 0);
                composer.endGroup(false);
            } else {
                composer.startGroup(1565172365);
                composer.endGroup(false);
            }
            // True closes the layout node opened by startNode.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
