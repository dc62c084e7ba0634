/*
 * seekSession looks up a range for a text in the session context, maps it to transformed offsets
 * and publishes it as the selection. seekDensity sets a delta on hi and then runs two tasks on it.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

internal suspend fun seekDensity(hi: ScrollAnimationState, jn: ScrollState, n: Easing, l: Long, qi: PendingFetch, d: ScrollAnimator) {
    hi.delta = jn.offsetFor(n, l)
    hi.run(TaskLambda(jn, hi, qi, d), ParallelTask(jn, hi, n, 3))
}

@Suppress("UNCHECKED_CAST")
internal suspend fun seekSession(
    session: LookupSession,
    s: String,
    l: Long,
    a: SelectionState,
    fu: OffsetMapping,
    target: TextRange?,
) {
    // Nothing happens for empty text or when l is a collapsed range.
    if (s.isNotEmpty() && !TextRange.isCursor(l)) {
        val l1 = TimeLookup(l, null, session, s)
        val result = withContext(
            session.session,
            ContinuationTask(session, l1, null, 18) as suspend CoroutineScope.() -> Any?
        )
        val i1 = result as TextRange?
        if (i1 != null) {
            val packed = i1.packed
            // packed holds the start in the high 32 bits and the end in the low 32; start 3 and
            // end 7 give (3 shl 32) or 7.
            val q = fu.originalToTransformed((packed shr 32).toInt())
            val q2 = fu.originalToTransformed((packed and 0xFFFFFFFFL).toInt())
            val f = BigIntegers.pack(q, q2)
            // The text or mapping may change while the lookup suspends, so the result is applied
            // only if both still match and it differs from target.
            if (TextRange(f) != target &&
                a.snapshot().value.text == s &&
                fu === a.offsetMapping
            ) {
                a.changes.emit(SelectionState.withSelection(a.snapshot().value, f))
                a.lastSelection = TextRange(f)
            }
        }
    }
}
