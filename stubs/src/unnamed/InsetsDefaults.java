// Stands in for Compose's zero WindowInsets.
package unnamed;

public final class InsetsDefaults {
    public static final InsetsValue ZERO_INSETS = new InsetsValue();
}
