/*
 * Composes the phone and tablet root around one remembered NavHostController, a remembered route
 * string and the "onboarding" preferences. renderAppRoot first shows content for the view model's
 * pending takeover and zap confirmation values, when a view model exists, and then branches on the
 * route. The routes "xtream", "m3u" and "welcome" and any route taking the "purchase:" or
 * "manage:" branch fill the whole screen and return early. Every other route falls through to the
 * main layout: the player screen on a short landscape screen, a scaffold on compact widths, or
 * otherwise a row with a rail and renderMainContent. markWelcomeDone and setPurchaseRoute are the
 * two helpers that write the route.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDestination;
import androidx.navigation.NavHostController;
import androidx.navigation.Navigator;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The phone/tablet root (moved out of FieldElement2 unchanged): the first-run choice, the source
 * setup and purchase screens by route, then the main layout with the navigation host.
 */
public final class AppRoot {
    /**
     * Restartable composable for the main area: it remembers one zm action built from the
     * controller and the callbacks and passes it to nl2.c with the live tab's route. The int n
     * carries the caller's change bits, three per parameter starting at bit 1, with bit 0 forcing
     * a run.
     */
    public static final void renderMainContent(final NavHostController activity, final Modifier modifier, final boolean content, final bx1 isFullScreen, final bx1 modifier2, final rx1 isWatch, final Composer composer, final int n) {
        composer.startRestartGroup(-1392753736);
        // Slot 0 (bits 1 to 3): changed sets 4 and unchanged sets 2. The later slots follow the
        // same pattern: modifier uses 32 and 16, isFullScreen 2048 and 1024, modifier2 16384 and
        // 8192, isWatch 131072 and 65536.
        final int withActivity = n | (composer.changedInstance(activity) ? 4 : 2);
        // The modifier is compared only when the caller left its bits (0x30) empty. renderAppRoot
        // passes 432, which holds 0x30, so that check is skipped there.
        final int withCallbacks = ((n & 0x30) == 0 ? withActivity | (composer.changed(modifier) ? 32 : 16) : withActivity)
                | (composer.changedInstance(isFullScreen) ? 2048 : 1024) | (composer.changedInstance(modifier2) ? 16384 : 8192);
        final int dirty = (composer.changedInstance(isWatch) ? 131072 : 65536) | withCallbacks;
        // 0x12493 keeps bit 0 and the low bit of every slot. The result equals 74898 only when
        // every slot reports unchanged and nothing forces a run, so only then may the body be
        // skipped.
        if (composer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            final String tab = hk.Live.c;
            // The remembered action is rebuilt when the controller instance differs or when the
            // slot bits for modifier2, isFullScreen or isWatch read exactly "changed". The content
            // flag is not part of this test.
            final boolean changed = composer.changedInstance(activity) | (0xE000 & dirty) == 16384 | (dirty & 0x1C00) == 2048
                    | (0x70000 & dirty) == 131072;
            Object onNavigate = composer.rememberedValue();
            // A new action is built when an input changed or when the slot still holds qj0.a,
            // which is the value found on first composition.
            if (changed || onNavigate == qj0.a) {
                zm navigateAction = new zm(activity, modifier2, content, isFullScreen, isWatch, 0);
                composer.updateRememberedValue(navigateAction);
                onNavigate = navigateAction;
            }
            // The last argument carries this call's activity bits (0xE), sets 0x30 for the tab
            // route, and shifts the modifier's bits from slot 1 to slot 2 (dirty << 3 masked with
            // 0x380), where nl2.c takes it.
            nl2.c(activity, tab, modifier, null, null, null, null, null, (dx1) onNavigate, composer, dirty & 0xE | 0x30 | dirty << 3 & 0x380);
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup may return null. A rerun with the same arguments is registered only when
        // it returns a scope.
        final ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new an(activity, modifier, content, isFullScreen, modifier2, isWatch, n));
        }
    }

    /**
     * Root composable of the phone and tablet layout. Every path, including each early return,
     * closes the restart group opened here before it leaves, so the composer's groups stay
     * balanced.
     */
    public static final void renderAppRoot(final int n, final Composer composer) {
        composer.startRestartGroup(-1607707939);
        // When n is 0 the body may be skipped, and bit 0 forces a run.
        if (composer.shouldExecute(n != 0, n & 1)) {
            Navigator[] navigators = new Navigator[0];
            ProvidableCompositionLocal localContext = qa.b;
            Context context = (Context) composer.consume(localContext);
            // The navigator array is empty, so the controller's remember inputs are empty too.
            // Only the navInit factory, which is rebuilt when the local context instance changes,
            // varies.
            Object[] inputs = Arrays.copyOf(navigators, 0);
            Function2 saveLambda = new ki0(29);
            zs2 restoreLambda = new zs2(12, context);
            kf4 saver = new kf4(20, saveLambda, restoreLambda);
            boolean contextChanged = composer.changedInstance(context);
            Object navInit = composer.rememberedValue();
            Object empty = qj0.a;
            if (contextChanged || navInit == empty) {
                navInit = new xg3(2, context);
                composer.updateRememberedValue(navInit);
            }
            NavHostController navController = (NavHostController) ti2.T(inputs, saver, (bx1) navInit, composer, 0, 4);
            Flow backStackFlow = navController.getCurrentBackStackEntryFlow();
            // The back stack entry starts as null (the initial value passed), and destination
            // stays null until an entry arrives.
            NavBackStackEntry entry = (NavBackStackEntry) sl2.l(backStackFlow, null, composer, 48, 2).getValue();
            NavDestination destination;
            if (entry != null) {
                destination = entry.getDestination();
            } else {
                destination = null;
            }
            // rm.a may provide null. The takeover and zap confirmation content is then left out
            // entirely.
            qm viewModel = (qm) composer.consume(rm.a);
            if (viewModel != null) {
                composer.startReplaceGroup(-2046450433);
                StateFlow dialogFlow = viewModel.R0.getPendingFlow();
                // The flow's current value seeds the collection, so a takeover already pending
                // shows on the first frame.
                PendingTakeover dialog = (PendingTakeover) sl2.l(dialogFlow, dialogFlow.getValue(), composer, 0, 0).getValue();
                // Each branch opens its own replace group with a distinct key, so the slots of the
                // shown and hidden states never mix.
                if (dialog == null) {
                    composer.startReplaceGroup(-2046390573);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-2046390572);
                    Object onDismiss = composer.rememberedValue();
                    // This factory has no inputs, so it is built once and kept for the life of the
                    // composition.
                    if (onDismiss == empty) {
                        onDismiss = new j6(16);
                        composer.updateRememberedValue(onDismiss);
                    }
                    p57.a((bx1) onDismiss, p57.n0(-244701383, new mk(viewModel, 3, (byte) 0), composer), null,
                            p57.n0(1649632503, new mk(viewModel, 4, (byte) 0), composer), kp4.c,
                            p57.n0(196166036, new u1(3, dialog), composer), null, 0L, 0L, 0L, 0L, null, composer, 1772598, 16276);
                    composer.endReplaceGroup();
                }
                ZapConfirmation notice = (ZapConfirmation) sl2.m(viewModel.W0, composer).getValue();
                if (notice == null) {
                    composer.startReplaceGroup(-2045257058);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-2045257057);
                    boolean viewModelChanged = composer.changedInstance(viewModel);
                    Object onDismiss = composer.rememberedValue();
                    // Unlike the takeover's action, this one is also rebuilt when the view model
                    // instance changes.
                    if (viewModelChanged || onDismiss == empty) {
                        onDismiss = new nk(viewModel, 8);
                        composer.updateRememberedValue(onDismiss);
                    }
                    p57.a((bx1) onDismiss, p57.n0(260647642, new mk(viewModel, 5, (byte) 0), composer), null,
                            p57.n0(1707228508, new mk(viewModel, 6, (byte) 0), composer), kp4.f,
                            p57.n0(-417867489, new u1(4, notice), composer), null, 0L, 0L, 0L, 0L, null, composer, 1772592, 16276);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-2044292027);
                composer.endReplaceGroup();
            }
            Object[] noInputs = new Object[0];
            // The route state is created once through ti2.R from j6(17). Its value is then read as
            // a String by the switch below.
            Object routeInit = composer.rememberedValue();
            if (routeInit == empty) {
                routeInit = new j6(17);
                composer.updateRememberedValue(routeInit);
            }
            MutableState route = (MutableState) ti2.R(noInputs, (bx1) routeInit, composer, 48);
            Context prefsContext = (Context) composer.consume(localContext);
            Object prefsSlot = composer.rememberedValue();
            if (prefsSlot == empty) {
                // Mode 0 is Context.MODE_PRIVATE. The preferences object is remembered with no
                // key, so a later change of context does not reload it.
                prefsSlot = prefsContext.getSharedPreferences("onboarding", 0);
                composer.updateRememberedValue(prefsSlot);
            }
            SharedPreferences preferences = (SharedPreferences) prefsSlot;
            // The jn effect is rebuilt when the view model, the preferences or the route state
            // instance changes. p57.i then receives it keyed on the view model.
            boolean effectChanged = composer.changedInstance(viewModel) | composer.changedInstance(preferences) | composer.changed(route);
            Object routeEffect = composer.rememberedValue();
            if (effectChanged || routeEffect == empty) {
                jn effect = new jn(viewModel, preferences, route, null, 0);
                composer.updateRememberedValue(effect);
                routeEffect = effect;
            }
            p57.i((rx1) routeEffect, composer, viewModel);
            PurchaseManager purchases;
            StateFlow entitledFlow;
            // Entitlement comes from the view model's purchase manager. Without a view model or a
            // manager, a remembered MutableStateFlow(false) takes its place, so entitled reads
            // false.
            if (viewModel != null && (purchases = viewModel.S0) != null) {
                entitledFlow = purchases.getEntitlement();
            } else {
                entitledFlow = null;
            }
            if (entitledFlow == null) {
                composer.startReplaceGroup(-2043429111);
                Object fallbackFlow = composer.rememberedValue();
                if (fallbackFlow == empty) {
                    fallbackFlow = StateFlowKt.MutableStateFlow(Boolean.FALSE);
                    composer.updateRememberedValue(fallbackFlow);
                }
                entitledFlow = (StateFlow) fallbackFlow;
            } else {
                // Both branches open a replace group, and the shared endReplaceGroup below closes
                // whichever one was opened.
                composer.startReplaceGroup(1181006813);
            }
            composer.endReplaceGroup();
            MutableState entitled = sl2.m(entitledFlow, composer);
            String currentRoute = (String) route.getValue();
            // Routes handled here either return early after their own full-screen content or break
            // to the main layout further down.
            switch (currentRoute) {
                case "gopairing":
                    composer.startReplaceGroup(-2042167473);
                    composer.endReplaceGroup();
                    // The route becomes "none" and the welcome flag is saved before navigating to
                    // "pairing". The main layout below still composes in this pass.
                    markWelcomeDone(route, preferences);
                    navController.navigate("pairing");
                    break;
                case "xtream":
                    {
                        composer.startReplaceGroup(-2042658017);
                        boolean doneChanged = composer.changedInstance(preferences) | composer.changed(route);
                        Object onDone = composer.rememberedValue();
                        if (doneChanged || onDone == empty) {
                            onDone = new hn(preferences, route, 3);
                            composer.updateRememberedValue(onDone);
                        }
                        bx1 doneAction = (bx1) (cy1) onDone;
                        boolean routeChanged = composer.changed(route);
                        Object onBack = composer.rememberedValue();
                        if (routeChanged || onBack == empty) {
                            onBack = new me(route, 4);
                            composer.updateRememberedValue(onBack);
                        }
                        // This is the same h83.s call the "manage:" branch uses for non-m3u
                        // sources, here with a null source id and separate done and back actions.
                        h83.s(doneAction, (bx1) onBack, hi5.c, null, false, composer, 384, 24);
                        composer.endReplaceGroup();
                        // Returning early skips the main layout. The restart group must still be
                        // closed and a rerun registered, or the composer's group stack would be
                        // left open.
                        ScopeUpdateScope scope = composer.endRestartGroup();
                        if (scope != null) {
                            scope.updateScope(new vm(n, 4));
                            return;
                        }
                        return;
                    }
                case "m3u":
                    {
                        composer.startReplaceGroup(-2042412094);
                        boolean doneChanged = composer.changedInstance(preferences) | composer.changed(route);
                        Object onDone = composer.rememberedValue();
                        if (doneChanged || onDone == empty) {
                            onDone = new hn(preferences, route, 0);
                            composer.updateRememberedValue(onDone);
                        }
                        bx1 doneAction = (bx1) (cy1) onDone;
                        boolean routeChanged = composer.changed(route);
                        Object onBack = composer.rememberedValue();
                        if (routeChanged || onBack == empty) {
                            onBack = new me(route, 5);
                            composer.updateRememberedValue(onBack);
                        }
                        // The m3u setup screen takes the same shape as the xtream one, with hn
                        // kind 0 and me kind 5 in place of kinds 3 and 4.
                        pa.m(doneAction, (bx1) onBack, hi5.c, null, false, composer, 384, 24);
                        composer.endReplaceGroup();
                        ScopeUpdateScope scope = composer.endRestartGroup();
                        if (scope != null) {
                            scope.updateScope(new vm(n, 5));
                            return;
                        }
                        return;
                    }
                case "welcome":
                    {
                        composer.startReplaceGroup(-2042981006);
                        boolean firstChanged = composer.changed(route) | composer.changed(entitled);
                        Object firstSlot = composer.rememberedValue();
                        if (firstChanged || firstSlot == empty) {
                            // Three choice actions share the same entitled and route inputs and
                            // differ only by their kind (1, 0, 2). Each is rebuilt when either
                            // state object changes.
                            firstSlot = new FirstRunChoiceAction(entitled, route, 1);
                            composer.updateRememberedValue(firstSlot);
                        }
                        bx1 firstAction = (bx1) firstSlot;
                        boolean secondChanged = composer.changed(route) | composer.changed(entitled);
                        Object secondSlot = composer.rememberedValue();
                        if (secondChanged || secondSlot == empty) {
                            secondSlot = new FirstRunChoiceAction(entitled, route, 0);
                            composer.updateRememberedValue(secondSlot);
                        }
                        bx1 secondAction = (bx1) secondSlot;
                        boolean thirdChanged = composer.changed(route) | composer.changed(entitled);
                        Object thirdSlot = composer.rememberedValue();
                        if (thirdChanged || thirdSlot == empty) {
                            thirdSlot = new FirstRunChoiceAction(entitled, route, 2);
                            composer.updateRememberedValue(thirdSlot);
                        }
                        bx1 thirdAction = (bx1) thirdSlot;
                        boolean doneChanged = composer.changedInstance(preferences) | composer.changed(route);
                        Object doneSlot = composer.rememberedValue();
                        if (doneChanged || doneSlot == empty) {
                            doneSlot = new hn(preferences, route, 2);
                            composer.updateRememberedValue(doneSlot);
                        }
                        SetupScreens.SetupOptions(firstAction, secondAction, thirdAction, (bx1) (cy1) doneSlot, hi5.c, composer, 24576);
                        composer.endReplaceGroup();
                        ScopeUpdateScope scope = composer.endRestartGroup();
                        if (scope != null) {
                            scope.updateScope(new vm(n, 3));
                            return;
                        }
                        return;
                    }
                default:
                    // This outer group stays open across the prefix checks. Each of the three
                    // paths below closes it along with its own inner group.
                    composer.startReplaceGroup(1181054116);
                    // setPurchaseRoute writes "purchase:" followed by a route for a user who is
                    // not entitled. This branch builds its screen from the route and that prefix.
                    if (wq5.R((String) route.getValue(), "purchase:", false)) {
                        composer.startReplaceGroup(-2042018363);
                        String target = pq5.p0((String) route.getValue(), "purchase:");
                        boolean targetChanged = composer.changed(route) | composer.changed(target);
                        Object onContinue = composer.rememberedValue();
                        if (targetChanged || onContinue == empty) {
                            onContinue = new gn(target, route, 0);
                            composer.updateRememberedValue(onContinue);
                        }
                        bx1 continueAction = (bx1) onContinue;
                        boolean doneChanged = composer.changedInstance(preferences) | composer.changed(route);
                        Object onDone = composer.rememberedValue();
                        if (doneChanged || onDone == empty) {
                            onDone = new hn(preferences, route, 1);
                            composer.updateRememberedValue(onDone);
                        }
                        ng2.l(continueAction, (bx1) (cy1) onDone, hi5.c, composer, 384);
                        composer.endReplaceGroup();
                        // Two ends are needed here: the first closes the purchase group and the
                        // second closes the default group opened above.
                        composer.endReplaceGroup();
                        ScopeUpdateScope scope = composer.endRestartGroup();
                        if (scope != null) {
                            scope.updateScope(new vm(n, 6));
                            return;
                        }
                        return;
                    }
                    if (wq5.R((String) route.getValue(), "manage:", false)) {
                        composer.startReplaceGroup(-2041668652);
                        // The part after "manage:" is split on ":" into at most two pieces, read
                        // as a source type and a source id. A piece that is absent becomes "", so
                        // the id is "" when the route has no second part.
                        List parts = pq5.u0(pq5.p0((String) route.getValue(), "manage:"), new String[]{":"}, 2);
                        String sourceType = (String) we0.c1(0, parts);
                        String sourceId = "";
                        if (sourceType == null) {
                            sourceType = "";
                        }
                        String secondPart = (String) we0.c1(1, parts);
                        if (secondPart != null) {
                            sourceId = secondPart;
                        }
                        boolean routeChanged = composer.changed(route);
                        Object onClose = composer.rememberedValue();
                        if (routeChanged || onClose == empty) {
                            onClose = new me(route, 1);
                            composer.updateRememberedValue(onClose);
                        }
                        bx1 closeAction = (bx1) onClose;
                        // An "m3u" type reuses the m3u setup screen and any other type reuses the
                        // xtream one. Each gets the source id and the same close action as both of
                        // its callbacks.
                        if (sourceType.equals("m3u")) {
                            composer.startReplaceGroup(-2041301581);
                            pa.m(closeAction, closeAction, hi5.c, sourceId, false, composer, 384, 16);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-2041055472);
                            h83.s(closeAction, closeAction, hi5.c, sourceId, false, composer, 384, 16);
                            composer.endReplaceGroup();
                        }
                        composer.endReplaceGroup();
                        composer.endReplaceGroup();
                        ScopeUpdateScope scope = composer.endRestartGroup();
                        if (scope != null) {
                            scope.updateScope(new vm(n, 0));
                            return;
                        }
                        return;
                    }
                    // No prefix matched, so an empty group is recorded and control falls through
                    // to the main layout.
                    composer.startReplaceGroup(-2040791259);
                    composer.endReplaceGroup();
                    composer.endReplaceGroup();
                    break;
            }
            Configuration configuration = (Configuration) composer.consume(qa.a);
            int screenWidthDp = configuration.screenWidthDp;
            // Widths under 600dp get the compact scaffold.
            boolean compactWidth = screenWidthDp < 600;
            int screenHeightDp = configuration.screenHeightDp;
            // For example, a 780 by 360dp screen is wider than it is tall and under 500dp high, so
            // it counts as a landscape phone. It is not compact, because 780 is not under 600.
            boolean landscapePhone = screenWidthDp > screenHeightDp && screenHeightDp < 500;
            // true when there is no destination or one of its ancestors is the live tab
            boolean onLiveRoute;
            // The labelled block lets the loop leave with false without reaching the true
            // assignment below. Reaching that assignment therefore means either no destination or
            // a match in the hierarchy.
            hierarchy: {
                if (destination != null) {
                    NavDestination.Companion destinationFlag = NavDestination.Companion;
                    Iterator iterator = destinationFlag.getHierarchy(destination).iterator();
                    do {
                        if (!iterator.hasNext()) {
                            onLiveRoute = false;
                            break hierarchy;
                        }
                    } while (!og2.k((String) ((NavDestination) iterator.next()).getRoute(), hk.Live.c));
                }
                onLiveRoute = true;
            }
            // A landscape phone on the live route shows only the player screen and returns early,
            // after closing its restart group like the other full-screen routes.
            if (landscapePhone && onLiveRoute) {
                composer.startReplaceGroup(-2039647328);
                PlayerScreen.renderPlayerScreen(hi5.c, composer, 6);
                composer.endReplaceGroup();
                ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new vm(n, 1));
                    return;
                }
                return;
            }
            composer.startReplaceGroup(-2039581019);
            composer.endReplaceGroup();
            // The compact branch hands the scaffold the destination and the controller for its
            // bar, and the route and entitlement for its content.
            if (compactWidth) {
                composer.startReplaceGroup(-2039508355);
                long background = ((ThemePalette) composer.consume(SurfacePalette.brush)).surfacePage;
                hn2.e(null, null, p57.n0(737979397, new ax5(4, destination, navController), composer), null, null, 0, background, 0L, null,
                        p57.n0(1948137851, new CompactScaffoldContent(navController, route, entitled), composer), composer, 805306752);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-2038318017);
                Modifier fillMax = hi5.c;
                // The wide layout emits its row node by hand: the measure policy, locals,
                // composite key and modifier are computed first and written to the node after it
                // is created or reused.
                MeasurePolicy rowPolicy = b15.a(un.a, h22.N1, composer, 0);
                int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                Modifier materialized = d10.w(composer, fillMax);
                composer.startReusableNode();
                // On first insertion a new node is created through lr2.u2. On recomposition the
                // existing node is reused.
                if (composer.getInserting()) {
                    composer.createNode(lr2.u2);
                } else {
                    composer.useNode();
                }
                hn2.u0(p05.M1, composer, rowPolicy);
                hn2.u0(p05.L1, composer, locals);
                Integer compositeKey = hashCode;
                hn2.u0(p05.N1, composer, compositeKey);
                hn2.t0(composer);
                hn2.u0(p05.K1, composer, materialized);
                // The rail is the first child of the row, followed by the main content.
                kp3.a(null, ((ThemePalette) composer.consume(SurfacePalette.brush)).surfaceCard, 0L, null, p57.n0(949637621, new RailContent(destination, navController, 0), composer), composer, 196608);
                boolean routeChanged = composer.changed(route);
                Object firstSlot = composer.rememberedValue();
                if (routeChanged || firstSlot == empty) {
                    firstSlot = new me(route, 2);
                    composer.updateRememberedValue(firstSlot);
                }
                bx1 firstAction = (bx1) firstSlot;
                boolean navChanged = composer.changed(entitled) | composer.changedInstance(navController) | composer.changed(route);
                Object secondSlot = composer.rememberedValue();
                if (navChanged || secondSlot == empty) {
                    secondSlot = new in(navController, entitled, route);
                    composer.updateRememberedValue(secondSlot);
                }
                bx1 secondAction = (bx1) (cy1) secondSlot;
                boolean routeChanged1 = composer.changed(route);
                Object thirdSlot = composer.rememberedValue();
                if (routeChanged1 || thirdSlot == empty) {
                    thirdSlot = new eb(route, 2);
                    composer.updateRememberedValue(thirdSlot);
                }
                // 432 equals 0x30 plus 0x180, which marks the modifier and the literal true
                // content flag in their slots. renderMainContent therefore does not compare the
                // modifier.
                renderMainContent(navController, fillMax, true, firstAction, secondAction, (rx1) thirdSlot, composer, 432);
                // endNode closes the row opened by startReusableNode after both children have been
                // emitted.
                composer.endNode();
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        // This is reached after a skip, after "gopairing", and on any route that fell through to
        // the main layout. The early-return branches registered their own rerun instead.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new vm(n, 2));
        }
    }

    /**
     * The flag is written with apply, so the save runs in the background. Setting the route to
     * "none" triggers a recomposition, and "none" takes the switch's default case.
     */
    public static final void markWelcomeDone(final MutableState route, final SharedPreferences preferences) {
        preferences.edit().putBoolean("welcome_done", true).apply();
        route.setValue("none");
    }

    public static final void setPurchaseRoute(final State entitled, final MutableState mutableProperty, final String s) {
        // For a user who is not entitled, s = "xtream" yields "purchase:xtream" and takes the
        // purchase branch. An entitled user gets "xtream" and goes straight to that setup screen.
        mutableProperty.setValue(!((Boolean) entitled.getValue()).booleanValue() ? "purchase:".concat(s) : s);
    }}
