package unnamed;

import androidx.compose.runtime.Composer;

import android.content.Context;
import android.text.format.Formatter;

import java.util.Iterator;
import java.util.List;

/**
 * The settings screen (branch 3 of ComposeBlock, moved out): playback settings as a scrolling
 * column. Its remaining rows (update buttons, backup and restore, the advanced dialogs) are in
 * SettingsMoreSection, held out until their callees exist.
 */
public final class SettingsScreen implements Lambda2 {
    public final Object first;
    public final Object state;
    public final Object holder;
    public final Object callback;
    public final Object extra;

    /**
     * Branch 3. appContainer may be null, and callback and extra may be null too, each leaving out
     * one button. first is used in the launched effect and in both optional buttons.
     */
    public ComposeBlock(AppContainer appContainer, Clock2 clock2, Lambda2 lambda2, Clock2 clock22, Clock2 clock23) {
        this.branch = 3;
        this.state = appContainer;
        this.first = clock2;
        this.holder = lambda2;
        this.callback = clock22;
        this.extra = clock23;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        UnitValue unit = UnitValue.INSTANCE;
        Object obj = this.extra;
        Object obj2 = this.callback;
        Object obj3 = this.holder;
        Object obj4 = this.state;
        Object obj5 = this.first;
        int i = this.branch;
        ModifierFamilies families = ModifierFamilies.INSTANCE;
        // Node factory used by createNode in the branches that do not name ComposeNodes.SET_NODE
        // directly. Both refer to the same value.
        LocalDefaultProvider localDefaultProvider = ComposeNodes.SET_NODE;
        EmptyMarker empty = EmptySlot.EMPTY;
                NodeProperty valueProvider = AppUtils.variantFifteen;
                NodeProperty valueProvider2 = AppUtils.variantEighteen;
                NodeProperty valueProvider3 = AppUtils.variantSixteen;
                NodeProperty valueProvider4 = AppUtils.variantSeventeen;
                AppContainer appContainer2 = (AppContainer) obj4;
                Clock2 clock23 = (Clock2) obj5;
                Lambda2 lambda2 = (Lambda2) obj3;
                Clock2 clock24 = (Clock2) obj2;
                Clock2 clock25 = (Clock2) obj;
                Composer composer3 = (Composer) p0;
                int iIntValue3 = (Integer) p1;
                CrossAlignment centerAlignment = DeviceHelper.centerBias;
                CrossAlignment leftAlignment = DeviceHelper.leftBias;
                if (composer3.shouldExecute((iIntValue3 & 3) != 2, iIntValue3 & 1)) {
                    // Branch 3 settings column, scrollable, with 12-unit spacing. Most rows below
                    // also work with a null container: they substitute default flows and leave out
                    // container-only controls.
                    ModifierChain modifierScrollable = UiComponents.scrollable(families, UiComponents.rememberScroll(composer3), true);
                    AlignmentBox alignmentBoxRememberAlignment3 = ComposeStates.rememberAlignment(new SizeSpec(12.0f, new Preconditions(8)), DeviceHelper.topBias, composer3, 0);
                    int iHashCode6 = Long.hashCode(composer3.getCompositeKeyHashCode());
                    CompositionGroup compositionGroupCurrentKey6 = composer3.getCurrentCompositionLocalMap();
                    ModifierChain modifierMaterialize6 = ModifierUtils.materialize(composer3, modifierScrollable);
                    ConstantsHolder.DEFAULT.getClass();
                    composer3.startReusableNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(localDefaultProvider);
                    } else {
                        composer3.useNode();
                    }
                    CoroutineUtils.ensureSlot(valueProvider4, composer3, alignmentBoxRememberAlignment3);
                    CoroutineUtils.ensureSlot(valueProvider3, composer3, compositionGroupCurrentKey6);
                    StringFormat.writeAndFlush(iHashCode6, composer3, valueProvider2, composer3);
                    CoroutineUtils.ensureSlot(valueProvider, composer3, modifierMaterialize6);
                    // switch then shows off, and its handler is built with a null container.
                    ObservableValue stateFlow = appContainer2 == null ? null : appContainer2.pausedFlow;
                    if (stateFlow == null) {
                        stateFlow = MutableStateFlowFactory.create(Boolean.FALSE);
                    }
                    // The flow's current value is passed as the initial state, so the first frame
                    // already shows it.
                    ValueProvider valueProviderRememberCallbackState = StateHelpers.rememberCallbackState(stateFlow, stateFlow.getValue(), composer3, 0, 0);
                    ModifierChain modifierFraction3 = SizeModifiers.fraction(families, 1.0f);
                    SpacingArrangement layoutDistribution = LayoutDistribution.codecPool;
                    BoxMeasurePolicy boxMeasurePolicyBoxLayout3 = BoxLayouts.boxLayout(layoutDistribution, centerAlignment, composer3, 54);
                    int iHashCode7 = Long.hashCode(composer3.getCompositeKeyHashCode());
                    CompositionGroup compositionGroupCurrentKey7 = composer3.getCurrentCompositionLocalMap();
                    ModifierChain modifierMaterialize7 = ModifierUtils.materialize(composer3, modifierFraction3);
                    composer3.startReusableNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(localDefaultProvider);
                    } else {
                        composer3.useNode();
                    }
                    CoroutineUtils.ensureSlot(valueProvider4, composer3, boxMeasurePolicyBoxLayout3);
                    CoroutineUtils.ensureSlot(valueProvider3, composer3, compositionGroupCurrentKey7);
                    StringFormat.writeAndFlush(iHashCode7, composer3, valueProvider2, composer3);
                    CoroutineUtils.ensureSlot(valueProvider, composer3, modifierMaterialize7);
                    TextFields.Text(NumericHelpers.getStringRes(2131690030, composer3), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, UiTextStyle.NowPlayingMeta.resolve(), composer3, 0, 0, 131070);
                    boolean zBooleanValue = (Boolean) valueProviderRememberCallbackState.getValue();
                    boolean zChanged3 = composer3.changed(appContainer2);
                    Object objRememberedValue4 = composer3.rememberedValue();
                    if (zChanged3 || objRememberedValue4 == empty) {
                        objRememberedValue4 = new RecorderStateHandler(appContainer2, 5);
                        composer3.updateRememberedValue(objRememberedValue4);
                    }
                    SwitchComponent.toggle(zBooleanValue, (Callback) objRememberedValue4, null, false, null, composer3, 0);
                    composer3.endNode();
                    // When the paused flag is true, timeshift chips are shown; otherwise a size
                    // line is shown. Each side has its own group key.
                    if ((Boolean) valueProviderRememberCallbackState.getValue()) {
                        composer3.startReplaceGroup(1016729957);
                        TextFields.Text(NumericHelpers.getStringRes(2131690026, composer3), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, UiTextStyle.ChannelSubtitle.resolve(), composer3, 0, 0, 131070);
                        ObservableValue timeshiftFlow = appContainer2 == null ? null : appContainer2.timeshiftFlow;
                        if (timeshiftFlow == null) {
                            // Without a container the timeshift value defaults to 30. A chip is
                            // marked selected only when its value equals the current one, so if no
                            // choice equals it, no chip is marked.
                            timeshiftFlow = MutableStateFlowFactory.create(30);
                        }
                        ValueProvider valueProviderRememberCallbackState2 = StateHelpers.rememberCallbackState(timeshiftFlow, timeshiftFlow.getValue(), composer3, 0, 0);
                        BoxMeasurePolicy boxMeasurePolicyBoxLayout4 = BoxLayouts.boxLayout(new SizeSpec(8.0f, new Preconditions(8)), leftAlignment, composer3, 0);
                        int iHashCode8 = Long.hashCode(composer3.getCompositeKeyHashCode());
                        CompositionGroup compositionGroupCurrentKey8 = composer3.getCurrentCompositionLocalMap();
                        ModifierChain modifierMaterialize8 = ModifierUtils.materialize(composer3, families);
                        composer3.startReusableNode();
                        if (composer3.getInserting()) {
                            composer3.createNode(localDefaultProvider);
                        } else {
                            composer3.useNode();
                        }
                        CoroutineUtils.ensureSlot(valueProvider4, composer3, boxMeasurePolicyBoxLayout4);
                        CoroutineUtils.ensureSlot(valueProvider3, composer3, compositionGroupCurrentKey8);
                        StringFormat.writeAndFlush(iHashCode8, composer3, valueProvider2, composer3);
                        CoroutineUtils.ensureSlot(valueProvider, composer3, modifierMaterialize8);
                        composer3.startReplaceGroup(-2103586444);
                        AppContainer.Companion.getClass();
                        // One chip per entry of timeshiftChoices. changedInt runs for every chip,
                        // and each callback carries the container, the chip's value and mode 0.
                        Iterator iterator = AppContainer.timeshiftChoices.iterator();
                        while (iterator.hasNext()) {
                            int iIntValue4 = ((Number) iterator.next()).intValue();
                            String formattedString = NumericHelpers.getFormattedString(2131690028, new Object[]{Integer.valueOf(iIntValue4)}, composer3);
                            boolean z = ((Number) valueProviderRememberCallbackState2.getValue()).intValue() == iIntValue4;
                            boolean zChanged4 = composer3.changed(appContainer2) | composer3.changed(iIntValue4);
                            Object objRememberedValue5 = composer3.rememberedValue();
                            if (zChanged4 || objRememberedValue5 == empty) {
                                objRememberedValue5 = new CallbackRunnable(appContainer2, iIntValue4, 0);
                                composer3.updateRememberedValue(objRememberedValue5);
                            }
                            ButtonContents.optionChip(formattedString, z, null, (Clock2) objRememberedValue5, composer3, 0);
                        }
                        // Closing order mirrors opening: first the replace group of the chip loop,
                        // then the chip row node, then the replace group of the paused branch.
                        composer3.endReplaceGroup();
                        composer3.endNode();
                        composer3.endReplaceGroup();
                    } else {
                        composer3.startReplaceGroup(1017647960);
                        String fileSize;
                        // The size text is built in its own keyed group on both sides. With no
                        // container the size stays null and the format falls back to the literal
                        // "24 MB".
                        if (appContainer2 == null) {
                            composer3.startReplaceGroup(1017684601);
                            composer3.endReplaceGroup();
                            fileSize = null;
                        } else {
                            composer3.startReplaceGroup(1017684602);
                            // sizeBytes is formatted with the composition's context, so the units
                            // follow that context's locale.
                            fileSize = Formatter.formatShortFileSize((Context) composer3.consume(Locals.LocalContext), appContainer2.downloadState.info.sizeBytes);
                            composer3.endReplaceGroup();
                        }
                        TextFields.Text(NumericHelpers.getFormattedString(2131690027, new Object[]{fileSize == null ? "24 MB" : fileSize}, composer3), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, UiTextStyle.ChannelSubtitle.resolve(), composer3, 0, 0, 131070);
                        composer3.endReplaceGroup();
                    }
                    TextFields.Text(NumericHelpers.getStringRes(2131690006, composer3), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, UiTextStyle.NowPlayingMeta.resolve(), composer3, 0, 0, 131070);
                    ObservableValue qualityFlow = appContainer2 == null ? null : appContainer2.qualityFlow;
                    if (qualityFlow == null) {
                        // Without a container the quality defaults to 0, so a chip whose value is
                        // 0, if present, is shown as selected.
                        qualityFlow = MutableStateFlowFactory.create(0);
                    }
                    ValueProvider valueProviderRememberCallbackState3 = StateHelpers.rememberCallbackState(qualityFlow, qualityFlow.getValue(), composer3, 0, 0);
                    BoxMeasurePolicy boxMeasurePolicyBoxLayout5 = BoxLayouts.boxLayout(new SizeSpec(8.0f, new Preconditions(8)), leftAlignment, composer3, 0);
                    int iHashCode9 = Long.hashCode(composer3.getCompositeKeyHashCode());
                    CompositionGroup compositionGroupCurrentKey9 = composer3.getCurrentCompositionLocalMap();
                    ModifierChain modifierMaterialize9 = ModifierUtils.materialize(composer3, families);
                    ConstantsHolder.DEFAULT.getClass();
                    composer3.startReusableNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(ComposeNodes.SET_NODE);
                    } else {
                        composer3.useNode();
                    }
                    CoroutineUtils.ensureSlot(valueProvider4, composer3, boxMeasurePolicyBoxLayout5);
                    CoroutineUtils.ensureSlot(valueProvider3, composer3, compositionGroupCurrentKey9);
                    StringFormat.writeAndFlush(iHashCode9, composer3, valueProvider2, composer3);
                    CoroutineUtils.ensureSlot(valueProvider, composer3, modifierMaterialize9);
                    composer3.startReplaceGroup(638359274);
                    QualityLadder.Companion.getClass();
                    // One chip per value in retryDelays. The value 0 is labelled by its own string
                    // through applySettings. Other values are formatted with the number as the
                    // argument, inside their own replace group.
                    for (Number number : (List<Number>) QualityLadder.retryDelays) {
                        int iIntValue5 = number.intValue();
                        String formattedString2;
                        if (iIntValue5 == 0) {
                            formattedString2 = Format2.applySettings(composer3, -1685558182, 2131690029, composer3, false);
                        } else {
                            composer3.startReplaceGroup(-1685441715);
                            formattedString2 = NumericHelpers.getFormattedString(2131690007, new Object[]{Integer.valueOf(iIntValue5)}, composer3);
                            composer3.endReplaceGroup();
                        }
                        boolean z2 = ((Number) valueProviderRememberCallbackState3.getValue()).intValue() == iIntValue5;
                        // Same keying as the timeshift chips, but the callback uses mode 1.
                        boolean zChanged5 = composer3.changed(appContainer2) | composer3.changed(iIntValue5);
                        Object objRememberedValue7 = composer3.rememberedValue();
                        if (zChanged5 || objRememberedValue7 == empty) {
                            objRememberedValue7 = new CallbackRunnable(appContainer2, iIntValue5, 1);
                            composer3.updateRememberedValue(objRememberedValue7);
                        }
                        ButtonContents.optionChip(formattedString2, z2, null, (Clock2) objRememberedValue7, composer3, 0);
                    }
                    // Closes the chip loop's replace group, then the chip row node.
                    composer3.endReplaceGroup();
                    composer3.endNode();
                    TextFields.Text(NumericHelpers.getStringRes(2131690005, composer3), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, UiTextStyle.ChannelSubtitle.resolve(), composer3, 0, 0, 131070);
                    ObservableValue decidingFlow = appContainer2 == null ? null : appContainer2.decidingFlow;
                    if (decidingFlow == null) {
                        decidingFlow = MutableStateFlowFactory.create(Boolean.FALSE);
                    }
                    ValueProvider valueProviderRememberCallbackState4 = StateHelpers.rememberCallbackState(decidingFlow, decidingFlow.getValue(), composer3, 0, 0);
                    ModifierChain modifierFraction4 = SizeModifiers.fraction(families, 1.0f);
                    BoxMeasurePolicy boxMeasurePolicyBoxLayout6 = BoxLayouts.boxLayout(layoutDistribution, centerAlignment, composer3, 54);
                    int iHashCode10 = Long.hashCode(composer3.getCompositeKeyHashCode());
                    CompositionGroup compositionGroupCurrentKey10 = composer3.getCurrentCompositionLocalMap();
                    ModifierChain modifierMaterialize10 = ModifierUtils.materialize(composer3, modifierFraction4);
                    ConstantsHolder.DEFAULT.getClass();
                    composer3.startReusableNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(ComposeNodes.SET_NODE);
                    } else {
                        composer3.useNode();
                    }
                    CoroutineUtils.ensureSlot(valueProvider4, composer3, boxMeasurePolicyBoxLayout6);
                    CoroutineUtils.ensureSlot(valueProvider3, composer3, compositionGroupCurrentKey10);
                    StringFormat.writeAndFlush(iHashCode10, composer3, valueProvider2, composer3);
                    CoroutineUtils.ensureSlot(valueProvider, composer3, modifierMaterialize10);
                    TextFields.Text(NumericHelpers.getStringRes(2131689993, composer3), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, UiTextStyle.NowPlayingMeta.resolve(), composer3, 0, 0, 131070);
                    boolean zBooleanValue2 = (Boolean) valueProviderRememberCallbackState4.getValue();
                    boolean zChanged6 = composer3.changed(appContainer2);
                    Object objRememberedValue8 = composer3.rememberedValue();
                    if (zChanged6 || objRememberedValue8 == empty) {
                        objRememberedValue8 = new RecorderStateHandler(appContainer2, 4);
                        composer3.updateRememberedValue(objRememberedValue8);
                    }
                    SwitchComponent.toggle(zBooleanValue2, (Callback) objRememberedValue8, null, false, null, composer3, 0);
                    composer3.endNode();
                    TextFields.Text(NumericHelpers.getStringRes(2131689994, composer3), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, UiTextStyle.ChannelSubtitle.resolve(), composer3, 0, 0, 131070);
                    // Closes the scrolling column opened at the start of branch 3.
                    composer3.endNode();
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            }
    }
}
