package unnamed;

import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * One class that holds three composable bodies, chosen by kind. Kind 0 calls PlayerInfoPanel, kind
 * 1 calls screenLayout, and kind 2 renders an entry's detail panel. The fields are typed Object
 * because each constructor stores different types in them.
 */
public final class ChannelDetailContent implements Function2 {
    public final int kind;
    public final Object item;
    public final Object channel;
    public final Object title;
    public final ActionCompletion onAction;
    public final Object onSelect;
    public final Object onRemove;
    public final Object state;
    public final Object modifier;

    /**
     * Kind 0 stores only strings, plus the action, awaitable and modifier. The flags parameter is
     * not stored.
     */
    public ChannelDetailContent(String itemText, String channelText, ActionCompletion onAction, Awaitable awaitable, Modifier modifier, String titleText, String onSelectText, String onRemoveText, int flags) {
        this.kind = 0;
        this.item = itemText;
        this.channel = channelText;
        this.onAction = onAction;
        this.state = awaitable;
        this.modifier = modifier;
        this.title = titleText;
        this.onSelect = onSelectText;
        this.onRemove = onRemoveText;
    }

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
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The incoming flags are only type-checked here. The call receives a fixed value
                // instead.
                NumericHelpers.PlayerInfoPanel((String) itemValue, (String) channelValue, this.onAction, (Awaitable) stateValue, (Modifier) modifierValue, (String) titleValue, (String) onSelectValue, (String) onRemoveValue, composer, AppUtils2.spreadBits(3073));
                return unitValue;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Same as kind 0: the incoming flags are not forwarded, only a fixed value.
                ByteArrays.screenLayout(this.onAction, (ActionCompletion) itemValue, (Modifier) modifierValue, (Function2) channelValue, (ActionCompletion) titleValue, (ActionCompletion) onSelectValue, (ActionCompletion) onRemoveValue, (PanelState) stateValue, composer2, AppUtils2.spreadBits(385));
                return unitValue;
            default:
                Composer composer3 = (Composer) obj;
                // Kind 2. Fields are read back under the meanings given by the third constructor.
                int flags = (Integer) obj2;
                SwitchedLambda2 policySlot = AppUtils.variantSeventeen;
                SwitchedLambda2 keyHashSlot = AppUtils.variantEighteen;
                SwitchedLambda2 localsSlot = AppUtils.variantSixteen;
                SwitchedLambda2 modifierSlot = AppUtils.variantFifteen;
                CityEntry entry = (CityEntry) itemValue;
                PlaybackManager manager = (PlaybackManager) channelValue;
                MutableProperty linkDialogState = (MutableProperty) titleValue;
                ValueProvider favoritesState = (ValueProvider) onSelectValue;
                ValueProvider groupsState = (ValueProvider) onRemoveValue;
                Set selectedGroups = (Set) stateValue;
                MutableProperty searchText = (MutableProperty) modifierValue;
                VerticalBias centerVertically = DeviceHelper.centerBias;
                // The low flag bits decide whether composition may be skipped. A skipped body
                // calls skipToGroupEnd.
                if (composer3.shouldCompose(flags & 1, (flags & 3) != 2)) {
                    ColumnPolicy columnPolicy = ColumnPolicies.column(new SpacedArrangement(4.0f, new Preconditions3(8)), DeviceHelper.topBias, composer3, 0);
                    int keyHash = Long.hashCode(composer3.compoundKeyHash);
                    LocalValues locals = composer3.currentLocals();
                    Modifier columnModifier = ChainCleaner.materialize(composer3, EmptyModifier.INSTANCE);
                    ConstantsHolder.DEFAULT.getClass();
                    composer3.startNode();
                    if (composer3.inserting) {
                        composer3.createNode(NodeFactories.layoutNode);
                    } else {
                        composer3.reuseNode();
                    }
                    MiscUtils.ensureSlot(policySlot, composer3, columnPolicy);
                    MiscUtils.ensureSlot(localsSlot, composer3, locals);
                    Helpers.writeAndFlush(keyHash, composer3, keyHashSlot, composer3);
                    MiscUtils.ensureSlot(modifierSlot, composer3, columnModifier);
                    String sourceKey = entry.sourceKey;
                    // The favourite row and the link section further down appear only when the
                    // entry has a sourceKey. Otherwise empty groups keep the slot structure
                    // consistent.
                    if (sourceKey != null) {
                        composer3.startGroup(325860760);
                        // The favourite key is sourceKey, a slash, then itemKey. Source "a" with
                        // item "b" gives "a/b".
                        boolean favorite = ((Set) favoritesState.getValue()).contains(sourceKey + "/" + entry.itemKey);
                        Modifier rowWidth = SizeModifiers.fillWidth(EmptyModifier.INSTANCE, 1.0f);
                        // The remembered callback is rebuilt only when the manager or entry
                        // instance changes.
                        boolean favoriteChanged = composer3.changedInstance(manager) | composer3.changedInstance(entry);
                        Object onFavorite = composer3.rememberedValue();
                        if (favoriteChanged || onFavorite == EmptySlot.EMPTY) {
                            onFavorite = new ActionRunnable(manager, entry, 1);
                            composer3.updateRememberedValue(onFavorite);
                        }
                        Modifier rowModifier = CoroutineUtils.clickable(15, (ActionCompletion) onFavorite, rowWidth, null, false);
                        RowPolicy rowPolicy = RowPolicies.row(new SpacedArrangement(8.0f, new Preconditions3(8)), centerVertically, composer3, 48);
                        int rowKeyHash = Long.hashCode(composer3.compoundKeyHash);
                        LocalValues rowLocals = composer3.currentLocals();
                        Modifier rowNodeModifier = ChainCleaner.materialize(composer3, rowModifier);
                        composer3.startNode();
                        if (composer3.inserting) {
                            composer3.createNode(NodeFactories.layoutNode);
                        } else {
                            composer3.reuseNode();
                        }
                        MiscUtils.ensureSlot(policySlot, composer3, rowPolicy);
                        MiscUtils.ensureSlot(localsSlot, composer3, rowLocals);
                        Helpers.writeAndFlush(rowKeyHash, composer3, keyHashSlot, composer3);
                        MiscUtils.ensureSlot(modifierSlot, composer3, rowNodeModifier);
                        IconData favoriteIcon = IconKind.Favorites.icon;
                        long tint;
                        // Each tint branch has its own group key, so toggling the favourite state
                        // swaps groups cleanly.
                        if (favorite) {
                            composer3.startGroup(-1706555880);
                            tint = ((AppColors) composer3.consume(Dimension.colors)).accent;
                            composer3.endGroup(false);
                        } else {
                            composer3.startGroup(-1706453425);
                            tint = ((AppColors) composer3.consume(Dimension.colors)).muted;
                            composer3.endGroup(false);
                        }
                        // Icon and label both follow the favourite flag. The label switches
                        // between two string resources.
                        IconViews.icon(favoriteIcon, null, null, tint, composer3, 48, 4);
                        TextViews.text(NumericHelpers.getStringRes(favorite ? 2131689744 : 2131689743, composer3), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, TextRole.ChannelTitle.style(), composer3, 0, 0, 131070);
                        // True closes the favourite row's node; the divider follows it inside the
                        // conditional group.
                        composer3.endGroup(true);
                        ChainCleaner.divider(null, 0.0f, 0L, composer3, 0);
                        composer3.endGroup(false);
                    } else {
                        composer3.startGroup(327277274);
                        composer3.endGroup(false);
                    }
                    composer3.startGroup(703295191);
                    // One row per group in groupsState. Remembered values are read in call order,
                    // so each row's callbacks occupy their own slots.
                    for (Label group : (List<Label>) groupsState.getValue()) {
                        Modifier groupWidth = SizeModifiers.fillWidth(EmptyModifier.INSTANCE, 1.0f);
                        // Row click and checkbox depend on the same three inputs. Either one is
                        // rebuilt when manager, group or entry changes.
                        boolean groupChanged = composer3.changedInstance(manager) | composer3.changedInstance(group) | composer3.changedInstance(entry);
                        Object onGroupClick = composer3.rememberedValue();
                        if (groupChanged || onGroupClick == EmptySlot.EMPTY) {
                            onGroupClick = new GroupToggleAction(manager, group, entry, 1);
                            composer3.updateRememberedValue(onGroupClick);
                        }
                        Modifier groupModifier = CoroutineUtils.clickable(15, (ActionCompletion) onGroupClick, groupWidth, null, false);
                        RowPolicy groupRowPolicy = RowPolicies.row(LayoutDistribution.shortPool, centerVertically, composer3, 48);
                        int groupKeyHash = Long.hashCode(composer3.compoundKeyHash);
                        LocalValues groupLocals = composer3.currentLocals();
                        Modifier groupNodeModifier = ChainCleaner.materialize(composer3, groupModifier);
                        ConstantsHolder.DEFAULT.getClass();
                        composer3.startNode();
                        if (composer3.inserting) {
                            composer3.createNode(NodeFactories.layoutNode);
                        } else {
                            composer3.reuseNode();
                        }
                        MiscUtils.ensureSlot(policySlot, composer3, groupRowPolicy);
                        MiscUtils.ensureSlot(localsSlot, composer3, groupLocals);
                        Helpers.writeAndFlush(groupKeyHash, composer3, keyHashSlot, composer3);
                        MiscUtils.ensureSlot(modifierSlot, composer3, groupNodeModifier);
                        // The checked state comes from the selectedGroups set passed in, not from
                        // groupsState.
                        boolean checked = selectedGroups.contains(group.id);
                        boolean toggleChanged = composer3.changedInstance(manager) | composer3.changedInstance(group) | composer3.changedInstance(entry);
                        Object onToggle = composer3.rememberedValue();
                        if (toggleChanged || onToggle == EmptySlot.EMPTY) {
                            onToggle = new TaskLambda(manager, group, entry, 24);
                            composer3.updateRememberedValue(onToggle);
                        }
                        ComposeHelpers.checkbox(checked, (Transform) onToggle, null, false, null, composer3, 0);
                        TextViews.text(group.title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, TextRole.ChannelTitle.style(), composer3, 0, 0, 131070);
                        composer3.endGroup(true);
                    }
                    composer3.endGroup(false);
                    Modifier searchWidth = SizeModifiers.fillWidth(EmptyModifier.INSTANCE, 1.0f);
                    RowPolicy searchRowPolicy = RowPolicies.row(new SpacedArrangement(8.0f, new Preconditions3(8)), centerVertically, composer3, 48);
                    int searchKeyHash = Long.hashCode(composer3.compoundKeyHash);
                    LocalValues searchLocals = composer3.currentLocals();
                    Modifier searchNodeModifier = ChainCleaner.materialize(composer3, searchWidth);
                    ConstantsHolder.DEFAULT.getClass();
                    composer3.startNode();
                    if (composer3.inserting) {
                        composer3.createNode(NodeFactories.layoutNode);
                    } else {
                        composer3.reuseNode();
                    }
                    MiscUtils.ensureSlot(policySlot, composer3, searchRowPolicy);
                    MiscUtils.ensureSlot(localsSlot, composer3, searchLocals);
                    Helpers.writeAndFlush(searchKeyHash, composer3, keyHashSlot, composer3);
                    MiscUtils.ensureSlot(modifierSlot, composer3, searchNodeModifier);
                    // The field shows searchText's current value, and edits are written back
                    // through the remembered update action.
                    String query = (String) searchText.getValue();
                    boolean searchChanged = composer3.changed(searchText);
                    Object onQueryChange = composer3.rememberedValue();
                    if (searchChanged || onQueryChange == EmptySlot.EMPTY) {
                        onQueryChange = new StateUpdateAction(searchText, 8);
                        composer3.updateRememberedValue(onQueryChange);
                    }
                    TextFields.textField(query, (Transform) onQueryChange, new WeightSpec(1.0f, true), false, null, null, BinaryFieldOps.fieldStyle, null, null, false, null, null, null, true, 0, 0, null, null, composer3, 12582912, 12582912, 8257400);
                    // Submit also depends on searchText, so the rebuilt action reads the same
                    // state object.
                    boolean submitChanged = composer3.changed(searchText) | composer3.changedInstance(manager) | composer3.changedInstance(entry);
                    Object onSubmit = composer3.rememberedValue();
                    if (submitChanged || onSubmit == EmptySlot.EMPTY) {
                        onSubmit = new ParallelTask(manager, entry, searchText, 27);
                        composer3.updateRememberedValue(onSubmit);
                    }
                    // The third argument is false while the search text is blank.
                    UiUtils.ControlsPanel((ActionCompletion) onSubmit, null, !StringUtil.isBlank((String) searchText.getValue()), null, null, null, BinaryFieldOps.buttonStyle, composer3, 805306368, 506);
                    // Closes the search row node.
                    composer3.endGroup(true);
                    if (sourceKey != null) {
                        composer3.startGroup(329425636);
                        ChainCleaner.divider(null, 0.0f, 0L, composer3, 0);
                        // Locale.ROOT keeps the upper-casing the same on every device locale. For
                        // example, Turkish rules would otherwise change "i".
                        String header = NumericHelpers.getStringRes(2131689510, composer3).toUpperCase(Locale.ROOT);
                        header.getClass();
                        TextViews.text(header, null, ((AppColors) composer3.consume(Dimension.colors)).muted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, TextRole.SectionHeader.style(), composer3, 0, 0, 131066);
                        String linkLabel = NumericHelpers.getStringRes(2131689515, composer3);
                        IconKind linkIcon = IconKind.Link;
                        // The link action depends only on the dialog state it opens.
                        boolean linkChanged = composer3.changed(linkDialogState);
                        Object onLink = composer3.rememberedValue();
                        if (linkChanged || onLink == EmptySlot.EMPTY) {
                            onLink = new ShowDialogAction(linkDialogState, 23);
                            composer3.updateRememberedValue(onLink);
                        }
                        BigEndianPack.actionButton(linkLabel, linkIcon, (ActionCompletion) onLink, composer3, 48);
                        // The unlink button appears only when the manager reports other variants
                        // for this entry.
                        if (manager.hasOtherVariants(entry)) {
                            composer3.startGroup(330015845);
                            String unlinkLabel = NumericHelpers.getStringRes(2131689521, composer3);
                            IconKind unlinkIcon = IconKind.Unlink;
                            // Unlink and reset also depend on onAction, so a new callback from the
                            // caller replaces the remembered action.
                            boolean unlinkChanged = composer3.changedInstance(manager) | composer3.changedInstance(entry) | composer3.changed(this.onAction);
                            Object onUnlink = composer3.rememberedValue();
                            if (unlinkChanged || onUnlink == EmptySlot.EMPTY) {
                                onUnlink = new EntryAction(manager, entry, this.onAction, 3);
                                composer3.updateRememberedValue(onUnlink);
                            }
                            BigEndianPack.actionButton(unlinkLabel, unlinkIcon, (ActionCompletion) onUnlink, composer3, 48);
                            composer3.endGroup(false);
                        } else {
                            composer3.startGroup(330405050);
                            composer3.endGroup(false);
                        }
                        // The reset button appears only for entries that PlaybackManager treats as
                        // user sources.
                        if (PlaybackManager.isUserSource(entry)) {
                            composer3.startGroup(330474490);
                            String resetLabel = NumericHelpers.getStringRes(2131689518, composer3);
                            IconKind resetIcon = IconKind.Reset;
                            boolean resetChanged = composer3.changedInstance(manager) | composer3.changedInstance(entry) | composer3.changed(this.onAction);
                            Object onReset = composer3.rememberedValue();
                            if (resetChanged || onReset == EmptySlot.EMPTY) {
                                onReset = new EntryAction(manager, entry, this.onAction, 4);
                                composer3.updateRememberedValue(onReset);
                            }
                            BigEndianPack.actionButton(resetLabel, resetIcon, (ActionCompletion) onReset, composer3, 48);
                            composer3.endGroup(false);
                        } else {
                            composer3.startGroup(330874266);
                            composer3.endGroup(false);
                        }
                        composer3.endGroup(false);
                    } else {
                        composer3.startGroup(330892122);
                        composer3.endGroup(false);
                    }
                    // Closes the outer column node opened at the start of this case.
                    composer3.endGroup(true);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unitValue;
        }
    }

    /**
     * Kind 1 stores the arguments of screenLayout. As with kind 0, the flags parameter is not
     * stored.
     */
    public ChannelDetailContent(ActionCompletion onAction, ActionCompletion item, Modifier modifier, Function2 channel, ActionCompletion title, ActionCompletion onSelect, ActionCompletion onRemove, PanelState state, int flags) {
        this.kind = 1;
        this.onAction = onAction;
        this.item = item;
        this.modifier = modifier;
        this.channel = channel;
        this.title = title;
        this.onSelect = onSelect;
        this.onRemove = onRemove;
        this.state = state;
    }

    /**
     * Kind 2 reuses the fields under other meanings. title holds the link dialog state, onSelect
     * the favourites, onRemove the groups, state the selected group ids, and modifier the search
     * text.
     */
    public ChannelDetailContent(CityEntry entry, PlaybackManager manager, MutableProperty linkDialogState, ActionCompletion onAction, MutableProperty favoritesState, MutableProperty groupsState, Set selectedGroups, MutableProperty searchText) {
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
