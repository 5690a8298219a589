// Stands in for androidx.compose.ui.graphics.drawscope.DrawScope (size and canvas) and drawIntoCanvas.
package androidx.compose.ui.graphics.drawscope

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas

class DrawScope(val size: Size, val canvas: Canvas)

inline fun DrawScope.drawIntoCanvas(block: (Canvas) -> Unit) = block(canvas)
