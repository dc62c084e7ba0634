/*
 * A single two-argument callable that picks one of several composable UI bodies by caseId, with
 * four untyped slots holding the values that body captured. invoke takes the composer as p1 and an
 * Integer flag word as p2. Cases 0, 1, 6, 10 and the default read the flags to decide between
 * running and skipping, emit their layout nodes directly, and keep handler objects in the
 * composer's remembered slots so later passes reuse them. Cases 2, 3, 4, 5, 7 and 11 only cast the
 * slots and forward them, with a fixed flag value, to another composable. Every branch returns
 * UnitValue.INSTANCE.
 */
package unnamed;

import ch.valtevia.player.mpv.MpvPlayer;
import java.time.format.DateTimeFormatter;
import java.util.List;

/**
 * ComposeLambdaContent's cases 0-7, 10, 11 and the default (13), moved out unchanged with the constructors that only they use
 * (held out, see README; ComposeLambdaContent.java is built with case 12, the tab row's measure block, and rejects
 * these). Nothing in the tree creates them. They wait for the composer and modifier under the names used (UiComposer,
 * UiModifier, ComposerDefaults' node idiom as LayoutNodes/NodeUpdater/NodeSetters.measurePolicy, ColumnPolicies,
 * RowPolicies, ChainCleaner.wrapModifier, TextDefaults.text) and: 0 for PropertyTransform, PropertyAction, BoxLayouts,
 * ContentBlock; 1 for ProgramInfo, ChannelInfo, ThemeColors.subtitle, ChannelTextStyle; 2-5, 7 and 11 re-run
 * composables whose bodies are not in the tree (TimeMath.formatTime, ByteUtil.render, SectionRenderer.render,
 * ByteArrays.render, ChannelScreenKt.channelList, ItemLayout.playerSurface; DateRange, ListState, ListStyle,
 * OverlayState/Action/Host, ChannelListModel, JoinParams); 6 for TextFields.textField, TextStyleSpec, TextSpec,
 * ActionHandler, TextChangeHandler; 10 for AppPalette, FocusHandle, ItemLayout.RegionLabel/selectableRow, PlaybackOption,
 * OptionSelectHandler, OptionLabel, ResetHandler; 13 for
 * PlayerRowLambda and UiUtils.controlsPanel.
 */
final class ComposeLambdaContentCases {
    /**
     * Selects the branch in invoke. Any value other than 0-7, 10 or 11 (8, 9, 12 and so on) falls
     * through to the default branch.
     */
    public final int caseId;
    /**
     * The four slots are cast back to different types in each case, so whatever built the object
     * must fill them in exactly the layout its case reads, or invoke throws ClassCastException.
     */
    public final Object param0;
    public final Object param1;
    public final Object param2;
    public final Object param3;

    /**
     * The case comes from the last argument and the modifier always lands in param0, with obj to
     * obj3 in param1 to param3. This layout matches cases 0, 7 and 11, which read param0 as a
     * UiModifier.
     */
    ComposeLambdaContentCases(Object obj, Object obj2, Object obj3, UiModifier modifier, int i, int i2) {
        this.caseId = i2;
        this.param1 = obj;
        this.param2 = obj2;
        this.param3 = obj3;
        this.param0 = modifier;
    }

    /**
     * Fixes the case to 4. The content lambda goes in param2 and the host in param3, and case 4
     * reads them back in that crossed order.
     */
    ComposeLambdaContentCases(OverlayState overlayState, OverlayAction overlayAction, OverlayHost overlayHost, ContentLambda content, int i) {
        this.caseId = 4;
        this.param0 = overlayState;
        this.param1 = overlayAction;
        this.param3 = overlayHost;
        this.param2 = content;
    }

    /**
     * Fixes the case to 3. The completion goes in param1 and the modifier in param0, and case 3
     * passes them in completion-then-modifier order.
     */
    ComposeLambdaContentCases(ActionCompletion actionCompletion, UiModifier modifier, ListState listState, ListStyle listStyle, int i) {
        this.caseId = 3;
        this.param1 = actionCompletion;
        this.param0 = modifier;
        this.param2 = listState;
        this.param3 = listStyle;
    }

    /**
     * p1 must be a UiComposer. p2 must be an Integer for the inline cases, while the forwarding
     * cases never read it.
     */
    public final Object invoke(Object p1, Object p2) {
        switch (this.caseId) {
            case 0: {
                UiModifier modifier = (UiModifier) this.param0;
                MutableProperty mutableProperty = (MutableProperty) this.param1;
                ContentLambda content = (ContentLambda) this.param2;
                ContentBlock contentBlock = (ContentBlock) this.param3;
                UiComposer composer = (UiComposer) p1;
                int intValue = ((Integer) p2).intValue();
                // Passes bit 0 of the flags and whether the low two bits differ from binary 10.
                // For p2 = 2 the arguments are (0, false); for p2 = 1 or 3 they are (1, true). A
                // false result sends control to skipCurrentGroup.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    Object rememberedValue = composer.rememberedValue();
                    // EMPTY marks a slot that has never been written. The PropertyTransform is
                    // therefore built once and the same instance is returned on every later pass.
                    if (rememberedValue == ComposerDefaults.EMPTY) {
                        rememberedValue = new PropertyTransform(mutableProperty, 1);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    UiModifier placedModifier = UiUtils.withPlacement(modifier, (Transform) rememberedValue);
                    LayoutPolicy layoutPolicy = BoxLayouts.boxPolicy(DeviceHelper.topStart, true);
                    // Folds the 64-bit compound hash to an int, which is stored on the node
                    // through the keyHash setter.
                    int hashCode = Long.hashCode(composer.compoundHash);
                    LocalMap localMap = composer.getCompositionLocalMap();
                    UiModifier nodeModifier = ChainCleaner.wrapModifier(composer, placedModifier);
                    // Opens a node: createNode while the composer is inserting, otherwise useNode
                    // to reuse the existing one. The setters after this apply to that node, and
                    // the matching end(true) closes it.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(LayoutNodes.CONSTRUCTOR);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(NodeSetters.measurePolicy, composer, layoutPolicy);
                    NodeUpdater.set(NodeSetters.locals, composer, localMap);
                    NodeUpdater.set(NodeSetters.keyHash, composer, Integer.valueOf(hashCode));
                    // Runs after keyHash is set, so the hash update sees the new key.
                    NodeUpdater.updateHash(composer);
                    NodeUpdater.set(NodeSetters.modifier, composer, nodeModifier);
                    // The content lambda and then contentBlock are emitted before end(true), which
                    // makes them children of this box node.
                    content.invoke(composer, 0);
                    // A second remembered slot, read in the same order on every pass. It holds the
                    // PropertyAction, built once over the same property as the transform.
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
            // Builds a column with a title text and a subtitle text.
            case 1: {
                ProgramInfo programInfo = (ProgramInfo) this.param0;
                ChannelInfo channelInfo = (ChannelInfo) this.param1;
                ThemeColors themeColors = (ThemeColors) this.param2;
                String subtitle = (String) this.param3;
                UiComposer composer = (UiComposer) p1;
                int intValue = ((Integer) p2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Top arrangement with start alignment, placed on the plain ModifierCompanion
                    // instance rather than on a captured modifier.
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
                    // Uses the program title when programInfo is non-null, otherwise the channel
                    // name. channelInfo must therefore be non-null whenever programInfo is null.
                    TextDefaults.text(programInfo != null ? programInfo.title : channelInfo.name, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 2, 0, null,
                            null, composer, 0, 24960, 241662);
                    TextStyling subtitleStyle = ChannelTextStyle.ChannelSubtitle.style();
                    // The subtitle text gets the theme's subtitle colour and the ChannelSubtitle
                    // style.
                    TextDefaults.text(subtitle, null, themeColors.subtitle, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer, 0, 0, 131066);
                    composer.end(true);
                } else {
                    composer.skipCurrentGroup();
                }
                return UnitValue.INSTANCE;
            }
            case 2: {
                UiComposer composer = (UiComposer) p1;
                // Forwarding case: the captured slots pass straight through. The flag word comes
                // from spreadBits(3073), not from p2.
                TimeMath.formatTime((PlaybackManager) this.param0, (DateRange) this.param1, (DateTimeFormatter) this.param2, (ActionCompletion) this.param3, composer, AppUtils2.spreadBits(3073));
                return UnitValue.INSTANCE;
            }
            case 3: {
                UiComposer composer = (UiComposer) p1;
                // param1 goes first and param0 second, undoing the order in which the case-3
                // constructor stored them.
                ByteUtil.render((ActionCompletion) this.param1, (UiModifier) this.param0, (ListState) this.param2, (ListStyle) this.param3, composer, AppUtils2.spreadBits(1));
                return UnitValue.INSTANCE;
            }
            case 4: {
                UiComposer composer = (UiComposer) p1;
                // param3, the host, is passed before param2, the content, matching the case-4
                // constructor.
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
                    // A column whose children are spaced 8.0f apart.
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
                    // A fixed resource string placed above the text field.
                    TextDefaults.text(NumericHelpers.getStringRes(2131689928, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    String str2 = (String) mutableProperty2.getValue();
                    boolean booleanValue = ((Boolean) mutableProperty.getValue()).booleanValue();
                    String str3 = str;
                    // The error flag is true only when the boolean property is true and str is
                    // non-null. Under the opposite condition str3 is set to null on the next
                    // lines, so errorContent is built exactly when this flag is true. Example: str
                    // = "x" with the flag false gives false and no error content.
                    boolean z = booleanValue && str3 != null;
                    if (str3 == null || !((Boolean) mutableProperty.getValue()).booleanValue()) {
                        str3 = null;
                    }
                    ContentLambda errorContent;
                    if (str3 == null) {
                        // Each branch opens a replace group with its own key, so the composer can
                        // tell the two shapes apart between passes. The null branch still opens
                        // and closes an empty group.
                        composer.startReplaceGroup(1253005333);
                        composer.end(false);
                        errorContent = null;
                    } else {
                        composer.startReplaceGroup(1253005334);
                        errorContent = LambdaFactory.composableLambda(183177975, new ActionWrapper(str3, 7), composer);
                        composer.end(false);
                    }
                    TextStyleSpec textStyleSpec = new TextStyleSpec(116);
                    // The ActionHandler is rebuilt when actionCompletion is a different instance
                    // than on the last pass, or when the slot is empty.
                    boolean changedInstance = composer.changedInstance(actionCompletion);
                    Object rememberedValue = composer.rememberedValue();
                    if (changedInstance || rememberedValue == ComposerDefaults.EMPTY) {
                        rememberedValue = new ActionHandler(actionCompletion, 3);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    TextSpec textSpec = new TextSpec((Transform) rememberedValue, 62);
                    UiModifier fillWidth = Sizing.fraction(ModifierCompanion.instance, 1.0f);
                    // Uses | rather than ||, so both changedInstance checks run every time. The
                    // TextChangeHandler is rebuilt if either property changed.
                    boolean changedProperties = composer.changedInstance(mutableProperty2) | composer.changedInstance(mutableProperty);
                    Object onValueChange = composer.rememberedValue();
                    if (changedProperties || onValueChange == ComposerDefaults.EMPTY) {
                        onValueChange = new TextChangeHandler(mutableProperty2, mutableProperty, 0);
                        composer.updateRememberedValue(onValueChange);
                    }
                    // The field shows the current string property, writes edits through the
                    // remembered handler, fills the width, and shows error content under the flag
                    // computed above.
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
            // Builds a column holding a title, one selectable row per PlaybackOption, and a reset
            // row.
            case 10: {
                // The four setters are kept in locals because this case emits two nodes, a column
                // and a nested row, and sets each of them.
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
                    // A column whose children are spaced 16.0f apart.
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
                    // One replace group wraps the whole loop and is closed by end(false) after it.
                    composer.startReplaceGroup(-1637546083);
                    EntryList entries = PlaybackOption.ENTRIES;
                    // Walks PlaybackOption.ENTRIES from index 0, emitting one full-width
                    // selectable row for each entry.
                    ListCursor cursor = new ListCursor(0, entries);
                    while (cursor.hasNext()) {
                        PlaybackOption option = (PlaybackOption) cursor.next();
                        // Each iteration reads its own remembered slot in loop order. The
                        // OptionSelectHandler is rebuilt when the option's ordinal differs from
                        // the value stored for that position.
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
                    // A full-width row, start-arranged and vertically centred, emitted as a child
                    // of the column node that is still open.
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
                    // The ResetHandler is built only when the slot is empty, with no change check
                    // on its captured values.
                    if (resetAction == ComposerDefaults.EMPTY) {
                        resetAction = new ResetHandler(focusHandle, mutableProperty, mutableProperty2, 1);
                        composer.updateRememberedValue(resetAction);
                    }
                    ItemLayout.RegionLabel(resetLabel, (ActionCompletion) resetAction, null, composer, 48, 4);
                    // The first end(true) closes the row and the second closes the column, in
                    // reverse order of opening.
                    composer.end(true);
                    composer.end(true);
                } else {
                    composer.skipCurrentGroup();
                }
                return UnitValue.INSTANCE;
            }
            case 11: {
                UiComposer composer = (UiComposer) p1;
                // Forwarding case: the player is in param1 and the modifier in param0. The flag
                // word comes from spreadBits(3073).
                ItemLayout.playerSurface((MpvPlayer) this.param1, (JoinParams) this.param2, (PlayerBackend) this.param3, (UiModifier) this.param0, composer, AppUtils2.spreadBits(3073));
                return UnitValue.INSTANCE;
            }
            // Takes every caseId without its own branch.
            default:
                UiComposer composer = (UiComposer) p1;
                int intValue = ((Integer) p2).intValue();
                MutableProperty mutableProperty = (MutableProperty) this.param1;
                Label label = (Label) this.param0;
                PlaybackManager playbackManager = (PlaybackManager) this.param2;
                ActionCompletion actionCompletion = (ActionCompletion) this.param3;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // ORs four change checks without short-circuiting. label and playbackManager
                    // are compared by identity, the other two by instance, and a change in any of
                    // them rebuilds the PlayerRowLambda.
                    boolean changedInstance = composer.changedInstance(mutableProperty) | composer.changedByIdentity(label) | composer.changedByIdentity(playbackManager) | composer.changedInstance(actionCompletion);
                    Object rememberedValue = composer.rememberedValue();
                    if (changedInstance || rememberedValue == ComposerDefaults.EMPTY) {
                        rememberedValue = new PlayerRowLambda(label, playbackManager, actionCompletion, mutableProperty, 2);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    // The boolean argument is true only if the property's text is non-empty after
                    // trimming. For example, "  " trims to "" and gives false.
                    UiUtils.controlsPanel((ActionCompletion) rememberedValue, null, StringUtil.trim((String) mutableProperty.getValue()).toString().length() > 0, null, null, null, ColorDefaults.defaultValue, composer, 805306368, 506);
                } else {
                    composer.skipCurrentGroup();
                }
                return UnitValue.INSTANCE;
        }
    }
}
