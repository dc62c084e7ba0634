package unnamed;

import ch.valtevia.player.mpv.MpvPlayer;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

/**
 * One callback class for many bodies: caseId picks the branch in invoke, and the four param slots
 * hold different types per case. A constructor's slot order must match the casts in the branch it
 * feeds, or invoke throws ClassCastException.
 */
public final class ComposeLambdaContent implements BiCallback {
    public final int caseId;
    public final Object param0;
    public final Object param1;
    public final Object param2;
    public final Object param3;

    /**
     * Arguments go to param0..param3 in order and the int is the case.
     */
    public ComposeLambdaContent(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.caseId = i;
        this.param0 = obj;
        this.param1 = obj2;
        this.param2 = obj3;
        this.param3 = obj4;
    }

    /**
     * The modifier goes to param0 and the other three shift to param1..param3. The first int is
     * not stored; the second is the case.
     */
    public ComposeLambdaContent(Object obj, Object obj2, Object obj3, UiModifier modifier, int i, int i2) {
        this.caseId = i2;
        this.param1 = obj;
        this.param2 = obj2;
        this.param3 = obj3;
        this.param0 = modifier;
    }

    /**
     * The slot order matches case 6: obj in param0, first property in param1, obj2 in param2,
     * second property in param3.
     */
    public ComposeLambdaContent(Object obj, Object obj2, MutableProperty mutableProperty, MutableProperty mutableProperty2, int i) {
        this.caseId = i;
        this.param0 = obj;
        this.param2 = obj2;
        this.param1 = mutableProperty;
        this.param3 = mutableProperty2;
    }

    /**
     * Same layout as the first constructor, but the case comes from the second int and the first
     * is ignored.
     */
    public ComposeLambdaContent(Object obj, Object obj2, Object obj3, Object obj4, int i, int i2) {
        this.caseId = i2;
        this.param0 = obj;
        this.param1 = obj2;
        this.param2 = obj3;
        this.param3 = obj4;
    }

    /**
     * Case 13 has no branch of its own and runs in the default branch, which reads these four
     * slots.
     */
    public ComposeLambdaContent(MutableProperty mutableProperty, Label label, PlaybackManager playbackManager, ActionCompletion actionCompletion) {
        this.caseId = 13;
        this.param1 = mutableProperty;
        this.param0 = label;
        this.param2 = playbackManager;
        this.param3 = actionCompletion;
    }

    /**
     * Content goes to param2 and host to param3, matching the reads in case 4.
     */
    public ComposeLambdaContent(OverlayState overlayState, OverlayAction overlayAction, OverlayHost overlayHost, ContentLambda content, int i) {
        this.caseId = 4;
        this.param0 = overlayState;
        this.param1 = overlayAction;
        this.param3 = overlayHost;
        this.param2 = content;
    }

    public ComposeLambdaContent(ActionCompletion actionCompletion, UiModifier modifier, ListState listState, ListStyle listStyle, int i) {
        this.caseId = 3;
        this.param1 = actionCompletion;
        this.param0 = modifier;
        this.param2 = listState;
        this.param3 = listStyle;
    }

    /**
     * Case 12 is a measure callback, not a composable body.
     */
    public ComposeLambdaContent(ContentLambda tabs, BiCallback separator, ContentLambda indicator, MutableProperty property) {
        this.caseId = 12;
        this.param2 = tabs;
        this.param0 = separator;
        this.param3 = indicator;
        this.param1 = property;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.caseId) {
            case 0: {
                UiModifier modifier = (UiModifier) this.param0;
                MutableProperty mutableProperty = (MutableProperty) this.param1;
                ContentLambda content = (ContentLambda) this.param2;
                ContentBlock contentBlock = (ContentBlock) this.param3;
                UiComposer composer = (UiComposer) p1;
                int intValue = ((Integer) p2).intValue();
                // The low two bits of p2 decide whether the body runs. When it does not, the whole
                // group is skipped and remembered values stay as they are.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    Object rememberedValue = composer.rememberedValue();
                    // Built once per slot and not rebuilt when mutableProperty changes later.
                    if (rememberedValue == ComposerDefaults.EMPTY) {
                        rememberedValue = new PropertyTransform(mutableProperty, 1);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    UiModifier placedModifier = UiUtils.withPlacement(modifier, (Transform) rememberedValue);
                    LayoutPolicy layoutPolicy = BoxLayouts.boxPolicy(DeviceHelper.topStart, true);
                    int hashCode = Long.hashCode(composer.compoundHash);
                    LocalMap localMap = composer.getCompositionLocalMap();
                    UiModifier nodeModifier = ChainCleaner.wrapModifier(composer, placedModifier);
                    // Each startReusableNode is closed by one end(true) after its children. Nested
                    // nodes need one end each, innermost first.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(LayoutNodes.CONSTRUCTOR);
                    } else {
                        composer.useNode();
                    }
                    // Setters run after the node is created or reused and before the children are
                    // emitted.
                    NodeUpdater.set(NodeSetters.measurePolicy, composer, layoutPolicy);
                    NodeUpdater.set(NodeSetters.locals, composer, localMap);
                    NodeUpdater.set(NodeSetters.keyHash, composer, Integer.valueOf(hashCode));
                    NodeUpdater.updateHash(composer);
                    NodeUpdater.set(NodeSetters.modifier, composer, nodeModifier);
                    content.invoke(composer, 0);
                    // A second remembered slot in this group; the remember calls must keep the
                    // same order on every pass.
                    Object action = composer.rememberedValue();
                    if (action == ComposerDefaults.EMPTY) {
                        action = new PropertyAction(mutableProperty, 6);
                        composer.updateRememberedValue(action);
                    }
                    contentBlock.render((ActionCompletion) action, composer, 6);
                    composer.end(true);
                } else {
                    composer.skipCurrentGroup();
                }
                return UnitValue.INSTANCE;
            }
            case 1: {
                ProgramInfo programInfo = (ProgramInfo) this.param0;
                ChannelInfo channelInfo = (ChannelInfo) this.param1;
                ThemeColors themeColors = (ThemeColors) this.param2;
                String subtitle = (String) this.param3;
                UiComposer composer = (UiComposer) p1;
                int intValue = ((Integer) p2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.top, DeviceHelper.start, composer, 0);
                    int hashCode = Long.hashCode(composer.compoundHash);
                    LocalMap localMap = composer.getCompositionLocalMap();
                    UiModifier nodeModifier = ChainCleaner.wrapModifier(composer, ModifierCompanion.instance);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(LayoutNodes.CONSTRUCTOR);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(NodeSetters.measurePolicy, composer, columnPolicy);
                    NodeUpdater.set(NodeSetters.locals, composer, localMap);
                    NodeUpdater.set(NodeSetters.keyHash, composer, Integer.valueOf(hashCode));
                    NodeUpdater.updateHash(composer);
                    NodeUpdater.set(NodeSetters.modifier, composer, nodeModifier);
                    // Falls back to the channel name when programInfo is null, so channelInfo must
                    // then be non-null.
                    TextDefaults.text(programInfo != null ? programInfo.title : channelInfo.name, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 2, 0, null,
                            null, composer, 0, 24960, 241662);
                    TextStyling subtitleStyle = ChannelTextStyle.ChannelSubtitle.style();
                    TextDefaults.text(subtitle, null, themeColors.subtitle, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer, 0, 0, 131066);
                    composer.end(true);
                } else {
                    composer.skipCurrentGroup();
                }
                return UnitValue.INSTANCE;
            }
            case 2: {
                UiComposer composer = (UiComposer) p1;
                TimeMath.formatTime((PlaybackManager) this.param0, (DateRange) this.param1, (DateTimeFormatter) this.param2, (ActionCompletion) this.param3, composer, AppUtils2.spreadBits(3073));
                return UnitValue.INSTANCE;
            }
            case 3: {
                UiComposer composer = (UiComposer) p1;
                ByteUtil.render((ActionCompletion) this.param1, (UiModifier) this.param0, (ListState) this.param2, (ListStyle) this.param3, composer, AppUtils2.spreadBits(1));
                return UnitValue.INSTANCE;
            }
            case 4: {
                UiComposer composer = (UiComposer) p1;
                SectionRenderer.render((OverlayState) this.param0, (OverlayAction) this.param1, (OverlayHost) this.param3, (ContentLambda) this.param2, composer, AppUtils2.spreadBits(1));
                return UnitValue.INSTANCE;
            }
            case 5: {
                UiComposer composer = (UiComposer) p1;
                ByteArrays.render((String) this.param0, (Transform) this.param1, (String) this.param2, (String) this.param3, composer, AppUtils2.spreadBits(1));
                return UnitValue.INSTANCE;
            }
            case 6: {
                UiComposer composer = (UiComposer) p1;
                int intValue = ((Integer) p2).intValue();
                String str = (String) this.param0;
                MutableProperty mutableProperty = (MutableProperty) this.param3;
                MutableProperty mutableProperty2 = (MutableProperty) this.param1;
                ActionCompletion actionCompletion = (ActionCompletion) this.param2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(new SpacedArrangement(8.0f, new SharedFunctions(8)), DeviceHelper.start, composer, 0);
                    int hashCode = Long.hashCode(composer.compoundHash);
                    LocalMap localMap = composer.getCompositionLocalMap();
                    UiModifier nodeModifier = ChainCleaner.wrapModifier(composer, ModifierCompanion.instance);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(LayoutNodes.CONSTRUCTOR);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(NodeSetters.measurePolicy, composer, columnPolicy);
                    NodeUpdater.set(NodeSetters.locals, composer, localMap);
                    NodeUpdater.set(NodeSetters.keyHash, composer, Integer.valueOf(hashCode));
                    NodeUpdater.updateHash(composer);
                    NodeUpdater.set(NodeSetters.modifier, composer, nodeModifier);
                    TextDefaults.text(NumericHelpers.getStringRes(2131689928, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    String str2 = (String) mutableProperty2.getValue();
                    boolean booleanValue = ((Boolean) mutableProperty.getValue()).booleanValue();
                    String str3 = str;
                    // The error flag is set only when the property flag is true and str is
                    // non-null.
                    boolean z = booleanValue && str3 != null;
                    // str3 survives under the same condition as the flag, so error content exists
                    // exactly when the flag is set.
                    if (str3 == null || !((Boolean) mutableProperty.getValue()).booleanValue()) {
                        str3 = null;
                    }
                    ContentLambda errorContent;
                    if (str3 == null) {
                        // The two branches use different group keys, so switching between them
                        // replaces the group instead of reusing the other branch's slots.
                        composer.startReplaceGroup(1253005333);
                        composer.end(false);
                        errorContent = null;
                    } else {
                        composer.startReplaceGroup(1253005334);
                        errorContent = LambdaFactory.composableLambda(183177975, new ActionWrapper(str3, 7), composer);
                        composer.end(false);
                    }
                    TextStyleSpec textStyleSpec = new TextStyleSpec(116);
                    // The handler is rebuilt whenever a different actionCompletion instance
                    // arrives.
                    boolean changedInstance = composer.changedInstance(actionCompletion);
                    Object rememberedValue = composer.rememberedValue();
                    if (changedInstance || rememberedValue == ComposerDefaults.EMPTY) {
                        rememberedValue = new ActionHandler(actionCompletion, 3);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    TextSpec textSpec = new TextSpec((Transform) rememberedValue, 62);
                    UiModifier fillWidth = Sizing.fraction(ModifierCompanion.instance, 1.0f);
                    // Bitwise | so both change checks always run, keeping the composer's reads in
                    // the same order on every pass.
                    boolean changedProperties = composer.changedInstance(mutableProperty2) | composer.changedInstance(mutableProperty);
                    Object onValueChange = composer.rememberedValue();
                    if (changedProperties || onValueChange == ComposerDefaults.EMPTY) {
                        onValueChange = new TextChangeHandler(mutableProperty2, mutableProperty, 0);
                        composer.updateRememberedValue(onValueChange);
                    }
                    TextFields.textField(str2, (Transform) onValueChange, fillWidth, false, null, null, ItemLayout.defaultLayout, null, errorContent, z, null, textStyleSpec, textSpec, true, 0, 0,
                            null, null, composer, 12583296, 12779520, 8146808);
                    composer.end(true);
                } else {
                    composer.skipCurrentGroup();
                }
                return UnitValue.INSTANCE;
            }
            case 7: {
                UiComposer composer = (UiComposer) p1;
                ChannelScreenKt.channelList((List) this.param1, (ChannelListModel) this.param2, (Transform) this.param3, (UiModifier) this.param0, composer, AppUtils2.spreadBits(385));
                return UnitValue.INSTANCE;
            }
            case 8: {
                AppPalette palette = (AppPalette) this.param0;
                String str = (String) this.param1;
                String str2 = (String) this.param2;
                FocusHandle focusHandle = (FocusHandle) this.param3;
                UiComposer composer = (UiComposer) p1;
                int intValue = ((Integer) p2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Items are spaced 14 apart.
                    ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(new SpacedArrangement(14.0f, new SharedFunctions(8)), DeviceHelper.start, composer, 6);
                    int hashCode = Long.hashCode(composer.compoundHash);
                    LocalMap localMap = composer.getCompositionLocalMap();
                    UiModifier nodeModifier = ChainCleaner.wrapModifier(composer, ModifierCompanion.instance);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(LayoutNodes.CONSTRUCTOR);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(NodeSetters.measurePolicy, composer, columnPolicy);
                    NodeUpdater.set(NodeSetters.locals, composer, localMap);
                    NodeUpdater.set(NodeSetters.keyHash, composer, Integer.valueOf(hashCode));
                    NodeUpdater.updateHash(composer);
                    NodeUpdater.set(NodeSetters.modifier, composer, nodeModifier);
                    SettingsRows.settingRow(NumericHelpers.getStringRes(2131690163, composer), LambdaFactory.composableLambda(-1277601095, new InfoRowContent(str, str2, focusHandle), composer), composer, 48);
                    SettingsRows.settingRow(NumericHelpers.getStringRes(2131690136, composer), CommonContent.emptyContent, composer, 48);
                    String footer = NumericHelpers.getStringRes(2131690168, composer);
                    TextStyling caption = AppTextStyles.caption;
                    // Footer text uses the palette surface color at 55% alpha.
                    TextDefaults.text(footer, null, ColorUtils.withAlpha(0.55f, palette.surface), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, caption, composer, 0,
                            12582912, 131066);
                    composer.end(true);
                } else {
                    composer.skipCurrentGroup();
                }
                return UnitValue.INSTANCE;
            }
            case 9: {
                UiComposer composer = (UiComposer) p1;
                int intValue = ((Integer) p2).intValue();
                AppPalette palette = (AppPalette) this.param0;
                ActionCompletion actionCompletion = (ActionCompletion) this.param3;
                ActionCompletion actionCompletion2 = (ActionCompletion) this.param1;
                FocusHandle focusHandle = (FocusHandle) this.param2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    HorizontalAlignment alignment = DeviceHelper.centerHorizontally;
                    // Centered column spaced 24 apart, holding two texts and a row of two labels.
                    ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(new SpacedArrangement(24.0f, new SharedFunctions(8)), alignment, composer, 48);
                    int hashCode = Long.hashCode(composer.compoundHash);
                    LocalMap localMap = composer.getCompositionLocalMap();
                    UiModifier nodeModifier = ChainCleaner.wrapModifier(composer, ModifierCompanion.instance);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(LayoutNodes.CONSTRUCTOR);
                    } else {
                        composer.useNode();
                    }
                    // Setters are kept in locals so the nested row below can reuse them.
                    NodeSetter measurePolicySetter = NodeSetters.measurePolicy;
                    NodeUpdater.set(measurePolicySetter, composer, columnPolicy);
                    NodeSetter localsSetter = NodeSetters.locals;
                    NodeUpdater.set(localsSetter, composer, localMap);
                    NodeSetter keyHashSetter = NodeSetters.keyHash;
                    NodeUpdater.set(keyHashSetter, composer, Integer.valueOf(hashCode));
                    NodeUpdater.updateHash(composer);
                    NodeSetter modifierSetter = NodeSetters.modifier;
                    NodeUpdater.set(modifierSetter, composer, nodeModifier);
                    String title = NumericHelpers.getStringRes(2131690173, composer);
                    TextStyling titleStyle = PlayerTextStyle.NowPlayingTitle.style();
                    TextDefaults.text(title, null, palette.primaryText, 0L, null, null, 0L, new TextAlignValue(3), 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0,
                            130042);
                    String subtitle = NumericHelpers.getStringRes(2131690172, composer);
                    TextStyling subtitleStyle = PlayerTextStyle.ChannelSubtitle.style();
                    TextDefaults.text(subtitle, null, palette.secondaryText, 0L, null, null, 0L, new TextAlignValue(3), 0L, 0, false, 0, 0, null, subtitleStyle, composer, 0, 0,
                            130042);
                    // Nested row node; it is closed by the first of the two end(true) calls that
                    // follow.
                    RowPolicy rowPolicy = RowPolicies.rowPolicy(new SpacedArrangement(32.0f, new SharedFunctions(8)), DeviceHelper.centerVertically, composer, 0);
                    int rowHashCode = Long.hashCode(composer.compoundHash);
                    LocalMap rowLocalMap = composer.getCompositionLocalMap();
                    UiModifier rowModifier = ChainCleaner.wrapModifier(composer, ModifierCompanion.instance);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(LayoutNodes.CONSTRUCTOR);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(measurePolicySetter, composer, rowPolicy);
                    NodeUpdater.set(localsSetter, composer, rowLocalMap);
                    NodeHashes.apply(rowHashCode, composer, keyHashSetter, composer);
                    NodeUpdater.set(modifierSetter, composer, rowModifier);
                    // Only the first label receives the focus handle.
                    ItemLayout.RegionLabel(NumericHelpers.getStringRes(2131690171, composer), actionCompletion2, CommonContent.withFocus(ModifierCompanion.instance, focusHandle), composer, 0, 0);
                    ItemLayout.RegionLabel(NumericHelpers.getStringRes(2131689526, composer), actionCompletion, null, composer, 0, 4);
                    // The first end closes the row, the second the column.
                    composer.end(true);
                    composer.end(true);
                } else {
                    composer.skipCurrentGroup();
                }
                return UnitValue.INSTANCE;
            }
            case 10: {
                NodeSetter modifierSetter = NodeSetters.modifier;
                NodeSetter keyHashSetter = NodeSetters.keyHash;
                NodeSetter localsSetter = NodeSetters.locals;
                NodeSetter measurePolicySetter = NodeSetters.measurePolicy;
                AppPalette palette = (AppPalette) this.param0;
                FocusHandle focusHandle = (FocusHandle) this.param2;
                MutableProperty mutableProperty = (MutableProperty) this.param1;
                MutableProperty mutableProperty2 = (MutableProperty) this.param3;
                UiComposer composer = (UiComposer) p1;
                int intValue = ((Integer) p2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(new SpacedArrangement(16.0f, new SharedFunctions(8)), DeviceHelper.start, composer, 0);
                    int hashCode = Long.hashCode(composer.compoundHash);
                    LocalMap localMap = composer.getCompositionLocalMap();
                    UiModifier nodeModifier = ChainCleaner.wrapModifier(composer, ModifierCompanion.instance);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(LayoutNodes.CONSTRUCTOR);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(measurePolicySetter, composer, columnPolicy);
                    NodeUpdater.set(localsSetter, composer, localMap);
                    NodeUpdater.set(keyHashSetter, composer, Integer.valueOf(hashCode));
                    NodeUpdater.updateHash(composer);
                    NodeUpdater.set(modifierSetter, composer, nodeModifier);
                    String title = NumericHelpers.getStringRes(2131689583, composer);
                    TextStyling titleStyle = PlayerTextStyle.NowPlayingTitle.style();
                    TextDefaults.text(title, null, palette.primaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 131066);
                    // This group holds the option loop and is closed by end(false) after it.
                    composer.startReplaceGroup(-1637546083);
                    EntryList entries = PlaybackOption.ENTRIES;
                    ListCursor cursor = new ListCursor(0, entries);
                    // One selectable row per PlaybackOption entry, in entry order.
                    while (cursor.hasNext()) {
                        PlaybackOption option = (PlaybackOption) cursor.next();
                        // The handler is rebuilt only when the option's ordinal changes at this
                        // position. New focusHandle or property instances do not rebuild it.
                        boolean changed = composer.changed(option.ordinal());
                        Object rememberedValue = composer.rememberedValue();
                        if (changed || rememberedValue == ComposerDefaults.EMPTY) {
                            rememberedValue = new OptionSelectHandler(option, focusHandle, mutableProperty, mutableProperty2, 11);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        ItemLayout.selectableRow(false, (ActionCompletion) rememberedValue, Sizing.fraction(ModifierCompanion.instance, 1.0f), null, 0.0f,
                                LambdaFactory.composableLambda(829214909, new OptionLabel(option, 1), composer), composer, 196998, 24);
                    }
                    composer.end(false);
                    UiModifier fillWidth = Sizing.fraction(ModifierCompanion.instance, 1.0f);
                    RowPolicy rowPolicy = RowPolicies.rowPolicy(Arrangements.start, DeviceHelper.centerVertically, composer, 6);
                    int rowHashCode = Long.hashCode(composer.compoundHash);
                    LocalMap rowLocalMap = composer.getCompositionLocalMap();
                    UiModifier rowModifier = ChainCleaner.wrapModifier(composer, fillWidth);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(LayoutNodes.CONSTRUCTOR);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(measurePolicySetter, composer, rowPolicy);
                    NodeUpdater.set(localsSetter, composer, rowLocalMap);
                    NodeUpdater.set(keyHashSetter, composer, Integer.valueOf(rowHashCode));
                    NodeUpdater.updateHash(composer);
                    NodeUpdater.set(modifierSetter, composer, rowModifier);
                    String resetLabel = NumericHelpers.getStringRes(2131689526, composer);
                    Object resetAction = composer.rememberedValue();
                    // Created once and never rebuilt, so it keeps the first focusHandle and
                    // properties it saw.
                    if (resetAction == ComposerDefaults.EMPTY) {
                        resetAction = new ResetHandler(focusHandle, mutableProperty, mutableProperty2, 1);
                        composer.updateRememberedValue(resetAction);
                    }
                    ItemLayout.RegionLabel(resetLabel, (ActionCompletion) resetAction, null, composer, 48, 4);
                    // The first end closes the row, the second the column.
                    composer.end(true);
                    composer.end(true);
                } else {
                    composer.skipCurrentGroup();
                }
                return UnitValue.INSTANCE;
            }
            case 11: {
                UiComposer composer = (UiComposer) p1;
                ItemLayout.playerSurface((MpvPlayer) this.param1, (JoinParams) this.param2, (PlayerBackend) this.param3, (UiModifier) this.param0, composer, AppUtils2.spreadBits(3073));
                return UnitValue.INSTANCE;
            }
            case 12: {
                // Measures the tabs and the separators between them, then lays them out with the indicator.
                ContentLambda tabs = (ContentLambda) this.param2;
                BiCallback separator = (BiCallback) this.param0;
                ContentLambda indicator = (ContentLambda) this.param3;
                MutableProperty mutableProperty = (MutableProperty) this.param1;
                Measurer measurer = (Measurer) p1;
                LayoutConstraints constraints = (LayoutConstraints) p2;
                List subcompose = measurer.subcompose(tabs, TabComponent.Tabs);
                ArrayList arrayList = new ArrayList(subcompose.size());
                int size = subcompose.size();
                for (int i = 0; i < size; i++) {
                    // Every tab is measured with the same constraints derived from the incoming
                    // ones.
                    arrayList.add(((Measurable2) subcompose.get(i)).measure(LayoutConstraints.copy(0, 0, 0, 0, 10, constraints.value)));
                }
                // There is one separator between each pair of tabs; with no tabs the count is −1.
                int separatorCount = subcompose.size() - 1;
                SeparatorLambda separatorLambda = new SeparatorLambda(separatorCount, separator);
                List subcompose2 = measurer.subcompose(new ContentLambda(2005070237, separatorLambda, true), TabComponent.Separator);
                ArrayList arrayList2 = new ArrayList(subcompose2.size());
                int size2 = subcompose2.size();
                for (int i = 0; i < size2; i++) {
                    arrayList2.add(((Measurable2) subcompose2.get(i)).measure(LayoutConstraints.copy(0, 0, 0, 0, 10, constraints.value)));
                }
                DrawParams drawParams = (DrawParams) ListUtils.firstOrNull(arrayList2);
                // Only the first separator's width is used, so all separators are taken to be as
                // wide as it is. With none it is 0.
                int separatorWidth = drawParams != null ? drawParams.width : 0;
                int tabsWidth = 0;
                int size3 = arrayList.size();
                for (int i = 0; i < size3; i++) {
                    tabsWidth += ((DrawParams) arrayList.get(i)).width;
                }
                // Example: tabs 100, 120 and 80 wide with a 2-wide separator give 2*2 + 300 = 304.
                int width = separatorCount * separatorWidth + tabsWidth;
                Integer maxHeight;
                // The height is that of the tallest tab, or 0 with no tabs. Separator heights are
                // not counted.
                if (arrayList.isEmpty()) {
                    maxHeight = null;
                } else {
                    maxHeight = ((DrawParams) arrayList.get(0)).height;
                    int last = arrayList.size() - 1;
                    for (int i = 1; i <= last; i++) {
                        Integer candidate = ((DrawParams) arrayList.get(i)).height;
                        if (candidate.compareTo(maxHeight) > 0) {
                            maxHeight = candidate;
                        }
                    }
                }
                int height = maxHeight != null ? maxHeight.intValue() : 0;
                IndicatorMeasurePolicy policy = new IndicatorMeasurePolicy(arrayList, measurer, arrayList2, separatorWidth, indicator, mutableProperty, width, height);
                return measurer.layout(width, height, EmptyMaps.empty, policy);
            }
            // Serves case 13 and any caseId without its own branch.
            default:
                UiComposer composer = (UiComposer) p1;
                int intValue = ((Integer) p2).intValue();
                MutableProperty mutableProperty = (MutableProperty) this.param1;
                Label label = (Label) this.param0;
                PlaybackManager playbackManager = (PlaybackManager) this.param2;
                ActionCompletion actionCompletion = (ActionCompletion) this.param3;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Bitwise | runs all four checks. label and playbackManager are compared by
                    // identity, the others by instance.
                    boolean changedInstance = composer.changedInstance(mutableProperty) | composer.changedByIdentity(label) | composer.changedByIdentity(playbackManager) | composer.changedInstance(actionCompletion);
                    Object rememberedValue = composer.rememberedValue();
                    if (changedInstance || rememberedValue == ComposerDefaults.EMPTY) {
                        rememberedValue = new PlayerRowLambda(label, playbackManager, actionCompletion, mutableProperty, 2);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    // The third argument is true only when the property's trimmed text is
                    // non-empty, so whitespace-only counts as empty. The value must be a non-null
                    // String.
                    UiUtils.controlsPanel((ActionCompletion) rememberedValue, null, StringUtil.trim((String) mutableProperty.getValue()).toString().length() > 0, null, null, null, ColorDefaults.defaultValue, composer, 805306368, 506);
                } else {
                    composer.skipCurrentGroup();
                }
                return UnitValue.INSTANCE;
        }
    }
}
