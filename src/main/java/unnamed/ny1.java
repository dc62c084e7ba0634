package unnamed;

import androidx.compose.foundation.FocusableKt;
import androidx.compose.ui.Modifier;

public final class ny1 {
    /** bcprov's ECAlgorithms.sumOfTwoMultiplies: p * a + q * b. */
    public static sc1 h0(sc1 p, java.math.BigInteger a, sc1 q, java.math.BigInteger b) {
        return p.multiply(a).add(q.multiply(b));
    }

    /** The episode rows' watched icon, built on first use. */
    public static androidx.compose.ui.graphics.vector.ImageVector W;

    private ny1() {}

    /** Kotlin's TypeIntrinsics.beforeCheckcastToFunctionOfArity(function, arity), as invokeComposable calls it. */
    public static Object l(int arity, Object function) {
        return kotlin.jvm.internal.TypeIntrinsics.beforeCheckcastToFunctionOfArity(function, arity);
    }

    /** BorderStroke(width dp, SolidColor(color)). */
    public static androidx.compose.foundation.BorderStroke a(float width, long color) {
        return AppUtilsLibraryTypesKt.borderStroke(width, color);
    }

    /** modifier.then(other). */
    public static Modifier s(Modifier modifier, Modifier other) {
        return modifier.then(other);
    }

    /** Modifier.focusGroup(). */
    public static Modifier u(Modifier modifier) {
        return FocusableKt.focusGroup(modifier);
    }

    /** drawWithContent: the content, then [draw] over it. */
    public static Modifier t(Modifier modifier, kotlin.jvm.functions.Function1 draw) {
        return androidx.compose.ui.draw.DrawModifierKt.drawWithContent(modifier, scope -> {
            scope.drawContent();
            draw.invoke(scope);
            return kotlin.Unit.INSTANCE;
        });
    }

    /** Modifier.drawBehind(draw). */
    public static androidx.compose.ui.Modifier r(androidx.compose.ui.Modifier modifier, dx1 draw) {
        return androidx.compose.ui.draw.DrawModifierKt.drawBehind(modifier, draw);
    }
}
