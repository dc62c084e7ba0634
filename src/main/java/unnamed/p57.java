package unnamed;

import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/** Shared R8 holder of library members: only the members the code calls. Coil's Dimension is merged into it (SizeSpec is one). */
public class p57 {
    /** The serializers' empty type-parameter list. */
    public static final KSerializer[] m = PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;

    /** The first-run choice's skip link text (a text button's row content). */
    public static final ComposableLambda h = ComposableLambdaKt.composableLambdaInstance(-1164212361, false, (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (rowScope, composer, changed) -> {
        y76.b(jn2.f0(ch.valtevia.player.R.string.welcome_skip, (Composer) composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                (Composer) composer, 0, 0, 262142);
        return vh6.a;
    });

    /** Dp.VectorConverter, as the elevation animatable (pf) takes it. */
    public static final rf6 s = new rf6(androidx.compose.animation.core.VectorConvertersKt.getVectorConverter(androidx.compose.ui.unit.Dp.Companion));

    protected p57() {
    }

    /** launch with Kotlin defaults: bit 1 of mask = default context, bit 2 = default start. */
    public static Job U(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return BuildersKt.launch(scope, (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context,
                (mask & 2) != 0 ? CoroutineStart.DEFAULT : start, block);
    }

    /** rememberComposableLambda(key, tracked = true, block). */
    public static ComposableLambda n0(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }

    /** collectIsFocusedAsState (AppUtils' outlined text field container). */
    public static androidx.compose.runtime.State z(androidx.compose.foundation.interaction.InteractionSource source, Composer composer, int changed) {
        return androidx.compose.foundation.interaction.FocusInteractionKt.collectIsFocusedAsState(source, composer, changed);
    }

    /** LaunchedEffect(key, block): restarts block whenever key changes. */
    public static void i(Function2 block, Composer composer, Object key) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    /** LaunchedEffect(key1, key2, block). */
    public static void k(Object key1, Object key2, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, block, composer, 0);
    }

    /** LaunchedEffect(key1, key2, key3, block). */
    public static void j(Object key1, Object key2, Object key3, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, key3, block, composer, 0);
    }

    /** DisposableEffect(key, effect): effect runs on entering, its result's dispose on leaving or a new key. */
    public static void f(Object key, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key, effect, composer, 0);
    }

    /** The scope rememberCoroutineScope() keeps: tied to the composition, cancelled when it leaves. */
    public static CoroutineScope C(Composer composer) {
        return EffectsKt.createCompositionCoroutineScope(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer);
    }

    /** Modifier.aspectRatio(ratio). */
    public static Modifier u(Modifier modifier, float ratio) {
        return AspectRatioKt.aspectRatio(modifier, ratio, false);
    }

    /**
     * material3 AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, title, text):
     * the slots are composable lambdas; the shape, colour and properties slots (null / 0) keep
     * AlertDialog's defaults.
     */
    public static void a(bx1 onDismiss, Object confirmButton, Modifier modifier, Object dismissButton, Object title, Object text, Object shape,
            long containerColor, long iconColor, long titleColor, long textColor, Object properties, Composer composer, int changed, int defaults) {
        AlertDialogs.show(onDismiss, confirmButton, dismissButton, title, text, composer);
    }

    /** Compose's converter of Float values to animation vectors (VectorConvertersKt's Float.VectorConverter). */
    public static final Object q = androidx.compose.animation.core.VectorConvertersKt.getVectorConverter(kotlin.jvm.internal.FloatCompanionObject.INSTANCE);

    /** Compose's spring(dampingRatio, stiffness, visibilityThreshold) with the default mask: a finite animation spec. */
    public static km5 p0(float dampingRatio, float stiffness, Object visibilityThreshold, int mask) {
        // Kotlin's default mask: bit 0 = no-bouncy damping, bit 1 = medium stiffness, bit 2 = no threshold.
        return new SpringParams(androidx.compose.animation.core.AnimationSpecKt.spring(
                (mask & 1) != 0 ? androidx.compose.animation.core.Spring.DampingRatioNoBouncy : dampingRatio,
                (mask & 2) != 0 ? androidx.compose.animation.core.Spring.StiffnessMedium : stiffness,
                (mask & 4) != 0 ? null : visibilityThreshold));
    }

    /** withContext(context, block) with the caller's continuation; the block is a suspend lambda (a Function2 on the JVM). */
    public static Object w0(CoroutineContext context, Object block, kotlin.coroutines.Continuation continuation) {
        return BuildersKt.withContext(context, (Function2) block, continuation);
    }

    /**
     * A Compose composable taking a kf5, a click and a modifier (ComposeContentLambda case 14 re-runs it); its body is
     * not in the tree and nothing in the tree creates that case.
     */
    public static void m(kf5 source, bx1 onClick, Modifier modifier, Composer composer, int changed) {
        throw new UnsupportedOperationException("p57.m: the composable's body is not in the tree");
    }

    /** DisposableEffect(key1, key2, effect). */
    public static void g(Object key1, Object key2, dx1 effect, Composer composer) {
        androidx.compose.runtime.EffectsKt.DisposableEffect(key1, key2, effect, composer, 0);
    }

    /** Modifier.graphicsLayer(block) (MpvComposablesKt.VideoLayout's LAYER surface). */
    public static androidx.compose.ui.Modifier H(androidx.compose.ui.Modifier modifier, dx1 block) {
        return androidx.compose.ui.graphics.GraphicsLayerModifierKt.graphicsLayer(modifier, block);
    }
}
