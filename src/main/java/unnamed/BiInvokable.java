package unnamed;

import kotlin.jvm.functions.Function2;

/** kotlin's Function2 under the name BackgroundWork implements (invoke(scope, continuation)). */
public interface BiInvokable extends Function2 {
}
