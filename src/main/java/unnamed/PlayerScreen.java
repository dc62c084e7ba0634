/*
 * Draws the phone's live screen in Compose: a full-size outer box with the video inside a
 * clickable inner box, then an optional bar and an optional channel picker sheet as further
 * children of the outer box. All data comes from a view model read from a composition local, which
 * may be null; without it the channel list, status and backend take defaults and the retry and
 * event callbacks stay null. Three remembered states drive the screen: the selected channel key,
 * whether the picker is open and whether the bar shows. The bar and picker states also go to the
 * key modifier, where the picker state serves as both the Menu overlay and the panel that blocks
 * the player keys.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import android.app.Activity;
import ch.valtevia.player.mpv.MpvPlayer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;

/** The phone's Live tab: the video with its tap-to-show bar and the channel picker (moved from FieldElement2). */
public final class PlayerScreen {

    /**
     * Without a view model the channel list comes from ug3.b, mapped once and remembered, and
     * playback falls back to ub4.a, so the screen still draws.
     */
    public static final void renderPlayerScreen(final Modifier modifier, final Composer composer, final int n) {
        composer.startRestartGroup(593537426);
        // The two low bits of n hold the change state of the modifier argument; when they equal 2
        // and the composer allows skipping, the whole body is skipped and skipToGroupEnd runs
        // instead.
        if (composer.shouldExecute((n & 3) != 2, n & 1)) {
            // The view model may be null here, and every later read of it is guarded, so the
            // screen composes without one.
            final qm viewModel = (qm) composer.consume(rm.a);
            // The remember pattern used throughout: rememberedValue returns qj0.a when nothing is
            // stored yet, so the value is built on the first composition only and reused
            // afterwards.
            Object scopeSlot = composer.rememberedValue();
            final Object empty = qj0.a;
            if (scopeSlot == empty) {
                scopeSlot = p57.C(composer);
                composer.updateRememberedValue(scopeSlot);
            }
            final CoroutineScope coroutineScope = (CoroutineScope) scopeSlot;
            // The three flags below are built the same way: each init object is remembered once
            // and handed to ti2.R with an empty input array, so no input change asks for a new
            // state.
            final Object[] selectedInputs = new Object[0];
            Object selectedInit = composer.rememberedValue();
            if (selectedInit == empty) {
                selectedInit = new zv1(2);
                composer.updateRememberedValue(selectedInit);
            }
            final MutableState selectedId = (MutableState) ti2.R(selectedInputs, (bx1) selectedInit, composer, 48);
            final Object[] pickerInputs = new Object[0];
            Object pickerInit = composer.rememberedValue();
            if (pickerInit == empty) {
                pickerInit = new zv1(3);
                composer.updateRememberedValue(pickerInit);
            }
            final MutableState pickerOpen = (MutableState) ti2.R(pickerInputs, (bx1) pickerInit, composer, 48);
            final Object[] overlayInputs = new Object[0];
            Object overlayInit = composer.rememberedValue();
            if (overlayInit == empty) {
                overlayInit = new zv1(4);
                composer.updateRememberedValue(overlayInit);
            }
            final MutableState overlayVisible = (MutableState) ti2.R(overlayInputs, (bx1) overlayInit, composer, 48);
            List channels;
            if (viewModel != null) {
                composer.startReplaceGroup(-306513125);
                // With a view model, the list is the current value of viewModel.t as read through
                // sl2.m on each composition.
                channels = (List) sl2.m(viewModel.t, composer).getValue();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-306453977);
                Object fallback = composer.rememberedValue();
                if (fallback == empty) {
                    // The defaults are mapped once and the mapped list is remembered, so later
                    // changes to ug3.b are not seen by this screen; three default entries give a
                    // three-element list.
                    final ArrayList defaults = ug3.b;
                    final ArrayList mapped = new ArrayList<>(xe0.H0(defaults, 10));
                    final int size = defaults.size();
                    int index = 0;
                    while (index < size) {
                        final Object item = defaults.get(index);
                        index++;
                        mapped.add(ng2.t((tg3) item));
                    }
                    composer.updateRememberedValue(mapped);
                    fallback = mapped;
                }
                channels = (List) fallback;
                composer.endReplaceGroup();
            }
            final StateFlow playbackFlow = viewModel != null ? viewModel.C0 : null;
            State playbackState;
            if (playbackFlow == null) {
                // Even empty branches open and close their own replace group with a distinct key,
                // so switching between having a flow and not keeps the composer's slots in line.
                composer.startReplaceGroup(-306336705);
                composer.endReplaceGroup();
                playbackState = null;
            } else {
                composer.startReplaceGroup(-841165822);
                // The flow's current value is the first value, so the first frame already shows
                // the latest status instead of a null.
                playbackState = sl2.l(playbackFlow, playbackFlow.getValue(), composer, 0, 0);
                composer.endReplaceGroup();
            }
            PlayerStatus playback;
            // Any gap, whether no view model, no flow or a null status, ends in
            // IdleStatus.INSTANCE, so playback is never null below.
            if (playbackState == null || (playback = (PlayerStatus) playbackState.getValue()) == null) {
                playback = IdleStatus.INSTANCE;
            }
            // The channel that plays (the manager's current one, read again with each new status);
            // without one, the channel whose zy2.o key equals selectedId, else we0.b1(channels).
            final Iterator iterator = channels.iterator();
            Object match;
            // Stops at the first channel whose key matches; when none matches, or the list is
            // empty, match is null.
            do {
                if (!iterator.hasNext()) {
                    match = null;
                    break;
                }
                match = iterator.next();
            } while (!zy2.o((Channel) match).equals((String) selectedId.getValue()));
            Channel channel = viewModel != null && viewModel.manager.currentChannel != null ? viewModel.manager.currentChannel : (Channel) match;
            if (channel == null) {
                channel = (Channel) we0.b1(channels);
            }
            // Only PlayingStatus counts as playing; idle, buffering or failed statuses all give
            // false, which the play and pause button and its remembered action read.
            final boolean isPlaying = playback instanceof PlayingStatus;
            final ThemePalette colors = (ThemePalette) composer.consume(SurfacePalette.brush);
            final Modifier fillMax = hi5.c;
            // The caller's modifier comes first, then fillMax, then the key handling; the view
            // model's manager is passed only when a view model exists, and with null
            // playerKeyModifier returns a plain Modifier.
            final Modifier filled = modifier.then(fillMax).then(PlayerKeysKt.playerKeyModifier(viewModel != null ? viewModel.manager : null, channels, overlayVisible, pickerOpen, composer, 0));
            final long background = colors.playerChrome;
            final Shape rectangle = h83.o;
            final Modifier withBackground = pa.y(filled, background, rectangle);
            final Alignment center = h22.q;
            final MeasurePolicy boxPolicy = n10.c(center, false);
            final int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            final CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            final Modifier materialized = d10.w(composer, withBackground);
            // Standard node emission: a new node is created while inserting, otherwise the
            // existing one is reused, and then the measure policy, composition locals, composite
            // key and modifier are set in that order.
            composer.startReusableNode();
            final boolean inserting = composer.getInserting();
            final Function0 nodeFactory = lr2.u2;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            final Function2 setMeasurePolicy = p05.M1;
            hn2.u0(setMeasurePolicy, composer, boxPolicy);
            final Function2 setLocals = p05.L1;
            hn2.u0(setLocals, composer, locals);
            final Integer compositeKey = hashCode;
            final Function2 setCompositeKey = p05.N1;
            hn2.u0(setCompositeKey, composer, compositeKey);
            hn2.t0(composer);
            final Function2 setModifier = p05.K1;
            hn2.u0(setModifier, composer, materialized);
            // The interaction source is remembered once, so the inner box keeps the same source
            // across recompositions.
            Object interactionSlot = composer.rememberedValue();
            if (interactionSlot == empty) {
                interactionSlot = androidx.compose.foundation.interaction.InteractionSourceKt.MutableInteractionSource();
                composer.updateRememberedValue(interactionSlot);
            }
            final MutableInteractionSource interactionSource = (MutableInteractionSource) interactionSlot;
            // The toggle lambda is rebuilt only when the overlayVisible state object changes or
            // nothing is stored yet.
            final boolean overlayChanged = composer.changed(overlayVisible);
            Object toggleOverlay = composer.rememberedValue();
            if (overlayChanged || toggleOverlay == empty) {
                toggleOverlay = new me(overlayVisible, 12);
                composer.updateRememberedValue(toggleOverlay);
            }
            final Modifier clickable = ng2.B(fillMax, interactionSource, null, false, null, (bx1) toggleOverlay, 28);
            final MeasurePolicy innerPolicy = n10.c(center, false);
            final int innerHash = Long.hashCode(composer.getCompositeKeyHashCode());
            final CompositionLocalMap innerLocals = composer.getCurrentCompositionLocalMap();
            final Modifier innerMaterialized = d10.w(composer, clickable);
            // The inner box repeats the outer box's node steps with its own policy, locals, key
            // hash and clickable modifier.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            hn2.u0(setMeasurePolicy, composer, innerPolicy);
            hn2.u0(setLocals, composer, innerLocals);
            jf0.q(innerHash, composer, setCompositeKey, composer);
            hn2.u0(setModifier, composer, innerMaterialized);
            // Player, session and backend come only from the view model. The backend defaults to
            // nc4.MPV when its state is missing or null.
            final MpvPlayer player = viewModel != null ? viewModel.V : null;
            final Media3Player playerSession = viewModel != null ? viewModel.X : null;
            final StateFlow backendFlow = viewModel != null ? viewModel.a0 : null;
            State backendState;
            if (backendFlow == null) {
                composer.startReplaceGroup(-502737581);
                composer.endReplaceGroup();
                backendState = null;
            } else {
                composer.startReplaceGroup(-708954002);
                // As with the status, the backend flow's current value seeds the state so the
                // first frame uses it.
                backendState = sl2.l(backendFlow, backendFlow.getValue(), composer, 0, 0);
                composer.endReplaceGroup();
            }
            PlayerBackend backend;
            if (backendState == null || (backend = (PlayerBackend) backendState.getValue()) == null) {
                backend = PlayerBackend.MPV;
            }
            bx1 onRetry;
            if (viewModel == null) {
                composer.startReplaceGroup(-502418312);
                composer.endReplaceGroup();
                onRetry = null;
            } else {
                composer.startReplaceGroup(-502418311);
                // changedInstance compares by identity, so a new view model instance yields a new
                // retry lambda bound to it.
                final boolean viewModelChanged = composer.changedInstance(viewModel);
                Object retrySlot = composer.rememberedValue();
                if (viewModelChanged || retrySlot == empty) {
                    retrySlot = new nk(viewModel, 13);
                    composer.updateRememberedValue(retrySlot);
                }
                onRetry = (bx1) retrySlot;
                composer.endReplaceGroup();
            }
            dx1 onEvent;
            if (viewModel == null) {
                composer.startReplaceGroup(-502336472);
                composer.endReplaceGroup();
                onEvent = null;
            } else {
                composer.startReplaceGroup(-502336471);
                // Same identity check as the retry lambda, for the event callback.
                final boolean viewModelChanged = composer.changedInstance(viewModel);
                Object eventSlot = composer.rememberedValue();
                if (viewModelChanged || eventSlot == empty) {
                    eventSlot = new pk(viewModel, 1);
                    composer.updateRememberedValue(eventSlot);
                }
                onEvent = (dx1) eventSlot;
                composer.endReplaceGroup();
            }
            final Alignment bottomCenter = h22.Y;
            final z10 boxScope = z10.a;
            final Modifier base = sh3.a;
            // The video content gets the chosen channel, both player objects, the backend, the
            // status and the two callbacks, which are null without a view model.
            pa.v(channel, boxScope.a(base, bottomCenter), player, playerSession, backend, playback, 0.0F, onRetry, onEvent, composer, 8, 128);
            // Closes the inner clickable box, so the bar and picker that follow are children of
            // the outer box rather than of the clickable one.
            composer.endNode();
            ThemePalette sheetColors;
            // sheetColors gets a value on every branch because the picker below reads it even when
            // the bar is hidden.
            if ((Boolean) overlayVisible.getValue()) {
                composer.startReplaceGroup(-1161768241);
                final Modifier barModifier = we2.r0(pa.y(hi5.e(boxScope.a(base, h22.L1), 1.0F), ef0.c(0.45F, ef0.b), rectangle), 16.0F, 8.0F);
                final MeasurePolicy rowPolicy = b15.a(new sn(12.0F, new ka1(8)), h22.O1, composer, 48);
                final int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                final CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                final Modifier rowMaterialized = d10.w(composer, barModifier);
                // The row of bar controls is emitted as its own node with the same four setter
                // steps as the boxes.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                hn2.u0(setMeasurePolicy, composer, rowPolicy);
                hn2.u0(setLocals, composer, rowLocals);
                jf0.q(rowHash, composer, setCompositeKey, composer);
                hn2.u0(setModifier, composer, rowMaterialized);
                // The non-short-circuit or runs both change checks on every composition, so the
                // composer sees the same sequence of checks each time; the action is rebuilt when
                // the view model or the playing flag changes.
                final boolean playChanged = composer.changedInstance(viewModel) | composer.changed(isPlaying);
                Object playSlot = composer.rememberedValue();
                if (playChanged || playSlot == empty) {
                    playSlot = new LivePlayPauseAction(viewModel, isPlaying, 0);
                    composer.updateRememberedValue(playSlot);
                }
                final bx1 onPlayPause = (bx1) playSlot;
                final ThemePalette rowColors = colors;
                // The button's content lambda captures isPlaying and the palette, so it follows
                // the current status.
                zy2.d(1572864, p57.n0(679515573, new tw1(isPlaying, rowColors, 0), composer), onPlayPause, composer, null, null, null, false);
                // With no view model a null manager goes in, and SkipButtons then returns without
                // drawing any button.
                PlayerKeysKt.SkipButtons(viewModel != null ? viewModel.manager : null, rowColors.playerChromeText, composer, 0);
                String title;
                // The title falls back from channel.r to channel.d and then to the empty string.
                if (channel == null || (title = channel.name) == null) {
                    if (channel != null) {
                        title = channel.name;
                    } else {
                        title = null;
                    }
                    if (title == null) {
                        title = "";
                    }
                }
                // While a film, an episode or a recording plays, the bar names it.
                final NowPlaying film = viewModel != null ? viewModel.manager.nowPlayingVod.getValue() : null;
                if (film != null) {
                    title = film.getTitle();
                }
                // The title uses the row's palette text colour, as the skip buttons do, so the
                // bar's text matches.
                final TextStyle titleStyle = vv0.NowPlayingTitle.a();
                final long titleColor = rowColors.playerChromeText;
                // One line beside the buttons, shortened with an ellipsis (a narrow title broke inside its words).
                y76.b(title, new as2(1.0F, true), titleColor, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, titleStyle, composer, 0, 0,
                        110584);
                final Object host = composer.consume(qa.b);
                // The extra button appears only when the host context is a MainActivity itself; a
                // wrapping context gets none.
                final Activity activity = host instanceof Activity ? (Activity) host : null;
                // For an Activity host, the extra button's action is remembered and rebuilt only
                // when a different activity instance arrives.
                if (activity != null) {
                    composer.startReplaceGroup(-207088765);
                    final boolean activityChanged = composer.changedInstance(activity);
                    Object activitySlot = composer.rememberedValue();
                    if (activityChanged || activitySlot == empty) {
                        activitySlot = new ad(19, activity);
                        composer.updateRememberedValue(activitySlot);
                    }
                    final bx1 activityAction = (bx1) activitySlot;
                    // sheetColors is assigned inside the argument list, so it already holds
                    // rowColors when the picker reads it later.
                    zy2.d(1572864, p57.n0(-1634844592, new uw1(sheetColors = rowColors, 0), composer), activityAction, composer, null, null, null, false);
                    composer.endReplaceGroup();
                } else {
                    sheetColors = rowColors;
                    composer.startReplaceGroup(-206742805);
                    composer.endReplaceGroup();
                }
                // The open action is keyed on the pickerOpen state object, like the bar toggle.
                final boolean pickerChanged = composer.changed(pickerOpen);
                Object openPicker = composer.rememberedValue();
                if (pickerChanged || openPicker == empty) {
                    openPicker = new me(pickerOpen, 10);
                    composer.updateRememberedValue(openPicker);
                }
                final bx1 openPickerAction = (bx1) openPicker;
                zy2.d(1572864, p57.n0(-351055572, new uw1(sheetColors, 1), composer), openPickerAction, composer, null, null, null, false);
                // The first endNode closes the bar's row, and the replace group ends right after
                // it.
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                sheetColors = colors;
                composer.startReplaceGroup(-1159651158);
                composer.endReplaceGroup();
            }
            // The picker depends only on pickerOpen, so it can show while the bar is hidden, for
            // example after the Menu key opens it.
            if ((Boolean) pickerOpen.getValue()) {
                composer.startReplaceGroup(-1159587515);
                // The close action is remembered on pickerOpen, the same key as the open action.
                final boolean pickerChanged = composer.changed(pickerOpen);
                Object closePicker = composer.rememberedValue();
                if (pickerChanged || closePicker == empty) {
                    closePicker = new me(pickerOpen, 11);
                    composer.updateRememberedValue(closePicker);
                }
                // The sheet's colour comes from sheetColors.surfacePage, and its content gets the
                // channel list, the current channel, the selected key state, the view model and
                // the picker flag.
                nh3.a((bx1) closePicker, null, null, 0.0F, false, null, ef0.c(0.92F, sheetColors.surfacePage), 0L, 0L, null, null, null,
                        p57.n0(21940168, new LiveChannelPicker(channels, channel, selectedId, viewModel, pickerOpen), composer), composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1158567894);
                composer.endReplaceGroup();
            }
            // Closes the outer box that holds the video, the bar and the picker.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope means the body read state; the lambda stored here keeps modifier and n,
        // so Compose can rerun this function alone when that state changes.
        final ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new gv0(modifier, n, 1));
        }
    }
}
