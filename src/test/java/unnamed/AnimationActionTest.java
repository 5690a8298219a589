/*
 * Checks AnimationAction in its two roles. In the first, it draws an overlay path after the
 * content, inside a save/restore pair, shifted and then rotated. A Canvas subclass records each
 * call in order so the sequence can be compared as strings. In the second, it advances a decay
 * animation by frame time scaled by a rate and reports each change in value.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AnimationActionTest {
    @Test
    public void overlayIsDrawnOverTheContentTranslatedAndRotated() {
        List<String> calls = new ArrayList<>();
        // Only the overridden calls are recorded; any other Canvas calls go to the real
        // implementation and leave no trace.
        Canvas canvas = new Canvas() {
            @Override
            public int save() {
                calls.add("save");
                return 1;
            }

            @Override
            public void translate(float dx, float dy) {
                // Canvas.rotate about a pivot translates to it and back; the pivot here is the origin.
                if (dx != 0 || dy != 0) {
                    calls.add("translate " + dx + "," + dy);
                }
            }

            @Override
            public void rotate(float degrees) {
                calls.add("rotate " + degrees);
            }

            @Override
            public void drawPath(Path path, Paint paint) {
                calls.add("overlay");
            }

            @Override
            public void restore() {
                calls.add("restore");
            }
        };
        // The drawing size is packed into one long; the last assertion checks that drawing leaves
        // it unchanged.
        CanvasContext context = new CanvasContext(canvas, 0x42C8000042C80000L);
        DrawContentScope scope = new DrawContentScope(new CanvasDrawScope(context), () -> calls.add("content"));

        // With offset 12, the expected order is: content first, then save, translate by (12, 0),
        // rotate 45 degrees, draw the overlay, restore.
        new AnimationAction(12f, new DrawSource(new Path()), new PaintSettings(new Paint())).invoke(scope);

        assertEquals(List.of("content", "save", "translate 12.0,0.0", "rotate 45.0", "overlay", "restore"), calls);
        assertEquals(0x42C8000042C80000L, context.size());
    }

    @Test
    public void decayFrameStepsByElapsedTimeOverRate() {
        float[] delta = new float[1];
        SingleArgAction onDelta = d -> delta[0] = (Float) d;
        // Starts at value 100 with velocity -400.
        DecayAnimationState state = new DecayAnimationState(100f, -400f);
        AnimationAction halfSpeed = new AnimationAction(state, 2f, onDelta);

        // The first frame only records its time: the value stays at 100 and the reported change is
        // 0.
        halfSpeed.invoke(5_000_000L);
        assertEquals(100f, state.value, 0f);
        assertEquals(0f, delta[0], 0f);

        // 21 000 000 − 5 000 000 = 16 ms of frame time, divided by rate 2, gives 8 ms of animation
        // time. The change is reported as old value minus new value.
        halfSpeed.invoke(21_000_000L);
        float expected = ((FloatVector) state.spec.valueAt(8_000_000L, new FloatVector(100f), DecayAnimationState.TARGET, new FloatVector(-400f))).value;
        assertEquals(expected, state.value, 1e-4f);
        assertEquals(100f - expected, delta[0], 1e-4f);

        DecayAnimationState jumping = new DecayAnimationState(100f, -400f);
        // A rate of 0 jumps straight to the decay's end, whatever the frame time.
        new AnimationAction(jumping, 0f, onDelta).invoke(7L);
        long full = jumping.spec.durationNanos(new FloatVector(100f), DecayAnimationState.TARGET, new FloatVector(-400f));
        float end = ((FloatVector) jumping.spec.valueAt(full, new FloatVector(100f), DecayAnimationState.TARGET, new FloatVector(-400f))).value;
        assertEquals(end, jumping.value, 1e-4f);
        assertEquals(100f - end, delta[0], 1e-4f);
    }
}
