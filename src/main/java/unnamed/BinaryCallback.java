package unnamed;

import kotlin.jvm.functions.Function2;

/** kotlin's Function2 under the name some suspend lambdas implement (invoke(scope, continuation)). */
public interface BinaryCallback extends Function2 {
}
