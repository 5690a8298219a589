// Stands in for Compose's ComposeUiNode.Companion setters and Alignment.Center, and, as a value,
// for a snapshot mutation policy (neverEqualPolicy: every write counts).
package unnamed

object DefaultSpec {
    @JvmField
    val MODIFIER = ComposeSetter { node, value -> (value as ModifierChain).applyTo(node) }

    @JvmField
    val KEY_HASH = ComposeSetter { _, _ -> }

    @JvmField
    val LOCAL_MAP = ComposeSetter { _, _ -> }

    @JvmField
    val MEASURE_POLICY = ComposeSetter { _, _ -> }

    @JvmField
    val CONTENT_ALIGNMENT = Alignment()
}
