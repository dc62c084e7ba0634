/*
 * Composables built by hand against the Composer: an aligned box around content, a coloured text
 * badge, a composable that provides two composition locals and a row node, plus three shared
 * composable lambdas. Each function opens a restart group under its own key and folds the
 * comparison of its arguments into a dirty bit mask. That mask decides whether it draws or skips
 * to the group end. Closing the group may yield a scope, and the function registers into it a
 * lambda holding its original arguments so the runtime can call it again when that scope is
 * invalidated.
 */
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
 * FieldElement2's composables and their lambda fields, moved out unchanged (held out, see README): the
 * R8 lambdas and composables they call (bi0, ex5, fx5, sv3.j, ir5, the bx5/zd restart forms; v4 is written, UiUtilsTypes) and the
 * palette and theme locals under their R8 names (bv0/zu0, tv0/rv0, vy5, xu, qm.U) are not in the tree.
 */
public final class FieldElement2Composables {
    /**
     * Created once when the class loads and shared by every composition; the integer passed first
     * is the key each lambda is built with.
     */
    public static final ComposableLambda cacheKeyOne = new xh0(-1571120048, new bi0(), false);
    public static final ComposableLambda cacheKeyTwo = new xh0(-1455401925, new v4(10), false);
    public static final ComposableLambda cacheKeyThree = new xh0(467429406, new ki0(3), false);

    public static final void renderImageCard(final Modifier other, final Alignment topCenter, final ComposableLambda alignment, final Composer composer, final int n) {
        composer.startRestartGroup(380139498);
        // other's slot bits come from changed (4 when different, 2 when the same), and 0x180 fills
        // alignment's slot; with n = 0 and a changed modifier, dirty is 0x184, and 0x184 & 0x493 =
        // 0x080, not 0x492, so the body runs.
        final int dirty = (composer.changed(other) ? 4 : 2) | n | 0x180;
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            final MeasurePolicy measurePolicy = n10.c(topCenter, false);
            final boolean policyChanged = composer.changed(measurePolicy);
            Object content = composer.rememberedValue();
            // The content lambda is rebuilt only when the measure policy changes or the slot holds
            // qj0.a, so recompositions with an equal policy reuse it.
            if (policyChanged || content == qj0.a) {
                content = new ax5(5, measurePolicy, alignment);
                composer.updateRememberedValue(content);
            }
            // dirty & 0xE forwards just other's slot bits to the inner call.
            ir5.a(other, (rx1) content, composer, dirty & 0xE, 0);
        } else {
            composer.skipToGroupEnd();
        }
        final ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda keeps n, not dirty, so a replay recomputes the comparisons from
            // the caller's original flags.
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
        // Worked skip: with tab unchanged (2) and n = 0x10, dirty is 0x192, its 0x93 bits give
        // 0x92 = 146, so shouldExecute gets false and a clear force bit.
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
            // The drawn badge is built on base, so base, not other, is what the restart lambda
            // later replays.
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

    public static final void renderThemeProvider(final int n, final Composer composer) {
        composer.startRestartGroup(-113724641);
        // Only n drives this check: n = 0 passes false, and bit 0 of n is passed as the force
        // flag.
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
        // interaction is not compared; transform is compared by instance, n and b by value. With
        // all three unchanged the bits are 2|16|128 = 0x92, and with bit 10 from n2 dirty & 0x493
        // equals 1170, so shouldExecute gets false with n2's bit 0 as the force flag.
        final int dirty = n2 | (composer.changed(n) ? 4 : 2) | (composer.changedInstance(transform) ? 32 : 16) | (composer.changed(b) ? 256 : 128);
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            final tv0 palette = (tv0) composer.consume(rv0.b);
            final Modifier rowModifier = we2.r0(hi5.e(sh3.a, 1.0F), 48.0F, 16.0F);
            final MeasurePolicy rowPolicy = b15.a(un.d, h22.N1, composer, 6);
            // Long.hashCode folds the 64-bit composite key into an int by xoring its high and low
            // halves.
            final int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            final CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            final Modifier materialized = d10.w(composer, rowModifier);
            // startReusableNode is matched by endNode below; createNode builds a node only while
            // inserting, otherwise useNode reuses the existing one, and the following writes set
            // its policy, locals, key and modifier.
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
}
