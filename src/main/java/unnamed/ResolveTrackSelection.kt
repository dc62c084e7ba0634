/*
 * Repeatedly reads a Main and a Final event from scope, updating candidate and target until one of
 * several checks ends the loop.
 */
package unnamed

import kotlin.jvm.internal.Ref

private suspend fun ResolveTrackSelection(state: Ref.BooleanRef, candidate: Ref.ObjectRef<zd4?>, target: Ref.ObjectRef<zd4?>, scope: eu5) {
    // The checks only set done and do not break, so the rest of the current pass still runs,
    // including the Final read and the candidate update.
    var done = false
    while (!done) {
        val event = scope.a(td4.Main) as sd4
        if (event.a.all { sl2.j(it) }) {
            done = true
        }
        if (event.a.any { it.c() || sl2.x(it, scope.y.Z1, scope.c()) }) {
            done = true
        }
        if (event.c == 2) {
            state.element = true
            done = true
        }
        val finalEvent = scope.a(td4.Final) as sd4
        if (finalEvent.a.any { it.c() }) {
            done = true
        }
        // The cast fails if candidate holds null. On a match, the first element with d set becomes
        // both candidate and target, and with no such element the loop ends. Otherwise target
        // becomes the first element accepted by vl2.x, or null.
        val matches = t81.e(event, (candidate.element as zd4).a)
        if (matches) {
            val pressed = event.a.firstOrNull { it.d }
            if (pressed == null) {
                done = true
            } else {
                candidate.element = pressed
                target.element = pressed
            }
        } else {
            target.element = event.a.firstOrNull { vl2.x(it.a, (candidate.element as zd4).a) }
        }
    }
}
