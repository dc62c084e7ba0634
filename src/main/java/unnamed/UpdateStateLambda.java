package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.text.format.Formatter;

import ch.valtevia.player.update.ApkAvailableState;
import ch.valtevia.player.update.UpdateManager;
import ch.valtevia.player.update.UpdateManifest;

import java.util.Locale;

/**
 * Shared composable content lambda; {@code variant} selects which of the four bodies runs.
 */
public final class UpdateStateLambda implements rx1 {
    /**
     * Each constructor fixes variant and decides which object goes in which slot, and the switch
     * in i casts the slots back by that same layout. Moving an argument to another slot in one
     * constructor without changing its case ends in a ClassCastException.
     */
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final MutableState state;
    public final Object fifth;
    public final Object sixth;

    /**
     * Variant 0 (case 0). The slots follow the parameter order, with formatState in state.
     */
    public UpdateStateLambda(Context context, PlaybackManager playbackManager, MutableState selectionState, JournalExporter journalExporter, MutableState formatState, MutableState exportState, MutableState messageState) {
        this.variant = 0;
        this.first = context;
        this.second = playbackManager;
        this.third = selectionState;
        this.fourth = journalExporter;
        this.state = formatState;
        this.fifth = exportState;
        this.sixth = messageState;
    }

    /**
     * Variant 2 (case 2). The slots do not follow the parameter order: the String goes in fifth,
     * secondaryAction in fourth and statusVisibleState in sixth.
     */
    public UpdateStateLambda(TvPalette palette, bx1 primaryAction, FocusRequester focusRequester, MutableState textState, MutableState statusVisibleState, String updateStatus, bx1 secondaryAction) {
        this.variant = 2;
        this.first = palette;
        this.second = primaryAction;
        this.third = focusRequester;
        this.state = textState;
        this.sixth = statusVisibleState;
        this.fifth = updateStatus;
        this.fourth = secondaryAction;
    }

    /**
     * Variant 1 (case 1). scope goes in first and resources in fifth, although they are the third
     * and last parameters.
     */
    public UpdateStateLambda(PlaybackManager playbackManager, StepArgs stepArgs, nq0 scope, MutableState firstState, MutableState secondState, PlaybackContext playbackContext, Resources resources) {
        this.variant = 1;
        this.first = scope;
        this.second = playbackManager;
        this.third = stepArgs;
        this.fifth = resources;
        this.state = firstState;
        this.sixth = secondState;
        this.fourth = playbackContext;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        String concat;
        int i = this.variant;
        Modifier companion = sh3.a;
        Function0 nodeFactory = lr2.u2;
        Object empty = qj0.a;
        vh6 unit = vh6.a;
        String str = "";
        switch (i) {
            case 0: {
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                // The body runs only when composer.R accepts bit 0 of flags and whether the low
                // two bits differ from 2. For example, flags 3 passes (1, true) and flags 2 passes
                // (0, false).
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    Context context = (Context) this.first;
                    PlaybackManager playbackManager = (PlaybackManager) this.second;
                    State selectionState = (State) this.third;
                    JournalExporter exporter = (JournalExporter) this.fourth;
                    State exportState = (State) this.fifth;
                    State messageState = (MutableState) this.sixth;
                    State formatState = this.state;
                    Function2 setModifier = p05.K1;
                    Function2 setHash = p05.N1;
                    Function2 setLocals = p05.L1;
                    Function2 setPolicy = p05.M1;
                    MeasurePolicy column = yf0.a(new sn(12.0F, new ka1(8)), h22.Q1, composer, 0);
                    int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                    Modifier columnModifier = d10.w(composer, companion);
                    kj0.e.getClass();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    hn2.u0(setPolicy, composer, column);
                    hn2.u0(setLocals, composer, columnLocals);
                    jf0.q(columnHash, composer, setHash, composer);
                    hn2.u0(setModifier, composer, columnModifier);
                    ExportSelection selection = (ExportSelection) selectionState.getValue();
                    playbackManager.settings.getClass();
                    y76.b(DelayUtils.describe(context, selection, 10), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, AppTextStyle.ChannelSubtitle.toTextStyle(), composer, 0, 0, 131070);
                    MeasurePolicy formatRow = b15.a(new sn(8.0F, new ka1(8)), h22.N1, composer, 0);
                    int formatRowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap formatRowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier formatRowModifier = d10.w(composer, companion);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    hn2.u0(setPolicy, composer, formatRow);
                    hn2.u0(setLocals, composer, formatRowLocals);
                    jf0.q(formatRowHash, composer, setHash, composer);
                    hn2.u0(setModifier, composer, formatRowModifier);
                    composer.startReplaceGroup(-1902244636);
                    uj1 formats = ExportFormat.ENTRIES;
                    formats.getClass();
                    d2 formatIterator = new d2(0, formats);
                    while (formatIterator.hasNext()) {
                        ExportFormat format = (ExportFormat) formatIterator.next();
                        format.getClass();
                        // Only ordinals 0, 1 and 2 have a label. Adding a fourth ExportFormat
                        // entry makes this lambda return null until it gets its own branch.
                        int ordinal = format.ordinal();
                        if (ordinal == 0) {
                            concat = jn2.f0(2131689600, composer);
                        } else if (ordinal == 1) {
                            concat = jn2.f0(2131689599, composer);
                        } else if (ordinal == 2) {
                            concat = jn2.f0(2131689598, composer);
                        } else {
                            ka1.b();
                            return null;
                        }
                        boolean selected = format == (ExportFormat) formatState.getValue();
                        // The single | keeps both checks running on every pass instead of stopping
                        // at the first true. The same pattern is used for every changed flag
                        // below.
                        boolean changed = composer.changedInstance(exporter) | composer.changed(format.ordinal());
                        Object onSelect = composer.rememberedValue();
                        // A new ExporterLambda is built only when exporter or the format ordinal
                        // changed, or when nothing is stored yet. Otherwise the one stored for
                        // this row is reused.
                        if (changed || onSelect == empty) {
                            onSelect = new ExporterLambda(exporter, format, 0);
                            composer.updateRememberedValue(onSelect);
                        }
                        SelectionRows.RadioRow(concat, selected, null, (bx1) onSelect, composer, 0);
                    }
                    // This p(false) closes the Z group opened before the loop. The p(true) after
                    // it closes the format row, and the column stays open until the end of the
                    // case.
                    composer.endReplaceGroup();
                    composer.endNode();
                    ExportState exportValue = (ExportState) exportState.getValue();
                    // Pending and in-progress exports show the same spinner row. Succeeded, failed
                    // and any other state each take their own branch.
                    if ((exportValue instanceof ExportPending) || (exportValue instanceof ExportInProgress)) {
                        composer.startReplaceGroup(-1392349985);
                        MeasurePolicy progressRow = b15.a(new sn(8.0F, new ka1(8)), h22.O1, composer, 48);
                        int progressRowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap progressRowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier progressRowModifier = d10.w(composer, companion);
                        kj0.e.getClass();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        hn2.u0(setPolicy, composer, progressRow);
                        hn2.u0(setLocals, composer, progressRowLocals);
                        jf0.q(progressRowHash, composer, setHash, composer);
                        hn2.u0(setModifier, composer, progressRowModifier);
                        uh4.a(hi5.k(companion, 18.0F), 0L, 2.0F, 0L, 0, 0.0F, composer, 390, 58);
                        y76.b(jn2.f0(2131689596, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, AppTextStyle.ChannelSubtitle.toTextStyle(), composer, 0, 0, 131070);
                        // The row node closes first, then the Z group. This is the reverse of the
                        // order they were opened in.
                        composer.endNode();
                        composer.endReplaceGroup();
                    } else if (exportValue instanceof ExportSucceeded) {
                        composer.startReplaceGroup(-1391707665);
                        ExportResult result = ((ExportSucceeded) exportValue).result;
                        y76.b(jn2.f0(2131689594, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, AppTextStyle.NowPlayingMeta.toTextStyle(), composer, 0, 0, 131070);
                        DelayUtils.InfoRow(jn2.f0(2131689593, composer), String.valueOf(result.entryCount), composer, 0);
                        String sizeLabel = jn2.f0(2131689605, composer);
                        // sizeBytes is formatted for the context's locale, so the same size can
                        // read differently on other devices.
                        String size = Formatter.formatShortFileSize(context, result.sizeBytes);
                        size.getClass();
                        DelayUtils.InfoRow(sizeLabel, size, composer, 0);
                        String location = DelayUtils.locationOf(result);
                        // When locationOf returns null, the location row is left out, but an empty
                        // Z/p pair still runs so both branches make the same calls.
                        if (location == null) {
                            composer.startReplaceGroup(-1391179426);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1391179425);
                            DelayUtils.InfoRow(jn2.f0(2131689595, composer), location, composer, 0);
                            composer.endReplaceGroup();
                        }
                        y76.b(jn2.f0(2131689597, composer), null, ((bv0) composer.consume(zu0.c)).f, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, AppTextStyle.ChannelSubtitle.toTextStyle(), composer, 0, 0, 131066);
                        composer.endReplaceGroup();
                    } else if (exportValue instanceof ExportFailed) {
                        composer.startReplaceGroup(-1390686277);
                        ExportFailed failure = (ExportFailed) exportValue;
                        // Text priority is cancelled first, then nothingToExport, then
                        // failure.message. A failure with none of these set shows the empty string
                        // str.
                        if (failure.cancelled) {
                            str = StringHelpers.applySettings(composer, -1430330460, 2131689591, composer, false);
                        } else if (failure.nothingToExport) {
                            str = StringHelpers.applySettings(composer, -1430327286, 2131689592, composer, false);
                        } else {
                            composer.startReplaceGroup(-1430323903);
                            composer.endReplaceGroup();
                            String message = failure.message;
                            if (message != null) {
                                str = message;
                            }
                        }
                        y76.b(str, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, AppTextStyle.ChannelSubtitle.toTextStyle(), composer, 0, 0, 131070);
                        composer.endReplaceGroup();
                    } else {
                        // An export state that none of the branches above handles closes its group
                        // and makes the lambda return null.
                        composer.startReplaceGroup(-1430390788);
                        composer.endReplaceGroup();
                        ka1.b();
                        return null;
                    }
                    String message = (String) messageState.getValue();
                    // A null message adds no text, but the Z call still runs, and the p(false)
                    // after the branch closes it in both cases.
                    if (message == null) {
                        composer.startReplaceGroup(-1390161913);
                    } else {
                        composer.startReplaceGroup(-1390161912);
                        y76.b(message, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, AppTextStyle.ChannelSubtitle.toTextStyle(), composer, 0, 0, 131070);
                    }
                    composer.endReplaceGroup();
                    composer.endNode();
                    return unit;
                }
                // A skipped pass still returns unit, never null.
                composer.skipToGroupEnd();
                return unit;
            }
            case 1: {
                Composer composer2 = (Composer) obj;
                int flags2 = (Integer) obj2;
                if (composer2.shouldExecute((flags2 & 3) != 2, flags2 & 1)) {
                    nq0 scope = (nq0) this.first;
                    PlaybackManager playbackManager2 = (PlaybackManager) this.second;
                    StepArgs stepArgs = (StepArgs) this.third;
                    Resources resources = (Resources) this.fifth;
                    MutableState secondState = (MutableState) this.sixth;
                    PlaybackContext playbackContext = (PlaybackContext) this.fourth;
                    // The stored click action is rebuilt only when scope, playbackManager,
                    // stepArgs or resources changes. this.state, secondState and playbackContext
                    // are not compared, so a stored action keeps the instances it was built with.
                    boolean changed = composer2.changedInstance(scope) | composer2.changedInstance(playbackManager2) | composer2.changedInstance(stepArgs) | composer2.changedInstance(resources);
                    Object onClick = composer2.rememberedValue();
                    if (changed || onClick == empty) {
                        // this.state is passed directly, so the action receives the il3 instance
                        // itself rather than its current value.
                        PlaybackActionLambda action = new PlaybackActionLambda(playbackManager2, stepArgs, scope, this.state, secondState, playbackContext, resources);
                        composer2.updateRememberedValue(action);
                        onClick = action;
                    }
                    vv.t((bx1) onClick, null, false, null, null, null, ByteReverser.buttonContent, composer2, 805306368, 510);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                Composer composer3 = (Composer) obj;
                int flags3 = (Integer) obj2;
                if (composer3.shouldExecute((flags3 & 3) != 2, flags3 & 1)) {
                    TvPalette palette = (TvPalette) this.first;
                    bx1 primaryAction = (bx1) this.second;
                    FocusRequester focusRequester = (FocusRequester) this.third;
                    MutableState statusVisibleState = (MutableState) this.sixth;
                    String updateStatus = (String) this.fifth;
                    bx1 secondaryAction = (bx1) this.fourth;
                    Function2 setPolicy = p05.M1;
                    Function2 setLocals = p05.L1;
                    Function2 setHash = p05.N1;
                    Function2 setModifier = p05.K1;
                    MeasurePolicy column = yf0.a(new sn(16.0F, new ka1(8)), h22.Q1, composer3, 0);
                    int columnHash = Long.hashCode(composer3.getCompositeKeyHashCode());
                    CompositionLocalMap columnLocals = composer3.getCurrentCompositionLocalMap();
                    Modifier columnModifier = d10.w(composer3, companion);
                    kj0.e.getClass();
                    composer3.startReusableNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(nodeFactory);
                    } else {
                        composer3.useNode();
                    }
                    hn2.u0(setPolicy, composer3, column);
                    hn2.u0(setLocals, composer3, columnLocals);
                    hn2.u0(setHash, composer3, Integer.valueOf(columnHash));
                    hn2.t0(composer3);
                    hn2.u0(setModifier, composer3, columnModifier);
                    y76.b(jn2.f0(2131689932, composer3), null, palette.primaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, TvTextStyle.NowPlayingTitle.toTextStyle(), composer3, 0, 0, 131066);
                    y76.b(jn2.f0(2131689928, composer3), null, palette.secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, TvTextStyle.ChannelSubtitle.toTextStyle(), composer3, 0, 0, 131066);
                    String text = (String) this.state.getValue();
                    String hint = jn2.f0(2131689930, composer3);
                    gp2 keyboardOptions = new gp2(116);
                    boolean actionChanged = composer3.changed(primaryAction);
                    Object onDone = composer3.rememberedValue();
                    // The keyboard done handler is rebuilt only when primaryAction changes, so it
                    // always wraps the same primaryAction that the first button below receives.
                    if (actionChanged || onDone == empty) {
                        onDone = new InvokeLambda(primaryAction, 7);
                        composer3.updateRememberedValue(onDone);
                    }
                    ep2 keyboardActions = new ep2((dx1) onDone, 62);
                    Modifier fieldModifier = us4.v(hi5.e(companion, 1.0F), focusRequester);
                    MutableState textState = this.state;
                    // The change handler depends on both the text state and the visibility flag,
                    // so a new instance of either rebuilds it.
                    boolean statesChanged = composer3.changed(textState) | composer3.changed(statusVisibleState);
                    Object onValueChange = composer3.rememberedValue();
                    if (statesChanged || onValueChange == empty) {
                        onValueChange = new StateSyncLambda(textState, statusVisibleState, 1);
                        composer3.updateRememberedValue(onValueChange);
                    }
                    we2.n(text, (dx1) onValueChange, hint, fieldModifier, keyboardOptions, keyboardActions, composer3, 24576, 0);
                    // The status line stays empty unless it is flagged visible
                    if (updateStatus != null) {
                        // When statusVisibleState is false, updateStatus becomes null here and is
                        // then turned into "".
                        if (!(Boolean) statusVisibleState.getValue()) {
                            updateStatus = null;
                        }
                        if (updateStatus == null) {
                            updateStatus = "";
                        }
                    } else {
                        updateStatus = "";
                    }
                    y76.b(updateStatus, null, palette.statusText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, TvTextStyle.ChannelSubtitle.toTextStyle(), composer3, 0, 0, 131066);
                    MeasurePolicy buttonRow = b15.a(new sn(16.0F, new ka1(8)), h22.N1, composer3, 0);
                    int buttonRowHash = Long.hashCode(composer3.getCompositeKeyHashCode());
                    CompositionLocalMap buttonRowLocals = composer3.getCurrentCompositionLocalMap();
                    Modifier buttonRowModifier = d10.w(composer3, companion);
                    composer3.startReusableNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(nodeFactory);
                    } else {
                        composer3.useNode();
                    }
                    hn2.u0(setPolicy, composer3, buttonRow);
                    hn2.u0(setLocals, composer3, buttonRowLocals);
                    jf0.q(buttonRowHash, composer3, setHash, composer3);
                    hn2.u0(setModifier, composer3, buttonRowModifier);
                    we2.m(jn2.f0(2131689931, composer3), primaryAction, null, composer3, 0, 4);
                    we2.m(jn2.f0(2131689927, composer3), secondaryAction, null, composer3, 0, 4);
                    // The first p(true) closes the button row and the second closes the outer
                    // column.
                    composer3.endNode();
                    composer3.endNode();
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
