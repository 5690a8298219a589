// Stands in for Compose's ProvidableCompositionLocal (compositionLocalOf / staticCompositionLocalOf).
package unnamed;

public final class ProvidableLocal extends StaticLocal {
    public ProvidableLocal(Object defaultFactory, byte kind) {
        super(defaultFactory);
    }
}
