/*
 * Checks that the composable from MediaDownloader.DrawableCanvas draws a given Drawable over the
 * whole space its view is laid out in. A RecordingDrawable logs its bounds each time it is drawn.
 * The test sets the composable as the content of a ContentComposeView, measures and lays that view
 * out at 120 by 80 pixels, and draws it once into a bitmap of the same size. It then expects
 * exactly one recorded draw, with bounds 0,0 to 120,80.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DrawableCanvasTest {
    /** Records the bounds it had at each draw. */
    static final class RecordingDrawable extends Drawable {
        final List<Rect> draws = new ArrayList<>();

        @Override
        public void draw(Canvas canvas) {
            // Copies the bounds because getBounds can hand back the drawable's own Rect, which a
            // later setBounds would change under the recorded entry.
            draws.add(new Rect(getBounds()));
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            return PixelFormat.OPAQUE;
        }
    }

    @Test
    public void drawsTheDrawableAcrossTheComposedSpace() {
        RecordingDrawable drawable = new RecordingDrawable();
        ContentComposeView view = new ContentComposeView(RuntimeEnvironment.getApplication());
        view.setContent(new ComposableBlock(0, true, (Function2<Object, Object, Object>) (composer, flags) -> {
            new MediaDownloader().DrawableCanvas(drawable);
            return Unit.INSTANCE;
        }));
        // Both specs are EXACTLY, so the composed space is forced to 120 by 80, the rectangle the
        // assertion expects.
        view.measure(View.MeasureSpec.makeMeasureSpec(120, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(80, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 120, 80);
        view.draw(new Canvas(Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888)));

        assertEquals(List.of(new Rect(0, 0, 120, 80)), drawable.draws);
    }
}
