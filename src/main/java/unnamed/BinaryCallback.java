package unnamed;

import kotlin.jvm.functions.Function2;

/** kotlin's Function2 as the copies name it (a composable's restart lambda takes the composer and the changed bits). */
public interface BinaryCallback extends Function2 {
}
