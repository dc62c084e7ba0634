/*
 * Emits an interaction built from the request's press to the session's event sink, if one is set.
 * Variants 0 and 1 send a Release, variant 2 sends the stored press itself, and any other variant
 * sends a Cancel. Release and Cancel wrap that same press, which lets the source pair them with
 * it.
 */
package unnamed

class ResolveCoroutineOne(private val session: Host2, private val request: Slot, completion: kotlin.coroutines.Continuation<*>?, private val variant: Int) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit { override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
    val sink = session.eventSink ?: return
    when (variant) {
        0, 1 -> sink.b(wf4(request))
        2 -> sink.b(request)
        else -> sink.b(yf4(request))
    }
}
}

// The held key's press, its release and its cancel as Compose's press interactions, emitted to the source.
private fun wf4(press: Slot) = androidx.compose.foundation.interaction.PressInteraction.Release(press.press)

private fun yf4(press: Slot) = androidx.compose.foundation.interaction.PressInteraction.Cancel(press.press)

/**
 * Both b overloads only forward to emit; the Slot overload emits the stored press unchanged.
 */
private suspend fun androidx.compose.foundation.interaction.MutableInteractionSource.b(
    interaction: androidx.compose.foundation.interaction.Interaction
) = emit(interaction)

private suspend fun androidx.compose.foundation.interaction.MutableInteractionSource.b(press: Slot) = emit(press.press)
