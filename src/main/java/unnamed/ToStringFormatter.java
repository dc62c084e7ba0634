package unnamed;

import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Reflection;

/** kotlin's Reflection.renderLambdaToString under its R8 name: a lambda's text is its function type. */
public final class ToStringFormatter {
    private ToStringFormatter() {
    }

    public static String render(FunctionBase lambda) {
        return Reflection.renderLambdaToString(lambda);
    }
}
