/*
 * Builds the body of the journal export dialog as a Compose content lambda, and its host
 * composable passes it as the dialog's text slot. The constructor captures the context, the
 * manager, the exporter and four states, and i reads them on each composition. i lays out a column
 * with three parts: a summary of the files the export takes, a row with one radio entry per
 * ExportFormat (the period) that calls exporter.setPeriod through ExporterLambda, and a section
 * chosen by the current ExportState. Below these comes an optional message line that the save step
 * fills.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import android.content.Context;
import android.text.format.Formatter;


/**
 * The journal export dialog's content (case 0 of UpdateStateLambda, moved out): the files the
 * export takes, the period (today, 3 days, all), and the export's state.
 */
public final class JournalExportDialog implements rx1 {
    /**
     * The only constructor sets this to 0, and i never reads it.
     */
    public final int variant;
    /**
     * The captured inputs are kept as Object and cast back in i. The period state sits in state,
     * the export state in fifth and the message state in sixth.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final State state;
    public final Object fifth;
    public final Object sixth;

    /**
     * The parameter order matches the call in JournalExportDialogHost. selectionState is the
     * exporter's resultStateView, formatState its periodFilterView, and exportState its
     * exportStateView.
     */
    public JournalExportDialog(Context context, PlaybackManager playbackManager, State selectionState, JournalExporter journalExporter, State formatState, State exportState, MutableState messageState) {
        this.variant = 0;
        this.first = context;
        this.second = playbackManager;
        this.third = selectionState;
        this.fourth = journalExporter;
        this.state = formatState;
        this.fifth = exportState;
        this.sixth = messageState;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        String concat;
        Modifier companion = sh3.a;
        Function0 nodeFactory = lr2.u2;
        // This is the value compared with composer.rememberedValue() to tell that nothing has been
        // remembered in the slot yet.
        Object empty = qj0.a;
        Object unit = vh6.a;
        // This stays empty for a failure that is neither cancelled nor nothing-to-export and has a
        // null message, so that case shows a blank line.
        String str = "";
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                // The body runs unless the low two flag bits equal 2 and the composer allows
                // skipping. For example, flags 2 gives (2 & 3) == 2, so the composer may skip to
                // the group end.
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
                    // This is the outer column, spaced 12 between children. Its node opened below
                    // is closed only by the last endNode before the return.
                    MeasurePolicy column = yf0.a(new sn(12.0F, new ka1(8)), h22.Q1, composer, 0);
                    int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                    Modifier columnModifier = d10.w(composer, companion);
                    kj0.e.getClass();
                    composer.startReusableNode();
                    // A new node is created on first insertion, and the existing one is reused on
                    // recomposition. The four setters after it apply the policy, locals, key hash
                    // and modifier in the order the layout node expects.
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
                    // This is the summary text for the current file selection, drawn in the
                    // channel-subtitle style.
                    y76.b(DelayUtils.describe(context, selection, 10), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, AppTypography.ChannelSubtitle.style(), composer, 0, 0, 131070);
                    // This row holds the period choices, spaced 8, and its node is closed by the
                    // endNode right after the loop.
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
                    // The replace group wraps the loop so that the radio entries form one group
                    // the composer can replace as a whole.
                    composer.startReplaceGroup(-1902244636);
                    uj1 formats = ExportFormat.ENTRIES;
                    formats.getClass();
                    // The loop walks ExportFormat.ENTRIES in declaration order, so the radio
                    // entries appear in enum order.
                    d2 formatIterator = new d2(0, formats);
                    while (formatIterator.hasNext()) {
                        ExportFormat format = (ExportFormat) formatIterator.next();
                        format.getClass();
                        int ordinal = format.ordinal();
                        // Each of the three known ordinals picks its own label resource.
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
                        // The entry is marked when this format is the exporter's current period,
                        // compared by identity.
                        boolean selected = format == (ExportFormat) formatState.getValue();
                        // The bitwise | runs both changed checks, so the composer records both
                        // slots every time. The click lambda is rebuilt only when the exporter
                        // instance or the format changed, and otherwise the remembered one is
                        // reused.
                        boolean changed = composer.changedInstance(exporter) | composer.changed(format.ordinal());
                        Object onSelect = composer.rememberedValue();
                        if (changed || onSelect == empty) {
                            onSelect = new ExporterLambda(exporter, format, 0);
                            composer.updateRememberedValue(onSelect);
                        }
                        SelectionRows.RadioRow(concat, selected, null, (bx1) onSelect, composer, 0);
                    }
                    composer.endReplaceGroup();
                    composer.endNode();
                    ExportState exportValue = (ExportState) exportState.getValue();
                    // The pending and in-progress states both show a small spinner beside the same
                    // text.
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
                        y76.b(jn2.f0(2131689596, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, AppTypography.ChannelSubtitle.style(), composer, 0, 0, 131070);
                        composer.endNode();
                        composer.endReplaceGroup();
                    } else if (exportValue instanceof ExportTarget) {
                        composer.startReplaceGroup(-1391707665);
                        // For a finished export, a heading is followed by the event count and the
                        // size. The size is formatted by Formatter.formatShortFileSize, for
                        // example 1,500,000 bytes as roughly "1.5 MB".
                        ExportResult result = ((ExportTarget) exportValue).result;
                        y76.b(jn2.f0(2131689594, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, AppTypography.NowPlayingMeta.style(), composer, 0, 0, 131070);
                        DelayUtils.InfoRow(jn2.f0(2131689593, composer), String.valueOf(result.eventCount), composer, 0);
                        String sizeLabel = jn2.f0(2131689605, composer);
                        String size = Formatter.formatShortFileSize(context, result.sizeBytes);
                        size.getClass();
                        DelayUtils.InfoRow(sizeLabel, size, composer, 0);
                        // The location row appears only when locationOf returns a value. The empty
                        // group in the null branch keeps the group structure the same as in the
                        // other branch.
                        String location = DelayUtils.locationOf(result);
                        if (location == null) {
                            composer.startReplaceGroup(-1391179426);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1391179425);
                            DelayUtils.InfoRow(jn2.f0(2131689595, composer), location, composer, 0);
                            composer.endReplaceGroup();
                        }
                        // This closing note uses the theme's secondary text colour, read from the
                        // composition local.
                        y76.b(jn2.f0(2131689597, composer), null, ((ThemePalette) composer.consume(SurfacePalette.brush)).textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, AppTypography.ChannelSubtitle.style(), composer, 0, 0, 131066);
                        composer.endReplaceGroup();
                    } else if (exportValue instanceof ExportFailed) {
                        composer.startReplaceGroup(-1390686277);
                        ExportFailed failure = (ExportFailed) exportValue;
                        // cancelled is checked first, so an export that is both cancelled and
                        // empty shows the cancelled text.
                        if (failure.cancelled) {
                            str = StringHelpers.applySettings(composer, -1430330460, 2131689591, composer, false);
                        } else if (failure.nothingToExport) {
                            str = StringHelpers.applySettings(composer, -1430327286, 2131689592, composer, false);
                        } else {
                            // This empty group gives the plain-message branch a group of its own,
                            // like the two string branches above.
                            composer.startReplaceGroup(-1430323903);
                            composer.endReplaceGroup();
                            String message = failure.message;
                            if (message != null) {
                                str = message;
                            }
                        }
                        y76.b(str, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, AppTypography.ChannelSubtitle.style(), composer, 0, 0, 131070);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1430390788);
                        composer.endReplaceGroup();
                        ka1.b();
                        return null;
                    }
                    // The save step (UriLoader) writes this state: an error text when copying into
                    // the picked document fails, and null on success.
                    String message = (String) messageState.getValue();
                    // Different group keys for the null and non-null cases keep the message text
                    // from taking over the slot of the empty case.
                    if (message == null) {
                        composer.startReplaceGroup(-1390161913);
                    } else {
                        composer.startReplaceGroup(-1390161912);
                        y76.b(message, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, AppTypography.ChannelSubtitle.style(), composer, 0, 0, 131070);
                    }
                    composer.endReplaceGroup();
                    // This closes the outer column node opened at the start of the body.
                    composer.endNode();
                    return unit;
                }
                // When the composer reports nothing changed, the whole group is skipped and its
                // previous output kept.
                composer.skipToGroupEnd();
                return unit;
    }
}
