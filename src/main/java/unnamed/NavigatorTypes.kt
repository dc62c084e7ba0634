package unnamed

import android.os.Bundle

/*
 * navigation's types under their R8 names, as TaskDispatcher kind 10 (a navigation step that marks that it emitted)
 * passes them on. The real navigation library does this work; nothing built creates kind 10.
 */

/** A navigation destination (NavDestination). */
class xn3

/** The navigator kind 10 navigates with. */
abstract class pn3 {
    /** Navigates to [node] with [args] as [entry], with the extras given; its body is not in the tree. */
    fun a(node: xn3, args: Bundle?, entry: jn3, extras: List<*>): Unit =
        throw UnsupportedOperationException("pn3.a: the navigator's navigate step is not in the tree")
}
