package unnamed;

import kotlin.jvm.functions.Function2;

/** A composable lambda (Composer, changed) as ContentLayer types it. */
public interface Composable extends Function2 {
}
