/*
 * Renders one of several composable bodies, chosen by an integer branch fixed at construction, so
 * one class serves several call sites. Each constructor stores its arguments in the five untyped
 * slots under its own mapping. invoke(composer, changed flags) casts the slots back for that
 * branch. Branches 0, 2 and 7, and the channel list in buildContent, emit layout nodes inline and
 * remember their callbacks in the composer's slot table. Branches 1 and 5 and the default pass
 * everything to a single helper. A constructor's slot mapping and the casts in its branch must
 * stay in step, or invoke fails with a ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.text.format.Formatter;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * ComposeBlock's branches other than 4 and 6, moved out unchanged (held out, see README; ComposeBlock.java is built
 * with branch 4, ChannelListContent's restart, and branch 6, the channel report, and rejects these; branch 3 is
 * SettingsScreen). They wait for the composer
 * and modifier under the names used (UiComposer, ModifierChain, ModifierFamilies, ComposeNodes, EmptyMarker,
 * StateHelpers) and for bodies the tree does not hold: 0 for AppContainer, ChannelEntry and ChannelActionCallback;
 * 1 for UiUtils.listSection; 2 for SectionContent, StackMeasurePolicy and IntrinsicHelper; 5 for
 * SettingsScreenKt.AboutContent and AboutState; 7 for the box/row layout holders (AlignmentBox,
 * BoxMeasurePolicy, RowContentLambda, SetValueLambda, ChannelRowCallback); 8 (buildContent) for NodeProperty,
 * FillWeight and the label-assignment lambdas; 9 and the default for UiUtils.actionRow.
 */
final class ComposeBlockCases {
    // Selects which composable body invoke renders.
    public final int branch;
    /**
     * Untyped slots whose meaning depends on branch; each constructor documents its own mapping,
     * and invoke reads all five whatever the branch.
     */
    public final Object first;
    public final Object state;
    public final Object holder;
    public final Object callback;
    public final Object extra;

    /**
     * Branch 9, handled by the default case: the four Clock2 values and the modifier reach
     * actionRow as first, state, holder, callback, extra. The int argument is not stored.
     */
    ComposeBlockCases(Clock2 clock2, Clock2 clock22, Clock2 clock23, Clock2 clock24, ModifierChain modifier, int i) {
        this.branch = 9;
        this.first = clock2;
        this.state = clock22;
        this.holder = clock23;
        this.callback = clock24;
        this.extra = modifier;
    }

    /**
     * Branch 8 body. p0 is the composer and p1 the changed flags. It draws a column with one row
     * per label in the channels list, then a row with a text field and an add button, then a
     * caption line. It returns the Unit instance whether or not it skips.
     */
    private final Object buildContent(Object p0, Object p1) {
        // These four properties are written into every node this method emits, always in the same
        // order: measure policy, composition key, compound hash, then materialized modifier.
        NodeProperty valueProvider = AppUtils.variantFifteen;
        NodeProperty valueProvider2 = AppUtils.variantEighteen;
        NodeProperty valueProvider3 = AppUtils.variantSixteen;
        NodeProperty valueProvider4 = AppUtils.variantSeventeen;
        // Casts follow the branch-8 constructor. holder is the label list, callback the map of
        // assignment sets, extra the selection, state the container, and first the text entered in
        // the field.
        ValueProvider channels = (ValueProvider) this.holder;
        ValueProvider assignments = (ValueProvider) this.callback;
        MutableProperty selection = (MutableProperty) this.extra;
        AppContainer appContainer = (AppContainer) this.state;
        MutableProperty mutableProperty = (MutableProperty) this.first;
        UiComposer composer = (UiComposer) p0;
        int intValue = (Integer) p1;
        CrossAlignment centerAlignment = DeviceHelper.centerBias;
        AlignmentOffset alignmentOffset = DeviceHelper.topBias;
        // The second argument is false only when the low two bits of the flags are exactly 2 (for
        // example 6 & 3 = 2). When shouldExecute returns false, skipToGroupEnd keeps the earlier
        // output.
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            // Outer column: 4f spacing, top alignment, and the bare ModifierFamilies instance as
            // its modifier.
            AlignmentBox alignmentBoxRememberAlignment = ComposeStates.rememberAlignment(new SizeSpec(4.0f, new Preconditions(8)), alignmentOffset, composer, 0);
            int iHashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionGroup compositionGroupCurrentKey = composer.currentKey();
            ModifierFamilies families = ModifierFamilies.INSTANCE;
            ModifierChain modifierMaterialize = ModifierUtils.materialize(composer, families);
            ConstantsHolder.DEFAULT.getClass();
            // Node protocol. While inserting, a new node is created from SET_NODE; otherwise the
            // node already at this position is reused. The final endGroup(true) of the method
            // closes it.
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
            // The loop sits in a replace group because the row count varies with the list.
            // endGroup(false) closes it after the loop and before the add row starts.
            composer.startReplaceGroup(985290735);
            Iterator it = ((List) channels.getValue()).iterator();
            while (it.hasNext()) {
                Label label = (Label) it.next();
                // The map is read again for every label. count is the number of its value sets
                // that contain label.id. With values {1, 2} and {2}, a label with id 2 gets 2 and
                // one with id 3 gets 0.
                Map map = (Map) assignments.getValue();
                Iterator it2 = map.values().iterator();
                int count = 0;
                while (it2.hasNext()) {
                    // The increment runs only when the set matches, because && short-circuits. If
                    // count wraps below zero, throwCountOverflow is called, and throw null ends
                    // the path should that helper return.
                    if (((Set) it2.next()).contains(label.id) && (count = count + 1) < 0) {
                        Checks.throwCountOverflow();
                        throw null;
                    }
                }
                // Each label row fills the width, spaces its children by 8f and centres them on
                // the cross axis.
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
                // The text column gets weight 1 with fill, so the button keeps its own width and
                // the titles take the rest of the row.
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
                // Subtitle: string resource 2131690086 formatted with count, drawn in the current
                // LocalContentColor.
                TextFields.Text(NumericHelpers.getFormattedString(2131690086, new Object[]{Integer.valueOf(count)}, composer), null, ((ColorPalette) composer.consume(Dimension.LocalContentColor)).contentColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, UiTextStyle.ChannelSubtitle.resolve(), composer, 0, 0, 131066);
                // Closes the text column; the button below is its sibling inside the row.
                composer.endGroup(true);
                // The click callback captures the label and the selection property. It is rebuilt
                // only when the label changes or nothing has been remembered yet.
                boolean zChanged = composer.changed(label);
                Object objRememberedValue = composer.rememberedValue();
                EmptyMarker emptySlot = EmptySlot.EMPTY;
                if (zChanged || objRememberedValue == emptySlot) {
                    objRememberedValue = new ChannelClickCallback(label, selection, 2);
                    composer.updateRememberedValue(objRememberedValue);
                }
                UiComponents.button(1572864, ButtonContents.rowActionContent, (Clock2) objRememberedValue, composer, null, null, null, false);
                // Closes this label's row, matching its startReusableNode.
                composer.endGroup(true);
            }
            composer.endGroup(false);
            // Add row: the same full-width, 8f-spaced, centred layout as the label rows.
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
            // This setter is remembered with no key, so it keeps the first text property it was
            // built with for as long as this slot lives.
            Object objRememberedValue2 = composer.rememberedValue();
            if (objRememberedValue2 == EmptySlot.EMPTY) {
                objRememberedValue2 = new SetValueLambda(mutableProperty, 10);
                composer.updateRememberedValue(objRememberedValue2);
            }
            PackingUtil.pack(str, (Callback) objRememberedValue2, new FillWeight(1.0f, true), false, null, null, ButtonContents.fieldLabel, null, null, false, null, null, null, true, 0, 0, null, null, composer, 12582960, 12582912, 8257400);
            // The add callback captures the container and the text property. It is rebuilt only
            // when appContainer changes.
            boolean zChanged2 = composer.changed(appContainer);
            Object objRememberedValue3 = composer.rememberedValue();
            if (zChanged2 || objRememberedValue3 == EmptySlot.EMPTY) {
                objRememberedValue3 = new ContainerStateAction(appContainer, mutableProperty, 2);
                composer.updateRememberedValue(objRememberedValue3);
            }
            // The button is enabled only while the entered text is not blank, so an empty or
            // whitespace-only entry cannot be submitted.
            UiUtils.textButton((Clock2) objRememberedValue3, null, !TextChecks.isBlank((String) mutableProperty.getValue()), null, null, null, ButtonContents.addButtonContent, composer, 805306368, 506);
            // Closes the add row.
            composer.endGroup(true);
            TextFields.Text(NumericHelpers.getStringRes(2131690208, composer), null, ((ColorPalette) composer.consume(Dimension.LocalContentColor)).contentColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, UiTextStyle.ChannelSubtitle.resolve(), composer, 0, 0, 131066);
            // Closes the outer column opened before the loop.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Entry point with the composer as p0 and the changed flags as p1. It dispatches on branch and
     * always returns the Unit instance.
     */
    public final Object invoke(Object p0, Object p1) {
        UnitValue unit = UnitValue.INSTANCE;
        Object obj = this.extra;
        Object obj2 = this.callback;
        Object obj3 = this.holder;
        Object obj4 = this.state;
        Object obj5 = this.first;
        int i = this.branch;
        ModifierFamilies families = ModifierFamilies.INSTANCE;
        LocalDefaultProvider localDefaultProvider = ComposeNodes.SET_NODE;
        EmptyMarker empty = EmptySlot.EMPTY;
        // The constructors set branch to 0, 1, 2, 5, 7, 8 or 9; any other value goes to the
        // default case.
        switch (i) {
            case 0: {
                AppContainer appContainer = (AppContainer) obj4;
                ChannelEntry channel = (ChannelEntry) obj3;
                ChannelEntry channel2 = (ChannelEntry) obj2;
                Clock2 clock2 = (Clock2) obj5;
                MutableProperty mutableProperty = (MutableProperty) obj;
                UiComposer composer = (UiComposer) p0;
                int iIntValue = (Integer) p1;
                // Same skip test as in buildContent: the body runs unless shouldExecute returns
                // false.
                if (composer.shouldExecute(iIntValue & 1, (iIntValue & 3) != 2)) {
                    // Non-short-circuit | makes every changed call run on each composition, so the
                    // composer reads the same slots in the same order every time. The callback is
                    // rebuilt when any of these four values changes.
                    boolean zChanged = composer.changed(appContainer) | composer.changed(channel) | composer.changed(channel2) | composer.changedInstance(clock2);
                    Object objRememberedValue = composer.rememberedValue();
                    if (zChanged || objRememberedValue == empty) {
                        objRememberedValue = new ChannelActionCallback(appContainer, channel, channel2, clock2, mutableProperty, 0);
                        composer.updateRememberedValue(objRememberedValue);
                    }
                    // The button content is remembered as a composable lambda under a fixed key,
                    // built from both channel entries.
                    UiUtils.textButton((Clock2) objRememberedValue, null, false, null, null, null, ComposeBuilders.composableLambda(-1008668423, new ContentLambda(1, channel, channel2), composer), composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1:
                // p1 is not read here; listSection receives fixed flags from
                // StateHelpers.changedFlags instead.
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
                    // Remembered without keys, so the pointer-input handler keeps the first
                    // mutableProperty2 it saw.
                    Object objRememberedValue2 = composer2.rememberedValue();
                    if (objRememberedValue2 == empty) {
                        objRememberedValue2 = new StateUpdater(mutableProperty2, 5);
                        composer2.updateRememberedValue(objRememberedValue2);
                    }
                    ModifierChain modifierPointerInputModifier = UiUtils.pointerInputModifier(modifier, (Callback) objRememberedValue2);
                    // Stack-style measure policy anchored at the top-start alignment. The node
                    // emitted below wraps the pointer-input modifier.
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
                    // Unlike buildContent, the compound hash is written as a boxed Integer and
                    // then followed by ensureNotificationChannel.
                    CoroutineUtils.ensureSlot(AppUtils.variantEighteen, composer2, Integer.valueOf(iHashCode5));
                    CoroutineUtils.ensureNotificationChannel(composer2);
                    CoroutineUtils.ensureSlot(AppUtils.variantFifteen, composer2, modifierMaterialize5);
                    // The content lambda is drawn first and the section content second, both
                    // inside the same node, so both are children of this stack.
                    composable.invoke(composer2, 0);
                    sectionContent.render(clock22, composer2, 6);
                    composer2.endGroup(true);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            case 5:
                // p1 is not read; AboutContent receives fixed flags, with state, first, holder,
                // callback and extra as its arguments.
                SettingsScreenKt.AboutContent((AboutState) obj4, (Clock2) obj5, (Callback) obj3, (Awaitable) obj2, (ModifierChain) obj, (UiComposer) p0, StateHelpers.changedFlags(3081));
                return unit;
            case 7: {
                MutableProperty mutableProperty7 = (MutableProperty) obj;
                MutableProperty mutableProperty8 = (MutableProperty) obj3;
                AppContainer appContainer3 = (AppContainer) obj4;
                Label label2 = (Label) obj2;
                Clock2 clock28 = (Clock2) obj5;
                UiComposer composer5 = (UiComposer) p0;
                int iIntValue7 = (Integer) p1;
                if (composer5.shouldExecute(iIntValue7 & 1, (iIntValue7 & 3) != 2)) {
                    // Column with 8f spacing and top alignment, holding a text field and then a
                    // button.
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
                    // changedInstance compares the property by instance. A new setter is
                    // remembered whenever a different property object arrives.
                    boolean zChanged13 = composer5.changedInstance(mutableProperty7);
                    Object objRememberedValue26 = composer5.rememberedValue();
                    if (zChanged13 || objRememberedValue26 == empty) {
                        objRememberedValue26 = new SetValueLambda(mutableProperty7, 9);
                        composer5.updateRememberedValue(objRememberedValue26);
                    }
                    // The text field fills the width of the column and shows extra's current
                    // value.
                    PackingUtil.pack(str2, (Callback) objRememberedValue26, SizeModifiers.fraction(families, 1.0f), false, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, composer5, 384, 12582912, 8257528);
                    // The row callback is rebuilt when the second property, the container, the
                    // label or the clock changes.
                    boolean zChanged14 = composer5.changedInstance(mutableProperty8) | composer5.changed(appContainer3) | composer5.changed(label2) | composer5.changedInstance(clock28);
                    Object objRememberedValue27 = composer5.rememberedValue();
                    if (zChanged14 || objRememberedValue27 == empty) {
                        objRememberedValue27 = new ChannelRowCallback(appContainer3, label2, clock28, mutableProperty8, 3);
                        composer5.updateRememberedValue(objRememberedValue27);
                    }
                    // The button content shows holder's property through a composable lambda
                    // remembered under a fixed key.
                    UiUtils.textButton((Clock2) objRememberedValue27, null, false, null, null, null, ComposeBuilders.composableLambda(1457133137, new RowContentLambda(7, mutableProperty8), composer5), composer5, 805306368, 510);
                    composer5.endGroup(true);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            }
            case 8:
                // Branch 8 is long enough to live in its own method; its behaviour does not differ
                // from the inline branches.
                return buildContent(p0, p1);
            default:
                // Of the values the constructors set, only 9 reaches this case. Flags are fixed
                // here too, and p1 is not read.
                UiUtils.actionRow((Clock2) obj5, (Clock2) obj4, (Clock2) obj3, (Clock2) obj2, (ModifierChain) obj, (UiComposer) p0, StateHelpers.changedFlags(24577));
                return unit;
        }
    }

    /**
     * Branch 0: state is the container, holder and callback are the two channel entries, first is
     * the clock, and extra is the property.
     */
    ComposeBlockCases(AppContainer appContainer, ChannelEntry channel, ChannelEntry channel2, Clock2 clock2, MutableProperty mutableProperty) {
        this.branch = 0;
        this.state = appContainer;
        this.holder = channel;
        this.callback = channel2;
        this.first = clock2;
        this.extra = mutableProperty;
    }

    /**
     * Branch 2: state is the modifier, extra the property, holder the content lambda, callback the
     * section content, and first the clock.
     */
    ComposeBlockCases(ModifierChain modifier, MutableProperty mutableProperty, ComposableContent composable, SectionContent sectionContent, Clock2 clock2) {
        this.branch = 2;
        this.state = modifier;
        this.extra = mutableProperty;
        this.holder = composable;
        this.callback = sectionContent;
        this.first = clock2;
    }

    /**
     * Branch 7: extra is the text field's property and holder the button content's property. state
     * is the container, callback the label, and first the clock.
     */
    ComposeBlockCases(MutableProperty mutableProperty, MutableProperty mutableProperty2, AppContainer appContainer, Label label, Clock2 clock2) {
        this.branch = 7;
        this.extra = mutableProperty;
        this.holder = mutableProperty2;
        this.state = appContainer;
        this.callback = label;
        this.first = clock2;
    }

    /**
     * Branch 8, rendered by buildContent: holder is the channel list and callback the assignment
     * map. extra is the selection, state the container, and first the add field's text.
     */
    ComposeBlockCases(MutableProperty channels, MutableProperty assignments, MutableProperty selection, AppContainer appContainer, MutableProperty mutableProperty) {
        this.branch = 8;
        this.holder = channels;
        this.callback = assignments;
        this.extra = selection;
        this.state = appContainer;
        this.first = mutableProperty;
    }

    /**
     * Branch 5: state is the about state, first the clock, holder the callback, callback the
     * awaitable, and extra the modifier. The int is not stored.
     */
    ComposeBlockCases(AboutState aboutState, Clock2 clock2, Callback callback, Awaitable awaitable, ModifierChain modifier, int i) {
        this.branch = 5;
        this.state = aboutState;
        this.first = clock2;
        this.holder = callback;
        this.callback = awaitable;
        this.extra = modifier;
    }


    /**
     * Branch 1: state is the list and holder and callback are the two callbacks. first is the
     * modifier and extra the content lambda, and the int is not stored.
     */
    ComposeBlockCases(List list, Callback callback, Callback callback2, ModifierChain modifier, ComposableContent composable, int i) {
        this.branch = 1;
        this.state = list;
        this.holder = callback;
        this.callback = callback2;
        this.first = modifier;
        this.extra = composable;
    }
}
