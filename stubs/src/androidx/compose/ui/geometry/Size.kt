// Stands in for androidx.compose.ui.geometry.Size.
package androidx.compose.ui.geometry

class Size(val width: Float, val height: Float)
