/*
 * Dispatches input to the engine: kind 0 goes to handleListener, any other kind to handleCallback.
 */
package unnamed

class SuspendInvokeLambda(private val kind: Int, private val engine: PlaybackEngine) {

    suspend fun invoke(input: Any?) {
        when (this.kind) {
            0 -> this.engine.handleListener(input as re5)
            else -> this.engine.handleCallback(input as Callback5)
        }
    }
}
