package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope

/**
 * A focusable node that tracks the keys held on it: the held keys' presses, the press
 * interaction, the interaction source they are emitted to, and the node's (de)activation.
 */
abstract class Host2 : Modifier.Node() {
    @JvmField val heldKeys = SlotSet()
    @JvmField var pressInteraction: Slot? = null
    @JvmField var interactionSource: MutableInteractionSource? = null

    /** The interaction source under the name the release coroutine reads. */
    val eventSink: MutableInteractionSource? get() = interactionSource

    /**
     * Foundation's hover node under this name too (StateSyncCoroutine): the hover-enter interaction
     * not yet followed by its exit, and the interaction source it is emitted to, as the copy types it.
     */
    @JvmField var pending: Holder? = null
    @JvmField var channel: Channel? = null

    /** The node's coroutine scope, where the hover interactions are launched. */
    fun scope(): CoroutineScope = coroutineScope

    abstract fun onActivated()

    abstract fun onDeactivated()
}
