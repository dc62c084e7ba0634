package unnamed

import kotlin.coroutines.Continuation

// What RefreshCoordinator (Compose's MutatorMutex under a guessed name) calls in mutate. No job reaches it.

/** mutate's scoped body (an R8 suspend lambda over the coordinator and the block); its body is not in the tree. */
class RefreshTask(
    @JvmField val coordinator: RefreshCoordinator,
    @JvmField val block: Transform,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
)

/** kotlinx's coroutineScope under the name the copy calls. */
object ScopeBuilders {
    /** Declared only: RefreshTask's body is not in the tree and the caller's continuation is a ValueSink. */
    @JvmStatic
    fun runScoped(block: RefreshTask, completion: ValueSink): Any? =
        throw UnsupportedOperationException("ScopeBuilders.runScoped: MutatorMutex.mutate's body (RefreshTask) is not in the tree")
}
