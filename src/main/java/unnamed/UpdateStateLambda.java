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
     * Variant 3 runs the default branch. focusRequester goes in fifth, updateManager in fourth and
     * onBack in sixth.
     */
    public UpdateStateLambda(UpdateManifest updateManifest, TvPalette palette, Locale locale, FocusRequester focusRequester, UpdateManager updateManager, bx1 onBack, MutableState installState) {
        this.variant = 3;
        this.first = updateManifest;
        this.second = palette;
        this.third = locale;
        this.fifth = focusRequester;
        this.fourth = updateManager;
        this.sixth = onBack;
        this.state = installState;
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
            default: {
                Composer composer4 = (Composer) obj;
                int flags4 = (Integer) obj2;
                if (composer4.shouldExecute((flags4 & 3) != 2, flags4 & 1)) {
                    UpdateManifest updateManifest = (UpdateManifest) this.first;
                    TvPalette palette2 = (TvPalette) this.second;
                    Locale currentLocale = (Locale) this.third;
                    FocusRequester focusRequester2 = (FocusRequester) this.fifth;
                    UpdateManager updateManager = (UpdateManager) this.fourth;
                    bx1 onBack = (bx1) this.sixth;
                    l75 scrollState = zy2.U(composer4);
                    Modifier companion2 = sh3.a;
                    Modifier scrollModifier = zy2.V(companion2, scrollState, true);
                    // The semantics lambda has no keys. It is built once and then reused for as
                    // long as it stays stored.
                    Object semantics = composer4.rememberedValue();
                    if (semantics == empty) {
                        semantics = new SemanticsLambda(3);
                        composer4.updateRememberedValue(semantics);
                    }
                    Modifier contentModifier = ny1.u(kp4.u(scrollModifier, (dx1) semantics));
                    MeasurePolicy column = yf0.a(new sn(16.0F, new ka1(8)), h22.Q1, composer4, 0);
                    int columnHash = Long.hashCode(composer4.getCompositeKeyHashCode());
                    CompositionLocalMap columnLocals = composer4.getCurrentCompositionLocalMap();
                    Modifier columnModifier = d10.w(composer4, contentModifier);
                    kj0.e.getClass();
                    composer4.startReusableNode();
                    if (composer4.getInserting()) {
                        composer4.createNode(nodeFactory);
                    } else {
                        composer4.useNode();
                    }
                    hn2.u0(p05.M1, composer4, column);
                    hn2.u0(p05.L1, composer4, columnLocals);
                    hn2.u0(p05.N1, composer4, Integer.valueOf(columnHash));
                    hn2.t0(composer4);
                    hn2.u0(p05.K1, composer4, columnModifier);
                    // A null manifest drops both header lines. The install state is still read and
                    // rendered below it.
                    if (updateManifest != null) {
                        composer4.startReplaceGroup(971438235);
                        y76.b(jn2.g0(2131690213, new Object[]{updateManifest.versionName}, composer4), null, palette2.primaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, TvTextStyle.NowPlayingTitle.toTextStyle(), composer4, 0, 0, 131066);
                        y76.b(StringHelpers.concat3(jn2.g0(2131690212, new Object[]{updateManifest.versionCode, updateManifest.date}, composer4), " · ", jn2.g0(2131690225, new Object[]{"20260927.1846"}, composer4)), null, palette2.tertiaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, TvTextStyle.ChannelSubtitle.toTextStyle(), composer4, 0, 0, 131066);
                        composer4.endReplaceGroup();
                    } else {
                        composer4.startReplaceGroup(972030211);
                        composer4.endReplaceGroup();
                    }
                    InstallState installState = (InstallState) this.state.getValue();
                    if (installState instanceof ApkAvailableState) {
                        composer4.startReplaceGroup(972167510);
                        ApkAvailableState apkAvailableState = (ApkAvailableState) installState;
                        UpdateManifest availableManifest = apkAvailableState.manifest;
                        // Only the language part of the locale is used, so "de_CH" looks up notes
                        // under "de". A null result skips both the notes heading and the notes.
                        String language = currentLocale.getLanguage();
                        language.getClass();
                        String releaseNotes = availableManifest.whatsNewFor(language);
                        if (releaseNotes == null) {
                            composer4.startReplaceGroup(972202291);
                            composer4.endReplaceGroup();
                        } else {
                            composer4.startReplaceGroup(972202292);
                            y76.b(jn2.f0(2131690241, composer4), null, palette2.tertiaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, TvTextStyle.ChannelSubtitle.toTextStyle(), composer4, 0, 0, 131066);
                            y76.b(releaseNotes, null, palette2.secondaryText, 0L, null, null, 0L, null, 0L, 2, false, 6, 0, null, TvTextStyle.ChannelTitle.toTextStyle(), composer4, 0, 24960, 110586);
                            composer4.endReplaceGroup();
                        }
                        wn2.e(composer4, we2.u0(companion2, 0.0F, 8.0F, 0.0F, 0.0F, 13));
                        String installLabel = jn2.f0(2131690216, composer4);
                        boolean managerChanged = composer4.changedInstance(updateManager);
                        boolean installChanged = composer4.changed(installState) | managerChanged;
                        Object onInstall = composer4.rememberedValue();
                        if (installChanged || onInstall == empty) {
                            // The install action is rebuilt when the install state or
                            // updateManager changes. It therefore always holds the
                            // ApkAvailableState that is shown right now.
                            onInstall = new UpdateActionLambda(15, updateManager, apkAvailableState);
                            composer4.updateRememberedValue(onInstall);
                        }
                        // In every state that has an ActionButton, the button receives
                        // focusRequester2 and the Footer receives null. The focus requester is
                        // attached to only one element at a time.
                        UpdateScreens.showClickableRow(installLabel, focusRequester2, (bx1) onInstall, composer4, 48);
                        boolean footerChanged = composer4.changedInstance(updateManifest) | composer4.changedInstance(updateManager) | composer4.changed(onBack);
                        Object footer = composer4.rememberedValue();
                        if (footerChanged || footer == empty) {
                            // Each state passes its own last argument to UpdateFooterLambda: 0
                            // here, then 1 for downloading, 2 for downloaded and 3 for failed.
                            footer = new UpdateFooterLambda(updateManifest, updateManager, onBack, 0);
                            composer4.updateRememberedValue(footer);
                        }
                        UpdateScreens.showActionButton((bx1) (cy1) footer, null, composer4, 0, 2);
                        y76.b(jn2.f0(2131690236, composer4), null, palette2.tertiaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, TvTextStyle.ChannelSubtitle.toTextStyle(), composer4, 0, 0, 131066);
                        composer4.endReplaceGroup();
                    } else if (installState instanceof Downloading) {
                        composer4.startReplaceGroup(973791042);
                        Float progress = ((Downloading) installState).progress();
                        if (progress != null) {
                            composer4.startReplaceGroup(973902022);
                            // The progress fraction is multiplied by 100 and truncated, not
                            // rounded. For example, 0.427 shows 42 and 0.999 shows 99. A null
                            // progress shows a text without a number instead.
                            concat = jn2.g0(2131690217, new Object[]{(int) (progress.floatValue() * 100.0f)}, composer4);
                            composer4.endReplaceGroup();
                        } else {
                            concat = StringHelpers.applySettings(composer4, 974031416, 2131690218, composer4, false);
                        }
                        y76.b(concat, null, palette2.secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, TvTextStyle.ChannelTitle.toTextStyle(), composer4, 0, 0, 131066);
                        boolean footerChanged = composer4.changedInstance(updateManifest) | composer4.changedInstance(updateManager) | composer4.changed(onBack);
                        Object footer = composer4.rememberedValue();
                        if (footerChanged || footer == empty) {
                            footer = new UpdateFooterLambda(updateManifest, updateManager, onBack, 1);
                            composer4.updateRememberedValue(footer);
                        }
                        // The downloading state has no ActionButton, so the Footer takes
                        // focusRequester2 here.
                        UpdateScreens.showActionButton((bx1) (cy1) footer, focusRequester2, composer4, 48, 0);
                        composer4.endReplaceGroup();
                    } else if (installState instanceof Verifying) {
                        composer4.startReplaceGroup(974457418);
                        y76.b(jn2.f0(2131690240, composer4), null, palette2.secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, TvTextStyle.ChannelTitle.toTextStyle(), composer4, 0, 0, 131066);
                        composer4.endReplaceGroup();
                    } else if (installState instanceof ReadyToInstall) {
                        composer4.startReplaceGroup(974762148);
                        // Devices on API level 29 or higher get a different text than older ones.
                        y76.b(jn2.f0(Build.VERSION.SDK_INT >= 29 ? 2131690233 : 2131690232, composer4), null, palette2.secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, TvTextStyle.ChannelSubtitle.toTextStyle(), composer4, 0, 0, 131066);
                        // The permission hint appears only while the package manager reports that
                        // this app cannot request package installs. The install button below is
                        // shown either way.
                        if (!updateManager.context.getPackageManager().canRequestPackageInstalls()) {
                            composer4.startReplaceGroup(975015542);
                            UpdateScreens.showInstallPermissionPrompt(updateManager, composer4, 0);
                            composer4.endReplaceGroup();
                        } else {
                            composer4.startReplaceGroup(975089539);
                            composer4.endReplaceGroup();
                        }
                        // This uses the same text id as the settings button in the
                        // UnknownSourcesBlocked branch. Only the last argument of UpdateTask tells
                        // them apart (1 here, 2 there).
                        String installLabel = jn2.f0(2131690224, composer4);
                        boolean managerChanged = composer4.changedInstance(updateManager);
                        Object onInstall = composer4.rememberedValue();
                        if (managerChanged || onInstall == empty) {
                            onInstall = new UpdateTask(updateManager, 1);
                            composer4.updateRememberedValue(onInstall);
                        }
                        UpdateScreens.showClickableRow(installLabel, focusRequester2, (bx1) onInstall, composer4, 48);
                        boolean footerChanged = composer4.changedInstance(updateManifest) | composer4.changedInstance(updateManager) | composer4.changed(onBack);
                        Object footer = composer4.rememberedValue();
                        if (footerChanged || footer == empty) {
                            footer = new UpdateFooterLambda(updateManifest, updateManager, onBack, 2);
                            composer4.updateRememberedValue(footer);
                        }
                        UpdateScreens.showActionButton((bx1) (cy1) footer, null, composer4, 0, 2);
                        composer4.endReplaceGroup();
                    } else if (installState instanceof Installing) {
                        composer4.startReplaceGroup(975491392);
                        // awaitingUser switches both the group key and the text. The two values
                        // must stay paired, or one group key would show the other text.
                        y76.b(StringHelpers.applySettings(composer4, ((Installing) installState).awaitingUser ? 1971131694 : 1971133385, ((Installing) installState).awaitingUser ? 2131690227 : 2131690226, composer4, false), null, palette2.secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, TvTextStyle.ChannelTitle.toTextStyle(), composer4, 0, 0, 131066);
                        composer4.endReplaceGroup();
                    } else if (installState instanceof UpdateFailed) {
                        composer4.startReplaceGroup(975873963);
                        UpdateFailed failure = (UpdateFailed) installState;
                        // A failure blocked by unknown sources shows the permission hint and a
                        // settings button instead of the error text and retry button.
                        if (failure.reason == FailureReason.UnknownSourcesBlocked) {
                            composer4.startReplaceGroup(975934351);
                            UpdateScreens.showInstallPermissionPrompt(updateManager, composer4, 0);
                            String settingsLabel = jn2.f0(2131690224, composer4);
                            boolean managerChanged = composer4.changedInstance(updateManager);
                            Object onOpenSettings = composer4.rememberedValue();
                            if (managerChanged || onOpenSettings == empty) {
                                onOpenSettings = new UpdateTask(updateManager, 2);
                                composer4.updateRememberedValue(onOpenSettings);
                            }
                            UpdateScreens.showClickableRow(settingsLabel, focusRequester2, (bx1) onOpenSettings, composer4, 48);
                            composer4.endReplaceGroup();
                        } else {
                            composer4.startReplaceGroup(976406047);
                            String error = UpdateScreens.getErrorMessage(failure, composer4);
                            y76.b(error, null, palette2.primaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, TvTextStyle.ChannelTitle.toTextStyle(), composer4, 0, 0, 131066);
                            String retryLabel = jn2.f0(2131690234, composer4);
                            boolean managerChanged = composer4.changedInstance(updateManager);
                            Object onRetry = composer4.rememberedValue();
                            if (managerChanged || onRetry == empty) {
                                onRetry = new UpdateTask(updateManager, 3);
                                composer4.updateRememberedValue(onRetry);
                            }
                            UpdateScreens.showClickableRow(retryLabel, focusRequester2, (bx1) onRetry, composer4, 48);
                            composer4.endReplaceGroup();
                        }
                        // Both failure branches close their own group before this point, so the
                        // footer is added after either of them.
                        boolean footerChanged = composer4.changedInstance(updateManifest) | composer4.changedInstance(updateManager) | composer4.changed(onBack);
                        Object footer = composer4.rememberedValue();
                        if (footerChanged || footer == empty) {
                            footer = new UpdateFooterLambda(updateManifest, updateManager, onBack, 3);
                            composer4.updateRememberedValue(footer);
                        }
                        UpdateScreens.showActionButton((bx1) (cy1) footer, null, composer4, 0, 2);
                        composer4.endReplaceGroup();
                    } else {
                        // Every other install state shows no content. It only passes an
                        // UpdateEffectLambda around onBack to p57.i with unit as the key, and the
                        // lambda is rebuilt only when onBack changes.
                        composer4.startReplaceGroup(977002735);
                        boolean backChanged = composer4.changed(onBack);
                        Object effect = composer4.rememberedValue();
                        if (backChanged || effect == empty) {
                            effect = new UpdateEffectLambda(onBack, null, 0);
                            composer4.updateRememberedValue(effect);
                        }
                        p57.i((rx1) effect, composer4, unit);
                        composer4.endReplaceGroup();
                    }
                    // This closes the column opened at the top of the branch, after all the state
                    // branches have closed their own groups.
                    composer4.endNode();
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
