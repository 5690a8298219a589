// Stands in for Compose's ColumnScope / RowScope receivers.
package unnamed;

public final class ComposeScope {
    public static final ComposeScope INSTANCE = new ComposeScope();
}
