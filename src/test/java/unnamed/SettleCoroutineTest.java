/*
 * Runs a SettleCoroutine on the main dispatcher and advances Robolectric's main looper clock by
 * hand, checking that the animation stays put until DelayConstants.settleDelay has passed and then
 * moves to the target. It also checks that kind 0 stores the target as the host's primary target
 * and that kind 1 stores it as the secondary one.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SettleCoroutineTest {
    @Test
    public void waitsThenAnimatesAndStoresTheTargetByKind() {
        // Kinds 0 and 1 are run in turn, each with new objects.
        for (byte kind = 0; kind < 2; kind++) {
            SettleAnimation animation = new SettleAnimation(0f);
            AnimationTarget target = new AnimationTarget(42f);
            SettleHost host = new SettleHost();
            SettleCoroutine settle = new SettleCoroutine(animation, target, host, kind);
            // The coroutine only runs when the main looper is idled, so the test sets the timing.
            BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope, c) -> settle.run(c));

            // One millisecond short of the delay, the position must still be 0.
            ShadowLooper.idleMainLooper(DelayConstants.settleDelay - 1, java.util.concurrent.TimeUnit.MILLISECONDS);
            assertEquals(0f, animation.getPosition(), 0f);
            ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.MILLISECONDS);
            assertEquals(42f, animation.getPosition(), 0f);
            // Each kind fills exactly one of the two host slots and leaves the other null.
            assertSame(kind == 0 ? target : null, host.getPrimaryTarget());
            assertSame(kind == 0 ? null : target, host.getSecondaryTarget());
        }
    }
}
