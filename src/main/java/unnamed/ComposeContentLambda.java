/*
 * Backs many small Compose lambdas with one class. Each instance holds a case number and three
 * untyped captured values. i switches on that number, casts the captures to the types that case
 * expects, and then renders UI, forwards to another composable or updates state. Most cases take a
 * Composer and an Integer of changed flags, but cases 10 and 11 take two Floats and case 28 takes
 * a Long and a nullable Long. Every branch returns vh6.a. The constructors differ in which
 * argument lands in which capture, so a caller's constructor must fill the slots its case reads.
 */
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
import kotlinx.coroutines.flow.MutableStateFlow;

import android.content.Context;
import android.graphics.Bitmap;

import ch.valtevia.player.pairing.PairingController;
import ch.valtevia.player.pairing.PairingPayload;
import ch.valtevia.player.update.UpdateManager;
import ch.valtevia.player.update.UpdateManifest;

import java.util.ArrayList;
import java.util.List;

public final class ComposeContentLambda implements rx1 {
    /**
     * Selects the branch taken in i. A value with no case label of its own falls through to the
     * default branch.
     */
    public final int caseIndex;
    /**
     * Untyped captures that each case casts for itself, so a capture of the wrong type fails with
     * ClassCastException only when i runs, not at construction.
     */
    public final Object capture1, capture2, capture3;

    private final Object renderToggle(Object arg0, Object arg1) {
        xh0 content = (xh0) this.capture1;
        ArrayList items = (ArrayList) this.capture2;
        // The state is read each time the body executes rather than captured as a value, so every
        // execution passes the current Boolean.
        State state = (MutableState) this.capture3;
        Composer composer = (Composer) arg0;
        int changed = (Integer) arg1;
        // shouldExecute skips the body only when the low two bits of changed are 2 and the
        // composer allows skipping. For example, changed 2 may skip, while changed 0 or 1 always
        // runs the body.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Boolean value = (Boolean) state.getValue();
            // Unboxing throws NullPointerException if the state holds null, and that happens
            // before content.m is reached.
            value.booleanValue();
            content.m(items, value, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return vh6.a;
    }

    /**
     * Progress callback for the APK download. arg0 is unboxed, so a null there throws. A null
     * total falls back to the manifest entry's size: 1,048,576 downloaded with a null total
     * and size of 4,194,304 reports 1 MiB of 4 MiB.
     */
    private final Object requestApkDownload(Object arg0, Object arg1) {
        // The controller's _state flow is written directly. Each callback replaces the previous
        // Downloading value, so the flow only ever holds the latest progress.
        UpdateManager controller = (UpdateManager) this.capture1;
        UpdateManifest updateManifest = (UpdateManifest) this.capture2;
        UpdateManifest.ApkEntry apkEntry = (UpdateManifest.ApkEntry) this.capture3;
        long downloaded = (Long) arg0;
        Long total = (Long) arg1;
        MutableStateFlow state = controller._state;
        Downloading progress = new Downloading(updateManifest, downloaded, total == null ? apkEntry.size : total);
        // state must be non-null. getClass throws before the progress is set.
        state.getClass();
        state.setValue(progress);
        return vh6.a;
    }

    private final Object renderStatusLine(Object arg0, Object arg1) {
        ss3 source = (ss3) this.capture2;
        // capture1 holds the text and capture2 the source, which matches the package-private
        // constructor that stores text in capture1.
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
     * Dispatches on caseIndex. The restart forwarders 1, 3-6, 9 and 14, the launch 10 (library code, declared only), 11, 25
     * (renderToggle, the tab row's indicator content) and 28 (the APK download's progress) are built; 0 (the
     * embedded source setups, their done/back are me's), 2 (a box tracking focus), 22, 23 (restart forwarders, declared
     * only), 27 (a labelled icon button), 12 and 13 (the TV main screen's recording questions, R8's bx5 there) and the
     * default (WrappedComposition's content, declared only) too; cases 7, 8 and 26 are held out
     * (ComposeContentLambdaCases, see README): their bodies wait for types the tree does not hold.
     */
    @Override
    public final Object i(Object arg0, Object arg1) {
        // These values are read once for all branches. nodeFactory serves the layout nodes in
        // cases 2, 12 and 13, emptyModifier serves 12 and 13, and empty is compared against
        // remembered slots to detect a first composition.
        Function0 nodeFactory = lr2.u2;
        Modifier emptyModifier = sh3.a;
        Object empty = qj0.a;
        Object unit = vh6.a;
        Object third = this.capture3;
        Object second = this.capture2;
        Object first = this.capture1;
        switch (caseIndex) {
            case 0:
                {
                    // format is compared with equals, so a null format throws NullPointerException
                    // once the body executes.
                    String format = (String) first;
                    MutableState state = (MutableState) third;
                    String title = (String) second;
                    Composer composer = (Composer) arg0;
                    int changed = (Integer) arg1;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // The match is exact and case-sensitive, so "M3U" takes the else branch.
                        if (format.equals("m3u")) {
                            // The two branches open replace groups with different keys, so
                            // remembered slots from one branch are never reused by the other when
                            // format flips.
                            composer.startReplaceGroup(-154917140);
                            // changed(state) is true when this state differs from the one seen at
                            // the previous execution, and the action is then rebuilt around the
                            // new state.
                            boolean stateChanged = composer.changed(state);
                            Object firstAction = composer.rememberedValue();
                            // On the first composition the slot holds the empty sentinel, so the
                            // action is created and stored either way.
                            if (stateChanged || firstAction == empty) {
                                firstAction = new me(state, 27);
                                composer.updateRememberedValue(firstAction);
                            }
                            bx1 onFirst = (bx1) firstAction;
                            // Remembered slots are consumed in call order. The second lookup must
                            // stay after the first, or each would read the other's stored action.
                            boolean stateChanged2 = composer.changed(state);
                            Object secondAction = composer.rememberedValue();
                            if (stateChanged2 || secondAction == empty) {
                                secondAction = new me(state, 28);
                                composer.updateRememberedValue(secondAction);
                            }
                            // The m3u branch passes the actions built with indices 27 and 28. The
                            // other branch uses 29 and 0 and calls h83.s instead of pa.m, with the
                            // same remaining arguments and flags 24960 and 0.
                            pa.m(onFirst, (bx1) secondAction, hi5.c, title, true, composer, 24960, 0);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-154469500);
                            boolean stateChanged = composer.changed(state);
                            Object firstAction = composer.rememberedValue();
                            if (stateChanged || firstAction == empty) {
                                firstAction = new me(state, 29);
                                composer.updateRememberedValue(firstAction);
                            }
                            bx1 onFirst = (bx1) firstAction;
                            boolean stateChanged2 = composer.changed(state);
                            Object secondAction = composer.rememberedValue();
                            if (stateChanged2 || secondAction == empty) {
                                secondAction = new me(state, 0);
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
            case 1:
                {
                    bx1 onClick = (bx1) first;
                    l41 source = (l41) second;
                    xh0 content = (xh0) third;
                    Composer composer = (Composer) arg0;
                    ((Integer) arg1).getClass();
                    ng2.e(onClick, source, content, composer, sl2.J(385));
                    return unit;
                }
            case 2:
                {
                    // Here the content sits in capture2 and the state in capture3, the reverse of
                    // the forwarders that take content third.
                    Modifier modifier = (Modifier) first;
                    MutableState state = (MutableState) third;
                    xh0 content = (xh0) second;
                    Composer composer = (Composer) arg0;
                    int changed = (Integer) arg1;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // This slot has no change check, so the FocusChangeLambda is created on
                        // the first composition and then reused for every later execution.
                        Object onChange = composer.rememberedValue();
                        if (onChange == empty) {
                            onChange = new FocusChangeLambda(state, 0);
                            composer.updateRememberedValue(onChange);
                        }
                        Modifier boxModifier = vv.V(modifier, (dx1) onChange);
                        MeasurePolicy measurePolicy = n10.c(h22.q, true);
                        // The composite key hash, local map and materialized modifier are all
                        // taken before startReusableNode, because they describe the position where
                        // the node is about to be emitted.
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = d10.w(composer, boxModifier);
                        kj0.e.getClass();
                        composer.startReusableNode();
                        // When inserting, a fresh node comes from nodeFactory. Otherwise the
                        // existing node at this position is reused and only its properties are
                        // updated below.
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        // The node is configured in a fixed order: measure policy, local map,
                        // composite key, then modifier. hn2.t0 runs between the key and the
                        // modifier.
                        hn2.u0(p05.M1, composer, measurePolicy);
                        hn2.u0(p05.L1, composer, localMap);
                        Integer compositeKey = hashCode;
                        hn2.u0(p05.N1, composer, compositeKey);
                        hn2.t0(composer);
                        hn2.u0(p05.K1, composer, materialized);
                        // content runs while the node is open, so anything it emits becomes a
                        // child of this box.
                        content.i(composer, 0);
                        // Closes the node opened by startReusableNode. Every start needs exactly
                        // one endNode on the executing path.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    Modifier modifier = (Modifier) first;
                    Alignment source = (Alignment) second;
                    xh0 content = (xh0) third;
                    Composer composer = (Composer) arg0;
                    ((Integer) arg1).getClass();
                    // Fixed flags 3121 are used here; the value differs per forwarder (1, 49, 385,
                    // 3121).
                    gt6.e(modifier, source, content, composer, sl2.J(3121));
                    return unit;
                }
            case 4:
                {
                    ry3 source = (ry3) first;
                    n76 style = (n76) second;
                    xh0 content = (xh0) third;
                    Composer composer = (Composer) arg0;
                    ((Integer) arg1).getClass();
                    // Forwards with fixed flags sl2.J(1). The incoming Integer is only
                    // type-checked.
                    rk0.a(source, style, content, composer, sl2.J(1));
                    return unit;
                }
            case 5:
                {
                    Modifier modifier = (Modifier) first;
                    a76 source = (a76) second;
                    xh0 content = (xh0) third;
                    Composer composer = (Composer) arg0;
                    ((Integer) arg1).getClass();
                    // Forwards with fixed flags sl2.J(385), as case 1 does.
                    sq.b(modifier, source, content, composer, sl2.J(385));
                    return unit;
                }
            case 6:
                {
                    String text = (String) first;
                    xu0 source = (xu0) second;
                    Modifier modifier = (Modifier) third;
                    Composer composer = (Composer) arg0;
                    ((Integer) arg1).getClass();
                    // The argument order is text, source, modifier, with flags sl2.J(49), matching
                    // the label forwarder.
                    gt6.f(text, source, modifier, composer, sl2.J(49));
                    return unit;
                }
            case 9:
                {
                    jn3 source = (jn3) first;
                    h55 style = (h55) second;
                    xh0 content = (xh0) third;
                    Composer composer = (Composer) arg0;
                    ((Integer) arg1).getClass();
                    // Forwards with flags sl2.J(385). The captures are cast in the order source,
                    // style, content.
                    ch2.a(source, style, content, composer, sl2.J(385));
                    return unit;
                }
            case 10:
                {
                    nq0 scope = (nq0) first;
                    gb5 target = (gb5) second;
                    jn3 source = (jn3) third;
                    // arg0 is unboxed, so a null throws. arg1 must be a Float but its value is
                    // unused.
                    float floatValue = (Float) arg0;
                    ((Float) arg1).getClass();
                    // The Float value, target and source are wrapped in a new jo3 and handed to
                    // p57.U together with the scope. The two nulls and 3 are fixed arguments.
                    p57.U(scope, null, null, new jo3(floatValue, target, source, null), 3);
                    return unit;
                }
            case 11:
                {
                    os4 previous = (os4) first;
                    f85 scroll = (f85) second;
                    d85 scrollScope = (d85) third;
                    float floatValue = (Float) arg0;
                    ((Float) arg1).getClass();
                    // Only the difference from the last accumulated value is applied. For example,
                    // previous.c 10 and floatValue 25 feed 15 through scroll.e and scroll.i.
                    long delta = scroll.i(scroll.e(floatValue - previous.c));
                    f85 target = scrollScope.a;
                    float consumed = scroll.e(scroll.h(target.d(target.k, delta, 1)));
                    // The consumed amount is accumulated. If all 15 is consumed, previous.c goes
                    // from 10 to 25, and a repeated call with 25 then produces a zero difference.
                    previous.c += consumed;
                    return unit;
                }
            case 12:
                {
                    // Case 12 builds a column holding a title, a message and a row of two buttons.
                    // Case 13 repeats this layout with different texts and actions.
                    ThemePalette palette = (ThemePalette) first;
                    PendingTakeover recording = (PendingTakeover) second;
                    qm viewModel = (qm) third;
                    Composer composer = (Composer) arg0;
                    int changed = (Integer) arg1;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        Alignment.Horizontal horizontal = h22.R1;
                        // The column's measure policy is built from spacing 24.0F and alignment
                        // h22.R1. The row further down uses 32.0F and h22.N1.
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
                        // The four property setters are kept in locals because the nested row node
                        // reuses the same setters.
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
                        TextStyle titleStyle = AppTypography.NowPlayingTitle.style();
                        y76.b("Aufnahme braucht die Verbindung", null, palette.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0,
                                0, null, titleStyle, composer, 6, 0, 131066);
                        String message = jf0.i("Die geplante Aufnahme \u201e", recording.title,
                                "\u201c braucht die einzige Verbindung deines Anbieters. Wiedergabe beenden?");
                        TextStyle messageStyle = AppTypography.ChannelSubtitle.style();
                        y76.b(message, null, palette.textSecondary, 0L, null, null, 0L, new o46(3), 0L, 0, false, 0, 0, null, messageStyle, composer, 0, 0,
                                130042);
                        // The row is a second node nested inside the still-open column, so its
                        // buttons lay out side by side under the message.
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
                        // The row's composite key goes through jf0.q, where the outer node made
                        // separate hn2.u0 and hn2.t0 calls.
                        jf0.q(rowHashCode, composer, setCompositeKey, composer);
                        hn2.u0(setModifier, composer, rowModifier);
                        // changedInstance rebuilds the action when a different viewModel instance
                        // arrives. Otherwise the stored action is reused.
                        boolean modelChanged = composer.changedInstance(viewModel);
                        Object recordAction = composer.rememberedValue();
                        if (modelChanged || recordAction == empty) {
                            recordAction = new ViewModelActionLambda(viewModel, 16);
                            composer.updateRememberedValue(recordAction);
                        }
                        // The first button's action carries index 16 and the second carries 17.
                        // Both buttons use flags 6 and 4.
                        we2.m("Aufnehmen", (bx1) recordAction, null, composer, 6, 4);
                        boolean modelChanged2 = composer.changedInstance(viewModel);
                        Object continueAction = composer.rememberedValue();
                        if (modelChanged2 || continueAction == empty) {
                            continueAction = new ViewModelActionLambda(viewModel, 17);
                            composer.updateRememberedValue(continueAction);
                        }
                        we2.m("Weiterschauen", (bx1) continueAction, null, composer, 6, 4);
                        // The first endNode closes the row and the second closes the column, which
                        // is the reverse of the order they were opened.
                        composer.endNode();
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 13:
                {
                    // This is the same layout as case 12, with a different title, message and
                    // button texts. It reads recordingTitle from a ZapConfirmation and builds
                    // actions with indices 18 and 19.
                    ThemePalette palette = (ThemePalette) first;
                    ZapConfirmation recording = (ZapConfirmation) second;
                    qm viewModel = (qm) third;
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
                        TextStyle titleStyle = AppTypography.NowPlayingTitle.style();
                        y76.b("Aufnahme beenden?", null, palette.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle,
                                composer, 6, 0, 131066);
                        String message = jf0.i("Der Kanalwechsel beendet den laufenden Mitschnitt \u201e", recording.recordingTitle, "\u201c.");
                        TextStyle messageStyle = AppTypography.ChannelSubtitle.style();
                        y76.b(message, null, palette.textSecondary, 0L, null, null, 0L, new o46(3), 0L, 0, false, 0, 0, null, messageStyle, composer, 0, 0,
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
                        // The row's composite key is set via jf0.q, as in case 12.
                        jf0.q(rowHashCode, composer, setCompositeKey, composer);
                        hn2.u0(setModifier, composer, rowModifier);
                        boolean modelChanged = composer.changedInstance(viewModel);
                        Object switchAction = composer.rememberedValue();
                        if (modelChanged || switchAction == empty) {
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
                        // These close the row and then the column, mirroring the two
                        // startReusableNode calls above.
                        composer.endNode();
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 14:
                {
                    kf5 source = (kf5) first;
                    bx1 onClick = (bx1) second;
                    Modifier modifier = (Modifier) third;
                    Composer composer = (Composer) arg0;
                    ((Integer) arg1).getClass();
                    // Forwards with fixed flags sl2.J(1). The incoming flags are only
                    // type-checked.
                    p57.m(source, onClick, modifier, composer, sl2.J(1));
                    return unit;
                }
            // The remaining cases delegate to private helpers that read the captures themselves.
            case 22:
                return renderStatusLine(arg0, arg1);
            case 23:
                return renderMenuEntry(arg0, arg1);
            case 25:
                return renderToggle(arg0, arg1);
            case 27:
                return renderLabel(arg0, arg1);
            case 28:
                return requestApkDownload(arg0, arg1);
            default:
                {
                    // Any caseIndex without a label lands here. The captures are cast to mu6, oj0
                    // and xh0, and an instance built for another case fails with
                    // ClassCastException.
                    mu6 owner = (mu6) first;
                    oj0 host = (oj0) second;
                    xh0 content = (xh0) third;
                    Composer composer = (Composer) arg0;
                    int changed = (Integer) arg1;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // owner.c is read once per execution and is passed both to the two p57.i
                        // calls and to host.a.
                        ba key = owner.c;
                        boolean ownerChanged = composer.changedInstance(owner);
                        Object firstEffect = composer.rememberedValue();
                        // Both lu6 values are rebuilt whenever the owner instance changes. Their
                        // third argument, 0 or 1, is the only difference between them, and the
                        // lookups must keep this order.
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
                        // The content is rendered through host with the same key, after both p57.i
                        // calls have been made.
                        host.a(key, content, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * Takes the state second but stores it in capture3, with the third argument going to capture2.
     * For example, (a, s, b, 25) yields capture1 a, capture2 b and capture3 s, which is the layout
     * renderToggle reads.
     */
    public ComposeContentLambda(Object o, MutableState state, Object o1, int i) {
        caseIndex = i;
        capture1 = o;
        capture3 = state;
        capture2 = o1;
    }

    /**
     * Stores the arguments in order: first, second and third capture.
     */
    public ComposeContentLambda(Object o, Object o1, Object o2, int i) {
        this.caseIndex = i;
        this.capture1 = o;
        this.capture2 = o1;
        this.capture3 = o2;
    }

    /**
     * Same slot order as the four-argument form. Here the last argument selects the case, and the
     * int before it is not used.
     */
    public ComposeContentLambda(Object o, Object o1, Object o2, int i, int index) {
        caseIndex = index;
        capture1 = o;
        capture2 = o1;
        capture3 = o2;
    }

    /**
     * The case is always 22 and variant is ignored. The text goes to capture1 and the source to
     * capture2, which is what renderStatusLine expects.
     */
    ComposeContentLambda(ss3 source, String text, Modifier modifier, int variant) {
        caseIndex = 22;
        this.capture2 = source;
        this.capture1 = text;
        this.capture3 = modifier;
    }
}
