// Stands in for androidx.compose.ui.Modifier: a list of elements read by the stand-in layouts.
package androidx.compose.ui

interface Modifier {
    val elements: List<Modifier>
        get() = listOf(this)

    infix fun then(other: Modifier): Modifier = CombinedModifier(elements + other.elements)

    companion object : Modifier {
        override val elements: List<Modifier>
            get() = emptyList()
    }
}

class CombinedModifier(override val elements: List<Modifier>) : Modifier
