package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SuspendAndDispatch(
    private val scope: CoroutineScope,
    private val pressState: PressState,
    private val animator: KeyGenerator2
) : suspend (BaseEventState, PackedOffset) -> Unit {

    // Starts the press action, waits for the release and then starts the release action
    override suspend fun invoke(state: BaseEventState, offset: PackedOffset) {
        // The press action is launched rather than awaited, so waiting for the release starts
        // straight away.
        scope.launch(block = PressAction(pressState, offset.packedValue, animator, null))
        val released = state.awaitRelease()
        // This runs only after awaitRelease returns, and it receives its result.
        scope.launch(block = ReleaseAction(pressState, released, animator, null))
    }

}
