package unnamed;

import kotlin.jvm.internal.FunctionBase;

/**
 * kotlin's FunctionBase as the function reference copy (`CacheKey`) names it: its arity is getIndex. (R8 gave
 * the interface the name `KeyedValue`, which the built tree holds as another class.)
 */
public interface ArityFunction extends FunctionBase {
    int getIndex();

    @Override
    default int getArity() {
        return getIndex();
    }
}
