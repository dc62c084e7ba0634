package unnamed;

import kotlin.jvm.internal.TypeIntrinsics;

/** kotlin's TypeIntrinsics, as the class reference copy calls it. */
public final class FunctionChecks {
    private FunctionChecks() {
    }

    public static boolean isFunctionOfArity(int arity, Object obj) {
        return TypeIntrinsics.isFunctionOfArity(obj, arity);
    }
}
