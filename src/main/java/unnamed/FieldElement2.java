package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.graphics.Shape;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDestination;
import androidx.navigation.NavHostController;
import androidx.navigation.Navigator;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.CoroutineScope;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Build;


import ch.valtevia.player.MainActivity;
import ch.valtevia.player.mpv.MpvPlayer;
import ch.valtevia.player.pairing.PairingController;
import ch.valtevia.player.update.UpdateManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;


/**
 * The app's root composables (TV main screen, phone/tablet app root, player screen, theme) and their
 * small helpers. The library code R8 merged in here is held out in EcFieldElementBase,
 * SecT131FieldMath, TlsUtilsCopy, DtsUtilCopy, ComposeLibraryCopies, OtherLibraryCopies and
 * WorkManagerCopies.
 */
public final class FieldElement2 {
    public static final ComposableLambda cacheKeyOne = new xh0(-1571120048, new bi0(), false);
    public static final ComposableLambda cacheKeyTwo = new xh0(-1455401925, new v4(10), false);
    public static final ComposableLambda cacheKeyThree = new xh0(467429406, new ki0(3), false);

    public static final void renderImageCard(final Modifier other, final Alignment topCenter, final ComposableLambda alignment, final Composer composer, final int n) {
        composer.startRestartGroup(380139498);
        final int dirty = (composer.changed(other) ? 4 : 2) | n | 0x180;
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            final MeasurePolicy measurePolicy = n10.c(topCenter, false);
            final boolean policyChanged = composer.changed(measurePolicy);
            Object content = composer.rememberedValue();
            if (policyChanged || content == qj0.a) {
                content = new ax5(5, measurePolicy, alignment);
                composer.updateRememberedValue(content);
            }
            ir5.a(other, (rx1) content, composer, dirty & 0xE, 0);
        } else {
            composer.skipToGroupEnd();
        }
        final ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new bx5(other, topCenter, alignment, n, 3));
        }
    }

    /**
     * Colors follow content.ordinal(). The text uses l, n or p for 0, 1 and 2. The background is
     * colors.k for 0 and ef0.c at alpha 0.14 for 1 and 2. Any other ordinal calls ka1.b() and
     * returns before scope.d is set.
     */
    public static final void renderBadge(final String tab, final xu content, final Modifier other, final Composer composer, final int n) {
        composer.startRestartGroup(-879614161);
        final int dirty = n | (composer.changed(tab) ? 4 : 2) | 0x180;
        Modifier appliedModifier;
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            final bv0 colors = (bv0) composer.consume(zu0.c);
            final int ordinal = content.ordinal();
            long textColor;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        ka1.b();
                        return;
                    }
                    textColor = colors.p;
                } else {
                    textColor = colors.n;
                }
            } else {
                textColor = colors.l;
            }
            final int backgroundOrdinal = content.ordinal();
            long backgroundColor;
            if (backgroundOrdinal != 0) {
                if (backgroundOrdinal != 1 && backgroundOrdinal != 2) {
                    ka1.b();
                    return;
                }
                backgroundColor = ef0.c(0.14F, ef0.c);
            } else {
                backgroundColor = colors.k;
            }
            final TextStyle style = vv0.Badge.a();
            final RoundedCornerShape shape = w05.a(6.0F);
            final Modifier base = sh3.a;
            y76.b(tab, we2.r0(pa.y(base, backgroundColor, shape), 7.0F, 2.0F), textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer,
                    dirty & 0xE, 0, 131064);
            appliedModifier = base;
        } else {
            composer.skipToGroupEnd();
            appliedModifier = other;
        }
        final ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new bx5(tab, content, appliedModifier, n, 6));
        }
    }

    /**
     * Without a view model the channel list comes from ug3.b, mapped once and remembered, and
     * playback falls back to ub4.a, so the screen still draws.
     */
    public static final void renderPlayerScreen(final Modifier modifier, final Composer composer, final int n) {
        composer.startRestartGroup(593537426);
        if (composer.shouldExecute((n & 3) != 2, n & 1)) {
            final qm viewModel = (qm) composer.consume(rm.a);
            Object scopeSlot = composer.rememberedValue();
            final Object empty = qj0.a;
            if (scopeSlot == empty) {
                scopeSlot = p57.C(composer);
                composer.updateRememberedValue(scopeSlot);
            }
            final CoroutineScope coroutineScope = (CoroutineScope) scopeSlot;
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
                channels = (List) sl2.m(viewModel.t, composer).getValue();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-306453977);
                Object fallback = composer.rememberedValue();
                if (fallback == empty) {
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
                composer.startReplaceGroup(-306336705);
                composer.endReplaceGroup();
                playbackState = null;
            } else {
                composer.startReplaceGroup(-841165822);
                playbackState = sl2.l(playbackFlow, playbackFlow.getValue(), composer, 0, 0);
                composer.endReplaceGroup();
            }
            PlayerStatus playback;
            if (playbackState == null || (playback = (PlayerStatus) playbackState.getValue()) == null) {
                playback = IdleStatus.INSTANCE;
            }
            // Picks the channel whose zy2.o key equals selectedId. When none matches,
            // we0.b1(channels) is used instead.
            final Iterator iterator = channels.iterator();
            Object match;
            do {
                if (!iterator.hasNext()) {
                    match = null;
                    break;
                }
                match = iterator.next();
            } while (!zy2.o((ab0) match).equals((String) selectedId.getValue()));
            ab0 channel = (ab0) match;
            if (channel == null) {
                channel = (ab0) we0.b1(channels);
            }
            final boolean isPlaying = playback instanceof PlayingStatus;
            final bv0 colors = (bv0) composer.consume(zu0.c);
            final Modifier fillMax = hi5.c;
            final Modifier filled = modifier.d(fillMax);
            final long background = colors.m;
            final Shape rectangle = h83.o;
            final Modifier withBackground = pa.y(filled, background, rectangle);
            final Alignment center = h22.q;
            final MeasurePolicy boxPolicy = n10.c(center, false);
            final int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            final CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            final Modifier materialized = d10.w(composer, withBackground);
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
            Object interactionSlot = composer.rememberedValue();
            if (interactionSlot == empty) {
                interactionSlot = androidx.compose.foundation.interaction.InteractionSourceKt.MutableInteractionSource();
                composer.updateRememberedValue(interactionSlot);
            }
            final MutableInteractionSource interactionSource = (MutableInteractionSource) interactionSlot;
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
                backendState = sl2.l(backendFlow, backendFlow.getValue(), composer, 0, 0);
                composer.endReplaceGroup();
            }
            PlayerEngine backend;
            if (backendState == null || (backend = (PlayerEngine) backendState.getValue()) == null) {
                backend = PlayerEngine.MPV;
            }
            final q84 qualityLadder = viewModel != null ? viewModel.P0 : null;
            xk4 retryHolder;
            StateFlow retryFlow;
            if (viewModel != null && (retryHolder = viewModel.Q0) != null) {
                retryFlow = retryHolder.h;
            } else {
                retryFlow = null;
            }
            State retryState;
            if (retryFlow == null) {
                composer.startReplaceGroup(-502480653);
                composer.endReplaceGroup();
                retryState = null;
            } else {
                composer.startReplaceGroup(-708945714);
                retryState = sl2.l(retryFlow, retryFlow.getValue(), composer, 0, 0);
                composer.endReplaceGroup();
            }
            final sk4 retry = retryState != null ? (sk4) retryState.getValue() : null;
            bx1 onRetry;
            if (viewModel == null) {
                composer.startReplaceGroup(-502418312);
                composer.endReplaceGroup();
                onRetry = null;
            } else {
                composer.startReplaceGroup(-502418311);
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
            pa.v(channel, boxScope.a(base, bottomCenter), player, playerSession, backend, playback, qualityLadder, 0.0F, retry, onRetry, onEvent, composer, 8, 128);
            composer.endNode();
            bv0 sheetColors;
            // sheetColors gets a value on every branch because the picker below reads it even when
            // the bar is hidden.
            if ((Boolean) overlayVisible.getValue()) {
                composer.startReplaceGroup(-1161768241);
                final Modifier barModifier = we2.r0(pa.y(hi5.e(boxScope.a(base, h22.L1), 1.0F), ef0.c(0.45F, ef0.b), rectangle), 16.0F, 8.0F);
                final MeasurePolicy rowPolicy = b15.a(new sn(12.0F, new ka1(8)), h22.O1, composer, 48);
                final int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                final CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                final Modifier rowMaterialized = d10.w(composer, barModifier);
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
                final boolean playChanged = composer.changedInstance(viewModel) | composer.changed(isPlaying);
                Object playSlot = composer.rememberedValue();
                if (playChanged || playSlot == empty) {
                    playSlot = new sw1(viewModel, isPlaying, 0);
                    composer.updateRememberedValue(playSlot);
                }
                final bx1 onPlayPause = (bx1) playSlot;
                final bv0 rowColors = colors;
                zy2.d(1572864, p57.n0(679515573, new tw1(isPlaying, rowColors, 0), composer), onPlayPause, composer, null, null, null, false);
                String title;
                // The title falls back from channel.r to channel.d and then to the empty string.
                if (channel == null || (title = channel.r) == null) {
                    if (channel != null) {
                        title = channel.d;
                    } else {
                        title = null;
                    }
                    if (title == null) {
                        title = "";
                    }
                }
                final TextStyle titleStyle = vv0.NowPlayingTitle.a();
                final long titleColor = rowColors.n;
                y76.b(title, new as2(1.0F, true), titleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0,
                        131064);
                final Object host = composer.consume(qa.b);
                // The extra button appears only when the host context is a MainActivity itself; a
                // wrapping context gets none.
                final MainActivity activity = host instanceof MainActivity ? (MainActivity) host : null;
                if (activity != null) {
                    composer.startReplaceGroup(-207088765);
                    final boolean activityChanged = composer.changedInstance(activity);
                    Object activitySlot = composer.rememberedValue();
                    if (activityChanged || activitySlot == empty) {
                        activitySlot = new ad(19, activity);
                        composer.updateRememberedValue(activitySlot);
                    }
                    final bx1 activityAction = (bx1) activitySlot;
                    zy2.d(1572864, p57.n0(-1634844592, new uw1(sheetColors = rowColors, 0), composer), activityAction, composer, null, null, null, false);
                    composer.endReplaceGroup();
                } else {
                    sheetColors = rowColors;
                    composer.startReplaceGroup(-206742805);
                    composer.endReplaceGroup();
                }
                final boolean pickerChanged = composer.changed(pickerOpen);
                Object openPicker = composer.rememberedValue();
                if (pickerChanged || openPicker == empty) {
                    openPicker = new me(pickerOpen, 10);
                    composer.updateRememberedValue(openPicker);
                }
                final bx1 openPickerAction = (bx1) openPicker;
                zy2.d(1572864, p57.n0(-351055572, new uw1(sheetColors, 1), composer), openPickerAction, composer, null, null, null, false);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                sheetColors = colors;
                composer.startReplaceGroup(-1159651158);
                composer.endReplaceGroup();
            }
            if ((Boolean) pickerOpen.getValue()) {
                composer.startReplaceGroup(-1159587515);
                final boolean pickerChanged = composer.changed(pickerOpen);
                Object closePicker = composer.rememberedValue();
                if (pickerChanged || closePicker == empty) {
                    closePicker = new me(pickerOpen, 11);
                    composer.updateRememberedValue(closePicker);
                }
                nh3.a((bx1) closePicker, null, null, 0.0F, false, null, ef0.c(0.92F, sheetColors.a), 0L, 0L, null, null, null,
                        p57.n0(21940168, new ww1(channels, channel, selectedId, viewModel, pickerOpen), composer), composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1158567894);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        final ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new gv0(modifier, n, 1));
        }
    }

    public static final void renderMainScreen(final int tab, final Composer composer) {
        composer.startRestartGroup(1049967732);
        if (composer.shouldExecute(tab != 0, tab & 1)) {
            final qm viewModel = (qm) composer.consume(rm.a);
            final tv0 palette = (tv0) composer.consume(rv0.b);
            final ProvidableCompositionLocal localContext = qa.b;
            final Context context = (Context) composer.consume(localContext);
            final Object[] numberInputs = new Object[0];
            Object numberInit = composer.rememberedValue();
            final Object empty = qj0.a;
            if (numberInit == empty) {
                numberInit = new zw5(0);
                composer.updateRememberedValue(numberInit);
            }
            final r24 numberInput = (r24) ti2.R(numberInputs, (bx1) numberInit, composer, 48);
            final Object[] activeInputs = new Object[0];
            Object activeInit = composer.rememberedValue();
            if (activeInit == empty) {
                activeInit = new i74(22);
                composer.updateRememberedValue(activeInit);
            }
            final MutableState inputActive = (MutableState) ti2.R(activeInputs, (bx1) activeInit, composer, 48);
            final Object[] bufferInputs = new Object[0];
            Object bufferInit = composer.rememberedValue();
            if (bufferInit == empty) {
                bufferInit = new i74(23);
                composer.updateRememberedValue(bufferInit);
            }
            final MutableState inputBuffer = (MutableState) ti2.R(bufferInputs, (bx1) bufferInit, composer, 48);
            final Object[] welcomeInputs = new Object[0];
            Object welcomeInit = composer.rememberedValue();
            if (welcomeInit == empty) {
                welcomeInit = new i74(24);
                composer.updateRememberedValue(welcomeInit);
            }
            final MutableState welcomeVisible = (MutableState) ti2.R(welcomeInputs, (bx1) welcomeInit, composer, 48);
            final Object[] menuInputs = new Object[0];
            Object menuInit = composer.rememberedValue();
            if (menuInit == empty) {
                menuInit = new i74(25);
                composer.updateRememberedValue(menuInit);
            }
            final MutableState menuOpen = (MutableState) ti2.R(menuInputs, (bx1) menuInit, composer, 48);
            final Object[] messageInputs = new Object[0];
            Object messageInit = composer.rememberedValue();
            if (messageInit == empty) {
                messageInit = new i74(26);
                composer.updateRememberedValue(messageInit);
            }
            final MutableState overlayMessage = (MutableState) ti2.R(messageInputs, (bx1) messageInit, composer, 48);
            final Object[] settingsInputs = new Object[0];
            Object settingsInit = composer.rememberedValue();
            if (settingsInit == empty) {
                settingsInit = new i74(27);
                composer.updateRememberedValue(settingsInit);
            }
            final MutableState settingsOpen = (MutableState) ti2.R(settingsInputs, (bx1) settingsInit, composer, 48);
            final Object[] guideInputs = new Object[0];
            Object guideInit = composer.rememberedValue();
            if (guideInit == empty) {
                guideInit = new i74(28);
                composer.updateRememberedValue(guideInit);
            }
            final MutableState guideOpen = (MutableState) ti2.R(guideInputs, (bx1) guideInit, composer, 48);
            final Object[] searchInputs = new Object[0];
            Object searchInit = composer.rememberedValue();
            if (searchInit == empty) {
                searchInit = new i74(29);
                composer.updateRememberedValue(searchInit);
            }
            final MutableState searchOpen = (MutableState) ti2.R(searchInputs, (bx1) searchInit, composer, 48);
            final StateFlow readyFlow = viewModel != null ? viewModel.x : null;
            State readyState;
            if (readyFlow == null) {
                composer.startReplaceGroup(-656941699);
                composer.endReplaceGroup();
                readyState = null;
            } else {
                composer.startReplaceGroup(-298286332);
                readyState = sl2.l(readyFlow, readyFlow.getValue(), composer, 0, 0);
                composer.endReplaceGroup();
            }
            final boolean ready = readyState != null ? (Boolean) readyState.getValue() : false;
            StateFlow entitledFlow;
            PurchaseManager purchases;
            if (viewModel != null && (purchases = viewModel.S0) != null) {
                entitledFlow = purchases.getEntitlement();
            } else {
                entitledFlow = null;
            }
            State entitledState;
            if (entitledFlow == null) {
                composer.startReplaceGroup(-656589539);
                composer.endReplaceGroup();
                entitledState = null;
            } else {
                composer.startReplaceGroup(-298274972);
                entitledState = sl2.l(entitledFlow, entitledFlow.getValue(), composer, 0, 0);
                composer.endReplaceGroup();
            }
            final boolean entitled = entitledState != null ? (Boolean) entitledState.getValue() : false;
            Object prefsSlot = composer.rememberedValue();
            if (prefsSlot == empty) {
                prefsSlot = context.getSharedPreferences("onboarding", 0);
                composer.updateRememberedValue(prefsSlot);
            }
            final SharedPreferences preferences = (SharedPreferences) prefsSlot;
            final boolean onboardingChanged = composer.changedInstance(viewModel) | composer.changedInstance(preferences) | composer.changed(welcomeVisible);
            Object onboardingEffect = composer.rememberedValue();
            if (onboardingChanged || onboardingEffect == empty) {
                onboardingEffect = new jn(viewModel, preferences, welcomeVisible, null, 1);
                composer.updateRememberedValue(onboardingEffect);
            }
            p57.i((rx1) onboardingEffect, composer, viewModel);
            final Boolean readyKey = ready;
            final boolean readyChanged = composer.changed(ready) | composer.changed(welcomeVisible) | composer.changedInstance(preferences);
            Object readyEffect = composer.rememberedValue();
            if (readyChanged || readyEffect == empty) {
                readyEffect = new n80(ready, welcomeVisible, preferences, null);
                composer.updateRememberedValue(readyEffect);
            }
            p57.i((rx1) readyEffect, composer, readyKey);
            final boolean viewModelChanged = composer.changedInstance(viewModel);
            Object startEffect = composer.rememberedValue();
            if (viewModelChanged || startEffect == empty) {
                startEffect = new ql(viewModel, null, 6);
                composer.updateRememberedValue(startEffect);
            }
            p57.i((rx1) startEffect, composer, viewModel);
            final boolean viewModelChanged1 = composer.changedInstance(viewModel);
            Object disposeEffect = composer.rememberedValue();
            if (viewModelChanged1 || disposeEffect == empty) {
                disposeEffect = new pk(viewModel, 6);
                composer.updateRememberedValue(disposeEffect);
            }
            p57.f(viewModel, (dx1) disposeEffect, composer);
            final Integer pendingNumber = numberInput.g();
            final Boolean active = (Boolean) inputActive.getValue();
            final boolean numberChanged = composer.changedInstance(viewModel) | composer.changed(inputActive) | composer.changed(numberInput) | composer.changed(inputBuffer);
            Object numberEffect = composer.rememberedValue();
            if (numberChanged || numberEffect == empty) {
                numberEffect = new ec(viewModel, inputActive, numberInput, inputBuffer, null, 15);
                composer.updateRememberedValue(numberEffect);
            }
            p57.j(pendingNumber, active, viewModel, (rx1) numberEffect, composer);
            final boolean contextChanged = composer.changed(context);
            Object activitySlot = composer.rememberedValue();
            if (contextChanged || activitySlot == empty) {
                // The first Activity found along the chain built from context is kept, or null
                // when there is none.
                final be5 contextChain = fe5.Q(context, new yc5(16));
                final ld activityFilter = ld.Z;
                final ro1 activities = new ro1(contextChain, true, activityFilter);
                final qo1 activityIterator = new qo1(activities);
                activitySlot = (Activity) (!activityIterator.hasNext() ? null : activityIterator.next());
                composer.updateRememberedValue(activitySlot);
            }
            final Activity activity = (Activity) activitySlot;
            final boolean activityChanged = composer.changedInstance(activity);
            Object onBack = composer.rememberedValue();
            if (activityChanged || onBack == empty) {
                onBack = new xg3(23, activity);
                composer.updateRememberedValue(onBack);
            }
            zy2.a(false, (bx1) onBack, composer, 0, 1);
            Object surfaceSlot = composer.rememberedValue();
            if (surfaceSlot == empty) {
                surfaceSlot = new w16();
                composer.updateRememberedValue(surfaceSlot);
            }
            final w16 surfaceHolder = (w16) surfaceSlot;
            final StateFlow backendFlow = viewModel != null ? viewModel.a0 : null;
            State backendState;
            if (backendFlow == null) {
                composer.startReplaceGroup(-652556067);
                composer.endReplaceGroup();
                backendState = null;
            } else {
                composer.startReplaceGroup(-298144860);
                backendState = sl2.l(backendFlow, backendFlow.getValue(), composer, 0, 0);
                composer.endReplaceGroup();
            }
            PlayerEngine backend;
            if (backendState == null || (backend = (PlayerEngine) backendState.getValue()) == null) {
                backend = PlayerEngine.MPV;
            }
            MpvPlayer player;
            // The surface is used only with the MPV backend. Any other backend, or no view model,
            // leaves player null.
            if (viewModel == null || (player = viewModel.V) == null || backend != PlayerEngine.MPV) {
                player = null;
            }
            final Modifier base = sh3.a;
            // The palette background is painted only when there is no player; with a player the
            // box has no background of its own.
            final Modifier rootModifier = hi5.c.d(player == null ? pa.y(base, palette.a, h83.o) : base);
            final MeasurePolicy boxPolicy = n10.c(h22.q, false);
            final int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            final CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            final Modifier materialized = d10.w(composer, rootModifier);
            final Function0 nodeFactory = lr2.u2;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            hn2.u0(p05.M1, composer, boxPolicy);
            hn2.u0(p05.L1, composer, locals);
            final Integer compositeKey = hashCode;
            hn2.u0(p05.N1, composer, compositeKey);
            hn2.t0(composer);
            hn2.u0(p05.K1, composer, materialized);
            final z10 boxScope = z10.a;
            if (player != null && viewModel != null) {
                composer.startReplaceGroup(1367803331);
                final Context surfaceContext = (Context) composer.consume(localContext);
                final boolean placementChanged = composer.changed(viewModel);
                Object placementSlot = composer.rememberedValue();
                if (placementChanged || placementSlot == empty) {
                    final nt5 placementCompanion = qt5.Companion;
                    final PlaybackJournal journal = viewModel.j;
                    final SharedPreferences sharedPreferences = surfaceContext.getApplicationContext()
                            .getSharedPreferences("surface-placement", 0);
                    final st5 placementState = new st5(new dq4(16, Objects.requireNonNull(sharedPreferences)), Build.VERSION.SDK_INT,
                            new xq5(1, journal));
                    // The uncaught-exception hook is installed once per process, guarded by qt5.c
                    // under the companion's lock. It wraps the default handler that was present
                    // before and receives the placementState built in this pass. Later qt5
                    // instances are not passed to it.
                    synchronized (placementCompanion) {
                        if (!qt5.c) {
                            qt5.c = true;
                            final Thread.UncaughtExceptionHandler defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
                            Thread.setDefaultUncaughtExceptionHandler(new mt5(defaultUncaughtExceptionHandler, placementState));
                        }
                    }
                    placementSlot = new qt5(placementState);
                    composer.updateRememberedValue(placementSlot);
                }
                final qt5 placement = (qt5) placementSlot;
                final boolean placementChanged1 = composer.changed(placement);
                Object modeSlot = composer.rememberedValue();
                if (placementChanged1 || modeSlot == empty) {
                    final st5 state = placement.a;
                    final dq4 store = state.a;
                    final xq5 logger = state.c;
                    final int apiLevel = state.b;
                    lt5 mode;
                    // graphicsLayer placement is only attempted on API 28 and falls back after an unconfirmed start
                    if (apiLevel != 28) {
                        logger.i("renderer-placement",
                                "resize \u2014 Standard auf Android API " + apiLevel
                                + "; graphicsLayer nur auf API 28 (Fire OS 7) nachgewiesen");
                        mode = lt5.RESIZE;
                    } else if (((SharedPreferences) store.d).getBoolean("fallback_forced", false)) {
                        logger.i("renderer-placement", "resize \u2014 R\u00fcckfall aus fr\u00fcherem Start gemerkt");
                        mode = lt5.RESIZE;
                    } else if (((SharedPreferences) store.d).getBoolean("layer_attempt_pending", false)) {
                        ((SharedPreferences) store.d).edit().putBoolean("fallback_forced", true).commit();
                        // The fallback_forced flag above is written with commit, which writes
                        // synchronously, so the flag is stored even if this start fails again
                        // right after.
                        store.l(false);
                        logger.i("renderer-fallback",
                                "resize \u2014 letzter Start mit graphicsLayer wurde nie best\u00e4tigt (Absturz, H\u00e4nger oder weisser Bildschirm)");
                        mode = lt5.RESIZE;
                    } else {
                        // The pending flag is set before LAYER is used. If the start never gets
                        // confirmed, the next start finds the flag still set and takes the branch
                        // above. The log text gives the confirmation window as a frame within 3000
                        // ms.
                        store.l(true);
                        logger.i("renderer-placement",
                                "graphicsLayer \u2014 Android API " + apiLevel
                                + ", Selbstpr\u00fcfung l\u00e4uft (Frame binnen 3000 ms)");
                        mode = lt5.LAYER;
                    }
                    modeSlot = vl2.a0(mode);
                    composer.updateRememberedValue(modeSlot);
                }
                final MutableState placementMode = (MutableState) modeSlot;
                final long surfaceColor = palette.a;
                final lt5 currentMode = (lt5) placementMode.getValue();
                final boolean modeChanged = composer.changed(placementMode) | composer.changedInstance(placement);
                Object onModeResult = composer.rememberedValue();
                if (modeChanged || onModeResult == empty) {
                    onModeResult = new h23(placement, placementMode, 25);
                    composer.updateRememberedValue(onModeResult);
                }
                v16.c(player, surfaceHolder, surfaceColor, currentMode, (dx1) onModeResult, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1368711476);
                composer.endReplaceGroup();
            }
            final ProvidedValue surfaceProvider = v16.a.a(player != null ? surfaceHolder : null);
            final hx5 screenContent = new hx5(entitled, menuOpen, welcomeVisible, preferences, searchOpen, settingsOpen, guideOpen,
                    viewModel, inputBuffer, inputActive, numberInput, overlayMessage);
            nw0.a(surfaceProvider, p57.n0(2035337966, screenContent, composer), composer, 56);
            final StateFlow subtitleFlow = viewModel != null ? viewModel.F : null;
            State subtitleState;
            if (subtitleFlow == null) {
                composer.startReplaceGroup(1378025859);
                composer.endReplaceGroup();
                subtitleState = null;
            } else {
                composer.startReplaceGroup(-1063926210);
                subtitleState = sl2.l(subtitleFlow, subtitleFlow.getValue(), composer, 0, 0);
                composer.endReplaceGroup();
            }
            final String subtitle = subtitleState != null ? (String) subtitleState.getValue() : null;
            if (subtitle == null) {
                composer.startReplaceGroup(1378089905);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1378089906);
                final TextStyle subtitleStyle = uv0.ChannelSubtitle.a();
                final long subtitleColor = palette.e;
                final Modifier subtitleModifier = we2.r0(pa.y(we2.u0(boxScope.a(base, h22.L1), 0.0F, 0.0F, 0.0F, 32.0F, 7), palette.b, w05.a(24.0F)), 32.0F,
                        8.0F);
                final o46 textAlign = new o46(3);
                y76.b(subtitle, subtitleModifier, subtitleColor, 0L, null, null, 0L, textAlign, 0L, 0, false, 0, 0, null, subtitleStyle, composer, 0, 0, 130040);
                composer.endReplaceGroup();
            }
            final UpdateManager updateManager = viewModel != null ? viewModel.T0 : null;
            if (updateManager != null) {
                composer.startReplaceGroup(1379080914);
                final MutableState updateState = sl2.m(updateManager.state, composer);
                final Object[] dialogInputs = new Object[0];
                Object dialogInit = composer.rememberedValue();
                if (dialogInit == empty) {
                    dialogInit = new zw5(2);
                    composer.updateRememberedValue(dialogInit);
                }
                final MutableState updateDialogOpen = (MutableState) ti2.R(dialogInputs, (bx1) dialogInit, composer, 48);
                boolean busy;
                // busy is true while the menu, welcome, search, a message or number input is
                // shown. It is passed with update to p57.k, so the effect is keyed on both.
                if (!(Boolean) menuOpen.getValue() && !(Boolean) welcomeVisible.getValue() && !(Boolean) searchOpen.getValue()
                        && (String) overlayMessage.getValue() == null && !(Boolean) inputActive.getValue()) {
                    busy = false;
                } else {
                    busy = true;
                }
                final InstallState update = (InstallState) updateState.getValue();
                final Boolean busyKey = busy;
                final boolean updateChanged = composer.changed(updateState) | composer.changed(busy) | composer.changed(updateDialogOpen) | composer.changedInstance(updateManager);
                Object updateEffect = composer.rememberedValue();
                if (updateChanged || updateEffect == empty) {
                    final kx5 effect = new kx5(busy, updateManager, updateState, updateDialogOpen, null);
                    composer.updateRememberedValue(effect);
                    updateEffect = effect;
                }
                p57.k(update, busyKey, (rx1) updateEffect, composer);
                if ((Boolean) updateDialogOpen.getValue()) {
                    composer.startReplaceGroup(1379710059);
                    final boolean dialogChanged = composer.changed(updateDialogOpen);
                    Object onDismiss = composer.rememberedValue();
                    if (dialogChanged || onDismiss == empty) {
                        onDismiss = new dx5(updateDialogOpen, 1);
                        composer.updateRememberedValue(onDismiss);
                    }
                    UpdateScreens.showUpdateContainer(updateManager, (bx1) onDismiss, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1379810964);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1379820884);
                composer.endReplaceGroup();
            }
            if (viewModel != null) {
                composer.startReplaceGroup(1380139719);
                final StateFlow dialogFlow = viewModel.R0.getPendingFlow();
                final PendingTakeover dialog = (PendingTakeover) sl2.l(dialogFlow, dialogFlow.getValue(), composer, 0, 0).getValue();
                if (dialog == null) {
                    composer.startReplaceGroup(1380178561);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1380178562);
                    we2.g(null, p57.n0(-594825230, new bx5(palette, dialog, viewModel, 12), composer), composer, 48, 1);
                    composer.endReplaceGroup();
                }
                final RecordingConflict notice = (RecordingConflict) sl2.m(viewModel.W0, composer).getValue();
                if (notice == null) {
                    composer.startReplaceGroup(1381797443);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1381797444);
                    we2.g(null, p57.n0(-1989785197, new bx5(palette, notice, viewModel, 13), composer), composer, 48, 1);
                    composer.endReplaceGroup();
                }
                final PairingController pairing = viewModel.n();
                final boolean pairingChanged = composer.changedInstance(viewModel) | composer.changed(welcomeVisible) | composer.changedInstance(preferences);
                Object onPaired = composer.rememberedValue();
                if (pairingChanged || onPaired == empty) {
                    onPaired = new nt(viewModel, welcomeVisible, preferences, 20);
                    composer.updateRememberedValue(onPaired);
                }
                final bx1 pairedAction = (bx1) onPaired;
                vv.r(pairing, pairedAction, null, composer, 8);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1383657940);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        final ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new nd5(tab, 6));
        }
    }

    public static final void markTvWelcomeDone(final SharedPreferences sharedPreferences) {
        sharedPreferences.edit().putBoolean("tv_welcome_done", true).apply();
    }

    public static final void renderThemeProvider(final int n, final Composer composer) {
        composer.startRestartGroup(-113724641);
        if (composer.shouldExecute(n != 0, n & 1)) {
            final qm viewModel = (qm) composer.consume(rm.a);
            // Without a view model the flag is false.
            final boolean b = (viewModel != null ? viewModel.U.a : null) == me3.S;
            nw0.b(new ProvidedValue[] { rv0.b.a(rv0.a), vy5.a.a(b) }, sv3.j, composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        final ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new nd5(n, 5));
        }
    }

    public static final void renderTagItem(final int n, final dx1 transform, final boolean b, final FocusRequester interaction, final Composer composer, final int n2) {
        composer.startRestartGroup(-1733549529);
        final int dirty = n2 | (composer.changed(n) ? 4 : 2) | (composer.changedInstance(transform) ? 32 : 16) | (composer.changed(b) ? 256 : 128);
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            final tv0 palette = (tv0) composer.consume(rv0.b);
            final Modifier rowModifier = we2.r0(hi5.e(sh3.a, 1.0F), 48.0F, 16.0F);
            final MeasurePolicy rowPolicy = b15.a(un.d, h22.N1, composer, 6);
            final int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            final CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            final Modifier materialized = d10.w(composer, rowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(lr2.u2);
            } else {
                composer.useNode();
            }
            hn2.u0(p05.M1, composer, rowPolicy);
            hn2.u0(p05.L1, composer, locals);
            final Integer compositeKey = hashCode;
            hn2.u0(p05.N1, composer, compositeKey);
            hn2.t0(composer);
            hn2.u0(p05.K1, composer, materialized);
            tg2.e(n, null, 0L, palette.f, null, p57.n0(-282665272, new ex5(n, palette), composer),
                    p57.n0(1516231908, new fx5(n, interaction, palette, transform, b), composer), composer, dirty & 0xE | 0x1B0000);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        final ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new zd(n, transform, b, interaction, n2));
        }
    }

    /**
     * null and 0 both give the unknown label. Counts without a name give the number, e.g. 3 gives
     * 3 Kanäle.
     */
    public static String channelLayoutName(final Integer n) {
        if (n != null && n.intValue() != 0) {
            if (n.intValue() == 1) {
                return "Mono";
            }
            if (n.intValue() == 2) {
                return "Stereo";
            }
            if (n.intValue() == 6) {
                return "5.1";
            }
            if (n.intValue() == 8) {
                return "7.1";
            }
            return n + " Kan\u00e4le";
        }
        return "? Kan\u00e4le";
    }

    /**
     * null sorts before any value. The same reference, two nulls included, compares equal without
     * calling compareTo.
     */
    public static int compareNullable(final Comparable comparable, final Comparable comparable2) {
        if (comparable != comparable2) {
            if (comparable == null) {
                return -1;
            }
            if (comparable2 == null) {
                return 1;
            }
            return comparable.compareTo(comparable2);
        }
        return 0;
    }
}
