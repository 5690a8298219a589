// Stands in for androidx.compose.ui.draw.drawBehind: an element whose block the stand-in
// Spacer's view runs in onDraw.
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.DrawScope

class DrawBehindElement(val onDraw: DrawScope.() -> Unit) : Modifier

fun Modifier.drawBehind(onDraw: DrawScope.() -> Unit): Modifier = then(DrawBehindElement(onDraw))
