package unnamed;

import androidx.compose.foundation.Indication;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.SearchKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import java.util.Locale;
import kotlin.jvm.functions.Function0;

import ch.valtevia.player.R;

/**
 * R8 holder: composable lambdas the screens share (y the search field's label, X its search icon),
 * foundation's click modifiers, a demo channel's row and the purchase screen.
 */
public final class ng2 {
    private ng2() {
    }

    /** FilledButtonTokens as the compiled Button reads them: colours L1, R1, M1, O1, opacities N1, P1, elevation Q1 (Level0). */
    public static final androidx.compose.material3.tokens.ColorSchemeKeyTokens L1 = androidx.compose.material3.tokens.FilledButtonTokens.INSTANCE.getContainerColor();
    public static final androidx.compose.material3.tokens.ColorSchemeKeyTokens R1 = androidx.compose.material3.tokens.FilledButtonTokens.INSTANCE.getLabelTextColor();
    public static final androidx.compose.material3.tokens.ColorSchemeKeyTokens M1 = androidx.compose.material3.tokens.FilledButtonTokens.INSTANCE.getDisabledContainerColor();
    public static final float N1 = androidx.compose.material3.tokens.FilledButtonTokens.INSTANCE.getDisabledContainerOpacity();
    public static final androidx.compose.material3.tokens.ColorSchemeKeyTokens O1 = androidx.compose.material3.tokens.FilledButtonTokens.INSTANCE.getDisabledLabelTextColor();
    public static final float P1 = androidx.compose.material3.tokens.FilledButtonTokens.INSTANCE.getDisabledLabelTextOpacity();
    public static final float Q1 = 0.0F;

    public static final ComposableLambda y = ComposableLambdaKt.composableLambdaInstance(-1786040371, false, (rx1) (composer, changed) -> {
        y76.b(jn2.f0(R.string.search_label, (Composer) composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                (Composer) composer, 0, 0, 262142);
        return vh6.a;
    });

    public static final ComposableLambda X = ComposableLambdaKt.composableLambdaInstance(1462215580, false, (rx1) (composer, changed) -> {
        na2.a(SearchKt.getSearch(Icons.Filled.INSTANCE), null, null, 0L, (Composer) composer, 0, 12);
        return vh6.a;
    });

    /** Modifier.combinedClickable(onLongClick, onClick); mask is the real call's $default mask. */
    public static Modifier F(Modifier modifier, Function0 onLongClick, Function0 onClick, int mask) {
        return ClickModifiers.combinedClickable(modifier, onLongClick, onClick);
    }

    /** Modifier.clickable(enabled, onClick) on modifier; mask is the real call's $default mask (bit 2 keeps enabled). */
    public static Modifier C(int mask, Function0 onClick, Modifier modifier, Object interactionSource, boolean enabled) {
        return ClickModifiers.clickable(modifier, (mask & 2) != 0 || enabled, onClick);
    }

    /** The purchase screen (route "purchase:<target>"). */
    public static void l(bx1 onContinue, bx1 onDone, Modifier modifier, Composer composer, int changed) { PurchaseScreenKt.PurchaseScreen(onContinue, onDone, modifier, composer, changed); }

    /**
     * Modifier.clickable(interactionSource, indication, enabled, onClick); bit 3 of defaults keeps
     * enabled at its default (true).
     */
    public static Modifier B(Modifier modifier, MutableInteractionSource interactionSource, Indication indication, boolean enabled,
            String onClickLabel, bx1 onClick, int defaults) {
        return ClickModifiers.clickable(modifier, interactionSource, indication, (defaults & 8) != 0 || enabled, onClickLabel, onClick);
    }

    /** A demo channel as the channel list shows it: no provider and no stream (its clip is copied on import). */
    public static Channel t(tg3 demo) {
        return new Channel(null, null, null, demo.a, demo.a.toLowerCase(Locale.ROOT), null, null, null, null, 0, null);
    }

    /** optimizeReadOnlyList. */
    public static java.util.List y0(java.util.List list) {
        return list.isEmpty() ? java.util.Collections.emptyList() : list.size() == 1 ? java.util.Collections.singletonList(list.get(0)) : list;
    }

    /** kotlinx's coroutineScope(block): block runs in a child scope; its result is the call's. */
    public static Object J(Object block, kotlin.coroutines.Continuation continuation) {
        return kotlinx.coroutines.CoroutineScopeKt.coroutineScope((kotlin.jvm.functions.Function2) block, continuation);
    }

    /**
     * A Compose composable taking a click, an l41 and content (ComposeContentLambda case 1 re-runs it); its body is not
     * in the tree and nothing in the tree creates that case.
     */
    public static void e(bx1 onClick, l41 source, xh0 content, Composer composer, int changed) {
        throw new UnsupportedOperationException("ng2.e: the composable's body is not in the tree");
    }
}
