package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier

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

    abstract fun onActivated()

    abstract fun onDeactivated()
}
