package unnamed;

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
    public final il3 state;
    public final Object fifth;
    public final Object sixth;

    /**
     * Variant 0 (case 0). The slots follow the parameter order, with formatState in state.
     */
    public UpdateStateLambda(Context context, PlaybackManager playbackManager, il3 selectionState, JournalExporter journalExporter, il3 formatState, il3 exportState, il3 messageState) {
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
    public UpdateStateLambda(TvPalette palette, bx1 primaryAction, ks1 focusRequester, il3 textState, il3 statusVisibleState, String updateStatus, bx1 secondaryAction) {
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
    public UpdateStateLambda(UpdateManifest updateManifest, TvPalette palette, Locale locale, ks1 focusRequester, UpdateManager updateManager, bx1 onBack, il3 installState) {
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
    public UpdateStateLambda(PlaybackManager playbackManager, StepArgs stepArgs, nq0 scope, il3 firstState, il3 secondState, PlaybackContext playbackContext, Resources resources) {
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
        sh3 companion = sh3.a;
        zv1 nodeFactory = lr2.u2;
        g56 empty = qj0.a;
        vh6 unit = vh6.a;
        String str = "";
        switch (i) {
            case 0: {
                k02 composer = (k02) obj;
                int flags = (Integer) obj2;
                // The body runs only when composer.R accepts bit 0 of flags and whether the low
                // two bits differ from 2. For example, flags 3 passes (1, true) and flags 2 passes
                // (0, false).
                if (composer.R(flags & 1, (flags & 3) != 2)) {
                    Context context = (Context) this.first;
                    PlaybackManager playbackManager = (PlaybackManager) this.second;
                    hn5 selectionState = (hn5) this.third;
                    JournalExporter exporter = (JournalExporter) this.fourth;
                    hn5 exportState = (hn5) this.fifth;
                    hn5 messageState = (il3) this.sixth;
                    hn5 formatState = this.state;
                    ki0 setModifier = p05.K1;
                    ki0 setHash = p05.N1;
                    ki0 setLocals = p05.L1;
                    ki0 setPolicy = p05.M1;
                    ag0 column = yf0.a(new sn(12.0F, new ka1(8)), h22.Q1, composer, 0);
                    int columnHash = Long.hashCode(composer.T);
                    m44 columnLocals = composer.l();
                    vh3 columnModifier = d10.w(composer, companion);
                    kj0.e.getClass();
                    composer.d0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.n0();
                    }
                    hn2.u0(setPolicy, composer, column);
                    hn2.u0(setLocals, composer, columnLocals);
                    jf0.q(columnHash, composer, setHash, composer);
                    hn2.u0(setModifier, composer, columnModifier);
                    ExportSelection selection = (ExportSelection) selectionState.getValue();
                    playbackManager.settings.getClass();
                    y76.b(DelayUtils.describe(context, selection, 10), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, AppTextStyle.ChannelSubtitle.toTextStyle(), composer, 0, 0, 131070);
                    c15 formatRow = b15.a(new sn(8.0F, new ka1(8)), h22.N1, composer, 0);
                    int formatRowHash = Long.hashCode(composer.T);
                    m44 formatRowLocals = composer.l();
                    vh3 formatRowModifier = d10.w(composer, companion);
                    composer.d0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.n0();
                    }
                    hn2.u0(setPolicy, composer, formatRow);
                    hn2.u0(setLocals, composer, formatRowLocals);
                    jf0.q(formatRowHash, composer, setHash, composer);
                    hn2.u0(setModifier, composer, formatRowModifier);
                    composer.Z(-1902244636);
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
                        boolean changed = composer.h(exporter) | composer.d(format.ordinal());
                        Object onSelect = composer.O();
                        // A new ExporterLambda is built only when exporter or the format ordinal
                        // changed, or when nothing is stored yet. Otherwise the one stored for
                        // this row is reused.
                        if (changed || onSelect == empty) {
                            onSelect = new ExporterLambda(exporter, format, 0);
                            composer.k0(onSelect);
                        }
                        SelectionRows.RadioRow(concat, selected, null, (bx1) onSelect, composer, 0);
                    }
                    // This p(false) closes the Z group opened before the loop. The p(true) after
                    // it closes the format row, and the column stays open until the end of the
                    // case.
                    composer.p(false);
                    composer.p(true);
                    ExportState exportValue = (ExportState) exportState.getValue();
                    // Pending and in-progress exports show the same spinner row. Succeeded, failed
                    // and any other state each take their own branch.
                    if ((exportValue instanceof ExportPending) || (exportValue instanceof ExportInProgress)) {
                        composer.Z(-1392349985);
                        c15 progressRow = b15.a(new sn(8.0F, new ka1(8)), h22.O1, composer, 48);
                        int progressRowHash = Long.hashCode(composer.T);
                        m44 progressRowLocals = composer.l();
                        vh3 progressRowModifier = d10.w(composer, companion);
                        kj0.e.getClass();
                        composer.d0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.n0();
                        }
                        hn2.u0(setPolicy, composer, progressRow);
                        hn2.u0(setLocals, composer, progressRowLocals);
                        jf0.q(progressRowHash, composer, setHash, composer);
                        hn2.u0(setModifier, composer, progressRowModifier);
                        uh4.a(hi5.k(companion, 18.0F), 0L, 2.0F, 0L, 0, 0.0F, composer, 390, 58);
                        y76.b(jn2.f0(2131689596, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, AppTextStyle.ChannelSubtitle.toTextStyle(), composer, 0, 0, 131070);
                        // The row node closes first, then the Z group. This is the reverse of the
                        // order they were opened in.
                        composer.p(true);
                        composer.p(false);
                    } else if (exportValue instanceof ExportSucceeded) {
                        composer.Z(-1391707665);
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
                            composer.Z(-1391179426);
                            composer.p(false);
                        } else {
                            composer.Z(-1391179425);
                            DelayUtils.InfoRow(jn2.f0(2131689595, composer), location, composer, 0);
                            composer.p(false);
                        }
                        y76.b(jn2.f0(2131689597, composer), null, ((bv0) composer.j(zu0.c)).f, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, AppTextStyle.ChannelSubtitle.toTextStyle(), composer, 0, 0, 131066);
                        composer.p(false);
                    } else if (exportValue instanceof ExportFailed) {
                        composer.Z(-1390686277);
                        ExportFailed failure = (ExportFailed) exportValue;
                        // Text priority is cancelled first, then nothingToExport, then
                        // failure.message. A failure with none of these set shows the empty string
                        // str.
                        if (failure.cancelled) {
                            str = StringHelpers.applySettings(composer, -1430330460, 2131689591, composer, false);
                        } else if (failure.nothingToExport) {
                            str = StringHelpers.applySettings(composer, -1430327286, 2131689592, composer, false);
                        } else {
                            composer.Z(-1430323903);
                            composer.p(false);
                            String message = failure.message;
                            if (message != null) {
                                str = message;
                            }
                        }
                        y76.b(str, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, AppTextStyle.ChannelSubtitle.toTextStyle(), composer, 0, 0, 131070);
                        composer.p(false);
                    } else {
                        // An export state that none of the branches above handles closes its group
                        // and makes the lambda return null.
                        composer.Z(-1430390788);
                        composer.p(false);
                        ka1.b();
                        return null;
                    }
                    String message = (String) messageState.getValue();
                    // A null message adds no text, but the Z call still runs, and the p(false)
                    // after the branch closes it in both cases.
                    if (message == null) {
                        composer.Z(-1390161913);
                    } else {
                        composer.Z(-1390161912);
                        y76.b(message, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, AppTextStyle.ChannelSubtitle.toTextStyle(), composer, 0, 0, 131070);
                    }
                    composer.p(false);
                    composer.p(true);
                    return unit;
                }
                // A skipped pass still returns unit, never null.
                composer.U();
                return unit;
            }
            case 1: {
                k02 composer2 = (k02) obj;
                int flags2 = (Integer) obj2;
                if (composer2.R(flags2 & 1, (flags2 & 3) != 2)) {
                    nq0 scope = (nq0) this.first;
                    PlaybackManager playbackManager2 = (PlaybackManager) this.second;
                    StepArgs stepArgs = (StepArgs) this.third;
                    Resources resources = (Resources) this.fifth;
                    il3 secondState = (il3) this.sixth;
                    PlaybackContext playbackContext = (PlaybackContext) this.fourth;
                    // The stored click action is rebuilt only when scope, playbackManager,
                    // stepArgs or resources changes. this.state, secondState and playbackContext
                    // are not compared, so a stored action keeps the instances it was built with.
                    boolean changed = composer2.h(scope) | composer2.h(playbackManager2) | composer2.h(stepArgs) | composer2.h(resources);
                    Object onClick = composer2.O();
                    if (changed || onClick == empty) {
                        // this.state is passed directly, so the action receives the il3 instance
                        // itself rather than its current value.
                        PlaybackActionLambda action = new PlaybackActionLambda(playbackManager2, stepArgs, scope, this.state, secondState, playbackContext, resources);
                        composer2.k0(action);
                        onClick = action;
                    }
                    vv.t((bx1) onClick, null, false, null, null, null, ByteReverser.buttonContent, composer2, 805306368, 510);
                } else {
                    composer2.U();
                }
                return unit;
            }
            case 2: {
                k02 composer3 = (k02) obj;
                int flags3 = (Integer) obj2;
                if (composer3.R(flags3 & 1, (flags3 & 3) != 2)) {
                    TvPalette palette = (TvPalette) this.first;
                    bx1 primaryAction = (bx1) this.second;
                    ks1 focusRequester = (ks1) this.third;
                    il3 statusVisibleState = (il3) this.sixth;
                    String updateStatus = (String) this.fifth;
                    bx1 secondaryAction = (bx1) this.fourth;
                    ki0 setPolicy = p05.M1;
                    ki0 setLocals = p05.L1;
                    ki0 setHash = p05.N1;
                    ki0 setModifier = p05.K1;
                    ag0 column = yf0.a(new sn(16.0F, new ka1(8)), h22.Q1, composer3, 0);
                    int columnHash = Long.hashCode(composer3.T);
                    m44 columnLocals = composer3.l();
                    vh3 columnModifier = d10.w(composer3, companion);
                    kj0.e.getClass();
                    composer3.d0();
                    if (composer3.S) {
                        composer3.k(nodeFactory);
                    } else {
                        composer3.n0();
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
                    boolean actionChanged = composer3.f(primaryAction);
                    Object onDone = composer3.O();
                    // The keyboard done handler is rebuilt only when primaryAction changes, so it
                    // always wraps the same primaryAction that the first button below receives.
                    if (actionChanged || onDone == empty) {
                        onDone = new InvokeLambda(primaryAction, 7);
                        composer3.k0(onDone);
                    }
                    ep2 keyboardActions = new ep2((dx1) onDone, 62);
                    vh3 fieldModifier = us4.v(hi5.e(companion, 1.0F), focusRequester);
                    il3 textState = this.state;
                    // The change handler depends on both the text state and the visibility flag,
                    // so a new instance of either rebuilds it.
                    boolean statesChanged = composer3.f(textState) | composer3.f(statusVisibleState);
                    Object onValueChange = composer3.O();
                    if (statesChanged || onValueChange == empty) {
                        onValueChange = new StateSyncLambda(textState, statusVisibleState, 1);
                        composer3.k0(onValueChange);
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
                    c15 buttonRow = b15.a(new sn(16.0F, new ka1(8)), h22.N1, composer3, 0);
                    int buttonRowHash = Long.hashCode(composer3.T);
                    m44 buttonRowLocals = composer3.l();
                    vh3 buttonRowModifier = d10.w(composer3, companion);
                    composer3.d0();
                    if (composer3.S) {
                        composer3.k(nodeFactory);
                    } else {
                        composer3.n0();
                    }
                    hn2.u0(setPolicy, composer3, buttonRow);
                    hn2.u0(setLocals, composer3, buttonRowLocals);
                    jf0.q(buttonRowHash, composer3, setHash, composer3);
                    hn2.u0(setModifier, composer3, buttonRowModifier);
                    we2.m(jn2.f0(2131689931, composer3), primaryAction, null, composer3, 0, 4);
                    we2.m(jn2.f0(2131689927, composer3), secondaryAction, null, composer3, 0, 4);
                    // The first p(true) closes the button row and the second closes the outer
                    // column.
                    composer3.p(true);
                    composer3.p(true);
                } else {
                    composer3.U();
                }
                return unit;
            }
            default: {
                k02 composer4 = (k02) obj;
                int flags4 = (Integer) obj2;
                if (composer4.R(flags4 & 1, (flags4 & 3) != 2)) {
                    UpdateManifest updateManifest = (UpdateManifest) this.first;
                    TvPalette palette2 = (TvPalette) this.second;
                    Locale currentLocale = (Locale) this.third;
                    ks1 focusRequester2 = (ks1) this.fifth;
                    UpdateManager updateManager = (UpdateManager) this.fourth;
                    bx1 onBack = (bx1) this.sixth;
                    l75 scrollState = zy2.U(composer4);
                    sh3 companion2 = sh3.a;
                    vh3 scrollModifier = zy2.V(companion2, scrollState, true);
                    // The semantics lambda has no keys. It is built once and then reused for as
                    // long as it stays stored.
                    Object semantics = composer4.O();
                    if (semantics == empty) {
                        semantics = new SemanticsLambda(3);
                        composer4.k0(semantics);
                    }
                    vh3 contentModifier = ny1.u(kp4.u(scrollModifier, (dx1) semantics));
                    ag0 column = yf0.a(new sn(16.0F, new ka1(8)), h22.Q1, composer4, 0);
                    int columnHash = Long.hashCode(composer4.T);
                    m44 columnLocals = composer4.l();
                    vh3 columnModifier = d10.w(composer4, contentModifier);
                    kj0.e.getClass();
                    composer4.d0();
                    if (composer4.S) {
                        composer4.k(nodeFactory);
                    } else {
                        composer4.n0();
                    }
                    hn2.u0(p05.M1, composer4, column);
                    hn2.u0(p05.L1, composer4, columnLocals);
                    hn2.u0(p05.N1, composer4, Integer.valueOf(columnHash));
                    hn2.t0(composer4);
                    hn2.u0(p05.K1, composer4, columnModifier);
                    // A null manifest drops both header lines. The install state is still read and
                    // rendered below it.
                    if (updateManifest != null) {
                        composer4.Z(971438235);
                        y76.b(jn2.g0(2131690213, new Object[]{updateManifest.versionName}, composer4), null, palette2.primaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, TvTextStyle.NowPlayingTitle.toTextStyle(), composer4, 0, 0, 131066);
                        y76.b(StringHelpers.concat3(jn2.g0(2131690212, new Object[]{updateManifest.versionCode, updateManifest.releaseDate}, composer4), " · ", jn2.g0(2131690225, new Object[]{"20260927.1846"}, composer4)), null, palette2.tertiaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, TvTextStyle.ChannelSubtitle.toTextStyle(), composer4, 0, 0, 131066);
                        composer4.p(false);
                    } else {
                        composer4.Z(972030211);
                        composer4.p(false);
                    }
                    InstallState installState = (InstallState) this.state.getValue();
                    if (installState instanceof ApkAvailableState) {
                        composer4.Z(972167510);
                        ApkAvailableState apkAvailableState = (ApkAvailableState) installState;
                        UpdateManifest availableManifest = apkAvailableState.manifest;
                        // Only the language part of the locale is used, so "de_CH" looks up notes
                        // under "de". A null result skips both the notes heading and the notes.
                        String language = currentLocale.getLanguage();
                        language.getClass();
                        String releaseNotes = availableManifest.releaseNotes(language);
                        if (releaseNotes == null) {
                            composer4.Z(972202291);
                            composer4.p(false);
                        } else {
                            composer4.Z(972202292);
                            y76.b(jn2.f0(2131690241, composer4), null, palette2.tertiaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, TvTextStyle.ChannelSubtitle.toTextStyle(), composer4, 0, 0, 131066);
                            y76.b(releaseNotes, null, palette2.secondaryText, 0L, null, null, 0L, null, 0L, 2, false, 6, 0, null, TvTextStyle.ChannelTitle.toTextStyle(), composer4, 0, 24960, 110586);
                            composer4.p(false);
                        }
                        wn2.e(composer4, we2.u0(companion2, 0.0F, 8.0F, 0.0F, 0.0F, 13));
                        String installLabel = jn2.f0(2131690216, composer4);
                        boolean managerChanged = composer4.h(updateManager);
                        boolean installChanged = composer4.f(installState) | managerChanged;
                        Object onInstall = composer4.O();
                        if (installChanged || onInstall == empty) {
                            // The install action is rebuilt when the install state or
                            // updateManager changes. It therefore always holds the
                            // ApkAvailableState that is shown right now.
                            onInstall = new UpdateActionLambda(15, updateManager, apkAvailableState);
                            composer4.k0(onInstall);
                        }
                        // In every state that has an ActionButton, the button receives
                        // focusRequester2 and the Footer receives null. The focus requester is
                        // attached to only one element at a time.
                        UpdateScreens.ActionButton(installLabel, focusRequester2, (bx1) onInstall, composer4, 48);
                        boolean footerChanged = composer4.h(updateManifest) | composer4.h(updateManager) | composer4.f(onBack);
                        Object footer = composer4.O();
                        if (footerChanged || footer == empty) {
                            // Each state passes its own last argument to UpdateFooterLambda: 0
                            // here, then 1 for downloading, 2 for downloaded and 3 for failed.
                            footer = new UpdateFooterLambda(updateManifest, updateManager, onBack, 0);
                            composer4.k0(footer);
                        }
                        UpdateScreens.Footer((bx1) (cy1) footer, null, composer4, 0, 2);
                        y76.b(jn2.f0(2131690236, composer4), null, palette2.tertiaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, TvTextStyle.ChannelSubtitle.toTextStyle(), composer4, 0, 0, 131066);
                        composer4.p(false);
                    } else if (installState instanceof Downloading) {
                        composer4.Z(973791042);
                        Float progress = ((Downloading) installState).progress();
                        if (progress != null) {
                            composer4.Z(973902022);
                            // The progress fraction is multiplied by 100 and truncated, not
                            // rounded. For example, 0.427 shows 42 and 0.999 shows 99. A null
                            // progress shows a text without a number instead.
                            concat = jn2.g0(2131690217, new Object[]{(int) (progress.floatValue() * 100.0f)}, composer4);
                            composer4.p(false);
                        } else {
                            concat = StringHelpers.applySettings(composer4, 974031416, 2131690218, composer4, false);
                        }
                        y76.b(concat, null, palette2.secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, TvTextStyle.ChannelTitle.toTextStyle(), composer4, 0, 0, 131066);
                        boolean footerChanged = composer4.h(updateManifest) | composer4.h(updateManager) | composer4.f(onBack);
                        Object footer = composer4.O();
                        if (footerChanged || footer == empty) {
                            footer = new UpdateFooterLambda(updateManifest, updateManager, onBack, 1);
                            composer4.k0(footer);
                        }
                        // The downloading state has no ActionButton, so the Footer takes
                        // focusRequester2 here.
                        UpdateScreens.Footer((bx1) (cy1) footer, focusRequester2, composer4, 48, 0);
                        composer4.p(false);
                    } else if (installState instanceof Verifying) {
                        composer4.Z(974457418);
                        y76.b(jn2.f0(2131690240, composer4), null, palette2.secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, TvTextStyle.ChannelTitle.toTextStyle(), composer4, 0, 0, 131066);
                        composer4.p(false);
                    } else if (installState instanceof Downloaded) {
                        composer4.Z(974762148);
                        // Devices on API level 29 or higher get a different text than older ones.
                        y76.b(jn2.f0(Build.VERSION.SDK_INT >= 29 ? 2131690233 : 2131690232, composer4), null, palette2.secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, TvTextStyle.ChannelSubtitle.toTextStyle(), composer4, 0, 0, 131066);
                        // The permission hint appears only while the package manager reports that
                        // this app cannot request package installs. The install button below is
                        // shown either way.
                        if (!updateManager.context.getPackageManager().canRequestPackageInstalls()) {
                            composer4.Z(975015542);
                            UpdateScreens.InstallPermissionHint(updateManager, composer4, 0);
                            composer4.p(false);
                        } else {
                            composer4.Z(975089539);
                            composer4.p(false);
                        }
                        // This uses the same text id as the settings button in the
                        // UnknownSourcesBlocked branch. Only the last argument of UpdateTask tells
                        // them apart (1 here, 2 there).
                        String installLabel = jn2.f0(2131690224, composer4);
                        boolean managerChanged = composer4.h(updateManager);
                        Object onInstall = composer4.O();
                        if (managerChanged || onInstall == empty) {
                            onInstall = new UpdateTask(updateManager, 1);
                            composer4.k0(onInstall);
                        }
                        UpdateScreens.ActionButton(installLabel, focusRequester2, (bx1) onInstall, composer4, 48);
                        boolean footerChanged = composer4.h(updateManifest) | composer4.h(updateManager) | composer4.f(onBack);
                        Object footer = composer4.O();
                        if (footerChanged || footer == empty) {
                            footer = new UpdateFooterLambda(updateManifest, updateManager, onBack, 2);
                            composer4.k0(footer);
                        }
                        UpdateScreens.Footer((bx1) (cy1) footer, null, composer4, 0, 2);
                        composer4.p(false);
                    } else if (installState instanceof Installing) {
                        composer4.Z(975491392);
                        // awaitingUser switches both the group key and the text. The two values
                        // must stay paired, or one group key would show the other text.
                        y76.b(StringHelpers.applySettings(composer4, ((Installing) installState).awaitingUser ? 1971131694 : 1971133385, ((Installing) installState).awaitingUser ? 2131690227 : 2131690226, composer4, false), null, palette2.secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, TvTextStyle.ChannelTitle.toTextStyle(), composer4, 0, 0, 131066);
                        composer4.p(false);
                    } else if (installState instanceof UpdateFailed) {
                        composer4.Z(975873963);
                        UpdateFailed failure = (UpdateFailed) installState;
                        // A failure blocked by unknown sources shows the permission hint and a
                        // settings button instead of the error text and retry button.
                        if (failure.reason == FailureReason.UnknownSourcesBlocked) {
                            composer4.Z(975934351);
                            UpdateScreens.InstallPermissionHint(updateManager, composer4, 0);
                            String settingsLabel = jn2.f0(2131690224, composer4);
                            boolean managerChanged = composer4.h(updateManager);
                            Object onOpenSettings = composer4.O();
                            if (managerChanged || onOpenSettings == empty) {
                                onOpenSettings = new UpdateTask(updateManager, 2);
                                composer4.k0(onOpenSettings);
                            }
                            UpdateScreens.ActionButton(settingsLabel, focusRequester2, (bx1) onOpenSettings, composer4, 48);
                            composer4.p(false);
                        } else {
                            composer4.Z(976406047);
                            String error = UpdateScreens.errorMessage(failure, composer4);
                            y76.b(error, null, palette2.primaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, TvTextStyle.ChannelTitle.toTextStyle(), composer4, 0, 0, 131066);
                            String retryLabel = jn2.f0(2131690234, composer4);
                            boolean managerChanged = composer4.h(updateManager);
                            Object onRetry = composer4.O();
                            if (managerChanged || onRetry == empty) {
                                onRetry = new UpdateTask(updateManager, 3);
                                composer4.k0(onRetry);
                            }
                            UpdateScreens.ActionButton(retryLabel, focusRequester2, (bx1) onRetry, composer4, 48);
                            composer4.p(false);
                        }
                        // Both failure branches close their own group before this point, so the
                        // footer is added after either of them.
                        boolean footerChanged = composer4.h(updateManifest) | composer4.h(updateManager) | composer4.f(onBack);
                        Object footer = composer4.O();
                        if (footerChanged || footer == empty) {
                            footer = new UpdateFooterLambda(updateManifest, updateManager, onBack, 3);
                            composer4.k0(footer);
                        }
                        UpdateScreens.Footer((bx1) (cy1) footer, null, composer4, 0, 2);
                        composer4.p(false);
                    } else {
                        // Every other install state shows no content. It only passes an
                        // UpdateEffectLambda around onBack to p57.i with unit as the key, and the
                        // lambda is rebuilt only when onBack changes.
                        composer4.Z(977002735);
                        boolean backChanged = composer4.f(onBack);
                        Object effect = composer4.O();
                        if (backChanged || effect == empty) {
                            effect = new UpdateEffectLambda(onBack, null, 0);
                            composer4.k0(effect);
                        }
                        p57.i((rx1) effect, composer4, unit);
                        composer4.p(false);
                    }
                    // This closes the column opened at the top of the branch, after all the state
                    // branches have closed their own groups.
                    composer4.p(true);
                } else {
                    composer4.U();
                }
                return unit;
            }
        }
    }
}
