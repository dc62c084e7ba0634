/*
 * Draws the receiver side of pairing in Compose. PairingScreen gets the pairing controller from
 * the app in a composition local, starts two effects on it, and reads its state, code and QR
 * payload as Compose state, so changes there recompose the code and QR panels. PairingPanel wraps
 * a title and given content in one card column. PairingStatusView picks a dialog body by the type
 * of the controller's state. Each function ends its restart group on every path and registers a
 * restart with its own arguments.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The pairing screens: the receiver's code and QR panels, and the dialog for a running pairing. */
public final class PairingScreens {

    public static final void PairingPanel(String title, Modifier modifier, ComposableLambda content, Composer composer, int changed) {
        composer.startRestartGroup(-335070606);
        // Each parameter has three bits: title in bits 1–3 (4 if it changed, 2 if not) and
        // modifier in bits 4–6 (32 or 16). Content is not compared here, so its bits come only
        // from the caller.
        int dirty = changed | (composer.changed(title) ? 4 : 2) | (composer.changed(modifier) ? 32 : 16);
        // A skip is allowed only when bits 0, 1, 4 and 7 read exactly 146. Example: PairingScreen
        // passes 384, which marks content static; with title and modifier unchanged, dirty is
        // 384|2|16 = 402, and 402 & 0x93 = 146.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            ThemePalette colors = (ThemePalette) composer.consume(SurfacePalette.brush);
            Modifier panelModifier = we2.q0(pa.y(zy2.q(modifier.then(hi5.c), w05.a(10.0F)), colors.surfaceCard, h83.o), 32.0F);
            MeasurePolicy columnPolicy = yf0.a(new sn(16.0F, new ka1(8)), h22.Q1, composer, 0);
            // Composite key, locals and the materialized modifier are taken before the node opens
            // and written into it right after.
            int columnKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = d10.w(composer, panelModifier);
            kj0.e.getClass();
            // On first composition the composer is inserting and creates a node; on later passes
            // it reuses the existing one. The setters below run on both paths.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(lr2.u2);
            } else {
                composer.useNode();
            }
            hn2.u0(p05.M1, composer, columnPolicy);
            hn2.u0(p05.L1, composer, columnLocals);
            Integer key = columnKey;
            hn2.u0(p05.N1, composer, key);
            hn2.t0(composer);
            hn2.u0(p05.K1, composer, materialized);
            TextStyle titleStyle = AppTypography.NowPlayingTitle.style();
            // dirty & 0xe passes the title's changed bits on as the text call's first-parameter
            // bits.
            y76.b(title, null, colors.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, dirty & 0xe, 0, 131066);
            content.invoke(composer, 6);
            wn2.e(composer, new as2(1.0F, true));
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // A scope comes back only when something read in this group can invalidate it. It then
        // reruns the panel with the caller's original arguments and flags.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PairingContent(title, modifier, content, changed, 18));
        }
    }

    public static final void PairingStatusView(ch.valtevia.player.pairing.PairingController viewModel, bx1 onDone, Modifier modifier, Composer composer, int changed) {
        // getClass() throws NullPointerException on a null argument, so null input fails before
        // any group starts and the composer stays balanced.
        viewModel.getClass();
        onDone.getClass();
        composer.startRestartGroup(950734608);
        // The controller and onDone are compared by instance. 0x180 sets bit 7, so the modifier
        // slot never blocks a skip.
        int dirty = (composer.changedInstance(viewModel) ? 4 : 2) | changed | (composer.changedInstance(onDone) ? 32 : 16) | 0x180;
        Modifier actualModifier;
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            ThemePalette colors = (ThemePalette) composer.consume(SurfacePalette.brush);
            // The state is read from a State value during composition, so a new controller state
            // recomposes this view and can switch the branch below.
            PairingStatus state = (PairingStatus) sl2.m(viewModel.state, composer).getValue();
            boolean waiting = state instanceof PairingRequestState;
            Modifier base = sh3.a;
            if (waiting) {
                // Each branch uses a replace group with its own key, so a change of state type
                // discards the old dialog's slots instead of reusing them.
                composer.startReplaceGroup(-1172064937);
                we2.g(base, p57.n0(1056573312, new PairingContent((PairingRequestState) state, colors, viewModel, 15), composer), composer, 54, 0);
                composer.endReplaceGroup();
            } else if (state instanceof PairingImportingState) {
                composer.startReplaceGroup(-1172018963);
                we2.g(base, p57.n0(-1911958921, new PairingImportingMessage(0, colors, (PairingImportingState) state), composer), composer, 54, 0);
                composer.endReplaceGroup();
            } else if (state instanceof PairingResultState) {
                composer.startReplaceGroup(-1172002108);
                // The result dialog gets onDone; the request and error dialogs get the controller.
                we2.g(base, p57.n0(2110572088, new PairingContent((PairingResultState) state, colors, onDone, 19), composer), composer, 54, 0);
                composer.endReplaceGroup();
            } else if (state instanceof PairingErrorState) {
                composer.startReplaceGroup(-1171982410);
                we2.g(base, p57.n0(1838135801, new PairingContent((PairingErrorState) state, colors, viewModel, 20), composer), composer, 54, 0);
                composer.endReplaceGroup();
            } else {
                // Any other state gets an empty group and shows no dialog.
                composer.startReplaceGroup(-1171961836);
                composer.endReplaceGroup();
            }
            // After a full pass the restart carries base, so a rerun from this scope uses base and
            // not the caller's modifier.
            actualModifier = base;
        } else {
            composer.skipToGroupEnd();
            actualModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PairingContent(viewModel, onDone, actualModifier, changed, 21));
        }
    }

    /**
     * While showManual is false, a column holds a header, the code and QR panels and a button row.
     * PairingStatusView follows it unless the device is a TV.
     */
    public static final void PairingScreen(bx1 onBack, Modifier modifier, Composer composer, int changed) {
        onBack.getClass();
        composer.startRestartGroup(2081114740);
        // Only onBack is compared. Example: with onBack unchanged, dirty is 2|0x30 = 50, and 50 &
        // 0x13 = 18, so a skip is allowed.
        int dirty = (composer.changedInstance(onBack) ? 4 : 2) | changed | 0x30;
        ScopeUpdateScope scope;
        ly5 restart;
        Modifier actualModifier;
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            qm app = (qm) composer.consume(rm.a);
            Modifier base = sh3.a;
            // Without app nothing is drawn.
            if (app == null) {
                // Each early return still ends the restart group and registers a restart, keeping
                // the composer's groups balanced.
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new ly5(onBack, base, changed, 9);
                    scope.updateScope(restart);
                    return;
                }
                return;
            }
            ch.valtevia.player.pairing.PairingController pairing = app.n();
            ThemePalette colors = (ThemePalette) composer.consume(SurfacePalette.brush);
            Object[] inputs = new Object[0];
            // rememberedValue gives the empty marker only when nothing is stored yet, and only
            // then is a new zw5(10) stored.
            Object cached = composer.rememberedValue();
            Object empty = qj0.a;
            if (cached == empty) {
                cached = new zw5(10);
                composer.updateRememberedValue(cached);
            }
            MutableState showManual = (MutableState) ti2.R(inputs, (bx1) cached, composer, 48);
            // While showManual is true, manual entry replaces the rest of the screen.
            if ((Boolean) showManual.getValue()) {
                composer.startReplaceGroup(636608172);
                // The manual content receives onBack and the showManual state itself. Nothing else
                // of the screen is emitted in this pass.
                bg2.g(true, p57.n0(-1967594906, new ax5(onBack, showManual), composer), composer, 54, 0);
                composer.endReplaceGroup();
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new ly5(onBack, base, changed, 7);
                    scope.updateScope(restart);
                    return;
                }
                return;
            }
            composer.startReplaceGroup(637132878);
            composer.endReplaceGroup();
            // (dirty & 0xe) == 4 means onBack is a new instance. In that case, or when nothing is
            // stored, the back action is rebuilt and cannot keep an old onBack.
            int backInvalid = (dirty & 0xe) == 4 ? 1 : 0;
            Object back = composer.rememberedValue();
            if (backInvalid != 0 || back == empty) {
                back = new PairingBackAction(onBack, 9);
                composer.updateRememberedValue(back);
            }
            zy2.a(false, (bx1) back, composer, 0, 1);
            // Both effect objects are rebuilt only when the controller instance changes. Each is
            // passed to p57.i with Unit.
            boolean pairingChanged = composer.changedInstance(pairing);
            Object startEffect = composer.rememberedValue();
            if (pairingChanged || startEffect == empty) {
                startEffect = new PairingStartEffect(pairing, null, 1);
                composer.updateRememberedValue(startEffect);
            }
            rx1 start = (rx1) startEffect;
            Object unit = vh6.a;
            p57.i(start, composer, unit);
            boolean pairingChangedAgain = composer.changedInstance(pairing);
            Object secondEffect = composer.rememberedValue();
            if (pairingChangedAgain || secondEffect == empty) {
                secondEffect = new dp(pairing, null, 20);
                composer.updateRememberedValue(secondEffect);
            }
            p57.i((rx1) secondEffect, composer, unit);
            // A change to any of these three values recomposes this screen and the panels that
            // receive them.
            MutableState pairingState = sl2.m(pairing.state, composer);
            MutableState codeState = sl2.m(pairing.getCode(), composer);
            MutableState addressState = sl2.m(pairing.getQrPayload(), composer);
            Modifier screenModifier = we2.P0(pa.y(hi5.c, colors.surfacePage, h83.o));
            Alignment.Horizontal centerHorizontally = h22.R1;
            MeasurePolicy columnPolicy = yf0.a(new sn(32.0F, new ka1(8)), centerHorizontally, composer, 48);
            int columnKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = d10.w(composer, screenModifier);
            kj0.e.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = lr2.u2;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = p05.M1;
            hn2.u0(setMeasurePolicy, composer, columnPolicy);
            Function2 setLocals = p05.L1;
            hn2.u0(setLocals, composer, columnLocals);
            Integer key = columnKey;
            Function2 setCompositeKey = p05.N1;
            hn2.u0(setCompositeKey, composer, key);
            hn2.t0(composer);
            Function2 setModifier = p05.K1;
            hn2.u0(setModifier, composer, columnMaterialized);
            // The header column holds the title and subtitle. It is closed before the panels node
            // opens.
            MeasurePolicy headerPolicy = yf0.a(un.c, centerHorizontally, composer, 48);
            int headerKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = d10.w(composer, base);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            hn2.u0(setMeasurePolicy, composer, headerPolicy);
            hn2.u0(setLocals, composer, headerLocals);
            jf0.q(headerKey, composer, setCompositeKey, composer);
            hn2.u0(setModifier, composer, headerMaterialized);
            String screenTitle = jn2.f0(2131690124, composer);
            TextStyle titleStyle = AppTypography.ScreenTitle.style();
            y76.b(screenTitle, null, colors.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 131066);
            String screenSubtitle = jn2.f0(2131690123, composer);
            TextStyle subtitleStyle = AppTypography.ChannelSubtitle.style();
            long subtitleColor = colors.textMuted;
            y76.b(screenSubtitle, we2.u0(base, 0.0F, 8.0F, 0.0F, 0.0F, 13), subtitleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, subtitleStyle,
                    composer, 0, 0, 131064);
            composer.endNode();
            Modifier panelsModifier = hi5.e(base, 1.0F).then(new as2(1.0F, true));
            sn panelSpacing = new sn(32.0F, new ka1(8));
            Alignment.Vertical topAlignment = h22.N1;
            // Below 600 dp wide (a phone) the panels stand one above the other, as the app's compact layout does.
            boolean compactWidth = ((android.content.res.Configuration) composer.consume(qa.a)).screenWidthDp < 600;
            // Example: screenWidthDp 411 gives a centered column with the code panel above the QR
            // panel. 960 gives a row whose panels align to the top.
            MeasurePolicy panelsPolicy = compactWidth ? yf0.a(panelSpacing, centerHorizontally, composer, 48) : b15.a(panelSpacing, topAlignment, composer, 0);
            int panelsKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap panelsLocals = composer.getCurrentCompositionLocalMap();
            Modifier panelsMaterialized = d10.w(composer, panelsModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            hn2.u0(setMeasurePolicy, composer, panelsPolicy);
            hn2.u0(setLocals, composer, panelsLocals);
            jf0.q(panelsKey, composer, setCompositeKey, composer);
            hn2.u0(setModifier, composer, panelsMaterialized);
            String codeTitle = jn2.f0(2131690111, composer);
            if (!(1.0F > 0.0)) {
                rd2.a("invalid weight; must be greater than zero");
            }
            // The code panel's content gets the palette, the code and the controller state. Flags
            // 384 mark it static for PairingPanel's skip check.
            PairingPanel(codeTitle, new as2(!(1.0F > Float.MAX_VALUE) ? 1.0F : Float.MAX_VALUE, true),
                    p57.n0(-172502697, new PairingContent((Object) colors, (Object) codeState, (Object) pairingState, 16), composer), composer, 384);
            String addressTitle = jn2.f0(2131690113, composer);
            float weight = 1.0F;
            if (!(1.0F > 0.0)) {
                rd2.a("invalid weight; must be greater than zero");
            }
            // The QR panel's content gets the palette, the QR payload state and the controller
            // itself.
            PairingPanel(addressTitle, new as2(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true),
                    p57.n0(-42899250, new PairingContent((Object) colors, (Object) addressState, (Object) pairing, 17), composer), composer, 384);
            composer.endNode();
            MeasurePolicy buttonsPolicy = b15.a(new sn(32.0F, new ka1(8)), topAlignment, composer, 0);
            int buttonsKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap buttonsLocals = composer.getCurrentCompositionLocalMap();
            Modifier buttonsMaterialized = d10.w(composer, base);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            hn2.u0(setMeasurePolicy, composer, buttonsPolicy);
            hn2.u0(setLocals, composer, buttonsLocals);
            jf0.q(buttonsKey, composer, setCompositeKey, composer);
            hn2.u0(setModifier, composer, buttonsMaterialized);
            String manualLabel = jn2.f0(2131690116, composer);
            // The open-manual action is rebuilt when the showManual state object changes, so it
            // holds the state this screen reads.
            boolean manualChanged = composer.changed(showManual);
            Object openManual = composer.rememberedValue();
            if (manualChanged || openManual == empty) {
                openManual = new dx5(showManual, 11);
                composer.updateRememberedValue(openManual);
            }
            we2.m(manualLabel, (bx1) openManual, null, composer, 0, 4);
            // dirty << 3 & 0x70 moves onBack's bits into the second parameter's slot. Example:
            // changed 4 becomes 32, which 0x70 keeps.
            we2.m(jn2.f0(2131690114, composer), onBack, null, composer, dirty << 3 & 0x70, 4);
            // The first endNode closes the button row and the second closes the outer column.
            composer.endNode();
            composer.endNode();
            // The request to confirm, the import and its result; a TV's main screen shows them itself.
            if (!isTv((android.content.Context) composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext()))) {
                // With flags 0, PairingStatusView compares the controller and onBack itself.
                // onBack also serves as its onDone.
                PairingStatusView(pairing, onBack, base, composer, 0);
            }
            actualModifier = base;
        } else {
            composer.skipToGroupEnd();
            actualModifier = modifier;
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        restart = new ly5(onBack, actualModifier, changed, 8);
        scope.updateScope(restart);
    }

    static boolean isTv(android.content.Context context) {
        android.app.UiModeManager uiMode = (android.app.UiModeManager) context.getSystemService(android.content.Context.UI_MODE_SERVICE);
        // && binds tighter than ||, so a missing UiModeManager skips only the mode check. Example:
        // no UiModeManager but the leanback feature still returns true.
        return uiMode != null && uiMode.getCurrentModeType() == android.content.res.Configuration.UI_MODE_TYPE_TELEVISION
                || context.getPackageManager().hasSystemFeature(android.content.pm.PackageManager.FEATURE_LEANBACK);
    }
}
