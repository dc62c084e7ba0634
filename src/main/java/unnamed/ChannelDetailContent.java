/*
 * Renders the detail panel for one channel as a Compose content lambda. It draws a column holding,
 * in order: a favorite toggle row, one checkbox row per group, a search row with a text field and
 * submit control, and a section of link, unlink and reset actions. The favorite row and the action
 * section appear only when the channel has a sourceKey, and unlink and reset also depend on
 * PlaybackManager checks. Each click handler is kept in the composer's remembered slots and
 * rebuilt only when an input it captures changes. The constructor stores its inputs in generically
 * typed fields, which invoke casts back.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.jvm.functions.Function2;

import java.util.List;
import java.util.Locale;
import java.util.Set;

public final class ChannelDetailContent implements Function2 {
    /**
     * Set to 2 by the constructor; invoke switches on it and handles it in the default case.
     */
    public final int kind;
    /**
     * Holds the Channel being shown; invoke reads its sourceKey and itemKey and passes it to every
     * action.
     */
    public final Object item;
    /**
     * Holds the PlaybackManager that every action receives and that decides whether unlink and
     * reset appear.
     */
    public final Object channel;
    /**
     * Holds the MutableProperty that the link button's ShowDialogAction receives.
     */
    public final Object title;
    /**
     * Passed to both the unlink and reset EntryActions; a change to it rebuilds both handlers.
     */
    public final ActionCompletion onAction;
    /**
     * Holds the favorites state, read as a Set of sourceKey + "/" + itemKey strings.
     */
    public final Object onSelect;
    /**
     * Holds the groups state, read as the List of Label entries that get a checkbox row each.
     */
    public final Object onRemove;
    /**
     * Plain Set of group ids whose checkboxes are drawn checked.
     */
    public final Object state;
    /**
     * Holds the search text state; it is read as a String, and the text field writes to it.
     */
    public final Object modifier;

    /**
     * Called by Compose with the Composer and the changed-flags int; it emits or skips the column,
     * then returns Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        UnitValue unitValue = UnitValue.INSTANCE;
        int i = this.kind;
        Object modifierValue = this.modifier;
        Object stateValue = this.state;
        Object onRemoveValue = this.onRemove;
        Object onSelectValue = this.onSelect;
        Object titleValue = this.title;
        Object channelValue = this.channel;
        Object itemValue = this.item;
        // Each case casts the fields to the types its own constructor stored. Calling a case with
        // fields from a different constructor throws ClassCastException.
        // Kinds 0 and 1 are held out (ChannelDetailContentCases, see README); only kind 2's constructor is built.
        switch (i) {
            default:
                Composer composer3 = (Composer) obj;
                int flags = (Integer) obj2;
                // The four node setters, applied after every createNode or useNode in the same
                // order: measure policy, composition locals, key hash, modifier.
                Function2 policySlot = AppUtils.variantSeventeen;
                Function2 keyHashSlot = AppUtils.variantEighteen;
                Function2 localsSlot = AppUtils.variantSixteen;
                Function2 modifierSlot = AppUtils.variantFifteen;
                Channel entry = (Channel) itemValue;
                PlaybackManager manager = (PlaybackManager) channelValue;
                MutableProperty linkDialogState = (MutableProperty) titleValue;
                ValueProvider favoritesState = (ValueProvider) onSelectValue;
                ValueProvider groupsState = (ValueProvider) onRemoveValue;
                Set selectedGroups = (Set) stateValue;
                MutableProperty searchText = (MutableProperty) modifierValue;
                Alignment.Vertical centerVertically = DeviceHelper.centerBias;
                // The low two bits of flags carry the change state; when they equal 2 (no input
                // changed) and the composer allows skipping, the body is skipped and the previous
                // output stays.
                if (composer3.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // Measure policy for the outer column, aligned with DeviceHelper.topBias.
                    MeasurePolicy columnPolicy = yf0.a(new sn(4.0f, new ka1(8)), DeviceHelper.topBias, composer3, 0);
                    int keyHash = Long.hashCode(composer3.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer3.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ChainCleaner.materialize(composer3, EmptyModifier.INSTANCE);
                    ConstantsHolder.DEFAULT.getClass();
                    // A new layout node is created only while the composer is inserting; on
                    // recomposition the existing node is reused, and the setters below then update
                    // it.
                    composer3.startReusableNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(NodeFactories.LAYOUT);
                    } else {
                        composer3.useNode();
                    }
                    MiscUtils.ensureSlot(policySlot, composer3, columnPolicy);
                    MiscUtils.ensureSlot(localsSlot, composer3, locals);
                    Helpers.writeAndFlush(keyHash, composer3, keyHashSlot, composer3);
                    MiscUtils.ensureSlot(modifierSlot, composer3, columnModifier);
                    // A null sourceKey hides both the favorite row and the action section further
                    // down.
                    String sourceKey = entry.sourceKey;
                    if (sourceKey != null) {
                        // Each branch opens its own keyed replace group, and the else branch opens
                        // an empty one, so the composer can tell which branch was drawn last time.
                        composer3.startReplaceGroup(325860760);
                        // Favorites are keyed as sourceKey + "/" + itemKey; with sourceKey "s1"
                        // and itemKey 42 the set must contain "s1/42".
                        boolean favorite = ((Set) favoritesState.getValue()).contains(sourceKey + "/" + entry.itemKey);
                        Modifier rowWidth = SizeModifiers.fillWidth(EmptyModifier.INSTANCE, 1.0f);
                        // The non-short-circuit | makes every changed check run, so each one
                        // records its input in the slot table even when an earlier check already
                        // reported a change.
                        boolean favoriteChanged = composer3.changedInstance(manager) | composer3.changedInstance(entry);
                        Object onFavorite = composer3.rememberedValue();
                        // The remembered handler is reused unless the manager or channel instance
                        // changed or the slot is still empty on first composition, so the click
                        // lambda stays the same across recompositions.
                        if (favoriteChanged || onFavorite == EmptySlot.EMPTY) {
                            onFavorite = new ActionRunnable(manager, entry, 1);
                            composer3.updateRememberedValue(onFavorite);
                        }
                        // The whole full-width row is the click target and runs the remembered
                        // favorite action.
                        Modifier rowModifier = CoroutineUtils.clickable(15, (bx1) onFavorite, rowWidth, null, false);
                        MeasurePolicy rowPolicy = b15.a(new sn(8.0f, new ka1(8)), centerVertically, composer3, 48);
                        int rowKeyHash = Long.hashCode(composer3.getCompositeKeyHashCode());
                        CompositionLocalMap rowLocals = composer3.getCurrentCompositionLocalMap();
                        Modifier rowNodeModifier = ChainCleaner.materialize(composer3, rowModifier);
                        composer3.startReusableNode();
                        if (composer3.getInserting()) {
                            composer3.createNode(NodeFactories.LAYOUT);
                        } else {
                            composer3.useNode();
                        }
                        MiscUtils.ensureSlot(policySlot, composer3, rowPolicy);
                        MiscUtils.ensureSlot(localsSlot, composer3, rowLocals);
                        Helpers.writeAndFlush(rowKeyHash, composer3, keyHashSlot, composer3);
                        MiscUtils.ensureSlot(modifierSlot, composer3, rowNodeModifier);
                        ImageVector favoriteIcon = IconKind.Favorites.icon;
                        long tint;
                        // The tint is the palette accent for a favorite and textMuted otherwise,
                        // and each choice is read in its own replace group.
                        if (favorite) {
                            composer3.startReplaceGroup(-1706555880);
                            tint = ((ThemePalette) composer3.consume(SurfacePalette.brush)).accent;
                            composer3.endReplaceGroup();
                        } else {
                            composer3.startReplaceGroup(-1706453425);
                            tint = ((ThemePalette) composer3.consume(SurfacePalette.brush)).textMuted;
                            composer3.endReplaceGroup();
                        }
                        IconElements.icon(favoriteIcon, null, null, tint, composer3, 48, 4);
                        // The label's string resource also switches on the favorite flag.
                        TextElements.text(NumericHelpers.getStringRes(favorite ? 2131689744 : 2131689743, composer3), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, AppTypography.ChannelTitle.style(), composer3, 0, 0, 131070);
                        composer3.endNode();
                        // The divider sits inside the favorite group, so it disappears together
                        // with the row when sourceKey is null.
                        ChainCleaner.divider(null, 0.0f, 0L, composer3, 0);
                        composer3.endReplaceGroup();
                    } else {
                        composer3.startReplaceGroup(327277274);
                        composer3.endReplaceGroup();
                    }
                    // One row per Label from groupsState; an empty list emits nothing inside this
                    // group.
                    composer3.startReplaceGroup(703295191);
                    for (Label group : (List<Label>) groupsState.getValue()) {
                        Modifier groupWidth = SizeModifiers.fillWidth(EmptyModifier.INSTANCE, 1.0f);
                        // The row click and the checkbox toggle each capture manager, group and
                        // channel, so a change in any of them rebuilds that row's handlers.
                        boolean groupChanged = composer3.changedInstance(manager) | composer3.changedInstance(group) | composer3.changedInstance(entry);
                        Object onGroupClick = composer3.rememberedValue();
                        if (groupChanged || onGroupClick == EmptySlot.EMPTY) {
                            onGroupClick = new GroupToggleAction(manager, group, entry, 1);
                            composer3.updateRememberedValue(onGroupClick);
                        }
                        Modifier groupModifier = CoroutineUtils.clickable(15, (ActionCompletion) onGroupClick, groupWidth, null, false);
                        MeasurePolicy groupRowPolicy = b15.a(un.a, centerVertically, composer3, 48);
                        int groupKeyHash = Long.hashCode(composer3.getCompositeKeyHashCode());
                        CompositionLocalMap groupLocals = composer3.getCurrentCompositionLocalMap();
                        Modifier groupNodeModifier = ChainCleaner.materialize(composer3, groupModifier);
                        ConstantsHolder.DEFAULT.getClass();
                        composer3.startReusableNode();
                        if (composer3.getInserting()) {
                            composer3.createNode(NodeFactories.LAYOUT);
                        } else {
                            composer3.useNode();
                        }
                        MiscUtils.ensureSlot(policySlot, composer3, groupRowPolicy);
                        MiscUtils.ensureSlot(localsSlot, composer3, groupLocals);
                        Helpers.writeAndFlush(groupKeyHash, composer3, keyHashSlot, composer3);
                        MiscUtils.ensureSlot(modifierSlot, composer3, groupNodeModifier);
                        // The checkbox is checked when the group's id is in selectedGroups.
                        boolean checked = selectedGroups.contains(group.id);
                        boolean toggleChanged = composer3.changedInstance(manager) | composer3.changedInstance(group) | composer3.changedInstance(entry);
                        Object onToggle = composer3.rememberedValue();
                        if (toggleChanged || onToggle == EmptySlot.EMPTY) {
                            onToggle = new TaskLambda(manager, group, entry, 24);
                            composer3.updateRememberedValue(onToggle);
                        }
                        ComposeHelpers.checkbox(checked, (dx1) onToggle, null, false, null, composer3, 0);
                        TextElements.text(group.name, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, AppTypography.ChannelTitle.style(), composer3, 0, 0, 131070);
                        composer3.endNode();
                    }
                    composer3.endReplaceGroup();
                    // Search row: the text field followed by the submit control, spanning the full
                    // width.
                    Modifier searchWidth = SizeModifiers.fillWidth(EmptyModifier.INSTANCE, 1.0f);
                    MeasurePolicy searchRowPolicy = b15.a(new sn(8.0f, new ka1(8)), centerVertically, composer3, 48);
                    int searchKeyHash = Long.hashCode(composer3.getCompositeKeyHashCode());
                    CompositionLocalMap searchLocals = composer3.getCurrentCompositionLocalMap();
                    Modifier searchNodeModifier = ChainCleaner.materialize(composer3, searchWidth);
                    ConstantsHolder.DEFAULT.getClass();
                    composer3.startReusableNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(NodeFactories.LAYOUT);
                    } else {
                        composer3.useNode();
                    }
                    MiscUtils.ensureSlot(policySlot, composer3, searchRowPolicy);
                    MiscUtils.ensureSlot(localsSlot, composer3, searchLocals);
                    Helpers.writeAndFlush(searchKeyHash, composer3, keyHashSlot, composer3);
                    MiscUtils.ensureSlot(modifierSlot, composer3, searchNodeModifier);
                    // The field shows the current searchText value; edits go through
                    // StateUpdateAction, which is rebuilt only when the searchText holder itself
                    // changes.
                    String query = (String) searchText.getValue();
                    boolean searchChanged = composer3.changed(searchText);
                    Object onQueryChange = composer3.rememberedValue();
                    if (searchChanged || onQueryChange == EmptySlot.EMPTY) {
                        onQueryChange = new StateUpdateAction(searchText, 8);
                        composer3.updateRememberedValue(onQueryChange);
                    }
                    TextFields.textField(query, (Transform) onQueryChange, new as2(1.0f, true), false, null, null, BinaryFieldOps.fieldStyle, null, null, false, null, null, null, true, 0, 0, null, null, composer3, 12582912, 12582912, 8257400);
                    // The submit handler captures the searchText holder, the manager and the
                    // channel, and is rebuilt when any of them changes.
                    boolean submitChanged = composer3.changed(searchText) | composer3.changedInstance(manager) | composer3.changedInstance(entry);
                    Object onSubmit = composer3.rememberedValue();
                    if (submitChanged || onSubmit == EmptySlot.EMPTY) {
                        onSubmit = new ParallelTask(manager, entry, searchText, 27);
                        composer3.updateRememberedValue(onSubmit);
                    }
                    // Submit is enabled only when StringUtil.isBlank reports the current text as
                    // not blank.
                    UiUtils.ControlsPanel((ActionCompletion) onSubmit, null, !StringUtil.isBlank((String) searchText.getValue()), null, null, null, BinaryFieldOps.buttonStyle, composer3, 805306368, 506);
                    // Closes the search row node; the outer column stays open until the final
                    // endNode.
                    composer3.endNode();
                    // The action section needs a sourceKey, like the favorite row above.
                    if (sourceKey != null) {
                        composer3.startReplaceGroup(329425636);
                        ChainCleaner.divider(null, 0.0f, 0L, composer3, 0);
                        // Locale.ROOT makes the upper-casing independent of the device locale, so
                        // rules such as the Turkish dotted and dotless i do not change the header.
                        String header = NumericHelpers.getStringRes(2131689510, composer3).toUpperCase(Locale.ROOT);
                        header.getClass();
                        TextElements.text(header, null, ((ThemePalette) composer3.consume(SurfacePalette.brush)).textMuted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, AppTypography.SectionHeader.style(), composer3, 0, 0, 131066);
                        String linkLabel = NumericHelpers.getStringRes(2131689515, composer3);
                        IconKind linkIcon = IconKind.Link;
                        // The link handler captures only the dialog state holder, so it is rebuilt
                        // only when that holder changes.
                        boolean linkChanged = composer3.changed(linkDialogState);
                        Object onLink = composer3.rememberedValue();
                        if (linkChanged || onLink == EmptySlot.EMPTY) {
                            onLink = new ShowDialogAction(linkDialogState, 23);
                            composer3.updateRememberedValue(onLink);
                        }
                        BigEndianPack.actionButton(linkLabel, linkIcon, (ActionCompletion) onLink, composer3, 48);
                        // Unlink is offered only when the manager reports family members for this
                        // channel.
                        if (manager.hasFamilyMembers(entry)) {
                            composer3.startReplaceGroup(330015845);
                            String unlinkLabel = NumericHelpers.getStringRes(2131689521, composer3);
                            IconKind unlinkIcon = IconKind.Unlink;
                            // Unlink and reset handlers differ only in the trailing int passed to
                            // EntryAction.
                            boolean unlinkChanged = composer3.changedInstance(manager) | composer3.changedInstance(entry) | composer3.changed(this.onAction);
                            Object onUnlink = composer3.rememberedValue();
                            if (unlinkChanged || onUnlink == EmptySlot.EMPTY) {
                                onUnlink = new EntryAction(manager, entry, this.onAction, 3);
                                composer3.updateRememberedValue(onUnlink);
                            }
                            BigEndianPack.actionButton(unlinkLabel, unlinkIcon, (ActionCompletion) onUnlink, composer3, 48);
                            composer3.endReplaceGroup();
                        } else {
                            composer3.startReplaceGroup(330405050);
                            composer3.endReplaceGroup();
                        }
                        // Reset is offered only when the static isManualFamily check holds for the
                        // channel.
                        if (PlaybackManager.isManualFamily(entry)) {
                            composer3.startReplaceGroup(330474490);
                            String resetLabel = NumericHelpers.getStringRes(2131689518, composer3);
                            IconKind resetIcon = IconKind.Reset;
                            boolean resetChanged = composer3.changedInstance(manager) | composer3.changedInstance(entry) | composer3.changed(this.onAction);
                            Object onReset = composer3.rememberedValue();
                            if (resetChanged || onReset == EmptySlot.EMPTY) {
                                onReset = new EntryAction(manager, entry, this.onAction, 4);
                                composer3.updateRememberedValue(onReset);
                            }
                            BigEndianPack.actionButton(resetLabel, resetIcon, (ActionCompletion) onReset, composer3, 48);
                            composer3.endReplaceGroup();
                        } else {
                            composer3.startReplaceGroup(330874266);
                            composer3.endReplaceGroup();
                        }
                        composer3.endReplaceGroup();
                    } else {
                        composer3.startReplaceGroup(330892122);
                        composer3.endReplaceGroup();
                    }
                    // Closes the outer column node opened before the favorite row.
                    composer3.endNode();
                } else {
                    // A skipped pass keeps the column drawn on the previous pass.
                    composer3.skipToGroupEnd();
                }
                return unitValue;
        }
    }

    /**
     * Stores each input in the field whose cast in invoke matches it; the favorites and groups
     * holders arrive as MutableProperty and are read there as ValueProvider.
     */
    public ChannelDetailContent(Channel entry, PlaybackManager manager, MutableProperty linkDialogState, ActionCompletion onAction, MutableProperty favoritesState, MutableProperty groupsState, Set selectedGroups, MutableProperty searchText) {
        this.kind = 2;
        this.item = entry;
        this.channel = manager;
        this.title = linkDialogState;
        this.onAction = onAction;
        this.onSelect = favoritesState;
        this.onRemove = groupsState;
        this.state = selectedGroups;
        this.modifier = searchText;
    }
}
