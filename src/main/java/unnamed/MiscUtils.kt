@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.node.ComposeUiNode

/**
 * The Updater steps of the inlined layouts Java emits by hand (R8 outlined them here). The
 * setters are ComposeUiNode's, which is internal to Kotlin.
 */
object MiscUtils {
    /** Updater.set: applies [setter] to the current node when [value] is new or the node is being inserted. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> ensureSlot(setter: Function2<*, T, Unit>, composer: Composer, value: T) {
        Updater<Any>(composer).set(value, setter as (Any, T) -> Unit)
    }

    /** Updater.reconcile with the node's deactivation check, between the key hash and the modifier. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun ensureNotificationChannel(composer: Composer) {
        Updater<Any>(composer).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion as (Any) -> Unit)
    }
}
