/*
 * Builds the settings column as a Compose content function: i takes the Composer and the changed
 * bits and, unless the composer lets it skip, emits the timeshift-on-disk switch with either
 * minute chips or a size line, the lead-hold chips, the energy-saver switch, the ladder toggle,
 * the optional buttons, the export and import launchers with a shared status line, the dialog
 * buttons, the recordings and diagnostics sections and the update screen. The five constructor
 * arguments are kept as fields and cast back on every pass. A null PlaybackManager swaps in fixed
 * default flows and drops the container-only rows, each behind its own replace-group key. Nodes
 * and groups are opened and closed in strict nesting, and remembered values are read slot by slot
 * in a fixed sequence, so inserting or moving a remember step shifts every later slot.
 */
package unnamed;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import android.content.Context;
import android.content.res.Resources;
import android.text.format.Formatter;

import java.util.Iterator;
import java.util.List;

/**
 * The settings screen (branch 3 of ComposeBlock, moved out): playback settings and backup/restore
 * as a column (SettingsRoute scrolls it), with the quality-ladder button, the two optional buttons (adding a source,
 * pairing), the advanced dialogs and the app's update.
 */
public final class SettingsScreen implements rx1 {
    /**
     * Set from the constructor's second argument, not its first; SettingsRoute passes a wrapper
     * that calls its onBack here.
     */
    public final Object first;
    /**
     * The PlaybackManager, possibly null; i casts it back and every null test there chooses
     * between the container's flows and fixed defaults.
     */
    public final Object state;
    /**
     * Third argument; SettingsRoute passes null. It is only a key and a captured value for the
     * ClickCallback built when a container exists.
     */
    public final Object holder;
    /**
     * Fourth argument, the source-adding callback in SettingsRoute's order; when null, its button
     * is left out and an empty group takes its place.
     */
    public final Object callback;
    /**
     * Fifth argument, the pairing callback in SettingsRoute's order; null drops its button the
     * same way.
     */
    public final Object extra;

    /**
     * Branch 3. appContainer may be null, and callback and extra may be null too, each leaving out
     * one button. first is used in the launched effect and in both optional buttons.
     */
    public SettingsScreen(PlaybackManager appContainer, bx1 clock2, rx1 lambda2, bx1 clock22, bx1 clock23) {
        // Parameters are stored in a different order from the field declarations: the container
        // goes to state and the second argument to first. Nothing is checked for null here; i
        // tests each value where it is used.
        this.state = appContainer;
        this.first = clock2;
        this.holder = lambda2;
        this.callback = clock22;
        this.extra = clock23;
    }

    /**
     * Runs once per composition pass; p0 must be the Composer and p1 a boxed Integer of changed
     * bits, since both are cast without checks and a wrong type throws ClassCastException.
     */
    @Override
    public final Object i(Object p0, Object p1) {
        UnitValue unit = UnitValue.INSTANCE;
        Object obj = this.extra;
        Object obj2 = this.callback;
        Object obj3 = this.holder;
        Object obj4 = this.state;
        Object obj5 = this.first;
        // Base Modifier for the column, every chip row and both button rows; the full-width switch
        // rows wrap it before use.
        Modifier families = sh3.a;
        // Node factory used by createNode in the branches that do not name lr2.u2
        // directly. Both refer to the same value.
        Function0 localDefaultProvider = lr2.u2;
        // Marker for an unfilled slot: every remember step below builds its value only when
        // rememberedValue() returns this object or when one of its keys changed.
        Object empty = qj0.a;
                // These four function values are passed to hn2.u0 and jf0.q right after each node
                // is created or reused, always in the order valueProvider4, valueProvider3,
                // valueProvider2, valueProvider, paired with the measure policy, the local map,
                // the key hash and the materialized modifier.
                Function2 valueProvider = p05.K1;
                Function2 valueProvider2 = p05.N1;
                Function2 valueProvider3 = p05.L1;
                Function2 valueProvider4 = p05.M1;
                // The casts back from Object rely on the constructor's parameter types; casting
                // null succeeds, so the optional values simply stay null here.
                PlaybackManager appContainer2 = (PlaybackManager) obj4;
                bx1 clock23 = (bx1) obj5;
                rx1 lambda2 = (rx1) obj3;
                bx1 clock24 = (bx1) obj2;
                bx1 clock25 = (bx1) obj;
                Composer composer3 = (Composer) p0;
                // Only the two low bits of this value are read, both in the shouldExecute call
                // below.
                int iIntValue3 = (Integer) p1;
                // centerAlignment is used only by the two full-width switch rows, leftAlignment by
                // the chip rows and the button rows.
                Alignment.Vertical centerAlignment = h22.O1;
                Alignment.Vertical leftAlignment = h22.N1;
                // Compose's shouldExecute chooses between running the body and skipping it: its
                // first argument is true unless the low two bits of p1 equal 2. For example p1 = 2
                // gives 2 & 3 = 2, so the body may be skipped and skipToGroupEnd runs; p1 = 0 or 1
                // makes the first argument true and the body runs.
                if (composer3.shouldExecute((iIntValue3 & 3) != 2, iIntValue3 & 1)) {
                    // Branch 3 settings column, with 12-unit spacing (the route scrolls it). Most rows below
                    // also work with a null container: they substitute default flows and leave out
                    // container-only controls.
                    Modifier modifierScrollable = families;
                    MeasurePolicy alignmentBoxRememberAlignment3 = yf0.a(new sn(12.0f, new ka1(8)), h22.Q1, composer3, 0);
                    // The key hash, the current local map and the materialized modifier are taken
                    // before startReusableNode; the same three steps precede every node in this
                    // method.
                    int iHashCode6 = Long.hashCode(composer3.getCompositeKeyHashCode());
                    CompositionLocalMap compositionGroupCurrentKey6 = composer3.getCurrentCompositionLocalMap();
                    Modifier modifierMaterialize6 = d10.w(composer3, modifierScrollable);
                    kj0.e.getClass();
                    // Starts the column node; it stays open across all rows until the final
                    // endNode after the update screen, so every row below becomes its child.
                    composer3.startReusableNode();
                    // getInserting is true when this node is new in the composition, for instance
                    // on the first pass, so createNode runs once per node lifetime and useNode
                    // reuses it on later passes.
                    if (composer3.getInserting()) {
                        composer3.createNode(localDefaultProvider);
                    } else {
                        composer3.useNode();
                    }
                    hn2.u0(valueProvider4, composer3, alignmentBoxRememberAlignment3);
                    hn2.u0(valueProvider3, composer3, compositionGroupCurrentKey6);
                    jf0.q(iHashCode6, composer3, valueProvider2, composer3);
                    hn2.u0(valueProvider, composer3, modifierMaterialize6);
                    // LadderBase.spacer is the column's first child, composed before any branch on
                    // the container, so it appears with or without one.
                    LadderBase.spacer(0, composer3);
                    // Each side of the null test opens a replace group with its own key, even when
                    // the group is empty. Switching between a null and a non-null container then
                    // replaces the group instead of shifting the slots that follow.
                    if (appContainer2 != null) {
                        composer3.startReplaceGroup(1015398135);
                        // changedInstance compares by identity, so a new function object for first
                        // or holder, even one that behaves the same, rebuilds the ClickCallback on
                        // the next pass.
                        boolean zChanged2 = composer3.changedInstance(clock23) | composer3.changedInstance(lambda2);
                        Object objRememberedValue3 = composer3.rememberedValue();
                        if (zChanged2 || objRememberedValue3 == empty) {
                            // The effect is launched keyed on the container. Its callback is
                            // rebuilt when either captured function instance changes.
                            objRememberedValue3 = new ClickCallback(26, clock23, lambda2);
                            composer3.updateRememberedValue(objRememberedValue3);
                        }
                        // Called only in this branch, so without a container no callback built
                        // from first and holder is handed to p57.i.
                        p57.i((Function2) objRememberedValue3, composer3, appContainer2);
                        composer3.endReplaceGroup();
                    } else {
                        composer3.startReplaceGroup(1015697006);
                        composer3.endReplaceGroup();
                    }
                    // switch then shows off, and its handler is built with a null container.
                    StateFlow stateFlow = appContainer2 == null ? null : appContainer2.getTimeshiftOnDisk();
                    // Without a container a fresh MutableStateFlow(false) is built on every pass;
                    // only sl2.l reads it, since the switch handler gets the null container rather
                    // than this flow.
                    if (stateFlow == null) {
                        stateFlow = StateFlowKt.MutableStateFlow(Boolean.FALSE);
                    }
                    // The flow's current value is passed as the initial state, so the first frame
                    // already shows it.
                    State valueProviderRememberCallbackState = sl2.l(stateFlow, stateFlow.getValue(), composer3, 0, 0);
                    // Full-width row with Arrangement.SpaceBetween, so the label and the switch
                    // sit at opposite ends; the energy-saver row repeats this layout.
                    Modifier modifierFraction3 = hi5.e(families, 1.0f);
                    Arrangement.Horizontal layoutDistribution = Arrangement.INSTANCE.getSpaceBetween();
                    MeasurePolicy boxMeasurePolicyBoxLayout3 = b15.a(layoutDistribution, centerAlignment, composer3, 54);
                    int iHashCode7 = Long.hashCode(composer3.getCompositeKeyHashCode());
                    CompositionLocalMap compositionGroupCurrentKey7 = composer3.getCurrentCompositionLocalMap();
                    Modifier modifierMaterialize7 = d10.w(composer3, modifierFraction3);
                    composer3.startReusableNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(localDefaultProvider);
                    } else {
                        composer3.useNode();
                    }
                    hn2.u0(valueProvider4, composer3, boxMeasurePolicyBoxLayout3);
                    hn2.u0(valueProvider3, composer3, compositionGroupCurrentKey7);
                    jf0.q(iHashCode7, composer3, valueProvider2, composer3);
                    hn2.u0(valueProvider, composer3, modifierMaterialize7);
                    y76.b(jn2.f0(2131690030, composer3), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, AppTypography.NowPlayingMeta.style(), composer3, 0, 0, 131070);
                    // The switch gets the value read from the State during this pass, not a live
                    // subscription of its own.
                    boolean zBooleanValue = (Boolean) valueProviderRememberCallbackState.getValue();
                    // changed compares the container with the previous pass; a different instance,
                    // or a move between null and non-null, rebuilds the handler so it never keeps
                    // an old container.
                    boolean zChanged3 = composer3.changed(appContainer2);
                    Object objRememberedValue4 = composer3.rememberedValue();
                    if (zChanged3 || objRememberedValue4 == empty) {
                        // Mode 5 here and mode 4 on the energy-saver row are the only difference
                        // between the two remembered switch handlers.
                        objRememberedValue4 = new PlaybackSwitchAction(appContainer2, 5);
                        composer3.updateRememberedValue(objRememberedValue4);
                    }
                    // The toggle receives the current value and the remembered handler; the
                    // handler is built and passed even when the container is null.
                    SwitchComponent.toggle(zBooleanValue, (Function1) objRememberedValue4, null, false, null, composer3, 0);
                    // Closes the switch row; the chip row or the size line that follows is a
                    // sibling in the column, not a child of the row.
                    composer3.endNode();
                    // When the paused flag is true, timeshift chips are shown; otherwise a size
                    // line is shown. Each side has its own group key.
                    if ((Boolean) valueProviderRememberCallbackState.getValue()) {
                        composer3.startReplaceGroup(1016729957);
                        y76.b(jn2.f0(2131690026, composer3), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, AppTypography.ChannelSubtitle.style(), composer3, 0, 0, 131070);
                        // Minutes come from the container's timeshift flow when a container
                        // exists.
                        StateFlow timeshiftFlow = appContainer2 == null ? null : appContainer2.getTimeshiftMinutes();
                        if (timeshiftFlow == null) {
                            // Without a container the timeshift value defaults to 30. A chip is
                            // marked selected only when its value equals the current one, so if no
                            // choice equals it, no chip is marked.
                            timeshiftFlow = StateFlowKt.MutableStateFlow(30);
                        }
                        // Same State pattern as the switch row: the flow's current value is the
                        // initial state.
                        State valueProviderRememberCallbackState2 = sl2.l(timeshiftFlow, timeshiftFlow.getValue(), composer3, 0, 0);
                        // Chip row built with 8.0f and leftAlignment, the same arguments as the
                        // hold-chip row and both button rows.
                        MeasurePolicy boxMeasurePolicyBoxLayout4 = b15.a(new sn(8.0f, new ka1(8)), leftAlignment, composer3, 0);
                        int iHashCode8 = Long.hashCode(composer3.getCompositeKeyHashCode());
                        CompositionLocalMap compositionGroupCurrentKey8 = composer3.getCurrentCompositionLocalMap();
                        Modifier modifierMaterialize8 = d10.w(composer3, families);
                        composer3.startReusableNode();
                        if (composer3.getInserting()) {
                            composer3.createNode(localDefaultProvider);
                        } else {
                            composer3.useNode();
                        }
                        hn2.u0(valueProvider4, composer3, boxMeasurePolicyBoxLayout4);
                        hn2.u0(valueProvider3, composer3, compositionGroupCurrentKey8);
                        jf0.q(iHashCode8, composer3, valueProvider2, composer3);
                        hn2.u0(valueProvider, composer3, modifierMaterialize8);
                        // The loop's remembered callbacks live inside this group, one slot per
                        // chip in list order, so the slots after the row do not depend on how many
                        // chips it holds.
                        composer3.startReplaceGroup(-2103586444);
                        PlaybackManager.Companion.getClass();
                        // One chip per entry of timeshiftChoices. changedInt runs for every chip,
                        // and each callback carries the container, the chip's value and mode 0.
                        Iterator iterator = PlaybackManager.TIMESHIFT_CHOICES.iterator();
                        while (iterator.hasNext()) {
                            int iIntValue4 = ((Number) iterator.next()).intValue();
                            // Resource 2131690028 formatted with the chip's minute value as its
                            // only argument.
                            String formattedString = jn2.g0(2131690028, new Object[]{Integer.valueOf(iIntValue4)}, composer3);
                            // Selected only on exact equality; with the flow at 30 and 30 among
                            // the choices, only that chip is marked.
                            boolean z = ((Number) valueProviderRememberCallbackState2.getValue()).intValue() == iIntValue4;
                            // The container and the chip's own value both key the slot; changed on
                            // an int compares numbers, so each chip keeps its callback until
                            // either differs from the previous pass.
                            boolean zChanged4 = composer3.changed(appContainer2) | composer3.changed(iIntValue4);
                            Object objRememberedValue5 = composer3.rememberedValue();
                            if (zChanged4 || objRememberedValue5 == empty) {
                                // The last argument here is 1; the hold-chip callbacks below pass
                                // 0, which is the only difference between the two kinds of chip
                                // callback besides the value.
                                objRememberedValue5 = new CallbackRunnable(appContainer2, iIntValue4, 1);
                                composer3.updateRememberedValue(objRememberedValue5);
                            }
                            // optionChip takes the label, the selected flag, null as its third
                            // argument and the remembered callback.
                            ButtonContents.optionChip(formattedString, z, null, (bx1) objRememberedValue5, composer3, 0);
                        }
                        // Closing order mirrors opening: first the replace group of the chip loop,
                        // then the chip row node, then the replace group of the paused branch.
                        composer3.endReplaceGroup();
                        composer3.endNode();
                        composer3.endReplaceGroup();
                    } else {
                        // Off-state group; the size computation inside it has its own nested keys,
                        // so having or lacking a container changes only that inner group.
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
                            fileSize = Formatter.formatShortFileSize((Context) composer3.consume(AndroidCompositionLocals_androidKt.getLocalContext()), appContainer2.getMemoryProfile().getTier().getBackBytes());
                            composer3.endReplaceGroup();
                        }
                        y76.b(jn2.g0(2131690027, new Object[]{fileSize == null ? "24 MB" : fileSize}, composer3), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, AppTypography.ChannelSubtitle.style(), composer3, 0, 0, 131070);
                        composer3.endReplaceGroup();
                    }
                    // Heading of the lead-hold section; its chip row follows with no switch in
                    // front, so these chips show whether timeshift on disk is on or off.
                    y76.b(jn2.f0(2131690006, composer3), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, AppTypography.NowPlayingMeta.style(), composer3, 0, 0, 131070);
                    // Seconds come from the container's lead-hold flow; the chips compare against
                    // its current value.
                    StateFlow qualityFlow = appContainer2 == null ? null : appContainer2.getLeadHoldSeconds();
                    if (qualityFlow == null) {
                        // Without a container the quality defaults to 0, so a chip whose value is
                        // 0, if present, is shown as selected.
                        qualityFlow = StateFlowKt.MutableStateFlow(0);
                    }
                    State valueProviderRememberCallbackState3 = sl2.l(qualityFlow, qualityFlow.getValue(), composer3, 0, 0);
                    MeasurePolicy boxMeasurePolicyBoxLayout5 = b15.a(new sn(8.0f, new ka1(8)), leftAlignment, composer3, 0);
                    int iHashCode9 = Long.hashCode(composer3.getCompositeKeyHashCode());
                    CompositionLocalMap compositionGroupCurrentKey9 = composer3.getCurrentCompositionLocalMap();
                    Modifier modifierMaterialize9 = d10.w(composer3, families);
                    kj0.e.getClass();
                    composer3.startReusableNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(lr2.u2);
                    } else {
                        composer3.useNode();
                    }
                    hn2.u0(valueProvider4, composer3, boxMeasurePolicyBoxLayout5);
                    hn2.u0(valueProvider3, composer3, compositionGroupCurrentKey9);
                    jf0.q(iHashCode9, composer3, valueProvider2, composer3);
                    hn2.u0(valueProvider, composer3, modifierMaterialize9);
                    // Group key 638359274 holds the hold-chip loop, keeping its per-chip slots
                    // apart from the timeshift chips' slots.
                    composer3.startReplaceGroup(638359274);
                    LeadBuffer.Companion.getClass();
                    // One chip per value in retryDelays. The value 0 is labelled by its own string
                    // through applySettings. Other values are formatted with the number as the
                    // argument, inside their own replace group.
                    for (Number number : (List<? extends Number>) LeadBuffer.HOLD_CHOICES) {
                        int iIntValue5 = number.intValue();
                        String formattedString2;
                        // Zero and nonzero labels take different resources: 0 goes through
                        // StringHelpers.applySettings with key -1685558182 and resource
                        // 2131690029, others are formatted from 2131690007 with the number inside
                        // group -1685441715.
                        if (iIntValue5 == 0) {
                            formattedString2 = StringHelpers.applySettings(composer3, -1685558182, 2131690029, composer3, false);
                        } else {
                            composer3.startReplaceGroup(-1685441715);
                            formattedString2 = jn2.g0(2131690007, new Object[]{Integer.valueOf(iIntValue5)}, composer3);
                            composer3.endReplaceGroup();
                        }
                        // For example a flow value of 10 marks only the chip built from 10; a
                        // value that matches no entry marks none.
                        boolean z2 = ((Number) valueProviderRememberCallbackState3.getValue()).intValue() == iIntValue5;
                        // Same keying as the timeshift chips, but the callback uses mode 1.
                        boolean zChanged5 = composer3.changed(appContainer2) | composer3.changed(iIntValue5);
                        Object objRememberedValue7 = composer3.rememberedValue();
                        if (zChanged5 || objRememberedValue7 == empty) {
                            // Mode 0 for the hold chips, against mode 1 for the timeshift chips;
                            // apart from the value this is the only difference between the two
                            // chip callbacks.
                            objRememberedValue7 = new CallbackRunnable(appContainer2, iIntValue5, 0);
                            composer3.updateRememberedValue(objRememberedValue7);
                        }
                        ButtonContents.optionChip(formattedString2, z2, null, (bx1) objRememberedValue7, composer3, 0);
                    }
                    // Closes the chip loop's replace group, then the chip row node.
                    composer3.endReplaceGroup();
                    composer3.endNode();
                    y76.b(jn2.f0(2131690005, composer3), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, AppTypography.ChannelSubtitle.style(), composer3, 0, 0, 131070);
                    // Energy-saver state: the container's flow, else a new false flow each pass,
                    // the same pattern as the timeshift switch.
                    StateFlow decidingFlow = appContainer2 == null ? null : appContainer2.getEnergySaver();
                    if (decidingFlow == null) {
                        decidingFlow = StateFlowKt.MutableStateFlow(Boolean.FALSE);
                    }
                    State valueProviderRememberCallbackState4 = sl2.l(decidingFlow, decidingFlow.getValue(), composer3, 0, 0);
                    Modifier modifierFraction4 = hi5.e(families, 1.0f);
                    MeasurePolicy boxMeasurePolicyBoxLayout6 = b15.a(layoutDistribution, centerAlignment, composer3, 54);
                    int iHashCode10 = Long.hashCode(composer3.getCompositeKeyHashCode());
                    CompositionLocalMap compositionGroupCurrentKey10 = composer3.getCurrentCompositionLocalMap();
                    Modifier modifierMaterialize10 = d10.w(composer3, modifierFraction4);
                    kj0.e.getClass();
                    composer3.startReusableNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(lr2.u2);
                    } else {
                        composer3.useNode();
                    }
                    hn2.u0(valueProvider4, composer3, boxMeasurePolicyBoxLayout6);
                    hn2.u0(valueProvider3, composer3, compositionGroupCurrentKey10);
                    jf0.q(iHashCode10, composer3, valueProvider2, composer3);
                    hn2.u0(valueProvider, composer3, modifierMaterialize10);
                    y76.b(jn2.f0(2131689993, composer3), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, AppTypography.NowPlayingMeta.style(), composer3, 0, 0, 131070);
                    boolean zBooleanValue2 = (Boolean) valueProviderRememberCallbackState4.getValue();
                    boolean zChanged6 = composer3.changed(appContainer2);
                    Object objRememberedValue8 = composer3.rememberedValue();
                    if (zChanged6 || objRememberedValue8 == empty) {
                        // Mode 4 for the energy-saver handler, rebuilt like the timeshift handler
                        // whenever the container changes.
                        objRememberedValue8 = new PlaybackSwitchAction(appContainer2, 4);
                        composer3.updateRememberedValue(objRememberedValue8);
                    }
                    SwitchComponent.toggle(zBooleanValue2, (Function1) objRememberedValue8, null, false, null, composer3, 0);
                    composer3.endNode();
                    y76.b(jn2.f0(2131689994, composer3), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, AppTypography.ChannelSubtitle.style(), composer3, 0, 0, 131070);
                    // With no container, a new flow holding false is created on each pass. The
                    // This flag is remembered once and starts false. The first button and the
                    // ladder action each get a StateResetAction on it, with different modes.
                    Object objRememberedValue9 = composer3.rememberedValue();
                    // Only an unfilled slot creates the flag, with no keys, so it keeps its value
                    // across container changes for as long as this slot stays in the composition.
                    if (objRememberedValue9 == empty) {
                        objRememberedValue9 = PropertyFactory.create(Boolean.FALSE);
                        composer3.updateRememberedValue(objRememberedValue9);
                    }
                    // The same object is shared by the button's action and the ladder action, so
                    // both work on one flag.
                    MutableProperty mutableProperty3 = (MutableProperty) objRememberedValue9;
                    // The button and the ladder action exist only with a container. The ladder
                    // action appears only while the flag is true.
                    if (appContainer2 != null) {
                        composer3.startReplaceGroup(1020629726);
                        Object objRememberedValue10 = composer3.rememberedValue();
                        if (objRememberedValue10 == empty) {
                            // Built once with no keys, since the flag it holds is itself created
                            // only once.
                            objRememberedValue10 = new StateResetAction(mutableProperty3, 0);
                            composer3.updateRememberedValue(objRememberedValue10);
                        }
                        // The button passes ByteArrays2.titleContent as its content and 805306374
                        // as flags, unlike the 805306368 of the optional buttons.
                        TextButtons.textButton((bx1) objRememberedValue10, null, false, null, null, null, ByteArrays2.titleContent, composer3, 805306374, 510);
                        // The flag is read during this pass; when false, the empty group
                        // 1021027022 keeps the following slots in place.
                        if ((Boolean) mutableProperty3.getValue()) {
                            composer3.startReplaceGroup(1020831939);
                            Object objRememberedValue11 = composer3.rememberedValue();
                            if (objRememberedValue11 == empty) {
                                objRememberedValue11 = new StateResetAction(mutableProperty3, 1);
                                composer3.updateRememberedValue(objRememberedValue11);
                            }
                            // ladderAction gets the container and the mode-1 action on the shared
                            // flag.
                            LadderBase.ladderAction(appContainer2, (bx1) objRememberedValue11, composer3, 48);
                            composer3.endReplaceGroup();
                        } else {
                            composer3.startReplaceGroup(1021027022);
                            composer3.endReplaceGroup();
                        }
                        composer3.endReplaceGroup();
                    } else {
                        composer3.startReplaceGroup(1021044878);
                        composer3.endReplaceGroup();
                    }
                    // This button exists only when callback was non-null at construction. Its
                    // action is keyed on both clocks.
                    if (clock24 != null) {
                        composer3.startReplaceGroup(1021094602);
                        // Both instances come from fields that stay fixed for one SettingsScreen
                        // object, so the callback is rebuilt only when a different SettingsScreen
                        // composes into this slot.
                        boolean zChanged7 = composer3.changedInstance(clock23) | composer3.changedInstance(clock24);
                        Object objRememberedValue12 = composer3.rememberedValue();
                        if (zChanged7 || objRememberedValue12 == empty) {
                            // Mode 1 for the callback field; the extra field's button uses mode 2
                            // with the same first function.
                            objRememberedValue12 = new ActionPairCallback(clock23, clock24, 1);
                            composer3.updateRememberedValue(objRememberedValue12);
                        }
                        TextButtons.textButton((bx1) objRememberedValue12, null, false, null, null, null, ByteArrays2.subtitleContent, composer3, 805306368, 510);
                        composer3.endReplaceGroup();
                    } else {
                        composer3.startReplaceGroup(1021282958);
                        composer3.endReplaceGroup();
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
                        TextButtons.textButton((bx1) objRememberedValue13, null, false, null, null, null, ByteArrays2.actionContent, composer3, 805306368, 510);
                        composer3.endReplaceGroup();
                    } else {
                        composer3.startReplaceGroup(1021678766);
                        composer3.endReplaceGroup();
                    }
                    // Context and resources are read from composition locals; the launcher
                    // callbacks capture them and are rebuilt when either changes by equality.
                    Context context2 = (Context) composer3.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                    Resources resources = (Resources) composer3.consume(AndroidCompositionLocals_androidKt.getLocalResources());
                    Object objRememberedValue14 = composer3.rememberedValue();
                    if (objRememberedValue14 == empty) {
                        // The coroutine scope is remembered once, so both callbacks below capture
                        // the same scope across passes.
                        objRememberedValue14 = p57.C(composer3);
                        composer3.updateRememberedValue(objRememberedValue14);
                    }
                    CoroutineScope coroutineScope = (CoroutineScope) objRememberedValue14;
                    Object objRememberedValue15 = composer3.rememberedValue();
                    if (objRememberedValue15 == empty) {
                        // Holds the last status text written by either resource callback. null
                        // hides the status line.
                        objRememberedValue15 = vl2.a0(null);
                        composer3.updateRememberedValue(objRememberedValue15);
                    }
                    MutableState mutableProperty4 = (MutableState) objRememberedValue15;
                    // Two launchers: one with a document contract for "application/json", one with
                    // JsonOptions(0). Both report into the same status property.
                    ActivityResultContracts.CreateDocument documentContract = new ActivityResultContracts.CreateDocument("application/json");
                    // The keys list every captured value except the status property. The second
                    // launcher also keys on resources, which only its callback uses.
                    boolean zChanged9 = composer3.changed(appContainer2) | composer3.changed(coroutineScope) | composer3.changed(context2);
                    Object objRememberedValue16 = composer3.rememberedValue();
                    if (zChanged9 || objRememberedValue16 == empty) {
                        // Mode 0 export callback captures the container, the scope, the context
                        // and the status state; a null container is passed in unchanged.
                        objRememberedValue16 = new UriLoadCallback(appContainer2, coroutineScope, context2, mutableProperty4, 0);
                        composer3.updateRememberedValue(objRememberedValue16);
                    }
                    // ResourceUtils.produceResource returns a launcher for this contract and
                    // callback; CreateDocument lets the user choose where a new file goes and
                    // yields its Uri, or null when cancelled.
                    ManagedActivityResultLauncher resourceStateProduceResource = ResourceUtils.produceResource(documentContract, (Function1) objRememberedValue16, composer3);
                    // OpenDocument is launched with an array of MIME types and yields the chosen
                    // document's Uri, or null when the picker is cancelled.
                    ActivityResultContracts.OpenDocument jsonOptions = new ActivityResultContracts.OpenDocument();
                    boolean zChanged10 = composer3.changed(appContainer2) | composer3.changed(coroutineScope) | composer3.changed(context2) | composer3.changed(resources);
                    Object objRememberedValue17 = composer3.rememberedValue();
                    if (zChanged10 || objRememberedValue17 == empty) {
                        // ResourceLoadCallback gets resources ahead of the context; its other
                        // captures match the export callback, including the shared status state.
                        objRememberedValue17 = new ResourceLoadCallback(appContainer2, coroutineScope, resources, context2, mutableProperty4, 0);
                        composer3.updateRememberedValue(objRememberedValue17);
                    }
                    ManagedActivityResultLauncher resourceStateProduceResource2 = ResourceUtils.produceResource(jsonOptions, (Function1) objRememberedValue17, composer3);
                    // Row for the export and import buttons, laid out like the chip rows.
                    MeasurePolicy boxMeasurePolicyBoxLayout7 = b15.a(new sn(8.0f, new ka1(8)), leftAlignment, composer3, 0);
                    int iHashCode11 = Long.hashCode(composer3.getCompositeKeyHashCode());
                    CompositionLocalMap compositionGroupCurrentKey11 = composer3.getCurrentCompositionLocalMap();
                    Modifier modifierMaterialize11 = d10.w(composer3, families);
                    composer3.startReusableNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(lr2.u2);
                    } else {
                        composer3.useNode();
                    }
                    hn2.u0(valueProvider4, composer3, boxMeasurePolicyBoxLayout7);
                    hn2.u0(valueProvider3, composer3, compositionGroupCurrentKey11);
                    jf0.q(iHashCode11, composer3, valueProvider2, composer3);
                    hn2.u0(valueProvider, composer3, modifierMaterialize11);
                    // Each button's toggle is rebuilt when its resource state changes. Mode 1
                    // drives the first launcher and mode 2 the second.
                    boolean zChanged11 = composer3.changed(resourceStateProduceResource);
                    Object objRememberedValue18 = composer3.rememberedValue();
                    if (zChanged11 || objRememberedValue18 == empty) {
                        // changed compares the launcher by equality; a new launcher object
                        // rebuilds this ToggleCallback so the button launches the current one.
                        objRememberedValue18 = new ToggleCallback(resourceStateProduceResource, 1);
                        composer3.updateRememberedValue(objRememberedValue18);
                    }
                    // leftContent and rightContent are the two buttons' contents, in the order
                    // export then import.
                    TextButtons.textButton((bx1) objRememberedValue18, null, false, null, null, null, ByteArrays2.leftContent, composer3, 805306368, 510);
                    boolean zChanged12 = composer3.changed(resourceStateProduceResource2);
                    Object objRememberedValue19 = composer3.rememberedValue();
                    if (zChanged12 || objRememberedValue19 == empty) {
                        objRememberedValue19 = new ToggleCallback(resourceStateProduceResource2, 2);
                        composer3.updateRememberedValue(objRememberedValue19);
                    }
                    TextButtons.textButton((bx1) objRememberedValue19, null, false, null, null, null, ByteArrays2.rightContent, composer3, 805306368, 510);
                    // Closes the export and import row; the status line sits in the column beneath
                    // it.
                    composer3.endNode();
                    // The status text is shown only when non-null. Both sides keep distinct group
                    // keys.
                    String str = (String) mutableProperty4.getValue();
                    if (str == null) {
                        composer3.startReplaceGroup(1025216857);
                        composer3.endReplaceGroup();
                    } else {
                        composer3.startReplaceGroup(1025216858);
                        y76.b(str, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, AppTypography.ChannelSubtitle.style(), composer3, 0, 0, 131070);
                        composer3.endReplaceGroup();
                    }
                    // Two dialog flags, each remembered once and starting false. They are used
                    // only when a container is present.
                    Object objRememberedValue20 = composer3.rememberedValue();
                    // Like the ladder flag, created once with no keys.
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
                    // Container-only block: both dialog buttons, their caption and both dialogs
                    // live inside group 1025774858.
                    if (appContainer2 != null) {
                        composer3.startReplaceGroup(1025774858);
                        MeasurePolicy boxMeasurePolicyBoxLayout8 = b15.a(new sn(8.0f, new ka1(8)), leftAlignment, composer3, 0);
                        int iHashCode12 = Long.hashCode(composer3.getCompositeKeyHashCode());
                        CompositionLocalMap compositionGroupCurrentKey12 = composer3.getCurrentCompositionLocalMap();
                        Modifier modifierMaterialize12 = d10.w(composer3, families);
                        composer3.startReusableNode();
                        if (composer3.getInserting()) {
                            composer3.createNode(lr2.u2);
                        } else {
                            composer3.useNode();
                        }
                        hn2.u0(valueProvider4, composer3, boxMeasurePolicyBoxLayout8);
                        hn2.u0(valueProvider3, composer3, compositionGroupCurrentKey12);
                        jf0.q(iHashCode12, composer3, valueProvider2, composer3);
                        hn2.u0(valueProvider, composer3, modifierMaterialize12);
                        Object objRememberedValue22 = composer3.rememberedValue();
                        if (objRememberedValue22 == empty) {
                            // Mode 2 on the first flag for the first button; the second button
                            // gets mode 3 on the second flag.
                            objRememberedValue22 = new StateResetAction(mutableProperty5, 2);
                            composer3.updateRememberedValue(objRememberedValue22);
                        }
                        TextButtons.textButton((bx1) objRememberedValue22, null, false, null, null, null, ByteArrays2.topContent, composer3, 805306374, 510);
                        Object objRememberedValue23 = composer3.rememberedValue();
                        if (objRememberedValue23 == empty) {
                            objRememberedValue23 = new StateResetAction(mutableProperty6, 3);
                            composer3.updateRememberedValue(objRememberedValue23);
                        }
                        TextButtons.textButton((bx1) objRememberedValue23, null, false, null, null, null, ByteArrays2.bottomContent, composer3, 805306374, 510);
                        composer3.endNode();
                        // Caption under the two dialog buttons, resource 2131689601.
                        y76.b(jn2.f0(2131689601, composer3), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, AppTypography.ChannelSubtitle.style(), composer3, 0, 0, 131070);
                        // Each dialog is composed only while its flag is true. Its callback is a
                        // StateResetAction on the same flag.
                        if ((Boolean) mutableProperty5.getValue()) {
                            composer3.startReplaceGroup(1026456114);
                            Object objRememberedValue24 = composer3.rememberedValue();
                            if (objRememberedValue24 == empty) {
                                // Mode 4 on the first flag for the options dialog; mode 5 is built
                                // on the second flag for the confirm dialog.
                                objRememberedValue24 = new StateResetAction(mutableProperty5, 4);
                                composer3.updateRememberedValue(objRememberedValue24);
                            }
                            // Composed only while its flag is true, so when the flag turns false
                            // the dialog's group and all state remembered inside it leave the
                            // composition.
                            ContainerDialogs.optionsDialog(appContainer2, (bx1) objRememberedValue24, composer3, 48);
                            composer3.endReplaceGroup();
                        } else {
                            composer3.startReplaceGroup(1026575278);
                            composer3.endReplaceGroup();
                        }
                        if ((Boolean) mutableProperty6.getValue()) {
                            composer3.startReplaceGroup(1026623824);
                            Object objRememberedValue25 = composer3.rememberedValue();
                            if (objRememberedValue25 == empty) {
                                objRememberedValue25 = new StateResetAction(mutableProperty6, 5);
                                composer3.updateRememberedValue(objRememberedValue25);
                            }
                            ContainerDialogs.confirmDialog(appContainer2, (bx1) objRememberedValue25, composer3, 48);
                            composer3.endReplaceGroup();
                        } else {
                            composer3.startReplaceGroup(1026744910);
                            composer3.endReplaceGroup();
                        }
                        // Ends the container block group opened above the dialog buttons.
                        composer3.endReplaceGroup();
                    } else {
                        composer3.startReplaceGroup(1026762766);
                        composer3.endReplaceGroup();
                    }
                    // Both sections are called on every pass with the container even when it is
                    // null, outside any group keyed on the container.
                    RecordingControlsKt.RecordingsSection(appContainer2, composer3, 0);
                    JournalControlsKt.DiagnosticsSection(appContainer2, composer3, 0);
                    // The app's update (check, offer, download, install) ends the column, with a container.
                    if (appContainer2 != null) {
                        composer3.startReplaceGroup(1026800001);
                        // Reaches the update manager through getUpdater().getManager(); only this
                        // branch runs the chain, so a null container never reaches it.
                        UpdateScreens.showUpdateScreen(appContainer2.getUpdater().getManager(), composer3, 0);
                        composer3.endReplaceGroup();
                    } else {
                        composer3.startReplaceGroup(1026800002);
                        composer3.endReplaceGroup();
                    }
                    // Closes the scrolling column opened at the start of branch 3.
                    composer3.endNode();
                } else {
                    // Skipped pass: the composer keeps the previous column as it was and none of
                    // the fields' values are used.
                    composer3.skipToGroupEnd();
                }
                // Unit is returned on both paths, whether the body ran or was skipped.
                return unit;
    }
}
