package unnamed;

import kotlin.jvm.functions.Function3;

/** A composable content lambda (scope, composer, changed), as SegmentTripleWriter hands its layout's scope to it. */
public interface ContentBlock extends Function3 {
}
