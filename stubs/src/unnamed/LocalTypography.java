// Stands in for material3's LocalTypography.
package unnamed;

public final class LocalTypography extends StaticLocal {
    public static final LocalTypography INSTANCE = new LocalTypography();

    private LocalTypography() {
        super((kotlin.jvm.functions.Function0<Typography>) Typography::new);
    }
}
