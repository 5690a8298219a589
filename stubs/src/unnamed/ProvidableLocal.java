// Stands in for Compose's ProvidableCompositionLocal (compositionLocalOf / staticCompositionLocalOf).
package unnamed;

public final class ProvidableLocal extends StaticLocal {
    public ProvidableLocal(Object defaultFactory, byte kind) {
        super(defaultFactory);
// Stands in for Compose's ProvidableCompositionLocal (UI runtime; smallest form this area needs).
package unnamed;

public final class ProvidableLocal {
    public final kotlin.jvm.functions.Function0<?> defaultFactory;
    public final byte kind;

    public ProvidableLocal(kotlin.jvm.functions.Function0<?> defaultFactory, byte kind) {
        this.defaultFactory = defaultFactory;
        this.kind = kind;
    }
}
