/*
 * Links a nested-scroll connection into a chain with the nearest ancestor NestedScrollNode.
 * Pre-scroll and pre-fling ask the ancestor first and pass only the remainder to the wrapped
 * connection. Post-scroll and post-fling ask the wrapped connection first and then pass the
 * ancestor the updated consumed and available amounts. Attach and detach bind or release the
 * shared dispatcher, which stores the node, its coroutine scope and a saved parent. Ancestor
 * lookup walks modifier chains upward across layout nodes, matching on traverse key and exact
 * class.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

class NestedScrollNode(
    connection: NestedScrollConnection,
    dispatcher: NestedScrollDispatcher?,
) : ModifierNode(), TraversableNode, NestedScrollConnection {

    @JvmField
    var lastKnownParentNode: NestedScrollNode? = null

    @JvmField
    val connection: NestedScrollConnection = connection

    /**
     * Falls back to a fresh dispatcher, so onAttach and onDetach always have one to wire.
     */
    @JvmField
    val resolvedDispatcher: NestedScrollDispatcher = dispatcher ?: NestedScrollDispatcher()

    /**
     * Every instance has the same key; parentNestedScrollNode matches on it to find ancestors.
     */
    @JvmField
    val key: String = "androidx.compose.ui.input.nestedscroll.NestedScrollNode"

    /**
     * On attach this node takes ownership of the dispatcher and clears the saved parent, since the
     * live ancestor is looked up again through parentNestedScrollNode while attached.
     */
    override fun onAttach() {
        resolvedDispatcher.nestedScrollNode = this
        resolvedDispatcher.lastKnownParentNode = null
        lastKnownParentNode = null
        resolvedDispatcher.calculateNestedScrollScope = ReturnsNestedScope(this)
        // This scope is the fallback that nestedCoroutineScope returns when no parent supplies an
        // active one.
        resolvedDispatcher.scope = coroutineScope
    }

    /**
     * On detach both lastKnownParentNode fields keep the current parent, so a fling already running can
     * still reach it after this node has left the tree.
     */
    override fun onDetach() {
        val ref = Ref.ObjectRef<Any?>()
        // ref.element is read as the parent afterwards and stays null if the traversal stores
        // nothing.
        TraversableNodeKt.traverseAncestors(this, StoresNodeAndStops(ref))
        val parent = ref.element as NestedScrollNode?
        lastKnownParentNode = parent

        resolvedDispatcher.lastKnownParentNode = parent
        // The identity check lets only the node that currently owns the dispatcher clear it; a
        // node that attached to it later keeps its wiring.
        if (resolvedDispatcher.nestedScrollNode === this) {
            resolvedDispatcher.nestedScrollNode = null
            resolvedDispatcher.scope = null
            resolvedDispatcher.calculateNestedScrollScope = ReturnsNull.INSTANCE
        }
    }

    /**
     * Pre-scroll runs the ancestor first; the wrapped connection only sees what is left after the
     * ancestor's share (Offset.minus), and the two shares are combined.
     */
    override fun onPreScroll(source: Int, available: Long): Long {
        // A detached node skips the ancestor, so its wrapped connection sees the full available
        // amount.
        val ancestor = if (isAttached) parentNestedScrollNode() else null
        val prered = ancestor?.onPreScroll(source, available) ?: 0L
        // Example: with available (10,20) and the ancestor taking (4,0), the connection sees
        // (6,20). If it then takes (6,5), the method returns (10,5).
        val wrappedPreRed = connection.onPreScroll(source, Offset.minus(available, prered))
        return Offset.plus(prered, wrappedPreRed)
    }

    override fun onPostScroll(consumed: Long, available: Long, source: Int): Long {
        val wrappedPostPreConsumed = connection.onPostScroll(consumed, available, source)
        val ancestorConsumed = if (isAttached) {
            parentNestedScrollNode()?.let {
                // Example: with consumed (0,10), available (0,30) and the connection taking (0,5),
                // the ancestor receives consumed (0,15) and available (0,25).
                it.onPostScroll(
                    Offset.plus(consumed, wrappedPostPreConsumed),
                    Offset.minus(available, wrappedPostPreConsumed),
                    source
                )
            } ?: 0L
        } else 0L

        // The result counts only what this connection and its ancestors took, not the consumed
        // value passed in.
        return Offset.plus(wrappedPostPreConsumed, ancestorConsumed)
    }

    override suspend fun onPostFling(consumed: Long, available: Long): VelocityVector {
        val wrappedPostScroll = connection.onPostFling(consumed, available).packedValue
        // When detached, the saved parent from onDetach still receives the post-fling.
        val ancestorConsumed = (if (isAttached) parentNestedScrollNode() else lastKnownParentNode)?.onPostFling(
            VelocityVector.plus(consumed, wrappedPostScroll),
            VelocityVector.minus(available, wrappedPostScroll)
        )?.packedValue ?: 0L

        return VelocityVector(VelocityVector.plus(wrappedPostScroll, ancestorConsumed))
    }

    override suspend fun onPreFling(available: Long): VelocityVector {
        val ancestor = if (isAttached) parentNestedScrollNode() else null
        // Unlike onPostFling, a detached node does not fall back to lastKnownParentNode here.
        val consumedByBefore = ancestor?.onPreFling(available)?.packedValue ?: 0L
        val wrappedPreConsumed = connection.onPreFling(VelocityVector.minus(available, consumedByBefore)).packedValue

        return VelocityVector(VelocityVector.plus(consumedByBefore, wrappedPreConsumed))
    }

    /**
     * A parent's scope is preferred when it is still active; otherwise the dispatcher's scope is
     * used. If neither exists the error is reported and null is returned.
     */
    fun nestedCoroutineScope(): CoroutineScope? {
        // Because each ancestor applies the same rule, an active scope from higher up the chain
        // wins over a nearer one.
        val parentScope = parentNestedScrollNode()?.nestedCoroutineScope()
        if (parentScope != null && parentScope.isActive) {
            return parentScope
        }

        val scope = resolvedDispatcher.scope as CoroutineScope?
        if (scope != null) {
            return scope
        }
        ErrorReporter.report("in order to access nested coroutine scope you need to attach dispatcher to the `Modifier.nestedScroll` first.")
        return null
    }

    override fun getTraverseKey(): Any = key

    // Walks up the ancestor nodes and returns the nearest one of this exact class with the same traverse key.
    fun parentNestedScrollNode(): NestedScrollNode? {
        // A detached node returns null instead of reaching the exception below.
        if (!isAttached) return null
        if (!node.isAttached) {
            InlineClassHelperKt.throwIllegalStateException("visitAncestors called on an unattached node")
        }
        var node: ModifierNode? = this.node.parent
        var layoutNode: LayoutNode? = DelegatableNodeKt.requireLayoutNode(this)
        while (layoutNode != null) {
            // A layout node whose aggregate kind set lacks this bit has no candidate in its chain,
            // so its modifier nodes are skipped.
            if ((layoutNode.nodes.head.aggregateChildKindSet and 0x40000) != 0) {
                while (node != null) {
                    if ((node.kindSet and 0x40000) != 0) {
                        var current: ModifierNode? = node
                        var stack: MutableVector? = null
                        while (current != null) {
                            if (current is TraversableNode && key == current.traverseKey) {
                                // The exact class comparison passes over subclasses even when they
                                // carry the same key.
                                if (NestedScrollNode::class.java == current.javaClass) {
                                    return current as NestedScrollNode
                                }
                            }
                            // A delegating node's matching delegates are searched too. A single
                            // match is followed directly, while several are pushed onto the stack
                            // and popped later.
                            if ((current.kindSet and 0x40000) != 0 && current is DelegatingNode) {
                                var child: ModifierNode? = current.delegate
                                var count = 0
                                while (child != null) {
                                    if ((child.kindSet and 0x40000) != 0) {
                                        count++
                                        if (count == 1) {
                                            current = child
                                        } else {
                                            if (stack == null) {
                                                stack = MutableVector(arrayOfNulls<ModifierNode>(16))
                                            }
                                            if (current != null) {
                                                stack.add(current)
                                                current = null
                                            }
                                            stack.add(child)
                                        }
                                    }
                                    child = child.child
                                }
                                if (count == 1) {
                                    // With exactly one matching delegate, the loop continues into
                                    // that delegate without touching the stack.
                                    continue
                                }
                            }
                            // Resumes with the next stacked delegate, or ends the inner walk once
                            // the stack is empty.
                            current = DelegatableNodeKt.pop(stack)
                        }
                    }
                    node = node.parent
                }
            }
            layoutNode = layoutNode.parent
            // The next layout node is scanned from the tail of its chain, moving toward the head
            // through parent links.
            node = layoutNode?.nodes?.tail
        }
        // Reached when no matching ancestor exists up to the root.
        return null
    }
}
