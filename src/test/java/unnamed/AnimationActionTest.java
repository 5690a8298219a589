package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AnimationActionTest {
    @Test
    public void overlayIsDrawnOverTheContentTranslatedAndRotated() {
        List<String> calls = new ArrayList<>();
        float[] overlayMatrix = new float[9];
        Canvas canvas = new Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawPath(Path path, Paint paint) {
                calls.add("overlay");
                getMatrix().getValues(overlayMatrix);
            }
        };
        CanvasContext context = new CanvasContext(canvas, 0x42C8000042C80000L);
        DrawContentScope scope = new DrawContentScope(new CanvasDrawScope(context), () -> calls.add("content"));
        int saves = canvas.getSaveCount();

        new AnimationAction(12f, new DrawSource(new Path()), new PaintSettings(new Paint())).invoke(scope);

        assertEquals(List.of("content", "overlay"), calls);
        Matrix expected = new Matrix();
        expected.setTranslate(12f, 0f);
        expected.preRotate(45f);
        float[] values = new float[9];
        expected.getValues(values);
        assertArrayEquals(values, overlayMatrix, 1e-4f);
        assertEquals(saves, canvas.getSaveCount());
        assertEquals(new Matrix(), canvas.getMatrix());
        assertEquals(0x42C8000042C80000L, context.size());
    }

    @Test
    public void decayFrameStepsByElapsedTimeOverRate() {
        float[] delta = new float[1];
        SingleArgAction onDelta = d -> delta[0] = (Float) d;
        DecayAnimationState state = new DecayAnimationState(100f, -400f);
        AnimationAction halfSpeed = new AnimationAction(state, 2f, onDelta);

        halfSpeed.invoke(5_000_000L);
        assertEquals(100f, state.value, 0f);
        assertEquals(0f, delta[0], 0f);

        halfSpeed.invoke(21_000_000L);
        float expected = ((FloatVector) state.spec.valueAt(8_000_000L, new FloatVector(100f), DecayAnimationState.TARGET, new FloatVector(-400f))).value;
        assertEquals(expected, state.value, 1e-4f);
        assertEquals(100f - expected, delta[0], 1e-4f);

        DecayAnimationState jumping = new DecayAnimationState(100f, -400f);
        new AnimationAction(jumping, 0f, onDelta).invoke(7L);
        long full = jumping.spec.durationNanos(new FloatVector(100f), DecayAnimationState.TARGET, new FloatVector(-400f));
        float end = ((FloatVector) jumping.spec.valueAt(full, new FloatVector(100f), DecayAnimationState.TARGET, new FloatVector(-400f))).value;
        assertEquals(end, jumping.value, 1e-4f);
        assertEquals(100f - end, delta[0], 1e-4f);
    }
}
