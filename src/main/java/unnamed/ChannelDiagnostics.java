/*
 * Composes the diagnostics list as one restartable composable. It turns the view model's flows
 * into states and remembers a coroutine scope, a refresh counter, a message state and a
 * selected-channel state across passes. A producer keyed on the view model, the status map, the
 * revision and the counter yields the channel list. An empty list shows only the message;
 * otherwise each channel gets a column whose content depends on whether its state is PRESENT.
 * Click handlers are remembered and rebuilt only when what they capture changes, a non-null
 * selected channel adds a details dialog, and a restart lambda is registered with the same
 * arguments.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.time.Instant;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import unnamed.diagnostics.Channel;
import unnamed.diagnostics.StreamMode;

/**
 * The channel diagnostics ("Sender-Diagnose"), moved out of PlayerUtilsComposables: for each channel of the view
 * model its state, source, codecs and bitrates, last check, schedule, catch-up, alternatives and status, the
 * override, recheck, action and details buttons, the resolution check and the transport pick.
 */
final class ChannelDiagnostics {
    /**
     * changedFlags is merged into dirty for the skip decision. It is also passed unchanged to both
     * restart lambdas, so a restart gets the caller's original bits rather than the computed dirty
     * value.
     */
    public static final void ChannelInfoSection(ChannelViewModel viewModel, rx1 onAction, Composer composer, int changedFlags) {
        // These are read once into locals. Every node built below (the channel column, the action
        // row, the mode row and the retry row) applies the same four setters in the same order:
        // measure policy, locals, key hash, modifier.
        Function2 setModifier = p05.K1;
        Function2 setCompositeKeyHash = p05.N1;
        Function2 setCompositionLocalMap = p05.L1;
        Function2 setMeasurePolicy = p05.M1;
        Alignment.Vertical centerVertically = h22.N1;
        // Calling getClass() on a null view model throws NullPointerException before any group is
        // opened.
        viewModel.getClass();
        // Each path that leaves this method normally must reach an endRestartGroup and register a
        // restart lambda, and the early empty-list return does so on its own.
        composer.startRestartGroup(196121129);
        // The onAction result sits in the 0x30 bits as 32 or 16. It is read again below, wherever
        // a handler that captures onAction is rebuilt.
        int dirty = (composer.changedInstance(viewModel) ? 4 : 2) | changedFlags | (composer.changedInstance(onAction) ? 32 : 16);
        // Worked case: with viewModel and onAction unchanged and changedFlags 0, dirty is 2 | 0 |
        // 16 = 18. Then dirty & 0x13 is 18, the first argument is false, and the body may be
        // skipped. A changed view model gives 4 | 16 = 20 and dirty & 0x13 = 16, so the body runs.
        // Setting bit 0 in changedFlags gives 19, which also forces it.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // context feeds every ChannelFormatter call below, while resources is only passed on
            // to the details dialog's content.
            Context context = (Context) composer.consume(qa.b);
            Resources resources = (Resources) composer.consume(qa.c);
            // Remembered slots are read by position: the scope, the counter, the producer, the
            // message state and the selected state come in this order. Inserting or moving a
            // remember call here shifts which stored value each read returns.
            Object scopeValue = composer.rememberedValue();
            Object empty = qj0.a;
            // empty is what rememberedValue gives for a slot that was never written. Only then is
            // a new scope made and stored, so later passes reuse the first one.
            if (scopeValue == empty) {
                scopeValue = p57.C(composer);
                composer.updateRememberedValue(scopeValue);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeValue;
            kn5 statusFlow = viewModel.channelRepository().statuses;
            // The flow's current value is passed as the state's starting value.
            State statuses = sl2.l(statusFlow, statusFlow.getValue(), composer, 0, 0);
            State revision = sl2.m(viewModel.revision, composer);
            Object counterValue = composer.rememberedValue();
            if (counterValue == empty) {
                // The counter starts at 0 and is stored once. The refresh handler, the mode
                // handlers and the dialog content all receive this same object.
                counterValue = new r24(0);
                composer.updateRememberedValue(counterValue);
            }
            Object[] keys = new Object[4];
            keys[0] = viewModel;
            r24 refreshCounter = (r24) counterValue;
            keys[1] = (Map) statuses.getValue();
            // revision is unboxed through Number, so the state must hold a numeric value, and a
            // null there throws NullPointerException.
            keys[2] = ((Number) revision.getValue()).intValue();
            // These four values are the keys passed to nl2.M along with the producer.
            // refreshCounter is also handed to the refresh and mode handlers below.
            keys[3] = refreshCounter.g();
            // The producer is rebuilt only for a new view model instance. Changes to the statuses,
            // the revision or the counter reach nl2.M only through the keys array.
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object producerValue = composer.rememberedValue();
            if (viewModelChanged || producerValue == empty) {
                producerValue = new pm4(viewModel, null, 0);
                composer.updateRememberedValue(producerValue);
            }
            // channels is cast to List on each read; the empty check and the loop each read it
            // separately.
            State channels = nl2.M(keys, (rx1) producerValue, composer);
            Object messageValue = composer.rememberedValue();
            if (messageValue == empty) {
                // message starts as null, and null means no message line is shown in either the
                // empty or the full layout.
                messageValue = vl2.a0(null);
                composer.updateRememberedValue(messageValue);
            }
            MutableState message = (MutableState) messageValue;
            Object selectedValue = composer.rememberedValue();
            if (selectedValue == empty) {
                // selectedChannel also starts as null, so no details dialog is open on the first
                // pass.
                selectedValue = vl2.a0(null);
                composer.updateRememberedValue(selectedValue);
            }
            MutableState selectedChannel = (MutableState) selectedValue;
            // With no channels, only the optional message is drawn and the method returns early.
            // That return sets its own restart lambda (variant 1), because the one at the end of
            // the method is never reached.
            if (((List) channels.getValue()).isEmpty()) {
                // The two outcomes for the message use group keys that differ by one, so the
                // composer keeps the no-message and message cases in separate groups.
                composer.startReplaceGroup(1490226872);
                String messageText = (String) message.getValue();
                if (messageText == null) {
                    composer.startReplaceGroup(1490249284);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1490249285);
                    TextStyle style = AppTypography.ChannelSubtitle.style();
                    // The message uses the accent colour from the theme's colour local and the
                    // ChannelSubtitle style, the same as in the non-empty layout.
                    y76.b(messageText, null, ((AppColors) composer.consume(AppTheme.localColors)).accent, 0L, null, null, 0L,
                            null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 131066);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
                ScopeUpdateScope restartScope = composer.endRestartGroup();
                if (restartScope != null) {
                    restartScope.updateScope(new mm4(viewModel, onAction, changedFlags, 1));
                }
                return;
            }
            // This empty group, with its own key, stands where the empty layout's group stood.
            // Switching between an empty and a non-empty list therefore swaps the group rather
            // than reusing its slots.
            composer.startReplaceGroup(1490381593);
            composer.endReplaceGroup();
            // The schedule and refreshing states are collected only after the empty check, so with
            // no channels they are not collected at all. Moving them above the check would change
            // the slot layout of both paths.
            kn5 scheduleFlow = viewModel.scheduleRepository().schedules;
            State schedules = sl2.l(scheduleFlow, scheduleFlow.getValue(), composer, 0, 0);
            kn5 refreshingFlow = viewModel.scheduleRepository().refreshing;
            State refreshing = sl2.l(refreshingFlow, refreshingFlow.getValue(), composer, 0, 0);
            // The header comes from a string resource and uses the NowPlayingMeta style with the
            // default colour.
            String header = jn2.f0(2131690010, composer);
            TextStyle headerStyle = AppTypography.NowPlayingMeta.style();
            y76.b(header, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, headerStyle, composer, 0, 0,
                    131070);
            // This is the same message line as in the empty layout. It uses different group keys
            // because it sits at a different place in the composition.
            String messageText = (String) message.getValue();
            if (messageText == null) {
                composer.startReplaceGroup(1490800588);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1490800589);
                TextStyle style = AppTypography.ChannelSubtitle.style();
                y76.b(messageText, null, ((AppColors) composer.consume(AppTheme.localColors)).accent, 0L, null, null, 0L, null,
                        0L, 0, false, 0, 0, null, style, composer, 0, 0, 131066);
                composer.endReplaceGroup();
            }
            // No key is given per channel, so each iteration's groups and remembered handlers are
            // matched to the list by position. When channels are reordered, a slot meets a
            // different channel, and the changedInstance(channel) checks below rebuild its
            // handlers.
            composer.startReplaceGroup(-506086578);
            for (Channel channel : (List<Channel>) channels.getValue()) {
                // The schedule map is read again for each channel and is looked up by channel id.
                Map scheduleMap = (Map) schedules.getValue();
                String id = channel.id;
                ChannelState state = channel.state;
                List alternatives = channel.alternatives;
                long audioBitrate = channel.audioBitrate;
                long videoBitrate = channel.videoBitrate;
                ChannelSchedule schedule = (ChannelSchedule) scheduleMap.get(id);
                // A channel with no entry in the schedule map falls back to
                // scheduleRepository().scheduleFor(id).
                if (schedule == null) {
                    schedule = viewModel.scheduleRepository().scheduleFor(id);
                }
                // columnPolicy uses 4.0f spacing. The policy, key hash, locals and modifier are
                // all taken before the node starts and applied after it exists.
                MeasurePolicy columnPolicy = yf0.a(new sn(4.0f, new ka1(8)), h22.Q1, composer, 0);
                int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                Modifier columnModifier = d10.w(composer, sh3.a);
                kj0.e.getClass();
                // On the first pass (inserting), a new node comes from nodeFactory; on later
                // passes the existing node is reused. The matching endNode follows the channel's
                // whole content.
                composer.startReusableNode();
                Function0 nodeFactory = lr2.u2;
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                hn2.u0(setMeasurePolicy, composer, columnPolicy);
                hn2.u0(setCompositionLocalMap, composer, columnLocals);
                jf0.q(columnHash, composer, setCompositeKeyHash, composer);
                hn2.u0(setModifier, composer, columnModifier);
                // This group wraps everything after the title. It is closed after whichever of the
                // two state branches ran, just before the column's endNode.
                composer.startReplaceGroup(1844445063);
                String name = channel.name;
                TextStyle titleStyle = AppTypography.ChannelTitle.style();
                // The name line in ChannelTitle style comes first for every channel, whatever its
                // state.
                y76.b(name, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0,
                        131070);
                // Only PRESENT shows the details, the action row, the probe row and the mode row.
                // Any other state takes the shorter unavailable layout with two buttons.
                if (state == ChannelState.PRESENT) {
                    // This branch opens and closes a marker group at once, while the other branch
                    // wraps its content in a group; the distinct keys keep the two branches apart.
                    composer.startReplaceGroup(1845636609);
                    composer.endReplaceGroup();
                    // describeState's result is read as field c for the text and field d for the
                    // Tone that picks the colour.
                    k04 statusLine = ChannelFormatter.describeState(context, channel);
                    String statusText = (String) statusLine.c;
                    Tone statusTone = (Tone) statusLine.d;
                    AppTypography subtitle = AppTypography.ChannelSubtitle;
                    TextStyle statusStyle = subtitle.style();
                    // Tone ordinals 0 to 3 map to positive, accent, warning and muted, and any
                    // other ordinal leaves through ka1.b(). The schedule lines below repeat this
                    // mapping, so both places must change together.
                    int toneOrdinal = statusTone.ordinal();
                    long statusColor;
                    if (toneOrdinal == 0) {
                        composer.startReplaceGroup(336640809);
                        statusColor = ((AppColors) composer.consume(AppTheme.localColors)).positive;
                        composer.endReplaceGroup();
                    } else if (toneOrdinal == 1) {
                        composer.startReplaceGroup(336643115);
                        statusColor = ((AppColors) composer.consume(AppTheme.localColors)).accent;
                        composer.endReplaceGroup();
                    } else if (toneOrdinal == 2) {
                        composer.startReplaceGroup(336645516);
                        statusColor = ((AppColors) composer.consume(AppTheme.localColors)).warning;
                        composer.endReplaceGroup();
                    } else if (toneOrdinal == 3) {
                        composer.startReplaceGroup(336647946);
                        AppColors colors = (AppColors) composer.consume(AppTheme.localColors);
                        statusColor = colors.muted;
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(336638726);
                        composer.endReplaceGroup();
                        ka1.b();
                        return;
                    }
                    y76.b(statusText, null, statusColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, statusStyle,
                            composer, 0, 0, 131066);
                    // The source line is optional: when describeSource returns null, only an empty
                    // group is left.
                    String sourceText = ChannelFormatter.describeSource(context, channel);
                    if (sourceText == null) {
                        composer.startReplaceGroup(1846260514);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1846260515);
                        y76.b(sourceText, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, subtitle.style(),
                                composer, 0, 0, 131070);
                        composer.endReplaceGroup();
                    }
                    // The codec line always appears for PRESENT channels. Its four format
                    // arguments go in the order codec, video bitrate, audio bitrate, container,
                    // and the string resource must expect that order.
                    y76.b(jn2.g0(2131689868, new Object[]{channel.codec, videoBitrate, audioBitrate, channel.container},
                            composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, subtitle.style(),
                            composer, 0, 0, 131070);
                    Number lastChecked = channel.lastChecked;
                    // lastChecked counts whole seconds since the epoch. longValue() drops any
                    // fraction, and the text is formatted with
                    // ChannelFormatter.timestampFormatter.
                    if (lastChecked == null) {
                        composer.startReplaceGroup(1846739371);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1846739372);
                        Object[] args = new Object[1];
                        long epochSecond = lastChecked.longValue();
                        args[0] = ChannelFormatter.timestampFormatter.format(Instant.ofEpochSecond(epochSecond));
                        y76.b(jn2.g0(2131689886, args, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0,
                                0, null, subtitle.style(), composer, 0, 0, 131070);
                        composer.endReplaceGroup();
                    }
                    // This group holds a variable number of schedule lines, so their count can
                    // change between passes inside it.
                    composer.startReplaceGroup(336677523);
                    // now is taken per channel inside the loop, so each channel's lines are
                    // computed against its own instant.
                    Instant now = Instant.now();
                    now.getClass();
                    ArrayList scheduleLines = ChannelFormatter.describeSchedule(context, schedule, now);
                    // size is read once before the loop, which does not change the list.
                    int size = scheduleLines.size();
                    for (int index = 0; index < size; index++) {
                        k04 line = (k04) scheduleLines.get(index);
                        String lineText = (String) line.c;
                        Tone lineTone = (Tone) line.d;
                        TextStyle lineStyle = AppTypography.ChannelSubtitle.style();
                        // This applies the same Tone-to-colour mapping as the status line, under
                        // its own set of group keys.
                        int lineOrdinal = lineTone.ordinal();
                        long lineColor;
                        if (lineOrdinal == 0) {
                            composer.startReplaceGroup(336692425);
                            lineColor = ((AppColors) composer.consume(AppTheme.localColors)).positive;
                            composer.endReplaceGroup();
                        } else if (lineOrdinal == 1) {
                            composer.startReplaceGroup(336687435);
                            lineColor = ((AppColors) composer.consume(AppTheme.localColors)).accent;
                            composer.endReplaceGroup();
                        } else if (lineOrdinal == 2) {
                            composer.startReplaceGroup(336689964);
                            lineColor = ((AppColors) composer.consume(AppTheme.localColors)).warning;
                            composer.endReplaceGroup();
                        } else if (lineOrdinal == 3) {
                            composer.startReplaceGroup(336694890);
                            lineColor = ((AppColors) composer.consume(AppTheme.localColors)).muted;
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(336685054);
                            composer.endReplaceGroup();
                            ka1.b();
                            return;
                        }
                        y76.b(lineText, null, lineColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, lineStyle,
                                composer, 0, 0, 131066);
                    }
                    composer.endReplaceGroup();
                    CatchupInfo catchup = channel.catchup;
                    // No catch-up data leaves an empty group. With catch-up data, the days line is
                    // added in muted colour only when the day list is non-empty. catchup.days must
                    // not be null, since isEmpty() is called on it.
                    if (catchup == null) {
                        composer.startReplaceGroup(1847718196);
                        composer.endReplaceGroup();
                    } else {
                        List days = catchup.days;
                        composer.startReplaceGroup(1847718197);
                        String catchupText = ChannelFormatter.describeCatchup(context, catchup);
                        AppTypography catchupStyle = AppTypography.ChannelSubtitle;
                        TextStyle catchupTextStyle = catchupStyle.style();
                        y76.b(catchupText, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                catchupTextStyle, composer, 0, 0, 131070);
                        if (!days.isEmpty()) {
                            composer.startReplaceGroup(-1222688863);
                            String daysText = ChannelFormatter.describeCatchupDays(context, days);
                            TextStyle daysStyle = catchupStyle.style();
                            y76.b(daysText, null, ((AppColors) composer.consume(AppTheme.localColors)).muted, 0L, null, null,
                                    0L, null, 0L, 0, false, 0, 0, null, daysStyle, composer, 0, 0, 131066);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1222427874);
                            composer.endReplaceGroup();
                        }
                        composer.endReplaceGroup();
                    }
                    // alternatives must be non-null, because isEmpty() is called on it. Only a
                    // non-empty list adds the accent-coloured line.
                    if (!alternatives.isEmpty()) {
                        composer.startReplaceGroup(1848584802);
                        String alternativesText = ChannelFormatter.describeAlternatives(context, alternatives);
                        TextStyle alternativesStyle = AppTypography.ChannelSubtitle.style();
                        long alternativesColor = ((AppColors) composer.consume(AppTheme.localColors)).accent;
                        // This is true when the onAction check at the top gave 32, or when the
                        // channel differs from the stored one.
                        boolean alternativesChanged = (dirty & 0x70) == 32 | composer.changedInstance(channel);
                        // hm4 kind 0 captures onAction and the channel, so it is rebuilt when
                        // either may have changed.
                        Object onAlternativesClick = composer.rememberedValue();
                        if (alternativesChanged || onAlternativesClick == empty) {
                            onAlternativesClick = new hm4(onAction, channel, 0);
                            composer.updateRememberedValue(onAlternativesClick);
                        }
                        // clickableModifier carries the handler. This is the only text in the
                        // panel given a modifier; every other text passes null.
                        Modifier clickableModifier = ng2.C(15, (bx1) onAlternativesClick, sh3.a, null, false);
                        y76.b(alternativesText, clickableModifier, alternativesColor, 0L, null, null, 0L, null, 0L, 0,
                                false, 0, 0, null, alternativesStyle, composer, 0, 0, 131064);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1848905249);
                        composer.endReplaceGroup();
                    }
                    DateTimeFormatter unusedDateFormatter = ChannelFormatter.dateFormatter;
                    // The status map may have no entry for the id, and describeStatus then
                    // receives null. A null label leaves just an empty group.
                    Map statusMap = (Map) statuses.getValue();
                    String statusLabel = ChannelFormatter.describeStatus(context, (ChannelStatus) statusMap.get(id));
                    if (statusLabel == null) {
                        composer.startReplaceGroup(1848996357);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1848996358);
                        TextStyle statusLabelStyle = AppTypography.ChannelSubtitle.style();
                        long statusLabelColor = ((AppColors) composer.consume(AppTheme.localColors)).muted;
                        y76.b(statusLabel, null, statusLabelColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                statusLabelStyle, composer, 0, 0, 131066);
                        composer.endReplaceGroup();
                    }
                    // The buttons wrap to a next line where the panel or sheet is too narrow: none is squeezed to nothing.
                    MeasurePolicy actionsPolicy = androidx.compose.foundation.layout.FlowLayoutKt.rowMeasurementHelper(new sn(8.0f, new ka1(8)), new sn(4.0f, null), Integer.MAX_VALUE, composer, 0);
                    int actionsHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap actionsLocals = composer.getCurrentCompositionLocalMap();
                    Modifier actionsModifier = d10.w(composer, sh3.a);
                    kj0.e.getClass();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    hn2.u0(setMeasurePolicy, composer, actionsPolicy);
                    hn2.u0(setCompositionLocalMap, composer, actionsLocals);
                    jf0.q(actionsHash, composer, setCompositeKeyHash, composer);
                    hn2.u0(setModifier, composer, actionsModifier);
                    // The override action is enabled only while the repository holds no override
                    // for this id.
                    boolean notOverridden = !(viewModel.channelRepository().overrides.get(id) != null);
                    // Unlike the action handlers, im4 captures the view model rather than
                    // onAction, so it is rebuilt when the view model or the channel changes.
                    boolean overrideChanged = composer.changedInstance(viewModel) | composer.changedInstance(channel);
                    Object onOverride = composer.rememberedValue();
                    if (overrideChanged || onOverride == empty) {
                        onOverride = new im4(viewModel, channel, 0);
                        composer.updateRememberedValue(onOverride);
                    }
                    vv.t((bx1) onOverride, null, notOverridden, null, null, null, nw0.e, composer, 805306368, 506);
                    // Refresh is disabled while the schedule repository reports that it is
                    // refreshing.
                    boolean notRefreshing = !(Boolean) refreshing.getValue();
                    // refreshCounter is not checked because it is the one object remembered at the
                    // top. The handler is rebuilt only for a new scope, view model or channel.
                    boolean refreshChanged = composer.changedInstance(coroutineScope) | composer.changedInstance(viewModel) | composer.changedInstance(channel);
                    Object onRefresh = composer.rememberedValue();
                    if (refreshChanged || onRefresh == empty) {
                        onRefresh = new gb(coroutineScope, viewModel, channel, refreshCounter, 8);
                        composer.updateRememberedValue(onRefresh);
                    }
                    vv.t((bx1) onRefresh, null, notRefreshing, null, null, null, nw0.f, composer, 805306368, 506);
                    // hm4 kind 1 has the same captures and the same rebuild rule as the
                    // alternatives handler.
                    boolean actionChanged = composer.changedInstance(channel) | (dirty & 0x70) == 32;
                    Object onChannelAction = composer.rememberedValue();
                    if (actionChanged || onChannelAction == empty) {
                        onChannelAction = new hm4(onAction, channel, 1);
                        composer.updateRememberedValue(onChannelAction);
                    }
                    // This button passes false in the third position and 510 as the last value,
                    // where the override and refresh buttons pass their own flags and 506.
                    vv.t((bx1) onChannelAction, null, false, null, null, null, nw0.g, composer, 805306368, 510);
                    boolean selectChanged = composer.changedInstance(channel);
                    Object onSelect = composer.rememberedValue();
                    if (selectChanged || onSelect == empty) {
                        // jm4 gets the channel and the selectedChannel state that is checked at
                        // the end to show the details dialog. selectedChannel is remembered once,
                        // so only the channel is compared.
                        onSelect = new jm4(channel, selectedChannel, 0);
                        composer.updateRememberedValue(onSelect);
                    }
                    vv.t((bx1) onSelect, null, false, null, null, null, nw0.h, composer, 805306368, 510);
                    // Closes the action row's node.
                    composer.endNode();
                    // The probe row appears only for xtream channels that are present and report a
                    // combined bitrate above zero.
                    if (og2.k(channel.type, "xtream") && state == ChannelState.PRESENT && videoBitrate + audioBitrate > 0L) {
                        composer.startReplaceGroup(1850628291);
                        // These three states come from the view model's playback state with no
                        // channel argument, so every qualifying channel row reads the same probing
                        // flag and sizes.
                        State probing = sl2.m(viewModel.playbackState().getProbing(), composer);
                        State probedSize = sl2.m(viewModel.playbackState().getProbedSize(), composer);
                        State lastSize = sl2.m(viewModel.playbackState().getLastSize(), composer);
                        // composer.changed(probing) compares the State object itself, not its
                        // value. kr3 is therefore rebuilt only for a new State instance or a new
                        // view model.
                        boolean probeChanged = composer.changed(probing) | composer.changedInstance(viewModel);
                        Object onProbe = composer.rememberedValue();
                        if (probeChanged || onProbe == empty) {
                            onProbe = new kr3(3, viewModel, probing);
                            composer.updateRememberedValue(onProbe);
                        }
                        // The button content is a lambda built from z60 with the probing state.
                        vv.t((bx1) onProbe, null, false, null, null, null, p57.n0(1973066065, new z60(5, probing), composer),
                                composer, 805306368, 510);
                        // The channel's own check (its probe): the probed size, then the last known size; the
                        // hint until one is read.
                        if ((Boolean) probing.getValue() && (probedSize.getValue() != null || lastSize.getValue() != null)) {
                            composer.startReplaceGroup(1851365037);
                            // Worked case: with probing true, probedSize null and lastSize 1280 by
                            // 720, the code falls back to lastSize and passes 1280 and 720. Given
                            // the test above, videoSize is non-null in this branch.
                            VideoSize videoSize = (VideoSize) probedSize.getValue();
                            if (videoSize == null) {
                                videoSize = (VideoSize) lastSize.getValue();
                            }
                            String sizeText = jn2.g0(2131689871,
                                    new Object[]{videoSize != null ? videoSize.width : 0, videoSize != null ? videoSize.height : 0},
                                    composer);
                            TextStyle sizeStyle = AppTypography.ChannelSubtitle.style();
                            y76.b(sizeText, null, ((AppColors) composer.consume(AppTheme.localColors)).muted, 0L, null, null, 0L,
                                    null, 0L, 0, false, 0, 0, null, sizeStyle, composer, 0, 0, 131066);
                            composer.endReplaceGroup();
                        } else {
                            // This branch is reached when probing is false or neither size is
                            // known. The hint uses the accent colour.
                            composer.startReplaceGroup(1851818939);
                            String hintText = jn2.f0(2131689872, composer);
                            TextStyle hintStyle = AppTypography.ChannelSubtitle.style();
                            y76.b(hintText, null, ((AppColors) composer.consume(AppTheme.localColors)).accent, 0L, null, null, 0L,
                                    null, 0L, 0, false, 0, 0, null, hintStyle, composer, 0, 0, 131066);
                            composer.endReplaceGroup();
                        }
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1852071713);
                        composer.endReplaceGroup();
                    }
                    // The mode row's label comes first, followed by a wrapping row with one
                    // RadioRow per StreamMode entry.
                    y76.b(jn2.f0(2131689891, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            AppTypography.ChannelSubtitle.style(), composer, 0, 0, 131070);
                    // The choices wrap to a next line where the panel is too narrow for all three.
                    MeasurePolicy modesPolicy = androidx.compose.foundation.layout.FlowLayoutKt.rowMeasurementHelper(new sn(8.0f, new ka1(8)), new sn(4.0f, null), Integer.MAX_VALUE, composer, 0);
                    int modesHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap modesLocals = composer.getCurrentCompositionLocalMap();
                    Modifier modesModifier = d10.w(composer, sh3.a);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    hn2.u0(setMeasurePolicy, composer, modesPolicy);
                    hn2.u0(setCompositionLocalMap, composer, modesLocals);
                    jf0.q(modesHash, composer, setCompositeKeyHash, composer);
                    hn2.u0(setModifier, composer, modesModifier);
                    // This group surrounds the variable number of radio rows.
                    composer.startReplaceGroup(98615853);
                    // Only three StreamMode ordinals have labels; any further entry would reach
                    // ka1.b() and return.
                    d2 modes = (d2) (Iterator) StreamMode.entries.iterator();
                    while (modes.hasNext()) {
                        StreamMode mode = (StreamMode) modes.next();
                        DateTimeFormatter unusedFormatter = ChannelFormatter.dateFormatter;
                        mode.getClass();
                        int modeOrdinal = mode.ordinal();
                        int labelRes;
                        if (modeOrdinal == 0) {
                            labelRes = 2131689883;
                        } else if (modeOrdinal == 1) {
                            labelRes = 2131689885;
                        } else if (modeOrdinal == 2) {
                            labelRes = 2131689884;
                        } else {
                            ka1.b();
                            return;
                        }
                        String label = jn2.f0(labelRes, composer);
                        // selected is true only where channel.mode equals the current entry, so at
                        // most one row is marked when the entries are distinct.
                        boolean selected = channel.mode == mode;
                        // composer.changed(mode.ordinal()) stores the ordinal in this position's
                        // slot. If a different mode lands at this position, the handler is rebuilt
                        // for it.
                        boolean modeChanged = composer.changedInstance(viewModel) | composer.changedInstance(channel) | composer.changed(mode.ordinal());
                        Object onMode = composer.rememberedValue();
                        if (modeChanged || onMode == empty) {
                            // lm4 also receives the shared refreshCounter, as the refresh handler
                            // does.
                            onMode = new lm4(viewModel, channel, mode, refreshCounter, 0);
                            composer.updateRememberedValue(onMode);
                        }
                        SelectionRows.RadioRow(label, selected, null, (bx1) onMode, composer, 0);
                    }
                    // The closing order matters: first the radio-row group, then the mode row
                    // node, then the group opened after the title.
                    composer.endReplaceGroup();
                    composer.endNode();
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1844458423);
                    // UNREADABLE gets its own text, and every other state that is not PRESENT
                    // shares a single one.
                    String unavailableText = jn2.f0(state == ChannelState.UNREADABLE ? 2131689882 : 2131689880, composer);
                    // The unavailable text uses the warning colour and the hint under it the muted
                    // colour, both in ChannelSubtitle style.
                    AppTypography subtitle = AppTypography.ChannelSubtitle;
                    TextStyle unavailableStyle = subtitle.style();
                    CompositionLocal colorsLocal = AppTheme.localColors;
                    y76.b(unavailableText, null, ((AppColors) composer.consume(colorsLocal)).warning, 0L, null, null, 0L, null,
                            0L, 0, false, 0, 0, null, unavailableStyle, composer, 0, 0, 131066);
                    String hintText = jn2.f0(2131689881, composer);
                    TextStyle hintStyle = subtitle.style();
                    y76.b(hintText, null, ((AppColors) composer.consume(colorsLocal)).muted, 0L, null, null, 0L, null, 0L, 0,
                            false, 0, 0, null, hintStyle, composer, 0, 0, 131066);
                    // The retry row uses the same 8.0f spacing. It is the only node here built
                    // with the centerVertically alignment taken at the top.
                    MeasurePolicy retryPolicy = b15.a(new sn(8.0f, new ka1(8)), centerVertically, composer, 0);
                    int retryHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap retryLocals = composer.getCurrentCompositionLocalMap();
                    Modifier retryModifier = d10.w(composer, sh3.a);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    hn2.u0(setMeasurePolicy, composer, retryPolicy);
                    hn2.u0(setCompositionLocalMap, composer, retryLocals);
                    jf0.q(retryHash, composer, setCompositeKeyHash, composer);
                    hn2.u0(setModifier, composer, retryModifier);
                    // hm4 kind 2 has the same captures and rebuild rule as kinds 0 and 1. The
                    // three differ only in their last constructor argument.
                    boolean retryChanged = composer.changedInstance(channel) | (dirty & 0x70) == 32;
                    Object onRetry = composer.rememberedValue();
                    if (retryChanged || onRetry == empty) {
                        onRetry = new hm4(onAction, channel, 2);
                        composer.updateRememberedValue(onRetry);
                    }
                    vv.t((bx1) onRetry, null, false, null, null, null, nw0.c, composer, 805306368, 510);
                    boolean selectChanged = composer.changedInstance(channel);
                    Object onSelect = composer.rememberedValue();
                    if (selectChanged || onSelect == empty) {
                        // jm4 kind 1 holds the same channel and selected state as kind 0 does in
                        // the present branch.
                        onSelect = new jm4(channel, selectedChannel, 1);
                        composer.updateRememberedValue(onSelect);
                    }
                    vv.t((bx1) onSelect, null, false, null, null, null, nw0.d, composer, 805306368, 510);
                    // Closes, in order, the retry row node, this branch's group, the group opened
                    // after the title, and the channel's column node.
                    composer.endNode();
                    composer.endReplaceGroup();
                    composer.endReplaceGroup();
                }
                composer.endNode();
            }
            // Closes the group opened around the loop.
            composer.endReplaceGroup();
            // The details dialog is shown only while selectedChannel holds a channel.
            Channel selected = (Channel) selectedChannel.getValue();
            if (selected != null) {
                composer.startReplaceGroup(1499897043);
                Object onDismiss = composer.rememberedValue();
                // onDismiss captures only the remembered selectedChannel state, so it is built
                // once and never compared.
                if (onDismiss == empty) {
                    onDismiss = new bd4(selectedChannel, 7);
                    composer.updateRememberedValue(onDismiss);
                }
                // The dialog content receives the view model, the selected channel, the scope,
                // both MutableStates, the counter and the resources. The two other lambdas receive
                // the selected state and the selected channel.
                p57.a((bx1) onDismiss,
                        p57.n0(-773751757, new yj2(viewModel, selected, coroutineScope, selectedChannel, message,
                                refreshCounter, resources), composer),
                        null, p57.n0(-1314181263, new eb(selectedChannel, 6), composer), nw0.k,
                        p57.n0(22658126, new u1(24, selected), composer), null, 0L, 0L, 0L, 0L, null, composer, 1772598,
                        16276);
                composer.endReplaceGroup();
            } else {
                // With no selection, an empty group with a different key takes the dialog's place.
                composer.startReplaceGroup(1501102137);
                composer.endReplaceGroup();
            }
        } else {
            // When the skip check allowed it, the whole body is skipped and the previous output
            // stays in place.
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart lambda here is variant 0. The early return registers variant 1 with the
            // same three arguments.
            restartScope.updateScope(new mm4(viewModel, onAction, changedFlags, 0));
        }
    }
}
