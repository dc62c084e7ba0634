package unnamed;

import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Reflection;

/** kotlin's Reflection.renderLambdaToString as the function reference copy calls it (R8 name). */
public final class ReferenceFormatter {
    private ReferenceFormatter() {
    }

    public static String format(FunctionBase reference) {
        return Reflection.renderLambdaToString(reference);
    }
}
