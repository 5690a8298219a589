// Stands in for Compose's ComposableLambdaKt (composableLambda).
package unnamed;

public final class ComposableLambdas {
    public static ComposableBlock composableLambda(int key, Object block, Composer composer) {
        return new ComposableBlock(key, true, block);
    }
}
