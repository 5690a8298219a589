// Stands in for androidx.compose.foundation.layout's Spacer and fillMaxSize: the Spacer is a
// View added to the running composition's current node; its onDraw runs the drawBehind blocks.
package androidx.compose.foundation.layout

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.DrawBehindElement
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.drawscope.DrawScope
import unnamed.Composer

object FillMaxSize : Modifier

fun Modifier.fillMaxSize(): Modifier = then(FillMaxSize)

@Composable
fun Spacer(modifier: Modifier) {
    val composer = Composer.current()
    val view = object : View(composer.context) {
        override fun onDraw(canvas: android.graphics.Canvas) {
            val scope = DrawScope(Size(width.toFloat(), height.toFloat()), Canvas(canvas))
            modifier.elements.filterIsInstance<DrawBehindElement>().forEach { it.onDraw(scope) }
        }
    }
    val fill = if (FillMaxSize in modifier.elements) ViewGroup.LayoutParams.MATCH_PARENT else 0
    composer.emit(view, LinearLayout.LayoutParams(fill, fill))
}
