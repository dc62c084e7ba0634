package unnamed

// What RetryWithBackoff.kt (a focus retry with no caller) names and no other file holds. Its "ConnectionState"
// and "MutableProperty<…>" are other types in the tree (Compose's recomposer states; a non-generic property):
// its state is the [ConnectionStatus] here, held in Compose's MutableState.

/** The connection as RetryWithBackoff reads it: a holder of its [state]. */
class ConnectionStatus(@JvmField val state: ConnectionPhase)

/** The six states RetryWithBackoff keeps a focus target for; [WithUrl] keys its target by the URL. */
sealed class ConnectionPhase {
    object Idle : ConnectionPhase()
    object Loading : ConnectionPhase()
    object Ready : ConnectionPhase()
    class WithUrl(@JvmField val url: String) : ConnectionPhase()
    object Failed : ConnectionPhase()
    object Ended : ConnectionPhase()
}

/**
 * R8's merged lambda class by kind. Kind 28 is RetryWithBackoff's frame callback (the first attempt waits for the
 * next frame; the frame time is not used). Its kinds 18 and 22 (`dispatch`, ScheduleRenderActionCases' list keys,
 * held out) have no body in the tree.
 */
class DispatchRequest(@JvmField val kind: Int) : (Long) -> Unit {
    override fun invoke(frameTimeNanos: Long) {}
}
