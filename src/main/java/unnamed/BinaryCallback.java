package unnamed;

import kotlin.jvm.functions.Function2;

/** kotlin's Function2 as the copies name it: a composable's restart lambda (composer, changed bits), a suspend lambda (scope, continuation). */
public interface BinaryCallback extends Function2 {
}
