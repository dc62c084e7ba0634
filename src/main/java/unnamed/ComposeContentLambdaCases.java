/*
 * Holds three branches of a captured-argument lambda, and caseIndex picks one. Two branches emit a
 * layout node and its children into a Composer. The third measures and places a row of equal-width
 * tabs. The constructor stores the index and three untyped captures, and i casts them to the types
 * its branch needs, so a capture of the wrong type fails with ClassCastException only when i runs.
 * Cases 7 and 8 follow the same node sequence: start a reusable node, create or reuse it, set its
 * slots, emit children, then end the node.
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

import android.content.Context;
import android.graphics.Bitmap;

import ch.valtevia.player.pairing.PairingController;
import ch.valtevia.player.pairing.PairingPayload;
import ch.valtevia.player.update.UpdateController;
import ch.valtevia.player.update.UpdateManifest;

import java.util.ArrayList;
import java.util.List;

/**
 * ComposeContentLambda's cases 7, 8 and 26, moved out unchanged (held out, see README; ComposeContentLambda.java is
 * built with the others and rejects these). Each waits for R8 classes or members the tree does not hold: 7 for
 * f73, nk2, ok2, ClickLambda, ButtonActionLambda, vv.t and p57.a/b; 8 for PlaybackOption, OptionLabelLambda, ClickLambda,
 * bv0/zu0, MetaTextRole and PlayerViewModel.config; 26 (the tab row's measure policy) for nr5, y26, n26, vd2, n93's
 * f/e/a0, and DividerIndicatorPainter taking them (its constructor names other types: Measurer, Density2, LayoutConstraints).
 */
final class ComposeContentLambdaCases {
    /**
     * Fixed at construction and read by i on every call, so one instance always runs the same
     * branch.
     */
    public final int caseIndex;
    /**
     * Untyped captures whose meaning depends on caseIndex. Case 7 reads a State, an f73 and a
     * Context. Case 8 reads a PlayerViewModel, a MutableState selection and a text MutableState,
     * in that order. Case 26 reads the tabs content, the divider and the indicator.
     */
    public final Object capture1, capture2, capture3;

    ComposeContentLambdaCases(int caseIndex, Object capture1, Object capture2, Object capture3) {
        this.caseIndex = caseIndex;
        this.capture1 = capture1;
        this.capture2 = capture2;
        this.capture3 = capture3;
    }

    /**
     * Tab row measure policy: arg0 is the measure scope and arg1 the incoming constraints. Every
     * tab gets the same width, the row height is the tallest tab at that width, and every tab is
     * then measured at exactly that width and height.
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
        if (tabCount > 0) {
            // Integer division drops the remainder: a 1000-wide row with 3 tabs gives each tab 333
            // and leaves 1 unused. With no tabs the division is skipped, which avoids dividing by
            // zero.
            tabWidth.c = width / tabCount;
        }
        int index = 0;
        // Starts at 0 and keeps the largest f(tabWidth) over all tabs; for example, results of 40,
        // 56 and 48 give a height of 56.
        Number maxHeight = 0;
        int measurableCount = measurables.size();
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
            // vd2.a gets the constraint message when the shared width or height is negative,
            // before nm0.h builds the constraints.
            if (fixedWidth < 0 || height < 0) {
                vd2.a("maxWidth must be >= than minWidth,\nmaxHeight must be >= than minHeight,\nminWidth and minHeight must be >= 0");
            }
            // Min equals max on both axes, so every placeable comes out tabWidth by height
            // whatever size it would prefer.
            placeables.add(measurable.e(nm0.h(fixedWidth, fixedWidth, height, height)));
        }
        ArrayList positions = new ArrayList<>(tabCount);
        // index was declared before the measuring loops and is still 0 here; one position is added
        // per tab.
        for (; index < tabCount; index++) {
            // The indicator spans the tab's a0 at the row height, capped at the tab width, minus
            // m26.b on each side; the cap and the subtraction are applied after scope.A0 converts
            // the value.
            float contentWidth = scope.A0(Math.min(((n93) measurables.get(index)).a0(height), tabWidth.c)) - m26.b * 2.0F;
            s71 indicatorWidth = new s71(contentWidth);
            s71 minWidth = new s71(24.0F);
            // the indicator is never narrower than 24dp
            if (indicatorWidth.compareTo(minWidth) < 0) {
                indicatorWidth = minWidth;
            }
            // Each position holds a start offset of A0(tabWidth) times index, the tab width
            // A0(tabWidth), and the clamped indicator width; with tabWidth 333 the tab at index 2
            // starts at A0(333) times 2.
            positions.add(new n26(scope.A0(tabWidth.c) * index, scope.A0(tabWidth.c), indicatorWidth.c));
        }
        // The placement receives the placeables and positions, and r0 reports a layout of the full
        // width and the tallest height together with it.
        DividerIndicatorPainter placement = new DividerIndicatorPainter(placeables, scope, divider, tabWidth, constraints, height, indicator, positions, width);
        return scope.r0(width, height, kh1.c, placement);
    }

    /**
     * Dispatches on caseIndex. Cases 7 and 8 are inline, and 26 delegates to layoutTabs. Any other
     * value throws: ComposeContentLambda handles it.
     */
    public final Object i(Object arg0, Object arg1) {
        int index = caseIndex;
        String qrText = null;
        Object current = null;
        // Shared by the branches: the node factory, the empty modifier, the marker that
        // rememberedValue returns when nothing is stored yet, and the value the composable
        // branches return.
        Function0 nodeFactory = lr2.u2;
        Modifier emptyModifier = sh3.a;
        Object empty = qj0.a;
        vh6 unit = vh6.a;
        Object third = this.capture3;
        Object second = this.capture2;
        Object first = this.capture1;
        switch (index) {
            case 7:
                {
                    State state = (State) first;
                    f73 source = (f73) second;
                    Context context = (Context) third;
                    Composer composer = (Composer) arg0;
                    int changed = (Integer) arg1;
                    // When (changed & 3) is 2 the composer may skip the body; skipToGroupEnd then
                    // moves past the group so the slot table stays aligned.
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        ok2 value = (ok2) state.getValue();
                        // current stays null unless the state holds an nk2, and both buttons below
                        // are disabled while it is null.
                        if (value instanceof nk2) {
                            current = (nk2) value;
                        }
                        MeasurePolicy measurePolicy = b15.a(new sn(4.0F, new ka1(8)), h22.N1, composer, 0);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier modifier = d10.w(composer, emptyModifier);
                        kj0.e.getClass();
                        // These node calls must come in this order and be matched by endNode: on
                        // first composition the node is created with nodeFactory, and on
                        // recomposition the existing node is reused.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        // The node's slots are set in order: measure policy, composition locals,
                        // composite key hash, then the resolved modifier.
                        hn2.u0(p05.M1, composer, measurePolicy);
                        hn2.u0(p05.L1, composer, localMap);
                        Integer compositeKey = hashCode;
                        hn2.u0(p05.N1, composer, compositeKey);
                        hn2.t0(composer);
                        hn2.u0(p05.K1, composer, modifier);
                        boolean enabled = current != null;
                        boolean sourceChanged = composer.changedInstance(source);
                        // Each rememberedValue call reads the next remembered slot, so the two
                        // reads in this branch must keep their order. The action is rebuilt when
                        // source is a different instance or nothing is stored yet.
                        Object firstAction = composer.rememberedValue();
                        if (sourceChanged || firstAction == empty) {
                            firstAction = new ButtonActionLambda(source, 0);
                            composer.updateRememberedValue(firstAction);
                        }
                        vv.t((bx1) firstAction, null, enabled, null, null, null, p57.a, composer, 805306368, 506);
                        boolean enabled2 = current != null;
                        // The bitwise | runs both changedInstance calls, so the slots for both
                        // inputs are checked on every pass; with || the second check would be
                        // skipped whenever the first reported a change.
                        boolean inputsChanged = composer.changedInstance(current) | composer.changedInstance(context);
                        Object secondAction = composer.rememberedValue();
                        if (inputsChanged || secondAction == empty) {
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
                        String value = (String) textState.getValue();
                        // With no text in the state, a string resource read through the composer
                        // is shown instead.
                        if (value == null) {
                            value = xy1.l(composer, -374233756, 2131689583, composer, false);
                        } else {
                            // The non-null path opens and closes an empty group so that this
                            // position holds a group on both paths.
                            composer.startReplaceGroup(-374234190);
                            composer.endReplaceGroup();
                        }
                        y76.b(value, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                MetaTextRole.NowPlayingMeta.style(), composer, 0, 0, 131070);
                        // The option loop sits in its own replace group, because its number of
                        // children follows the number of PlaybackOption entries.
                        composer.startReplaceGroup(-374228693);
                        uj1 options = PlaybackOption.entries;
                        options.getClass();
                        d2 iterator = new d2(0, options);
                        while (iterator.hasNext()) {
                            PlaybackOption option = (PlaybackOption) iterator.next();
                            // Each option's click action has its own remembered slot and is
                            // rebuilt when the stored ordinal differs or the slot is empty.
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
                        // getClass throws NullPointerException when config is null, before the
                        // hint is formatted.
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
            case 26:
                return layoutTabs(arg0, arg1);
        }
        throw new IllegalStateException("case " + caseIndex);
    }
}
