package unnamed;

import kotlin.jvm.functions.Function2;

/** kotlin's Function2 under the name some suspend lambdas implement (invoke(value, continuation)). */
public interface TwoArgFunction extends Function2 {
}
