package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.text.format.Formatter;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * One Lambda2 serving ten composable bodies. Each constructor fixes branch and stores its
 * arguments in the five Object slots. invoke casts the slots back by branch, so the slot each
 * constructor writes must match the cast for that branch in invoke. Branch 9 and any unmatched
 * value fall to the default case.
 */
public final class ComposeBlock implements Lambda2 {
    // Selects which composable body invoke renders.
    public final int branch;
    /**
     * Generic argument slots. Their types differ per branch and are known only from the
     * constructor that set branch.
     */
    public final Object first;
    public final Object state;
    public final Object holder;
    public final Object callback;
    public final Object extra;

    /**
     * Branch 9. The four clocks and the modifier are passed to actionRow in slot order: first,
     * state, holder, callback, then extra.
     */
    public ComposeBlock(Clock2 clock2, Clock2 clock22, Clock2 clock23, Clock2 clock24, ModifierChain modifier, int i) {
        this.branch = 9;
        this.first = clock2;
        this.state = clock22;
        this.holder = clock23;
        this.callback = clock24;
        this.extra = modifier;
    }

    /**
     * Body for branch 8. It renders one row per channel label, showing how many assignment sets
     * contain the label's id, with a row button. Then come an input field with an add button, and
     * a trailing line of text. Returns UnitValue.INSTANCE on every path.
     */
    private final Object buildContent(Object p0, Object p1) {
        NodeProperty valueProvider = AppUtils.variantFifteen;
        NodeProperty valueProvider2 = AppUtils.variantEighteen;
        NodeProperty valueProvider3 = AppUtils.variantSixteen;
        NodeProperty valueProvider4 = AppUtils.variantSeventeen;
        // Casts follow the branch-8 constructor. holder lists the labels, callback maps keys to
        // sets of ids, extra receives the chosen label, state is the container and first is the
        // field text.
        ValueProvider channels = (ValueProvider) this.holder;
        ValueProvider assignments = (ValueProvider) this.callback;
        MutableProperty selection = (MutableProperty) this.extra;
        AppContainer appContainer = (AppContainer) this.state;
        MutableProperty mutableProperty = (MutableProperty) this.first;
        UiComposer composer = (UiComposer) p0;
        int intValue = (Integer) p1;
        CrossAlignment centerAlignment = DeviceHelper.centerBias;
        AlignmentOffset alignmentOffset = DeviceHelper.topBias;
        // The body runs unless the composer says it can skip. It passes bit 0 of the flags and
        // whether the low two bits differ from 2. On the skip path skipToGroupEnd must keep the
        // slot table in step, so groups here are opened only on the executing path.
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            AlignmentBox alignmentBoxRememberAlignment = ComposeStates.rememberAlignment(new SizeSpec(4.0f, new Preconditions(8)), alignmentOffset, composer, 0);
            int iHashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionGroup compositionGroupCurrentKey = composer.currentKey();
            ModifierFamilies families = ModifierFamilies.INSTANCE;
            ModifierChain modifierMaterialize = ModifierUtils.materialize(composer, families);
            ConstantsHolder.DEFAULT.getClass();
            // Opens the outer column node, created while inserting and reused otherwise. Its four
            // slot writes follow the order used for every node in this file: measure policy,
            // current key, key hash, modifier. The node stays open until the last endGroup(true)
            // of the body.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeNodes.SET_NODE);
            } else {
                composer.useNode();
            }
            CoroutineUtils.ensureSlot(valueProvider4, composer, alignmentBoxRememberAlignment);
            CoroutineUtils.ensureSlot(valueProvider3, composer, compositionGroupCurrentKey);
            StringFormat.writeAndFlush(iHashCode, composer, valueProvider2, composer);
            CoroutineUtils.ensureSlot(valueProvider, composer, modifierMaterialize);
            // The label loop sits inside a replace group with a fixed key, closed by
            // endGroup(false) after the loop. A changing number of labels therefore only affects
            // this group.
            composer.startReplaceGroup(985290735);
            Iterator it = ((List) channels.getValue()).iterator();
            while (it.hasNext()) {
                Label label = (Label) it.next();
                // The assignment map is read again for each label. An empty map gives a count of 0
                // for every label.
                Map map = (Map) assignments.getValue();
                Iterator it2 = map.values().iterator();
                int count = 0;
                while (it2.hasNext()) {
                    // Counts the sets that contain label.id, not distinct keys. For example, with
                    // sets {1, 2} and {2}, label id 2 counts 2 and label id 3 counts 0. The
                    // counter only moves when contains is true, and it turns negative only after
                    // passing Integer.MAX_VALUE, which calls throwCountOverflow.
                    if (((Set) it2.next()).contains(label.id) && (count = count + 1) < 0) {
                        Checks.throwCountOverflow();
                        throw null;
                    }
                }
                // Each label gets a full-width row node holding a weighted column (title and
                // count) followed by the row button. The first endGroup(true) after the texts
                // closes the column, and the next one closes the row.
                ModifierChain modifierFraction = SizeModifiers.fraction(families, 1.0f);
                BoxMeasurePolicy boxMeasurePolicyBoxLayout = BoxLayouts.boxLayout(new SizeSpec(8.0f, new Preconditions(8)), centerAlignment, composer, 48);
                int iHashCode2 = Long.hashCode(composer.compoundKeyHash);
                CompositionGroup compositionGroupCurrentKey2 = composer.currentKey();
                ModifierChain modifierMaterialize2 = ModifierUtils.materialize(composer, modifierFraction);
                ConstantsHolder.DEFAULT.getClass();
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(ComposeNodes.SET_NODE);
                } else {
                    composer.useNode();
                }
                CoroutineUtils.ensureSlot(valueProvider4, composer, boxMeasurePolicyBoxLayout);
                CoroutineUtils.ensureSlot(valueProvider3, composer, compositionGroupCurrentKey2);
                StringFormat.writeAndFlush(iHashCode2, composer, valueProvider2, composer);
                CoroutineUtils.ensureSlot(valueProvider, composer, modifierMaterialize2);
                // Weight 1.0 with fill set lets the text column take the row's remaining width,
                // leaving the button at its own size.
                FillWeight fillWeight = new FillWeight(1.0f, true);
                AlignmentBox alignmentBoxRememberAlignment2 = ComposeStates.rememberAlignment(LayoutDistribution.defaultPool, alignmentOffset, composer, 0);
                int iHashCode3 = Long.hashCode(composer.compoundKeyHash);
                CompositionGroup compositionGroupCurrentKey3 = composer.currentKey();
                ModifierChain modifierMaterialize3 = ModifierUtils.materialize(composer, fillWeight);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(ComposeNodes.SET_NODE);
                } else {
                    composer.useNode();
                }
                CoroutineUtils.ensureSlot(valueProvider4, composer, alignmentBoxRememberAlignment2);
                CoroutineUtils.ensureSlot(valueProvider3, composer, compositionGroupCurrentKey3);
                StringFormat.writeAndFlush(iHashCode3, composer, valueProvider2, composer);
                CoroutineUtils.ensureSlot(valueProvider, composer, modifierMaterialize3);
                TextFields.Text(label.title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, UiTextStyle.ChannelTitle.resolve(), composer, 0, 0, 131070);
                // The count is the single format argument of the string resource, drawn in the
                // current content color.
                TextFields.Text(NumericHelpers.getFormattedString(2131690086, new Object[]{Integer.valueOf(count)}, composer), null, ((ColorPalette) composer.consume(Dimension.LocalContentColor)).contentColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, UiTextStyle.ChannelSubtitle.resolve(), composer, 0, 0, 131066);
                composer.endGroup(true);
                // The click callback is remembered per label and rebuilt only when the label
                // changes or the slot is empty. selection is not part of the key, so the callback
                // keeps the selection holder it was built with.
                boolean zChanged = composer.changed(label);
                Object objRememberedValue = composer.rememberedValue();
                EmptyMarker emptySlot = EmptySlot.EMPTY;
                if (zChanged || objRememberedValue == emptySlot) {
                    objRememberedValue = new ChannelClickCallback(label, selection, 2);
                    composer.updateRememberedValue(objRememberedValue);
                }
                UiComponents.button(1572864, ButtonContents.rowActionContent, (Clock2) objRememberedValue, composer, null, null, null, false);
                composer.endGroup(true);
            }
            // Closes the replace group opened before the loop. The flag is false because this is a
            // group, not a node.
            composer.endGroup(false);
            ModifierChain modifierFraction2 = SizeModifiers.fraction(families, 1.0f);
            BoxMeasurePolicy boxMeasurePolicyBoxLayout2 = BoxLayouts.boxLayout(new SizeSpec(8.0f, new Preconditions(8)), centerAlignment, composer, 48);
            int iHashCode4 = Long.hashCode(composer.compoundKeyHash);
            CompositionGroup compositionGroupCurrentKey4 = composer.currentKey();
            ModifierChain modifierMaterialize4 = ModifierUtils.materialize(composer, modifierFraction2);
            ConstantsHolder.DEFAULT.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeNodes.SET_NODE);
            } else {
                composer.useNode();
            }
            CoroutineUtils.ensureSlot(valueProvider4, composer, boxMeasurePolicyBoxLayout2);
            CoroutineUtils.ensureSlot(valueProvider3, composer, compositionGroupCurrentKey4);
            StringFormat.writeAndFlush(iHashCode4, composer, valueProvider2, composer);
            CoroutineUtils.ensureSlot(valueProvider, composer, modifierMaterialize4);
            String str = (String) mutableProperty.getValue();
            // The field setter is remembered once with no key, so it always writes to the property
            // it was first built with.
            Object objRememberedValue2 = composer.rememberedValue();
            if (objRememberedValue2 == EmptySlot.EMPTY) {
                objRememberedValue2 = new SetValueLambda(mutableProperty, 10);
                composer.updateRememberedValue(objRememberedValue2);
            }
            PackingUtil.pack(str, (Callback) objRememberedValue2, new FillWeight(1.0f, true), false, null, null, ButtonContents.fieldLabel, null, null, false, null, null, null, true, 0, 0, null, null, composer, 12582960, 12582912, 8257400);
            // The add action is rebuilt when the container changes. It captures both the container
            // and the field property.
            boolean zChanged2 = composer.changed(appContainer);
            Object objRememberedValue3 = composer.rememberedValue();
            if (zChanged2 || objRememberedValue3 == EmptySlot.EMPTY) {
                objRememberedValue3 = new ContainerStateAction(appContainer, mutableProperty, 2);
                composer.updateRememberedValue(objRememberedValue3);
            }
            // Add is enabled only when the field text is not blank, so empty or whitespace-only
            // input cannot trigger it.
            UiUtils.textButton((Clock2) objRememberedValue3, null, !TextChecks.isBlank((String) mutableProperty.getValue()), null, null, null, ButtonContents.addButtonContent, composer, 805306368, 506);
            // Closes the row holding the field and the add button. The following endGroup(true)
            // closes the outer column.
            composer.endGroup(true);
            TextFields.Text(NumericHelpers.getStringRes(2131690208, composer), null, ((ColorPalette) composer.consume(Dimension.LocalContentColor)).contentColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, UiTextStyle.ChannelSubtitle.resolve(), composer, 0, 0, 131066);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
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
        switch (i) {
            case 0: {
                AppContainer appContainer = (AppContainer) obj4;
                ChannelEntry channel = (ChannelEntry) obj3;
                ChannelEntry channel2 = (ChannelEntry) obj2;
                Clock2 clock2 = (Clock2) obj5;
                MutableProperty mutableProperty = (MutableProperty) obj;
                UiComposer composer = (UiComposer) p0;
                int iIntValue = (Integer) p1;
                if (composer.shouldExecute(iIntValue & 1, (iIntValue & 3) != 2)) {
                    // Uses non-short-circuit | so every changed call runs on each pass. With ||
                    // the number of composer calls would depend on which argument changed. The
                    // MutableProperty is captured by the callback but is not part of its key.
                    boolean zChanged = composer.changed(appContainer) | composer.changed(channel) | composer.changed(channel2) | composer.changedInstance(clock2);
                    Object objRememberedValue = composer.rememberedValue();
                    if (zChanged || objRememberedValue == empty) {
                        objRememberedValue = new ChannelActionCallback(appContainer, channel, channel2, clock2, mutableProperty, 0);
                        composer.updateRememberedValue(objRememberedValue);
                    }
                    UiUtils.textButton((Clock2) objRememberedValue, null, false, null, null, null, ComposeBuilders.composableLambda(-1008668423, new ContentLambda(1, channel, channel2), composer), composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1:
                // Forwards the branch-1 slots to listSection. The list comes from state, the two
                // callbacks from holder and callback, the modifier from first and the content from
                // extra.
                UiUtils.listSection((List) obj4, (Callback) obj3, (Callback) obj2, (ModifierChain) obj5, (ComposableContent) obj, (UiComposer) p0, StateHelpers.changedFlags(24625));
                return unit;
            case 2: {
                ModifierChain modifier = (ModifierChain) obj4;
                MutableProperty mutableProperty2 = (MutableProperty) obj;
                ComposableContent composable = (ComposableContent) obj3;
                SectionContent sectionContent = (SectionContent) obj2;
                Clock2 clock22 = (Clock2) obj5;
                UiComposer composer2 = (UiComposer) p0;
                int iIntValue2 = (Integer) p1;
                if (composer2.shouldExecute(iIntValue2 & 1, (iIntValue2 & 3) != 2)) {
                    // The pointer input handler is remembered once with no key. It keeps writing
                    // to the property it was first built with.
                    Object objRememberedValue2 = composer2.rememberedValue();
                    if (objRememberedValue2 == empty) {
                        objRememberedValue2 = new StateUpdater(mutableProperty2, 5);
                        composer2.updateRememberedValue(objRememberedValue2);
                    }
                    ModifierChain modifierPointerInputModifier = UiUtils.pointerInputModifier(modifier, (Callback) objRememberedValue2);
                    StackMeasurePolicy measurePolicy = IntrinsicHelper.createMeasure(DeviceHelper.topStartAlignment, true);
                    int iHashCode5 = Long.hashCode(composer2.compoundKeyHash);
                    CompositionGroup compositionGroupCurrentKey5 = composer2.currentKey();
                    ModifierChain modifierMaterialize5 = ModifierUtils.materialize(composer2, modifierPointerInputModifier);
                    ConstantsHolder.DEFAULT.getClass();
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(localDefaultProvider);
                    } else {
                        composer2.useNode();
                    }
                    CoroutineUtils.ensureSlot(AppUtils.variantSeventeen, composer2, measurePolicy);
                    CoroutineUtils.ensureSlot(AppUtils.variantSixteen, composer2, compositionGroupCurrentKey5);
                    CoroutineUtils.ensureSlot(AppUtils.variantEighteen, composer2, Integer.valueOf(iHashCode5));
                    CoroutineUtils.ensureNotificationChannel(composer2);
                    CoroutineUtils.ensureSlot(AppUtils.variantFifteen, composer2, modifierMaterialize5);
                    // The content is composed before the section, in the same box.
                    composable.invoke(composer2, 0);
                    sectionContent.render(clock22, composer2, 6);
                    composer2.endGroup(true);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                NodeProperty valueProvider = AppUtils.variantFifteen;
                NodeProperty valueProvider2 = AppUtils.variantEighteen;
                NodeProperty valueProvider3 = AppUtils.variantSixteen;
                NodeProperty valueProvider4 = AppUtils.variantSeventeen;
                AppContainer appContainer2 = (AppContainer) obj4;
                Clock2 clock23 = (Clock2) obj5;
                Lambda2 lambda2 = (Lambda2) obj3;
                Clock2 clock24 = (Clock2) obj2;
                Clock2 clock25 = (Clock2) obj;
                UiComposer composer3 = (UiComposer) p0;
                int iIntValue3 = (Integer) p1;
                CrossAlignment centerAlignment = DeviceHelper.centerBias;
                CrossAlignment leftAlignment = DeviceHelper.leftBias;
                if (composer3.shouldExecute(iIntValue3 & 1, (iIntValue3 & 3) != 2)) {
                    // Branch 3 settings column, scrollable, with 12-unit spacing. Most rows below
                    // also work with a null container: they substitute default flows and leave out
                    // container-only controls.
                    ModifierChain modifierScrollable = UiComponents.scrollable(families, UiComponents.rememberScroll(composer3), true);
                    AlignmentBox alignmentBoxRememberAlignment3 = ComposeStates.rememberAlignment(new SizeSpec(12.0f, new Preconditions(8)), DeviceHelper.topBias, composer3, 0);
                    int iHashCode6 = Long.hashCode(composer3.compoundKeyHash);
                    CompositionGroup compositionGroupCurrentKey6 = composer3.currentKey();
                    ModifierChain modifierMaterialize6 = ModifierUtils.materialize(composer3, modifierScrollable);
                    ConstantsHolder.DEFAULT.getClass();
                    composer3.startReusableNode();
                    if (composer3.inserting) {
                        composer3.createNode(localDefaultProvider);
                    } else {
                        composer3.useNode();
                    }
                    CoroutineUtils.ensureSlot(valueProvider4, composer3, alignmentBoxRememberAlignment3);
                    CoroutineUtils.ensureSlot(valueProvider3, composer3, compositionGroupCurrentKey6);
                    StringFormat.writeAndFlush(iHashCode6, composer3, valueProvider2, composer3);
                    CoroutineUtils.ensureSlot(valueProvider, composer3, modifierMaterialize6);
                    LadderBase.spacer(0, composer3);
                    // Each side of the null test opens a replace group with its own key, even when
                    // the group is empty. Switching between a null and a non-null container then
                    // replaces the group instead of shifting the slots that follow.
                    if (appContainer2 != null) {
                        composer3.startReplaceGroup(1015398135);
                        boolean zChanged2 = composer3.changedInstance(clock23) | composer3.changedInstance(lambda2);
                        Object objRememberedValue3 = composer3.rememberedValue();
                        if (zChanged2 || objRememberedValue3 == empty) {
                            // The effect is launched keyed on the container. Its callback is
                            // rebuilt when either captured function instance changes.
                            objRememberedValue3 = new ClickCallback(26, clock23, lambda2);
                            composer3.updateRememberedValue(objRememberedValue3);
                        }
                        EffectLaunchers.launchEffect(appContainer2, (Lambda2) objRememberedValue3, composer3, 0);
                        composer3.endGroup(false);
                    } else {
                        composer3.startReplaceGroup(1015697006);
                        composer3.endGroup(false);
                    }
                    // With no container, a new flow holding false is created on each pass. The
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
                    int iHashCode7 = Long.hashCode(composer3.compoundKeyHash);
                    CompositionGroup compositionGroupCurrentKey7 = composer3.currentKey();
                    ModifierChain modifierMaterialize7 = ModifierUtils.materialize(composer3, modifierFraction3);
                    composer3.startReusableNode();
                    if (composer3.inserting) {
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
                    composer3.endGroup(true);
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
                        int iHashCode8 = Long.hashCode(composer3.compoundKeyHash);
                        CompositionGroup compositionGroupCurrentKey8 = composer3.currentKey();
                        ModifierChain modifierMaterialize8 = ModifierUtils.materialize(composer3, families);
                        composer3.startReusableNode();
                        if (composer3.inserting) {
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
                            boolean zChanged4 = composer3.changed(appContainer2) | composer3.changedInt(iIntValue4);
                            Object objRememberedValue5 = composer3.rememberedValue();
                            if (zChanged4 || objRememberedValue5 == empty) {
                                objRememberedValue5 = new CallbackRunnable(appContainer2, iIntValue4, 0);
                                composer3.updateRememberedValue(objRememberedValue5);
                            }
                            ButtonContents.optionChip(formattedString, z, null, (Clock2) objRememberedValue5, composer3, 0);
                        }
                        // Closing order mirrors opening: first the replace group of the chip loop,
                        // then the chip row node, then the replace group of the paused branch.
                        composer3.endGroup(false);
                        composer3.endGroup(true);
                        composer3.endGroup(false);
                    } else {
                        composer3.startReplaceGroup(1017647960);
                        String fileSize;
                        // The size text is built in its own keyed group on both sides. With no
                        // container the size stays null and the format falls back to the literal
                        // "24 MB".
                        if (appContainer2 == null) {
                            composer3.startReplaceGroup(1017684601);
                            composer3.endGroup(false);
                            fileSize = null;
                        } else {
                            composer3.startReplaceGroup(1017684602);
                            // sizeBytes is formatted with the composition's context, so the units
                            // follow that context's locale.
                            fileSize = Formatter.formatShortFileSize((Context) composer3.consume(Locals.LocalContext), appContainer2.downloadState.info.sizeBytes);
                            composer3.endGroup(false);
                        }
                        TextFields.Text(NumericHelpers.getFormattedString(2131690027, new Object[]{fileSize == null ? "24 MB" : fileSize}, composer3), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, UiTextStyle.ChannelSubtitle.resolve(), composer3, 0, 0, 131070);
                        composer3.endGroup(false);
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
                    int iHashCode9 = Long.hashCode(composer3.compoundKeyHash);
                    CompositionGroup compositionGroupCurrentKey9 = composer3.currentKey();
                    ModifierChain modifierMaterialize9 = ModifierUtils.materialize(composer3, families);
                    ConstantsHolder.DEFAULT.getClass();
                    composer3.startReusableNode();
                    if (composer3.inserting) {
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
                            composer3.endGroup(false);
                        }
                        boolean z2 = ((Number) valueProviderRememberCallbackState3.getValue()).intValue() == iIntValue5;
                        // Same keying as the timeshift chips, but the callback uses mode 1.
                        boolean zChanged5 = composer3.changed(appContainer2) | composer3.changedInt(iIntValue5);
                        Object objRememberedValue7 = composer3.rememberedValue();
                        if (zChanged5 || objRememberedValue7 == empty) {
                            objRememberedValue7 = new CallbackRunnable(appContainer2, iIntValue5, 1);
                            composer3.updateRememberedValue(objRememberedValue7);
                        }
                        ButtonContents.optionChip(formattedString2, z2, null, (Clock2) objRememberedValue7, composer3, 0);
                    }
                    // Closes the chip loop's replace group, then the chip row node.
                    composer3.endGroup(false);
                    composer3.endGroup(true);
                    TextFields.Text(NumericHelpers.getStringRes(2131690005, composer3), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, UiTextStyle.ChannelSubtitle.resolve(), composer3, 0, 0, 131070);
                    ObservableValue decidingFlow = appContainer2 == null ? null : appContainer2.decidingFlow;
                    if (decidingFlow == null) {
                        decidingFlow = MutableStateFlowFactory.create(Boolean.FALSE);
                    }
                    ValueProvider valueProviderRememberCallbackState4 = StateHelpers.rememberCallbackState(decidingFlow, decidingFlow.getValue(), composer3, 0, 0);
                    ModifierChain modifierFraction4 = SizeModifiers.fraction(families, 1.0f);
                    BoxMeasurePolicy boxMeasurePolicyBoxLayout6 = BoxLayouts.boxLayout(layoutDistribution, centerAlignment, composer3, 54);
                    int iHashCode10 = Long.hashCode(composer3.compoundKeyHash);
                    CompositionGroup compositionGroupCurrentKey10 = composer3.currentKey();
                    ModifierChain modifierMaterialize10 = ModifierUtils.materialize(composer3, modifierFraction4);
                    ConstantsHolder.DEFAULT.getClass();
                    composer3.startReusableNode();
                    if (composer3.inserting) {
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
                    composer3.endGroup(true);
                    TextFields.Text(NumericHelpers.getStringRes(2131689994, composer3), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, UiTextStyle.ChannelSubtitle.resolve(), composer3, 0, 0, 131070);
                    // This flag is remembered once and starts false. The first button and the
                    // ladder action each get a StateResetAction on it, with different modes.
                    Object objRememberedValue9 = composer3.rememberedValue();
                    if (objRememberedValue9 == empty) {
                        objRememberedValue9 = PropertyFactory.create(Boolean.FALSE);
                        composer3.updateRememberedValue(objRememberedValue9);
                    }
                    MutableProperty mutableProperty3 = (MutableProperty) objRememberedValue9;
                    // The button and the ladder action exist only with a container. The ladder
                    // action appears only while the flag is true.
                    if (appContainer2 != null) {
                        composer3.startReplaceGroup(1020629726);
                        Object objRememberedValue10 = composer3.rememberedValue();
                        if (objRememberedValue10 == empty) {
                            objRememberedValue10 = new StateResetAction(mutableProperty3, 0);
                            composer3.updateRememberedValue(objRememberedValue10);
                        }
                        UiUtils.textButton((Clock2) objRememberedValue10, null, false, null, null, null, ByteArrays2.titleContent, composer3, 805306374, 510);
                        if ((Boolean) mutableProperty3.getValue()) {
                            composer3.startReplaceGroup(1020831939);
                            Object objRememberedValue11 = composer3.rememberedValue();
                            if (objRememberedValue11 == empty) {
                                objRememberedValue11 = new StateResetAction(mutableProperty3, 1);
                                composer3.updateRememberedValue(objRememberedValue11);
                            }
                            LadderBase.ladderAction(appContainer2, (Clock2) objRememberedValue11, composer3, 48);
                            composer3.endGroup(false);
                        } else {
                            composer3.startReplaceGroup(1021027022);
                            composer3.endGroup(false);
                        }
                        composer3.endGroup(false);
                    } else {
                        composer3.startReplaceGroup(1021044878);
                        composer3.endGroup(false);
                    }
                    // This button exists only when callback was non-null at construction. Its
                    // action is keyed on both clocks.
                    if (clock24 != null) {
                        composer3.startReplaceGroup(1021094602);
                        boolean zChanged7 = composer3.changedInstance(clock23) | composer3.changedInstance(clock24);
                        Object objRememberedValue12 = composer3.rememberedValue();
                        if (zChanged7 || objRememberedValue12 == empty) {
                            objRememberedValue12 = new ActionPairCallback(clock23, clock24, 1);
                            composer3.updateRememberedValue(objRememberedValue12);
                        }
                        UiUtils.textButton((Clock2) objRememberedValue12, null, false, null, null, null, ByteArrays2.subtitleContent, composer3, 805306368, 510);
                        composer3.endGroup(false);
                    } else {
                        composer3.startReplaceGroup(1021282958);
                        composer3.endGroup(false);
                    }
                    // Same pattern for extra, using mode 2 of ActionPairCallback.
                    if (clock25 != null) {
                        composer3.startReplaceGroup(1021482722);
                        boolean zChanged8 = composer3.changedInstance(clock23) | composer3.changedInstance(clock25);
                        Object objRememberedValue13 = composer3.rememberedValue();
                        if (zChanged8 || objRememberedValue13 == empty) {
                            objRememberedValue13 = new ActionPairCallback(clock23, clock25, 2);
                            composer3.updateRememberedValue(objRememberedValue13);
                        }
                        UiUtils.textButton((Clock2) objRememberedValue13, null, false, null, null, null, ByteArrays2.actionContent, composer3, 805306368, 510);
                        composer3.endGroup(false);
                    } else {
                        composer3.startReplaceGroup(1021678766);
                        composer3.endGroup(false);
                    }
                    Context context2 = (Context) composer3.consume(Locals.LocalContext);
                    Resources resources = (Resources) composer3.consume(Locals.LocalResources);
                    Object objRememberedValue14 = composer3.rememberedValue();
                    if (objRememberedValue14 == empty) {
                        // The coroutine scope is remembered once, so both callbacks below capture
                        // the same scope across passes.
                        objRememberedValue14 = ComposeBuilders.rememberCoroutineScope(composer3);
                        composer3.updateRememberedValue(objRememberedValue14);
                    }
                    UiScope coroutineScope = (UiScope) objRememberedValue14;
                    Object objRememberedValue15 = composer3.rememberedValue();
                    if (objRememberedValue15 == empty) {
                        // Holds the last status text written by either resource callback. null
                        // hides the status line.
                        objRememberedValue15 = PropertyFactory.create(null);
                        composer3.updateRememberedValue(objRememberedValue15);
                    }
                    MutableProperty mutableProperty4 = (MutableProperty) objRememberedValue15;
                    // Two launchers: one with a document contract for "application/json", one with
                    // JsonOptions(0). Both report into the same status property.
                    DocumentContract documentContract = new DocumentContract("application/json");
                    // The keys list every captured value except the status property. The second
                    // launcher also keys on resources, which only its callback uses.
                    boolean zChanged9 = composer3.changed(appContainer2) | composer3.changed(coroutineScope) | composer3.changed(context2);
                    Object objRememberedValue16 = composer3.rememberedValue();
                    if (zChanged9 || objRememberedValue16 == empty) {
                        objRememberedValue16 = new UriLoadCallback(appContainer2, coroutineScope, context2, mutableProperty4, 0);
                        composer3.updateRememberedValue(objRememberedValue16);
                    }
                    ResourceState resourceStateProduceResource = ResourceUtils.produceResource(documentContract, (Callback) objRememberedValue16, composer3);
                    JsonOptions jsonOptions = new JsonOptions(0);
                    boolean zChanged10 = composer3.changed(appContainer2) | composer3.changed(coroutineScope) | composer3.changed(context2) | composer3.changed(resources);
                    Object objRememberedValue17 = composer3.rememberedValue();
                    if (zChanged10 || objRememberedValue17 == empty) {
                        objRememberedValue17 = new ResourceLoadCallback(appContainer2, coroutineScope, resources, context2, mutableProperty4, 0);
                        composer3.updateRememberedValue(objRememberedValue17);
                    }
                    ResourceState resourceStateProduceResource2 = ResourceUtils.produceResource(jsonOptions, (Callback) objRememberedValue17, composer3);
                    BoxMeasurePolicy boxMeasurePolicyBoxLayout7 = BoxLayouts.boxLayout(new SizeSpec(8.0f, new Preconditions(8)), leftAlignment, composer3, 0);
                    int iHashCode11 = Long.hashCode(composer3.compoundKeyHash);
                    CompositionGroup compositionGroupCurrentKey11 = composer3.currentKey();
                    ModifierChain modifierMaterialize11 = ModifierUtils.materialize(composer3, families);
                    composer3.startReusableNode();
                    if (composer3.inserting) {
                        composer3.createNode(ComposeNodes.SET_NODE);
                    } else {
                        composer3.useNode();
                    }
                    CoroutineUtils.ensureSlot(valueProvider4, composer3, boxMeasurePolicyBoxLayout7);
                    CoroutineUtils.ensureSlot(valueProvider3, composer3, compositionGroupCurrentKey11);
                    StringFormat.writeAndFlush(iHashCode11, composer3, valueProvider2, composer3);
                    CoroutineUtils.ensureSlot(valueProvider, composer3, modifierMaterialize11);
                    // Each button's toggle is rebuilt when its resource state changes. Mode 1
                    // drives the first launcher and mode 2 the second.
                    boolean zChanged11 = composer3.changed(resourceStateProduceResource);
                    Object objRememberedValue18 = composer3.rememberedValue();
                    if (zChanged11 || objRememberedValue18 == empty) {
                        objRememberedValue18 = new ToggleCallback(resourceStateProduceResource, 1);
                        composer3.updateRememberedValue(objRememberedValue18);
                    }
                    UiUtils.textButton((Clock2) objRememberedValue18, null, false, null, null, null, ByteArrays2.leftContent, composer3, 805306368, 510);
                    boolean zChanged12 = composer3.changed(resourceStateProduceResource2);
                    Object objRememberedValue19 = composer3.rememberedValue();
                    if (zChanged12 || objRememberedValue19 == empty) {
                        objRememberedValue19 = new ToggleCallback(resourceStateProduceResource2, 2);
                        composer3.updateRememberedValue(objRememberedValue19);
                    }
                    UiUtils.textButton((Clock2) objRememberedValue19, null, false, null, null, null, ByteArrays2.rightContent, composer3, 805306368, 510);
                    composer3.endGroup(true);
                    // The status text is shown only when non-null. Both sides keep distinct group
                    // keys.
                    String str = (String) mutableProperty4.getValue();
                    if (str == null) {
                        composer3.startReplaceGroup(1025216857);
                        composer3.endGroup(false);
                    } else {
                        composer3.startReplaceGroup(1025216858);
                        TextFields.Text(str, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, UiTextStyle.ChannelSubtitle.resolve(), composer3, 0, 0, 131070);
                        composer3.endGroup(false);
                    }
                    // Two dialog flags, each remembered once and starting false. They are used
                    // only when a container is present.
                    Object objRememberedValue20 = composer3.rememberedValue();
                    if (objRememberedValue20 == empty) {
                        objRememberedValue20 = PropertyFactory.create(Boolean.FALSE);
                        composer3.updateRememberedValue(objRememberedValue20);
                    }
                    MutableProperty mutableProperty5 = (MutableProperty) objRememberedValue20;
                    Object objRememberedValue21 = composer3.rememberedValue();
                    if (objRememberedValue21 == empty) {
                        objRememberedValue21 = PropertyFactory.create(Boolean.FALSE);
                        composer3.updateRememberedValue(objRememberedValue21);
                    }
                    MutableProperty mutableProperty6 = (MutableProperty) objRememberedValue21;
                    if (appContainer2 != null) {
                        composer3.startReplaceGroup(1025774858);
                        BoxMeasurePolicy boxMeasurePolicyBoxLayout8 = BoxLayouts.boxLayout(new SizeSpec(8.0f, new Preconditions(8)), leftAlignment, composer3, 0);
                        int iHashCode12 = Long.hashCode(composer3.compoundKeyHash);
                        CompositionGroup compositionGroupCurrentKey12 = composer3.currentKey();
                        ModifierChain modifierMaterialize12 = ModifierUtils.materialize(composer3, families);
                        composer3.startReusableNode();
                        if (composer3.inserting) {
                            composer3.createNode(ComposeNodes.SET_NODE);
                        } else {
                            composer3.useNode();
                        }
                        CoroutineUtils.ensureSlot(valueProvider4, composer3, boxMeasurePolicyBoxLayout8);
                        CoroutineUtils.ensureSlot(valueProvider3, composer3, compositionGroupCurrentKey12);
                        StringFormat.writeAndFlush(iHashCode12, composer3, valueProvider2, composer3);
                        CoroutineUtils.ensureSlot(valueProvider, composer3, modifierMaterialize12);
                        Object objRememberedValue22 = composer3.rememberedValue();
                        if (objRememberedValue22 == empty) {
                            objRememberedValue22 = new StateResetAction(mutableProperty5, 2);
                            composer3.updateRememberedValue(objRememberedValue22);
                        }
                        UiUtils.textButton((Clock2) objRememberedValue22, null, false, null, null, null, ByteArrays2.topContent, composer3, 805306374, 510);
                        Object objRememberedValue23 = composer3.rememberedValue();
                        if (objRememberedValue23 == empty) {
                            objRememberedValue23 = new StateResetAction(mutableProperty6, 3);
                            composer3.updateRememberedValue(objRememberedValue23);
                        }
                        UiUtils.textButton((Clock2) objRememberedValue23, null, false, null, null, null, ByteArrays2.bottomContent, composer3, 805306374, 510);
                        composer3.endGroup(true);
                        TextFields.Text(NumericHelpers.getStringRes(2131689601, composer3), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, UiTextStyle.ChannelSubtitle.resolve(), composer3, 0, 0, 131070);
                        // Each dialog is composed only while its flag is true. Its callback is a
                        // StateResetAction on the same flag.
                        if ((Boolean) mutableProperty5.getValue()) {
                            composer3.startReplaceGroup(1026456114);
                            Object objRememberedValue24 = composer3.rememberedValue();
                            if (objRememberedValue24 == empty) {
                                objRememberedValue24 = new StateResetAction(mutableProperty5, 4);
                                composer3.updateRememberedValue(objRememberedValue24);
                            }
                            ContainerDialogs.optionsDialog(appContainer2, (Clock2) objRememberedValue24, composer3, 48);
                            composer3.endGroup(false);
                        } else {
                            composer3.startReplaceGroup(1026575278);
                            composer3.endGroup(false);
                        }
                        if ((Boolean) mutableProperty6.getValue()) {
                            composer3.startReplaceGroup(1026623824);
                            Object objRememberedValue25 = composer3.rememberedValue();
                            if (objRememberedValue25 == empty) {
                                objRememberedValue25 = new StateResetAction(mutableProperty6, 5);
                                composer3.updateRememberedValue(objRememberedValue25);
                            }
                            ContainerDialogs.confirmDialog(appContainer2, (Clock2) objRememberedValue25, composer3, 48);
                            composer3.endGroup(false);
                        } else {
                            composer3.startReplaceGroup(1026744910);
                            composer3.endGroup(false);
                        }
                        composer3.endGroup(false);
                    } else {
                        composer3.startReplaceGroup(1026762766);
                        composer3.endGroup(false);
                    }
                    // Closes the scrolling column opened at the start of branch 3.
                    composer3.endGroup(true);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            }
            case 4:
                // Branch 4 slot order differs from parameter order. state is the text, holder the
                // first callback, first the clock, callback the modifier and extra the second
                // callback.
                ChannelScreenKt.ChannelListContent((String) obj4, (Callback) obj3, (Clock2) obj5, (ModifierChain) obj2, (Callback) obj, (UiComposer) p0, StateHelpers.changedFlags(3073));
                return unit;
            case 5:
                // Branch 5 passes first before holder. callback holds the Awaitable and extra the
                // modifier.
                SettingsScreenKt.AboutContent((AboutState) obj4, (Clock2) obj5, (Callback) obj3, (Awaitable) obj2, (ModifierChain) obj, (UiComposer) p0, StateHelpers.changedFlags(3081));
                return unit;
            case 6: {
                // Branch 6: a column with 16-unit spacing holding a title, the channel name and a
                // subtitle coloured from the theme. These are followed by a padded spacer, a
                // full-width card tied to the Awaitable, and a label row.
                ThemeColors themeColors = (ThemeColors) obj4;
                StepArgs stepArgs = (StepArgs) obj3;
                Clock2 clock26 = (Clock2) obj5;
                Awaitable awaitable = (Awaitable) obj2;
                Clock2 clock27 = (Clock2) obj;
                UiComposer composer4 = (UiComposer) p0;
                int iIntValue6 = (Integer) p1;
                if (composer4.shouldExecute(iIntValue6 & 1, (iIntValue6 & 3) != 2)) {
                    AlignmentBox alignmentBoxRememberAlignment4 = ComposeStates.rememberAlignment(new SizeSpec(16.0f, new Preconditions(8)), DeviceHelper.topBias, composer4, 0);
                    int iHashCode13 = Long.hashCode(composer4.compoundKeyHash);
                    CompositionGroup compositionGroupCurrentKey13 = composer4.currentKey();
                    ModifierChain modifierMaterialize13 = ModifierUtils.materialize(composer4, families);
                    ConstantsHolder.DEFAULT.getClass();
                    composer4.startReusableNode();
                    if (composer4.inserting) {
                        composer4.createNode(localDefaultProvider);
                    } else {
                        composer4.useNode();
                    }
                    CoroutineUtils.ensureSlot(AppUtils.variantSeventeen, composer4, alignmentBoxRememberAlignment4);
                    CoroutineUtils.ensureSlot(AppUtils.variantSixteen, composer4, compositionGroupCurrentKey13);
                    CoroutineUtils.ensureSlot(AppUtils.variantEighteen, composer4, Integer.valueOf(iHashCode13));
                    CoroutineUtils.ensureNotificationChannel(composer4);
                    CoroutineUtils.ensureSlot(AppUtils.variantFifteen, composer4, modifierMaterialize13);
                    TextFields.Text(NumericHelpers.getStringRes(2131689899, composer4), null, themeColors.primaryColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, PlayerTextStyle.NowPlayingTitle.resolve(), composer4, 0, 0, 131066);
                    TextFields.Text(stepArgs.channelName, null, themeColors.secondaryColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, PlayerTextStyle.ChannelTitle.resolve(), composer4, 0, 0, 131066);
                    TextFields.Text(NumericHelpers.getStringRes(2131689898, composer4), null, themeColors.secondaryColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, PlayerTextStyle.ChannelSubtitle.resolve(), composer4, 0, 0, 131066);
                    ImageResult.spacer(composer4, ItemLayout.padding(families, 0.0f, 8.0f, 0.0f, 0.0f, 13));
                    ItemLayout.card(false, clock26, ModifierExtensions.withState(SizeModifiers.fraction(families, 1.0f), awaitable), null, 0.0f, DefaultConfig.DEFAULT, composer4, 196614, 24);
                    ModifierChain modifierFraction5 = SizeModifiers.fraction(families, 1.0f);
                    BoxMeasurePolicy boxMeasurePolicyBoxLayout9 = BoxLayouts.boxLayout(LayoutDistribution.longPool, DeviceHelper.leftBias, composer4, 6);
                    int iHashCode14 = Long.hashCode(composer4.compoundKeyHash);
                    CompositionGroup compositionGroupCurrentKey14 = composer4.currentKey();
                    ModifierChain modifierMaterialize14 = ModifierUtils.materialize(composer4, modifierFraction5);
                    composer4.startReusableNode();
                    if (composer4.inserting) {
                        composer4.createNode(localDefaultProvider);
                    } else {
                        composer4.useNode();
                    }
                    CoroutineUtils.ensureSlot(AppUtils.variantSeventeen, composer4, boxMeasurePolicyBoxLayout9);
                    CoroutineUtils.ensureSlot(AppUtils.variantSixteen, composer4, compositionGroupCurrentKey14);
                    StringFormat.writeAndFlush(iHashCode14, composer4, AppUtils.variantEighteen, composer4);
                    CoroutineUtils.ensureSlot(AppUtils.variantFifteen, composer4, modifierMaterialize14);
                    ItemLayout.label(NumericHelpers.getStringRes(2131689526, composer4), clock27, null, composer4, 0, 4);
                    // Closes the label row node first, then the outer column.
                    composer4.endGroup(true);
                    composer4.endGroup(true);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                MutableProperty mutableProperty7 = (MutableProperty) obj;
                MutableProperty mutableProperty8 = (MutableProperty) obj3;
                AppContainer appContainer3 = (AppContainer) obj4;
                Label label2 = (Label) obj2;
                Clock2 clock28 = (Clock2) obj5;
                UiComposer composer5 = (UiComposer) p0;
                int iIntValue7 = (Integer) p1;
                if (composer5.shouldExecute(iIntValue7 & 1, (iIntValue7 & 3) != 2)) {
                    AlignmentBox alignmentBoxRememberAlignment5 = ComposeStates.rememberAlignment(new SizeSpec(8.0f, new Preconditions(8)), DeviceHelper.topBias, composer5, 0);
                    int iHashCode15 = Long.hashCode(composer5.compoundKeyHash);
                    CompositionGroup compositionGroupCurrentKey15 = composer5.currentKey();
                    ModifierChain modifierMaterialize15 = ModifierUtils.materialize(composer5, families);
                    ConstantsHolder.DEFAULT.getClass();
                    composer5.startReusableNode();
                    if (composer5.inserting) {
                        composer5.createNode(ComposeNodes.SET_NODE);
                    } else {
                        composer5.useNode();
                    }
                    CoroutineUtils.ensureSlot(AppUtils.variantSeventeen, composer5, alignmentBoxRememberAlignment5);
                    CoroutineUtils.ensureSlot(AppUtils.variantSixteen, composer5, compositionGroupCurrentKey15);
                    CoroutineUtils.ensureSlot(AppUtils.variantEighteen, composer5, Integer.valueOf(iHashCode15));
                    CoroutineUtils.ensureNotificationChannel(composer5);
                    CoroutineUtils.ensureSlot(AppUtils.variantFifteen, composer5, modifierMaterialize15);
                    String str2 = (String) mutableProperty7.getValue();
                    boolean zChanged13 = composer5.changedInstance(mutableProperty7);
                    Object objRememberedValue26 = composer5.rememberedValue();
                    if (zChanged13 || objRememberedValue26 == empty) {
                        objRememberedValue26 = new SetValueLambda(mutableProperty7, 9);
                        composer5.updateRememberedValue(objRememberedValue26);
                    }
                    // Field text and its setter. The setter is rebuilt when the property instance
                    // changes.
                    PackingUtil.pack(str2, (Callback) objRememberedValue26, SizeModifiers.fraction(families, 1.0f), false, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, composer5, 384, 12582912, 8257528);
                    // The button callback is keyed on all four captured values, joined with | so
                    // each changed call runs.
                    boolean zChanged14 = composer5.changedInstance(mutableProperty8) | composer5.changed(appContainer3) | composer5.changed(label2) | composer5.changedInstance(clock28);
                    Object objRememberedValue27 = composer5.rememberedValue();
                    if (zChanged14 || objRememberedValue27 == empty) {
                        objRememberedValue27 = new ChannelRowCallback(appContainer3, label2, clock28, mutableProperty8, 3);
                        composer5.updateRememberedValue(objRememberedValue27);
                    }
                    UiUtils.textButton((Clock2) objRememberedValue27, null, false, null, null, null, ComposeBuilders.composableLambda(1457133137, new RowContentLambda(7, mutableProperty8), composer5), composer5, 805306368, 510);
                    composer5.endGroup(true);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            }
            case 8:
                // The branch 8 body lives in buildContent.
                return buildContent(p0, p1);
            default:
                // Branch 9, and any branch value with no case, renders actionRow. The four clocks
                // go in slot order: first, state, holder, callback.
                UiUtils.actionRow((Clock2) obj5, (Clock2) obj4, (Clock2) obj3, (Clock2) obj2, (ModifierChain) obj, (UiComposer) p0, StateHelpers.changedFlags(24577));
                return unit;
        }
    }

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

    /**
     * Branch 6. state holds the theme colors, holder the step arguments, first the card action,
     * callback the Awaitable and extra the label action.
     */
    public ComposeBlock(ThemeColors themeColors, StepArgs stepArgs, Clock2 clock2, Awaitable awaitable, Clock2 clock22) {
        this.branch = 6;
        this.state = themeColors;
        this.holder = stepArgs;
        this.first = clock2;
        this.callback = awaitable;
        this.extra = clock22;
    }

    /**
     * Branch 0. holder and callback hold the two channels, first the clock and extra the captured
     * property.
     */
    public ComposeBlock(AppContainer appContainer, ChannelEntry channel, ChannelEntry channel2, Clock2 clock2, MutableProperty mutableProperty) {
        this.branch = 0;
        this.state = appContainer;
        this.holder = channel;
        this.callback = channel2;
        this.first = clock2;
        this.extra = mutableProperty;
    }

    /**
     * Branch 2. state is the box modifier, extra the property written by pointer input, holder the
     * content, callback the section and first its clock.
     */
    public ComposeBlock(ModifierChain modifier, MutableProperty mutableProperty, ComposableContent composable, SectionContent sectionContent, Clock2 clock2) {
        this.branch = 2;
        this.state = modifier;
        this.extra = mutableProperty;
        this.holder = composable;
        this.callback = sectionContent;
        this.first = clock2;
    }

    /**
     * Branch 7. extra is the field text, holder the property handed to the button callback and
     * content, state the container, callback the label and first the clock.
     */
    public ComposeBlock(MutableProperty mutableProperty, MutableProperty mutableProperty2, AppContainer appContainer, Label label, Clock2 clock2) {
        this.branch = 7;
        this.extra = mutableProperty;
        this.holder = mutableProperty2;
        this.state = appContainer;
        this.callback = label;
        this.first = clock2;
    }

    /**
     * Branch 8, read by buildContent. holder is the label list, callback the assignment map, extra
     * receives selections and first is the input text.
     */
    public ComposeBlock(MutableProperty channels, MutableProperty assignments, MutableProperty selection, AppContainer appContainer, MutableProperty mutableProperty) {
        this.branch = 8;
        this.holder = channels;
        this.callback = assignments;
        this.extra = selection;
        this.state = appContainer;
        this.first = mutableProperty;
    }

    /**
     * Branch 5, forwarded to AboutContent.
     */
    public ComposeBlock(AboutState aboutState, Clock2 clock2, Callback callback, Awaitable awaitable, ModifierChain modifier, int i) {
        this.branch = 5;
        this.state = aboutState;
        this.first = clock2;
        this.holder = callback;
        this.callback = awaitable;
        this.extra = modifier;
    }

    /**
     * Branch 4, forwarded to ChannelListContent.
     */
    public ComposeBlock(String text, Callback callback, Clock2 clock2, ModifierChain modifier, Callback callback2, int i) {
        this.branch = 4;
        this.state = text;
        this.holder = callback;
        this.first = clock2;
        this.callback = modifier;
        this.extra = callback2;
    }

    /**
     * Branch 1, forwarded to listSection.
     */
    public ComposeBlock(List list, Callback callback, Callback callback2, ModifierChain modifier, ComposableContent composable, int i) {
        this.branch = 1;
        this.state = list;
        this.holder = callback;
        this.callback = callback2;
        this.first = modifier;
        this.extra = composable;
    }
}
