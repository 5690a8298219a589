// Stands in for androidx.compose.ui.graphics.Canvas over an Android canvas, and its nativeCanvas.
package androidx.compose.ui.graphics

class Canvas(internal val android: android.graphics.Canvas)

val Canvas.nativeCanvas: android.graphics.Canvas
    get() = android
