package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/** R8 holder of Kotlin stdlib collection functions and intrinsics: only the members the code calls. */
public final class og2 {
    /** TextButtonTokens' disabled label colour (m) and opacity (n). */
    public static final androidx.compose.material3.tokens.ColorSchemeKeyTokens m = androidx.compose.material3.tokens.TextButtonTokens.INSTANCE.getDisabledLabelColor();
    public static final float n = androidx.compose.material3.tokens.TextButtonTokens.INSTANCE.getDisabledLabelOpacity();


    private og2() {
    }

    public static void A0() {
        CollectionsKt.throwIndexOverflow();
    }

    /** Null-safe equals. */
    public static boolean k(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static java.util.List b0(Object[] elements) {
        return kotlin.collections.ArraysKt.asList(elements);
    }

    public static java.util.List a0(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static void z0() {
        CollectionsKt.throwCountOverflow();
    }

    /** buildList's builder. */
    public static kx2 D() {
        return new kx2();
    }

    /** buildList's result. */
    public static kx2 p(kx2 builder) {
        return builder;
    }

    /** mutableListOf(elements) under its second R8 name. */
    public static java.util.ArrayList d0(Object[] elements) {
        return CollectionsKt.arrayListOf(elements);
    }

    /** mutableListOf(elements). */
    public static java.util.ArrayList l(Object[] elements) {
        return CollectionsKt.arrayListOf(elements);
    }

    /** kotlinx.coroutines' Channel(capacity, onUndeliveredElement) (defaults mask): the buffered channel. */
    public static h30 c(int capacity, int defaults, kotlin.jvm.functions.Function1 onUndeliveredElement) {
        return new h30(capacity, onUndeliveredElement);
    }

    /** kotlin's lateinit read before its write: throws UninitializedPropertyAccessException naming the property. */
    public static void B0(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** Modifier.layout(measure) (MpvComposablesKt.VideoLayout's RESIZE surface); measure is a three-argument lambda. */
    public static androidx.compose.ui.Modifier Y(androidx.compose.ui.Modifier modifier, sx1 measure) {
        return androidx.compose.ui.layout.LayoutModifierKt.layout(modifier,
                (scope, measurable, constraints) -> (androidx.compose.ui.layout.MeasureResult) measure.g(scope, measurable, constraints));
    }
}
