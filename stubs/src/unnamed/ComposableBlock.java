// Stands in for Compose's ComposableLambdaImpl: wraps a composable block, called as
// (Composer, flags) or, with a receiver scope, (scope, Composer, flags).
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Unlike Compose's ComposableLambdaImpl, tracked is ignored and no recompose scope is kept; either
 * arity runs the block.
 */
public final class ComposableBlock implements Function2<Object, Object, Object>, Function3<Object, Object, Object, Object> {
    public final int key;
    public final Object block;

    public ComposableBlock(int key, boolean tracked, Object block) {
        this.key = key;
        this.block = block;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        if (block instanceof Function3) {
            return ((Function3<Object, Object, Object, Object>) block).invoke(ComposeScope.INSTANCE, composer, flags);
        }
        return ((Function2<Object, Object, Object>) block).invoke(composer, flags);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object flags) {
        if (block instanceof Function2) {
            return ((Function2<Object, Object, Object>) block).invoke(composer, flags);
        }
        return ((Function3<Object, Object, Object, Object>) block).invoke(scope, composer, flags);
    }
}
