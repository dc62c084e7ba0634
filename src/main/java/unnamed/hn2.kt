package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

/**
 * The Updater steps of the inlined layouts (Box, Column, Row, Layout) Java emits by hand. The
 * node type (ComposeUiNode) is internal to Kotlin, so the setters are taken as on Any.
 */
object hn2 {
    /** Updater.set: applies [setter] to the current node when [value] is new or the node is being inserted. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> u0(setter: Function2<*, T, Unit>, composer: Composer, value: T) {
        Updater<Any>(composer).set(value, setter as (Any, T) -> Unit)
    }

    /** Updater.reconcile with the node's deactivation check, between the hash and the modifier. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun t0(composer: Composer) {
        Updater<Any>(composer).reconcile(p05.deactivated as (Any) -> Unit)
    }
}
