// Stands in for the merged default-value lambdas of Compose's composition locals.
package unnamed;

public final class LocalDefaultFactory implements kotlin.jvm.functions.Function0<Object> {
    public final byte kind;

    public LocalDefaultFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 15:
                return ColorSchemeUtils.createColorScheme(0L, 0L, 3);
            case 16:
                return ColorSchemeUtils.createColorScheme(ColorPalette.INVERSE_PRIMARY, ColorPalette.INVERSE_ON_SURFACE, 0);
            default:
                throw new IllegalStateException("no default for local kind " + kind);
        }
    }
}
