package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

class NestedScrollNode(
    connection: ol,
    dispatcher: ic?,
) : ModifierNode(), TraversableNode, wr0 {

    @JvmField
    var u: NestedScrollNode? = null

    @JvmField
    val s: wr0 = connection

    @JvmField
    val t: ic = dispatcher ?: ic()

    @JvmField
    val v: String = "androidx.compose.ui.input.nestedscroll.NestedScrollNode"

    /**
     * On attach this node takes ownership of the dispatcher and clears the saved parent, since the
     * live ancestor is looked up again through L0 while attached.
     */
    override fun onAttach() {
        val dispatcher = t
        dispatcher.b = this
        dispatcher.c = null
        u = null
        dispatcher.a = o6(this, 19.toByte())
        dispatcher.d = coroutineScope
    }

    /**
     * On detach the current parent is stored in u and dispatcher.c, so a fling already running can
     * still reach it after this node has left the tree.
     */
    override fun onDetach() {
        val ref = Ref.ObjectRef<Any?>()
        TraversableNodeKt.traverseAncestors(this, e3(ref, 3.toByte()))
        val parent = ref.element as NestedScrollNode?
        u = parent

        val dispatcher = t
        dispatcher.c = parent
        // Only reset the dispatcher if this node still owns it; another node may have attached to
        // the same dispatcher since.
        if (dispatcher.b === this) {
            dispatcher.b = null
            dispatcher.d = null
            dispatcher.a = ks1.y
        }
    }

    /**
     * Pre-scroll runs the ancestor first; the wrapped connection only sees what is left after the
     * ancestor's share (Offset.minus), and the two shares are combined.
     */
    override fun m0(i: Int, l: Long): Long {
        val ancestor = if (isAttached) L0() else null
        val prered = ancestor?.m0(i, l) ?: 0L
        val wrappedPreRed = s.m0(i, Offset.minus(l, prered))
        return Offset.plus(prered, wrappedPreRed)
    }

    /**
     * Post-scroll runs the other way round: the wrapped connection first, then the ancestor gets
     * the consumed amount plus the wrapped share, and the available amount minus it.
     */
    override fun b0(l: Long, l1: Long, i: Int): Long {
        val wrappedPostPreConsumed = s.b0(l, l1, i)
        val ancestorConsumed = if (isAttached) {
            L0()?.let {
                it.b0(
                    Offset.plus(l, wrappedPostPreConsumed),
                    Offset.minus(l1, wrappedPostPreConsumed),
                    i
                )
            } ?: 0L
        } else 0L

        return Offset.plus(wrappedPostPreConsumed, ancestorConsumed)
    }

    override suspend fun x0(h: Long, i: Long): VelocityVector {
        val wrappedPostScroll = s.x0(h, i).packedValue
        // When detached, the saved parent from onDetach still receives the post-fling.
        val ancestorConsumed = (if (isAttached) L0() else u)?.x0(
            VelocityVector.plus(h, wrappedPostScroll),
            VelocityVector.minus(i, wrappedPostScroll)
        )?.packedValue ?: 0L

        return VelocityVector(VelocityVector.plus(wrappedPostScroll, ancestorConsumed))
    }

    override suspend fun e0(h: Long): VelocityVector {
        val ancestor = if (isAttached) L0() else null
        val consumedByBefore = ancestor?.e0(h)?.packedValue ?: 0L
        val wrappedPreConsumed = s.e0(VelocityVector.minus(h, consumedByBefore)).packedValue

        return VelocityVector(VelocityVector.plus(consumedByBefore, wrappedPreConsumed))
    }

    /**
     * A parent's scope is preferred when it is still active; otherwise the dispatcher's scope is
     * used. If neither exists the error is reported and null is returned.
     */
    fun K0(): CoroutineScope? {
        val parentScope = L0()?.K0()
        if (parentScope != null && parentScope.isActive) {
            return parentScope
        }

        val scope = t.d as CoroutineScope?
        if (scope != null) {
            return scope
        }
        f1.j("in order to access nested coroutine scope you need to attach dispatcher to the `Modifier.nestedScroll` first.")
        return null
    }

    override fun getTraverseKey(): Any = v

    // Walks up the ancestor nodes and returns the nearest one of this exact class with the same traverse key.
    fun L0(): NestedScrollNode? {
        if (!isAttached) return null
        if (!node.isAttached) {
            InlineClassHelperKt.throwIllegalStateException("visitAncestors called on an unattached node")
        }
        var node: ModifierNode? = this.node.parent
        var layoutNode: LayoutNode? = DelegatableNodeKt.requireLayoutNode(this)
        while (layoutNode != null) {
            if ((layoutNode.nodes.head.aggregateChildKindSet and 0x40000) != 0) {
                while (node != null) {
                    if ((node.kindSet and 0x40000) != 0) {
                        var current: ModifierNode? = node
                        var stack: MutableVector? = null
                        while (current != null) {
                            if (current is TraversableNode && v == current.traverseKey) {
                                // Exact class match, so subclasses with the same key are skipped.
                                if (NestedScrollNode::class.java == current.javaClass) {
                                    return current as NestedScrollNode
                                }
                            }
                            if ((current.kindSet and 0x40000) != 0 && current is DelegatingNode) {
                                var child: ModifierNode? = current.delegate
                                var count = 0
                                while (child != null) {
                                    if ((child.kindSet and 0x40000) != 0) {
                                        // The first matching child continues the walk directly; a
                                        // stack is only allocated once a second sibling matches.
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
                                    continue
                                }
                            }
                            // Pops the next pending node, or ends this branch when nothing is
                            // queued.
                            current = DelegatableNodeKt.pop(stack)
                        }
                    }
                    node = node.parent
                }
            }
            layoutNode = layoutNode.parent
            node = layoutNode?.nodes?.tail
        }
        return null
    }
}
