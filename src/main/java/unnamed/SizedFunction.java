package unnamed;

import kotlin.jvm.internal.FunctionBase;

/** kotlin's FunctionBase as the suspend lambdas' base names it: its arity is getSize. */
public interface SizedFunction extends FunctionBase {
    int getSize();

    @Override
    default int getArity() {
        return getSize();
    }
}
