package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import android.content.Context;
import android.graphics.Bitmap;

import ch.valtevia.player.pairing.PairingController;
import ch.valtevia.player.pairing.PairingPayload;
import ch.valtevia.player.update.UpdateController;
import ch.valtevia.player.update.UpdateManifest;

import java.util.ArrayList;
import java.util.List;

/**
 * ComposeContentLambda's cases other than 1, 3-6, 9-11, 14, 25 and 28, moved out unchanged (held out, see README;
 * ComposeContentLambda.java is built with the restart forwarders 1, 3-6, 9 and 14 (h192: ng2.e, gt6.e, rk0.a, sq.b, gt6.f,
 * ch2.a and p57.m declared only, on l41, ry3, xu0, jn3, h55 and kf5: ComposeContentLambdaTypes.kt), the launch 10 (h192: its
 * block jo3 declared only), the wheel scroll's step 11 (h192: on MouseWheelTypes.kt's os4, f85, d85), 25, the tab row's
 * indicator content, and 28 (h192: the APK download's progress, on UpdateManager's state as Downloading), and rejects
 * these). Each waits for R8 classes or members the
 * tree does not hold: 0 for the M3U/Xtream setup screens' done/back lambdas (FieldUpdateLambda, FieldSubmitLambda);
 * 2 for FocusChangeLambda, vv.V and xh0.i; 7 for
 * f73, nk2, ok2, ClickLambda, ButtonActionLambda; 8 for PlaybackOption, OptionLabelLambda, ClickLambda, bv0/zu0 and
 * MetaTextRole; 12 and 13 for ScheduledRecording,
 * ActiveRecording, TvPalette, TextRole and ViewModelActionLambda; 22 for ss3 and jn2.f; 23 for g80 and
 * ln2.c; 26 (the tab row's measure policy) for nr5, y26, ps4, n26 and n93's members; 27 for hv0 and lh2.a; the default
 * for mu6, oj0 and lu6.
 */
final class ComposeContentLambdaCases {
    public final int caseIndex;
    public final Object capture1, capture2, capture3;

    /**
     * Always selects case 22, which is renderStatusLine. Text goes in capture1, source in capture2
     * and modifier in capture3, matching that method's casts. The variant argument does not affect
     * the branch.
     */
    ComposeContentLambdaCases(ss3 source, String text, Modifier modifier, int variant) {
        caseIndex = 22;
        this.capture2 = source;
        this.capture1 = text;
        this.capture3 = modifier;
    }

    /**
     * Same forwarding pattern. The slots hold source, text and modifier as placed by the
     * constructor at the top.
     */
    private final Object renderStatusLine(Object arg0, Object arg1) {
        ss3 source = (ss3) this.capture2;
        String text = (String) this.capture1;
        Modifier modifier = (Modifier) this.capture3;
        Composer composer = (Composer) arg0;
        ((Integer) arg1).getClass();
        jn2.f(source, text, modifier, composer, sl2.J(1));
        return vh6.a;
    }

    private final Object renderMenuEntry(Object arg0, Object arg1) {
        g80 entry = (g80) this.capture1;
        bx1 first = (bx1) this.capture2;
        bx1 second = (bx1) this.capture3;
        Composer composer = (Composer) arg0;
        ((Integer) arg1).getClass();
        ln2.c(entry, first, second, composer, sl2.J(1));
        return vh6.a;
    }

    /**
     * Measure policy for a row of equal-width tabs. Every tab gets width / tabCount by integer
     * division, so the remainder goes unused: 1000 px over 3 tabs gives 333 each, with 1 px spare.
     */
    private final Object layoutTabs(Object arg0, Object arg1) {
        xh0 tabs = (xh0) this.capture1;
        rx1 divider = (rx1) this.capture2;
        sx1 indicator = (sx1) this.capture3;
        nr5 scope = (nr5) arg0;
        lm0 constraints = (lm0) arg1;
        int width = lm0.h(constraints.a);
        List measurables = scope.I(tabs, y26.Tabs);
        int tabCount = measurables.size();
        ps4 tabWidth = new ps4();
        // With no tabs, the division is skipped, since it would throw ArithmeticException.
        // tabWidth.c then keeps whatever a new ps4 starts with.
        if (tabCount > 0) {
            tabWidth.c = width / tabCount;
        }
        int index = 0;
        Number maxHeight = 0;
        int measurableCount = measurables.size();
        // Height is the largest value f returns for the shared tab width, starting from 0. An
        // empty list therefore gives height 0.
        for (int i = 0; i < measurableCount; i++) {
            n93 measurable = (n93) measurables.get(i);
            int current = maxHeight.intValue();
            maxHeight = Math.max(measurable.f(tabWidth.c), current);
        }
        int height = maxHeight.intValue();
        ArrayList placeables = new ArrayList<>(measurables.size());
        int placeableCount = measurables.size();
        for (int i = 0; i < placeableCount; i++) {
            n93 measurable = (n93) measurables.get(i);
            int fixedWidth = tabWidth.c;
            // Both values must be non-negative before the exact constraints are built. Otherwise
            // vd2.a receives the message, and measuring goes on only if that call returns.
            if (fixedWidth < 0 || height < 0) {
                vd2.a("maxWidth must be >= than minWidth,\nmaxHeight must be >= than minHeight,\nminWidth and minHeight must be >= 0");
            }
            // Minimum equals maximum in both directions, so every tab is measured at exactly
            // tabWidth.c by height.
            placeables.add(measurable.e(nm0.h(fixedWidth, fixedWidth, height, height)));
        }
        ArrayList positions = new ArrayList<>(tabCount);
        for (; index < tabCount; index++) {
            // Indicator width is the smaller of a0(height) and the tab width, converted with A0,
            // minus m26.b on each side.
            float contentWidth = scope.A0(Math.min(((n93) measurables.get(index)).a0(height), tabWidth.c)) - m26.b * 2.0F;
            s71 indicatorWidth = new s71(contentWidth);
            s71 minWidth = new s71(24.0F);
            // the indicator is never narrower than 24dp
            if (indicatorWidth.compareTo(minWidth) < 0) {
                indicatorWidth = minWidth;
            }
            // Each entry holds the tab's left edge (tab width × index), the tab width and the
            // indicator width, all after A0. With a tab width of 333, tab 2 starts at A0(333) × 2.
            positions.add(new n26(scope.A0(tabWidth.c) * index, scope.A0(tabWidth.c), indicatorWidth.c));
        }
        // placeables and positions are both in tab order, so entry i of one belongs to entry i of
        // the other.
        DividerIndicatorPainter placement = new DividerIndicatorPainter(placeables, scope, divider, tabWidth, constraints, height, indicator, positions, width);
        return scope.r0(width, height, kh1.c, placement);
    }

    private final Object renderLabel(Object arg0, Object arg1) {
        String text = (String) this.capture1;
        hv0 source = (hv0) this.capture2;
        bx1 onClick = (bx1) this.capture3;
        Composer composer = (Composer) arg0;
        ((Integer) arg1).getClass();
        lh2.a(text, source, onClick, composer, sl2.J(49));
        return vh6.a;
    }

    /**
     * Dispatches on caseIndex. Cases 0 to 18 are inline, and 19 to 28 delegate to the private
     * methods. Any other value, negatives included, falls to the default branch, which expects an
     * mu6, an oj0 and an xh0.
     */
    public final Object i(Object arg0, Object arg1) {
        int index = caseIndex;
        String qrText = null;
        Object current = null;
        Function0 nodeFactory = lr2.u2;
        Modifier emptyModifier = sh3.a;
        Object empty = qj0.a;
        vh6 unit = vh6.a;
        Object third = this.capture3;
        Object second = this.capture2;
        Object first = this.capture1;
        switch (index) {
            case 0:
                {
                    String format = (String) first;
                    MutableState state = (MutableState) third;
                    String title = (String) second;
                    Composer composer = (Composer) arg0;
                    int changed = (Integer) arg1;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // This is an exact, case-sensitive match, and a null format throws
                        // NullPointerException. "m3u" uses pa.m with FieldUpdateLambda 27 and 28.
                        // Anything else uses h83.s with FieldUpdateLambda 29 and FieldSubmitLambda
                        // 0.
                        if (format.equals("m3u")) {
                            // The two branches open groups with different keys, and each closes
                            // its own with p(false). Keep the keys distinct and every open paired
                            // with a close.
                            composer.startReplaceGroup(-154917140);
                            boolean stateChanged = composer.changed(state);
                            Object firstAction = composer.rememberedValue();
                            // Both callbacks are rebuilt whenever state is reported changed, so
                            // they capture the il3 of the current pass.
                            if (stateChanged || firstAction == empty) {
                                firstAction = new FieldUpdateLambda(state, 27);
                                composer.updateRememberedValue(firstAction);
                            }
                            bx1 onFirst = (bx1) firstAction;
                            boolean stateChanged2 = composer.changed(state);
                            Object secondAction = composer.rememberedValue();
                            if (stateChanged2 || secondAction == empty) {
                                secondAction = new FieldUpdateLambda(state, 28);
                                composer.updateRememberedValue(secondAction);
                            }
                            pa.m(onFirst, (bx1) secondAction, hi5.c, title, true, composer, 24960, 0);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-154469500);
                            boolean stateChanged = composer.changed(state);
                            Object firstAction = composer.rememberedValue();
                            if (stateChanged || firstAction == empty) {
                                firstAction = new FieldUpdateLambda(state, 29);
                                composer.updateRememberedValue(firstAction);
                            }
                            bx1 onFirst = (bx1) firstAction;
                            boolean stateChanged2 = composer.changed(state);
                            Object secondAction = composer.rememberedValue();
                            if (stateChanged2 || secondAction == empty) {
                                secondAction = new FieldSubmitLambda(state, 0);
                                composer.updateRememberedValue(secondAction);
                            }
                            h83.s(onFirst, (bx1) secondAction, hi5.c, title, true, composer, 24960, 0);
                            composer.endReplaceGroup();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    Modifier modifier = (Modifier) first;
                    MutableState state = (MutableState) third;
                    xh0 content = (xh0) second;
                    Composer composer = (Composer) arg0;
                    int changed = (Integer) arg1;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // Built only when nothing is stored yet, with no change check. The
                        // listener therefore keeps the state captured on the first pass even if a
                        // different il3 arrives later.
                        Object onChange = composer.rememberedValue();
                        if (onChange == empty) {
                            onChange = new FocusChangeLambda(state, 0);
                            composer.updateRememberedValue(onChange);
                        }
                        // The listener is attached to the caller's modifier for the box, and
                        // content is emitted inside it before p(true) closes the node.
                        Modifier boxModifier = vv.V(modifier, (dx1) onChange);
                        MeasurePolicy measurePolicy = n10.c(h22.q, true);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = d10.w(composer, boxModifier);
                        kj0.e.getClass();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        hn2.u0(p05.M1, composer, measurePolicy);
                        hn2.u0(p05.L1, composer, localMap);
                        Integer compositeKey = hashCode;
                        hn2.u0(p05.N1, composer, compositeKey);
                        hn2.t0(composer);
                        hn2.u0(p05.K1, composer, materialized);
                        content.i(composer, 0);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                {
                    State state = (State) first;
                    f73 source = (f73) second;
                    Context context = (Context) third;
                    Composer composer = (Composer) arg0;
                    int changed = (Integer) arg1;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // Only an nk2 value is kept. Any other ok2, or null, leaves current null,
                        // so both buttons get enabled set to false.
                        ok2 value = (ok2) state.getValue();
                        if (value instanceof nk2) {
                            current = (nk2) value;
                        }
                        MeasurePolicy measurePolicy = b15.a(new sn(4.0F, new ka1(8)), h22.N1, composer, 0);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier modifier = d10.w(composer, emptyModifier);
                        kj0.e.getClass();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        hn2.u0(p05.M1, composer, measurePolicy);
                        hn2.u0(p05.L1, composer, localMap);
                        Integer compositeKey = hashCode;
                        hn2.u0(p05.N1, composer, compositeKey);
                        hn2.t0(composer);
                        hn2.u0(p05.K1, composer, modifier);
                        boolean enabled = current != null;
                        boolean sourceChanged = composer.changedInstance(source);
                        Object firstAction = composer.rememberedValue();
                        if (sourceChanged || firstAction == empty) {
                            firstAction = new ButtonActionLambda(source, 0);
                            composer.updateRememberedValue(firstAction);
                        }
                        vv.t((bx1) firstAction, null, enabled, null, null, null, p57.a, composer, 805306368, 506);
                        boolean enabled2 = current != null;
                        // Non-short-circuit | makes h run for both current and context on every
                        // pass. With ||, the context call would be skipped whenever current
                        // changed.
                        boolean inputsChanged = composer.changedInstance(current) | composer.changedInstance(context);
                        Object secondAction = composer.rememberedValue();
                        if (inputsChanged || secondAction == empty) {
                            // Rebuilt when either the selected nk2 or the Context changes.
                            secondAction = new ClickLambda(20, current, context);
                            composer.updateRememberedValue(secondAction);
                        }
                        vv.t((bx1) secondAction, null, enabled2, null, null, null, p57.b, composer, 805306368, 506);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 8:
                {
                    PlayerViewModel viewModel = (PlayerViewModel) first;
                    State textState = (MutableState) third;
                    MutableState selection = (MutableState) second;
                    Composer composer = (Composer) arg0;
                    int changed = (Integer) arg1;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        MeasurePolicy measurePolicy = yf0.a(new sn(8.0F, new ka1(8)), h22.Q1, composer, 0);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier modifier = d10.w(composer, emptyModifier);
                        kj0.e.getClass();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        hn2.u0(p05.M1, composer, measurePolicy);
                        hn2.u0(p05.L1, composer, localMap);
                        Integer compositeKey = hashCode;
                        hn2.u0(p05.N1, composer, compositeKey);
                        hn2.t0(composer);
                        hn2.u0(p05.K1, composer, modifier);
                        // A null text falls back to a resource string fetched inside xy1.l. The
                        // non-null path opens and at once closes a group with a different key, so
                        // both paths leave a group at this position.
                        String value = (String) textState.getValue();
                        if (value == null) {
                            value = xy1.l(composer, -374233756, 2131689583, composer, false);
                        } else {
                            composer.startReplaceGroup(-374234190);
                            composer.endReplaceGroup();
                        }
                        y76.b(value, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                MetaTextRole.NowPlayingMeta.style(), composer, 0, 0, 131070);
                        // One group wraps the whole option loop and is closed by p(false) after
                        // it. This lets the number of buttons follow PlaybackOption.entries
                        // without shifting what comes after.
                        composer.startReplaceGroup(-374228693);
                        uj1 options = PlaybackOption.entries;
                        options.getClass();
                        d2 iterator = new d2(0, options);
                        while (iterator.hasNext()) {
                            PlaybackOption option = (PlaybackOption) iterator.next();
                            // Each button's action is keyed on the option's ordinal and captures
                            // selection along with the option.
                            boolean optionChanged = composer.changed(option.ordinal());
                            Object action = composer.rememberedValue();
                            if (optionChanged || action == empty) {
                                action = new ClickLambda(19, option, selection);
                                composer.updateRememberedValue(action);
                            }
                            vv.t((bx1) action, hi5.e(emptyModifier, 1.0F), false, null, null, null,
                                    p57.n0(-223682223, new OptionLabelLambda(option, 0), composer), composer, 805306416, 508);
                        }
                        composer.endReplaceGroup();
                        // This is only a null check on config. The hint is formatted with the
                        // literal 10, not a value read from config.
                        viewModel.config.getClass();
                        String hint = jn2.g0(2131689588, new Object[]{10}, composer);
                        TextStyle style = MetaTextRole.ChannelSubtitle.style();
                        y76.b(hint, null, ((bv0) composer.consume(zu0.c)).f, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer,
                                0, 0, 131066);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 12:
                {
                    TvPalette palette = (TvPalette) first;
                    ScheduledRecording recording = (ScheduledRecording) second;
                    PlayerViewModel viewModel = (PlayerViewModel) third;
                    Composer composer = (Composer) arg0;
                    int changed = (Integer) arg1;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        Alignment.Horizontal horizontal = h22.R1;
                        MeasurePolicy measurePolicy = yf0.a(new sn(24.0F, new ka1(8)), horizontal, composer, 48);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier modifier = d10.w(composer, emptyModifier);
                        kj0.e.getClass();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        // The setters are kept in locals because the nested row below reuses them.
                        Function2 setMeasurePolicy = p05.M1;
                        hn2.u0(setMeasurePolicy, composer, measurePolicy);
                        Function2 setLocalMap = p05.L1;
                        hn2.u0(setLocalMap, composer, localMap);
                        Integer compositeKey = hashCode;
                        Function2 setCompositeKey = p05.N1;
                        hn2.u0(setCompositeKey, composer, compositeKey);
                        hn2.t0(composer);
                        Function2 setModifier = p05.K1;
                        hn2.u0(setModifier, composer, modifier);
                        // Title and buttons use fixed literals, not resources. The recording title
                        // is spliced between „ and “ quotes in the message.
                        TextStyle titleStyle = TextRole.NowPlayingTitle.style();
                        y76.b("Aufnahme braucht die Verbindung", null, palette.titleColor, 0L, null, null, 0L, null, 0L, 0, false, 0,
                                0, null, titleStyle, composer, 6, 0, 131066);
                        String message = jf0.i("Die geplante Aufnahme \u201e", recording.title,
                                "\u201c braucht die einzige Verbindung deines Anbieters. Wiedergabe beenden?");
                        TextStyle messageStyle = TextRole.ChannelSubtitle.style();
                        y76.b(message, null, palette.subtitleColor, 0L, null, null, 0L, new o46(3), 0L, 0, false, 0, 0, null, messageStyle, composer, 0, 0,
                                130042);
                        // The inner row, with 32 spacing, is nested in the column and opened with
                        // its own d0. The first p(true) below closes the row and the second closes
                        // the column. Dropping either one leaves a node open.
                        MeasurePolicy rowPolicy = b15.a(new sn(32.0F, new ka1(8)), h22.N1, composer, 0);
                        int rowHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier rowModifier = d10.w(composer, emptyModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        hn2.u0(setMeasurePolicy, composer, rowPolicy);
                        hn2.u0(setLocalMap, composer, rowLocalMap);
                        // Passes the row's hash with setCompositeKey, in the place where the
                        // column uses u0 with N1.
                        jf0.q(rowHashCode, composer, setCompositeKey, composer);
                        hn2.u0(setModifier, composer, rowModifier);
                        boolean modelChanged = composer.changedInstance(viewModel);
                        Object recordAction = composer.rememberedValue();
                        if (modelChanged || recordAction == empty) {
                            // Action 16 backs the first button and 17 the second. Each is rebuilt
                            // when the view model is reported changed.
                            recordAction = new ViewModelActionLambda(viewModel, 16);
                            composer.updateRememberedValue(recordAction);
                        }
                        we2.m("Aufnehmen", (bx1) recordAction, null, composer, 6, 4);
                        boolean modelChanged2 = composer.changedInstance(viewModel);
                        Object continueAction = composer.rememberedValue();
                        if (modelChanged2 || continueAction == empty) {
                            continueAction = new ViewModelActionLambda(viewModel, 17);
                            composer.updateRememberedValue(continueAction);
                        }
                        we2.m("Weiterschauen", (bx1) continueAction, null, composer, 6, 4);
                        composer.endNode();
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 13:
                {
                    TvPalette palette = (TvPalette) first;
                    ActiveRecording recording = (ActiveRecording) second;
                    PlayerViewModel viewModel = (PlayerViewModel) third;
                    Composer composer = (Composer) arg0;
                    int changed = (Integer) arg1;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        Alignment.Horizontal horizontal = h22.R1;
                        MeasurePolicy measurePolicy = yf0.a(new sn(24.0F, new ka1(8)), horizontal, composer, 48);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier modifier = d10.w(composer, emptyModifier);
                        kj0.e.getClass();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Function2 setMeasurePolicy = p05.M1;
                        hn2.u0(setMeasurePolicy, composer, measurePolicy);
                        Function2 setLocalMap = p05.L1;
                        hn2.u0(setLocalMap, composer, localMap);
                        Integer compositeKey = hashCode;
                        Function2 setCompositeKey = p05.N1;
                        hn2.u0(setCompositeKey, composer, compositeKey);
                        hn2.t0(composer);
                        Function2 setModifier = p05.K1;
                        hn2.u0(setModifier, composer, modifier);
                        TextStyle titleStyle = TextRole.NowPlayingTitle.style();
                        y76.b("Aufnahme beenden?", null, palette.titleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle,
                                composer, 6, 0, 131066);
                        // The message names the title of the running ActiveRecording.
                        String message = jf0.i("Der Kanalwechsel beendet den laufenden Mitschnitt \u201e", recording.title, "\u201c.");
                        TextStyle messageStyle = TextRole.ChannelSubtitle.style();
                        y76.b(message, null, palette.subtitleColor, 0L, null, null, 0L, new o46(3), 0L, 0, false, 0, 0, null, messageStyle, composer, 0, 0,
                                130042);
                        MeasurePolicy rowPolicy = b15.a(new sn(32.0F, new ka1(8)), h22.N1, composer, 0);
                        int rowHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier rowModifier = d10.w(composer, emptyModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        hn2.u0(setMeasurePolicy, composer, rowPolicy);
                        hn2.u0(setLocalMap, composer, rowLocalMap);
                        jf0.q(rowHashCode, composer, setCompositeKey, composer);
                        hn2.u0(setModifier, composer, rowModifier);
                        boolean modelChanged = composer.changedInstance(viewModel);
                        Object switchAction = composer.rememberedValue();
                        if (modelChanged || switchAction == empty) {
                            // Same layout as the previous dialog, with actions 18 and 19 behind
                            // the two buttons.
                            switchAction = new ViewModelActionLambda(viewModel, 18);
                            composer.updateRememberedValue(switchAction);
                        }
                        we2.m("Wechseln", (bx1) switchAction, null, composer, 6, 4);
                        boolean modelChanged2 = composer.changedInstance(viewModel);
                        Object stayAction = composer.rememberedValue();
                        if (modelChanged2 || stayAction == empty) {
                            stayAction = new ViewModelActionLambda(viewModel, 19);
                            composer.updateRememberedValue(stayAction);
                        }
                        we2.m("Hier bleiben", (bx1) stayAction, null, composer, 6, 4);
                        composer.endNode();
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 22:
                return renderStatusLine(arg0, arg1);
            case 23:
                return renderMenuEntry(arg0, arg1);
            case 26:
                return layoutTabs(arg0, arg1);
            case 27:
                return renderLabel(arg0, arg1);
            default:
                {
                    mu6 owner = (mu6) first;
                    oj0 host = (oj0) second;
                    xh0 content = (xh0) third;
                    Composer composer = (Composer) arg0;
                    int changed = (Integer) arg1;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // Both effects receive owner.c as key. Variant 0 is registered before
                        // variant 1, and both are registered before host.a emits content. Each
                        // effect is rebuilt when owner is reported changed.
                        ba key = owner.c;
                        boolean ownerChanged = composer.changedInstance(owner);
                        Object firstEffect = composer.rememberedValue();
                        if (ownerChanged || firstEffect == empty) {
                            firstEffect = new lu6(owner, null, 0);
                            composer.updateRememberedValue(firstEffect);
                        }
                        p57.i((rx1) firstEffect, composer, key);
                        boolean ownerChanged2 = composer.changedInstance(owner);
                        Object secondEffect = composer.rememberedValue();
                        if (ownerChanged2 || secondEffect == empty) {
                            secondEffect = new lu6(owner, null, 1);
                            composer.updateRememberedValue(secondEffect);
                        }
                        p57.i((rx1) secondEffect, composer, key);
                        host.a(key, content, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
