/*
 * Composes the TV main screen in one restartable group. It remembers the screen's UI states,
 * collects the view model's flows and starts keyed effects. It then emits a single box node whose
 * children are the video surface, the overlay content, an optional subtitle, and the update,
 * takeover, notice and pairing dialogs. With no view model, each flow-derived value falls back to
 * false, null or the MPV backend, and the view-model-only parts become empty groups. On an MPV
 * start it also picks the surface placement mode from flags kept in preferences. Every remembered
 * value and effect sits in the composer's slot table by call order, so the sequence of remember,
 * changed and group calls must stay the same on every pass.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import ch.valtevia.player.mpv.MpvPlayer;
import ch.valtevia.player.pairing.PairingController;
import ch.valtevia.player.update.UpdateManager;
import java.util.Iterator;
import java.util.Objects;
import kotlin.jvm.functions.Function0;
import kotlin.sequences.FilteringSequence;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlinx.coroutines.flow.StateFlow;

/** The TV main screen: the video surface under the overlays, the welcome gate and the dialogs. */
public final class TvMainScreen {
    /**
     * tab is used only as the composer's change bits. shouldExecute lets the whole body be skipped
     * when tab is 0 and the composer may skip, and the same tab is captured again at the end for
     * the restart scope.
     */
    public static final void renderMainScreen(final int tab, final Composer composer) {
        composer.startRestartGroup(1049967732);
        if (composer.shouldExecute(tab != 0, tab & 1)) {
            // viewModel may be null here. Every later read of its fields sits behind a null check,
            // and each value derived from it has a default for that case.
            final qm viewModel = (qm) composer.consume(rm.a);
            final ThemePalette palette = (ThemePalette) composer.consume(SurfacePalette.brush);
            final ProvidableCompositionLocal localContext = qa.b;
            final Context context = (Context) composer.consume(localContext);
            final Object[] numberInputs = new Object[0];
            // On the first pass rememberedValue returns the composer's empty marker, so the
            // initializer is built and stored. Later passes get the same instance back, so ti2.R
            // receives one stable initializer per state.
            Object numberInit = composer.rememberedValue();
            final Object empty = qj0.a;
            if (numberInit == empty) {
                numberInit = new zw5(0);
                composer.updateRememberedValue(numberInit);
            }
            final MutableIntState numberInput = (MutableIntState) ti2.R(numberInputs, (bx1) numberInit, composer, 48);
            // The eight remembered states below follow the same once-only pattern, each in its own
            // slot by call order. None of them may be made conditional: a pass that skipped one
            // would read the next state's slot in its place.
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
            // With no view model there is no flow. The null branch opens an empty group under a
            // different key from the collecting branch, so switching between the two never reuses
            // the other branch's slots.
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
            // ready, like entitled below, is false whenever no view model or flow supplies a
            // state.
            final boolean ready = readyState != null ? (Boolean) readyState.getValue() : false;
            StateFlow entitledFlow;
            PurchaseManager purchases;
            // The entitlement flow needs both a view model and its purchase manager. The
            // assignment inside the condition reads S0 only once.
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
                // This is read once and kept with mode 0, the private mode. The slot is not keyed
                // on context, so a later context change keeps the first preferences object.
                prefsSlot = context.getSharedPreferences("onboarding", 0);
                composer.updateRememberedValue(prefsSlot);
            }
            final SharedPreferences preferences = (SharedPreferences) prefsSlot;
            // The changed calls are joined with | rather than || so that each one runs on every
            // pass. Each call compares against and updates its own slot, so a short-circuit would
            // skip some calls and shift the slots after them.
            final boolean onboardingChanged = composer.changedInstance(viewModel) | composer.changedInstance(preferences) | composer.changed(welcomeVisible);
            Object onboardingEffect = composer.rememberedValue();
            if (onboardingChanged || onboardingEffect == empty) {
                // The effect object is rebuilt only when one of its three captured values changes,
                // so an unchanged pass hands the same instance on.
                onboardingEffect = new jn(viewModel, preferences, welcomeVisible, null, 1);
                composer.updateRememberedValue(onboardingEffect);
            }
            p57.i((rx1) onboardingEffect, composer, viewModel);
            final Boolean readyKey = ready;
            final boolean readyChanged = composer.changed(ready) | composer.changed(welcomeVisible) | composer.changedInstance(preferences);
            Object readyEffect = composer.rememberedValue();
            if (readyChanged || readyEffect == empty) {
                readyEffect = new CatalogSyncCoroutine(ready, welcomeVisible, preferences, null);
                composer.updateRememberedValue(readyEffect);
            }
            p57.i((rx1) readyEffect, composer, readyKey);
            // changedInstance is called again rather than reusing the earlier result, because each
            // call consumes the next slot. The earlier results belong to their own blocks.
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
            // Reading both values during composition subscribes this restart scope to them. A
            // change to the pending number or the active flag therefore recomposes this group and
            // passes the new values on.
            final Integer pendingNumber = numberInput.getIntValue();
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
                final Sequence contextChain = SequencesKt.generateSequence(context, new yc5(16));
                final ld activityFilter = ld.Z;
                final FilteringSequence activities = new FilteringSequence(contextChain, true, activityFilter);
                final Iterator activityIterator = activities.iterator();
                // The cast accepts null, so activity is null when the chain holds no Activity, and
                // onBack is then built around null.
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
            // Off: Back with nothing open goes to MainScreenContent's exit question, which finishes on "Beenden".
            zy2.a(false, (bx1) onBack, composer, 0, 0);
            Object surfaceSlot = composer.rememberedValue();
            if (surfaceSlot == empty) {
                // The holder is created once and never replaced while this composition lives. The
                // same instance goes to v16.c and, while a player exists, to the provided value
                // below, so both see one holder.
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
            PlayerBackend backend;
            // A missing view model, a missing flow or a null value all resolve to MPV. So with a
            // view model and a player but no backend value yet, the surface is still shown.
            if (backendState == null || (backend = (PlayerBackend) backendState.getValue()) == null) {
                backend = PlayerBackend.MPV;
            }
            MpvPlayer player;
            // The surface is used only with the MPV backend. Any other backend, or no view model,
            // leaves player null.
            if (viewModel == null || (player = viewModel.V) == null || backend != PlayerBackend.MPV) {
                player = null;
            }
            final Modifier base = sh3.a;
            // The palette background is painted only when there is no player; with a player the
            // box has no background of its own.
            final Modifier rootModifier = hi5.c.then(player == null ? pa.y(base, palette.surfacePage, h83.o) : base);
            // The measure policy, the current composition locals, the composite key hash and the
            // materialized modifier are all taken before the node is opened, then applied to it
            // right after.
            final MeasurePolicy boxPolicy = n10.c(h22.q, false);
            final int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            final CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            final Modifier materialized = d10.w(composer, rootModifier);
            final Function0 nodeFactory = lr2.u2;
            // On the first pass the composer is inserting and creates the node through
            // nodeFactory; on later passes useNode reuses the existing one. Everything emitted
            // until endNode at the bottom becomes a child of this node, so that call must stay
            // outside every branch.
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
            // player is non-null only when viewModel is, so this group runs exactly when the MPV
            // surface is used. The empty group in the else branch keeps the two cases apart in the
            // slot table.
            if (player != null && viewModel != null) {
                composer.startReplaceGroup(1367803331);
                final Context surfaceContext = (Context) composer.consume(localContext);
                final boolean placementChanged = composer.changed(viewModel);
                Object placementSlot = composer.rememberedValue();
                // The placement object and its state are built only on the first pass through this
                // group or when viewModel changes.
                if (placementChanged || placementSlot == empty) {
                    final nt5 placementCompanion = qt5.Companion;
                    final PlaybackJournal journal = viewModel.j;
                    // The placement flags live in their own "surface-placement" file under the
                    // application context, apart from the "onboarding" preferences. requireNonNull
                    // throws if none is returned.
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
                            Thread.setDefaultUncaughtExceptionHandler(new PlacementCrashHandler(defaultUncaughtExceptionHandler, placementState));
                        }
                    }
                    placementSlot = new qt5(placementState);
                    composer.updateRememberedValue(placementSlot);
                }
                final qt5 placement = (qt5) placementSlot;
                final boolean placementChanged1 = composer.changed(placement);
                Object modeSlot = composer.rememberedValue();
                // The mode is decided only when placement changes. Each branch below therefore
                // reads and writes the flags once per placement object, not on each recomposition.
                // The result is kept in a state holder that this pass reads further down.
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
                        // Any API level other than 28 goes straight to RESIZE and leaves both
                        // flags untouched. For example, apiLevel 30 logs once and yields RESIZE.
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
                        // Trace on API 28: a start with neither flag takes the last branch and
                        // marks an attempt pending. If that attempt is not confirmed, the next
                        // start lands here, stores fallback_forced, calls store.l(false) and
                        // yields RESIZE. Each start after that stops at the fallback_forced check.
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
                        // LAYER is reached only on API 28 with neither flag set.
                        mode = lt5.LAYER;
                    }
                    modeSlot = vl2.a0(mode);
                    composer.updateRememberedValue(modeSlot);
                }
                final MutableState placementMode = (MutableState) modeSlot;
                final long surfaceColor = palette.surfacePage;
                // Reading the mode's value subscribes this scope, so when the state holder gets a
                // new mode, this group recomposes and v16.c receives it.
                final lt5 currentMode = (lt5) placementMode.getValue();
                final boolean modeChanged = composer.changed(placementMode) | composer.changedInstance(placement);
                Object onModeResult = composer.rememberedValue();
                if (modeChanged || onModeResult == empty) {
                    // The callback captures both placement and the mode state, so it is rebuilt
                    // when either changes. It goes to v16.c together with the current mode.
                    onModeResult = new h23(placement, placementMode, 25);
                    composer.updateRememberedValue(onModeResult);
                }
                v16.c(player, surfaceHolder, surfaceColor, currentMode, (dx1) onModeResult, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1368711476);
                composer.endReplaceGroup();
            }
            // The holder is provided only while a player exists; otherwise null is provided.
            // Content under this provider then sees no holder, even though the holder object stays
            // remembered.
            final ProvidedValue surfaceProvider = v16.a.provides(player != null ? surfaceHolder : null);
            // The overlay content receives the same remembered state holders that the effects
            // above and the update logic below use. A value it writes into one of them is what
            // those readers see on their next pass.
            final TvOverlayContent screenContent = new TvOverlayContent(entitled, menuOpen, welcomeVisible, preferences, searchOpen, settingsOpen, guideOpen,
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
            // The subtitle text is composed only while the flow holds a non-null string. Each
            // branch has its own group key, so the two never share slots.
            final String subtitle = subtitleState != null ? (String) subtitleState.getValue() : null;
            if (subtitle == null) {
                composer.startReplaceGroup(1378089905);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1378089906);
                final TextStyle subtitleStyle = AppTypography.ChannelSubtitle.style();
                final long subtitleColor = palette.textPrimary;
                final Modifier subtitleModifier = we2.r0(pa.y(we2.u0(boxScope.a(base, h22.L1), 0.0F, 0.0F, 0.0F, 32.0F, 7), palette.surfaceCard, w05.a(24.0F)), 32.0F,
                        8.0F);
                final o46 textAlign = new o46(3);
                y76.b(subtitle, subtitleModifier, subtitleColor, 0L, null, null, 0L, textAlign, 0L, 0, false, 0, 0, null, subtitleStyle, composer, 0, 0, 130040);
                composer.endReplaceGroup();
            }
            final UpdateManager updateManager = viewModel != null ? viewModel.T0 : null;
            // The update UI exists only when the view model has an update manager. Without one,
            // neither the prompt effect nor the dialog state is created.
            if (updateManager != null) {
                composer.startReplaceGroup(1379080914);
                final MutableState updateState = sl2.m(updateManager.state, composer);
                final Object[] dialogInputs = new Object[0];
                Object dialogInit = composer.rememberedValue();
                if (dialogInit == empty) {
                    dialogInit = new zw5(2);
                    composer.updateRememberedValue(dialogInit);
                }
                // This state is remembered inside the update group. If the manager disappears the
                // group's slots are dropped, so the dialog flag starts fresh when a manager
                // returns.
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
                // The effect captures busy, so it is replaced when busy flips, as well as when the
                // update state, the dialog holder or the manager changes.
                final boolean updateChanged = composer.changed(updateState) | composer.changed(busy) | composer.changed(updateDialogOpen) | composer.changedInstance(updateManager);
                Object updateEffect = composer.rememberedValue();
                if (updateChanged || updateEffect == empty) {
                    final TvUpdatePromptEffect effect = new TvUpdatePromptEffect(busy, updateManager, updateState, updateDialogOpen, null);
                    composer.updateRememberedValue(effect);
                    updateEffect = effect;
                }
                p57.k(update, busyKey, (rx1) updateEffect, composer);
                // The update container is composed only while updateDialogOpen is true. onDismiss
                // is rebuilt when that holder changes and is handed to the container.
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
                // The takeover dialog and the notice below each appear only while their value is
                // non-null. They use ComposeContentLambda kinds 12 and 13, with the same palette
                // and view model.
                final StateFlow dialogFlow = viewModel.R0.getPendingFlow();
                final PendingTakeover dialog = (PendingTakeover) sl2.l(dialogFlow, dialogFlow.getValue(), composer, 0, 0).getValue();
                if (dialog == null) {
                    composer.startReplaceGroup(1380178561);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1380178562);
                    we2.g(null, p57.n0(-594825230, new ComposeContentLambda(palette, dialog, viewModel, 12), composer), composer, 48, 1);
                    composer.endReplaceGroup();
                }
                final ZapConfirmation notice = (ZapConfirmation) sl2.m(viewModel.W0, composer).getValue();
                if (notice == null) {
                    composer.startReplaceGroup(1381797443);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1381797444);
                    we2.g(null, p57.n0(-1989785197, new ComposeContentLambda(palette, notice, viewModel, 13), composer), composer, 48, 1);
                    composer.endReplaceGroup();
                }
                // n() is called on every pass that runs this group. onPaired is rebuilt when
                // viewModel, welcomeVisible or preferences change, the same keys as the onboarding
                // effect.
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
            // Closes the box node opened by startReusableNode. It runs on every executed pass,
            // whichever branches were taken.
            composer.endNode();
        } else {
            // When the group is skipped, the composer jumps past all the slots above. Every
            // remembered state, effect object and the box node stay as they were.
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing in the group can trigger recomposition.
        // Otherwise the block given to updateScope, built from tab, is what Compose calls to
        // recompose this group.
        final ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new nd5(tab, 6));
        }
    }

    /**
     * Writes tv_welcome_done with apply. This updates the in-memory preferences at once and writes
     * to disk in the background, unlike the synchronous commit used for fallback_forced.
     */
    public static final void markTvWelcomeDone(final SharedPreferences sharedPreferences) {
        sharedPreferences.edit().putBoolean("tv_welcome_done", true).apply();
    }
}
