package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The state NestedScrollDelegatingNode keeps across attach and detach (Compose's
 * NestedScrollDispatcher fields): the attached node, the parent known at detach, how to find the
 * parent, and the scope.
 */
class NestedScrollDelegateState {
    var attachedNode: NestedScrollDelegatingNode? = null
    var lastKnownParent: NestedScrollDelegatingNode? = null
    var requestParent: () -> NestedScrollDelegatingNode? = { null }
    var coroutineScope: CoroutineScope? = null
}
