/*
 * A Compose modifier node that is itself a nested scroll connection and chains every scroll and
 * fling event between its delegate and the nearest ancestor of the same class. Pre phases go to
 * the parent first and the delegate gets what is left. Post phases go to the delegate first and
 * the parent gets the leftover. A NestedScrollDelegateState is shared with whoever holds it:
 * onAttach registers this node, its coroutine scope and findParentNode there, and onDetach records
 * the last ancestor and unhooks the state. findParentNode walks the modifier chains of this and
 * each ancestor layout node by hand.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.internal.throwIllegalStateException
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.LayoutNode as ComposeLayoutNode
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.node.requireLayoutNode
import androidx.compose.ui.node.traverseAncestors
import androidx.compose.ui.unit.Velocity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

class NestedScrollDelegatingNode(
    var delegate: NestedScrollConnection,
    connectionState: NestedScrollDelegateState?,
) : Modifier.Node(), TraversableNode, NestedScrollConnection {

    /** Nearest ancestor found when this node was detached; used by [onPostFling] while detached. */
    var cachedParent: NestedScrollDelegatingNode? = null

    /**
     * When no state is passed in, a private one is created, so the node always has a state to
     * register in.
     */
    var connectionState: NestedScrollDelegateState = connectionState ?: NestedScrollDelegateState()

    /**
     * Matches the key string Compose uses for its own nested scroll node, but findParentNode also
     * requires this exact class, so only other NestedScrollDelegatingNode instances count as
     * parents.
     */
    override val traverseKey = "androidx.compose.ui.input.nestedscroll.NestedScrollNode"

    override fun onAttach() {
        val state = connectionState
        // While attached, the parent is looked up live through requestParent, so the stale parent
        // snapshots from an earlier detach are cleared.
        state.attachedNode = this
        state.lastKnownParent = null
        cachedParent = null
        state.requestParent = ::findParentNode
        state.coroutineScope = this@NestedScrollDelegatingNode.coroutineScope
    }

    override fun onDetach() {
        var ancestor: NestedScrollDelegatingNode? = null
        // Returning false ends the walk at the first ancestor visited, so ancestor is the nearest
        // one, or null when there is none.
        traverseAncestors {
            ancestor = it
            false
        }
        cachedParent = ancestor
        val state = connectionState
        state.lastKnownParent = ancestor
        // The state is cleared only if it still points at this node; if another node has since
        // attached to the same state, its registration stays intact.
        if (state.attachedNode === this) {
            state.attachedNode = null
            state.coroutineScope = null
            state.requestParent = { null }
        }
    }

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        // A detached node has no parent, so the delegate alone handles the event.
        val parentNode = if (isAttached) findParentNode() else null
        val parentConsumed = parentNode?.onPreScroll(available, source) ?: Offset.Zero
        // Example: available (0, 100), parent consumes (0, 30), delegate sees (0, 70) and takes
        // (0, 50), so (0, 80) is returned.
        val childConsumed = delegate.onPreScroll(available - parentConsumed, source)
        return parentConsumed + childConsumed
    }

    override fun onPostScroll(
        consumed: Offset,
        available: Offset,
        source: NestedScrollSource,
    ): Offset {
        val childConsumed = delegate.onPostScroll(consumed, available, source)
        val parentNode = if (isAttached) findParentNode() else null
        // The parent sees the delegate's consumption added to consumed and removed from available.
        // With available (0, 40) and the delegate taking (0, 10), the parent is offered (0, 30).
        val parentConsumed = parentNode?.onPostScroll(consumed + childConsumed, available - childConsumed, source) ?: Offset.Zero
        return childConsumed + parentConsumed
    }

    override suspend fun onPreFling(available: Velocity): Velocity {
        val parentNode = if (isAttached) findParentNode() else null
        val parentConsumed = parentNode?.onPreFling(available) ?: Velocity.Zero
        val childConsumed = delegate.onPreFling(available - parentConsumed)
        return parentConsumed + childConsumed
    }

    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
        val childConsumed = delegate.onPostFling(consumed, available)
        // Unlike the other phases, a detached node still forwards leftover fling velocity to the
        // ancestor recorded in onDetach, because the suspend call can outlast attachment.
        val parentNode = if (isAttached) findParentNode() else cachedParent
        val parentConsumed = parentNode?.onPostFling(consumed + childConsumed, available - childConsumed) ?: Velocity.Zero
        return childConsumed + parentConsumed
    }

    /** onPostFling as the compiled frame (`ResumableCall`) calls it: the velocities packed (x high, y low). */
    suspend fun onPostFling(consumed: Long, available: Long): Any? =
        onPostFling(packedVelocity(consumed), packedVelocity(available))

    /**
     * The upper 32 bits hold the bits of x and the lower 32 bits hold the bits of y; toInt keeps
     * the low half. Bits of 1.0f above and 2.0f below give Velocity(1, 2).
     */
    private fun packedVelocity(packed: Long): Velocity =
        Velocity(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))

    /* Prefers an active scope of an ancestor, falling back to the dispatcher's scope. */
    fun nestedCoroutineScope(): CoroutineScope {
        // The call recurses upward, so the outermost ancestor with an active scope wins, and this
        // node's own scope is used only when no ancestor's scope is active.
        val parentScope = findParentNode()?.nestedCoroutineScope()
        if (parentScope != null && parentScope.isActive) {
            return parentScope
        }
        // Null here means no node is attached to this state, either before any onAttach or after
        // the owning node detached.
        return connectionState.coroutineScope
            ?: throw IllegalStateException("in order to access nested coroutine scope you need to attach dispatcher to the `Modifier.nestedScroll` first.")
    }

    /* Walks up the node tree for the nearest traversable node of this class with the same key. */
    fun findParentNode(): NestedScrollDelegatingNode? {
        // Returns null when detached rather than walking from a node that is not in the tree.
        if (!isAttached) return null
        if (!node.isAttached) {
            throwIllegalStateException("visitAncestors called on an unattached node")
        }
        // 0x40000 is the kind mask of traversable nodes.
        var current: Modifier.Node? = node.parent
        // The search starts at the modifier just above this one in its own layout node's chain;
        // when that chain runs out, it moves to the parent layout node's last modifier.
        var layoutNode: ComposeLayoutNode? = requireLayoutNode()
        while (layoutNode != null) {
            // The aggregate kind set lets a layout node whose chain holds no traversable node be
            // skipped without visiting its modifiers.
            if (layoutNode.nodes.head.aggregateChildKindSet and 0x40000 != 0) {
                while (current != null) {
                    if (current.kindSet and 0x40000 != 0) {
                        var candidate: Modifier.Node? = current
                        var stack: MutableVector<Modifier.Node>? = null
                        while (candidate != null) {
                            // Both the key and the exact runtime class must match, so subclasses
                            // and other traversable nodes with the same key are skipped.
                            if (candidate is TraversableNode &&
                                traverseKey == candidate.traverseKey &&
                                NestedScrollDelegatingNode::class.java == candidate.javaClass
                            ) {
                                return candidate as NestedScrollDelegatingNode
                            }
                            // A delegating node is searched through its traversable delegates: a
                            // single one becomes the next candidate directly, while several are
                            // all saved on the stack, including the first one held in candidate.
                            if (candidate.kindSet and 0x40000 != 0 && candidate is DelegatingNode) {
                                var delegateNode = candidate.delegate
                                var count = 0
                                while (delegateNode != null) {
                                    if (delegateNode.kindSet and 0x40000 != 0) {
                                        count++
                                        if (count == 1) {
                                            candidate = delegateNode
                                        } else {
                                            if (stack == null) {
                                                stack = MutableVector<Modifier.Node>(16)
                                            }
                                            if (candidate != null) {
                                                stack.add(candidate)
                                                candidate = null
                                            }
                                            stack.add(delegateNode)
                                        }
                                    }
                                    delegateNode = delegateNode.child
                                }
                                // With exactly one traversable delegate, the loop retests that
                                // delegate as the new candidate.
                                if (count == 1) continue
                            }
                            // Otherwise the search continues with the next node saved on the
                            // stack.
                            candidate = stack.pop()
                        }
                    }
                    // Nothing matched at this modifier, so the search moves one modifier up the
                    // same chain.
                    current = current.parent
                }
            }
            layoutNode = layoutNode.parent
            current = layoutNode?.nodes?.tail
        }
        // No layout node up to the root holds a matching node.
        return null
    }
}
