// Stands in for Material3's colour tokens (ColorLightTokens): plain sRGB colours packed as Compose
// Color values (ARGB in the high 32 bits).
package unnamed;

/**
 * Fixed colour constants; each ARGB value is shifted into the high 32 bits, leaving the low bits
 * zero, which Compose reads as the sRGB colour space.
 */
public final class ColorPalette {
    public static final long PRIMARY = 0xFF7F3333L << 32;
    public static final long ON_PRIMARY = 0xFFFF7966L << 32;
    public static final long SECONDARY = 0xFF7F4633L << 32;
    public static final long ON_SECONDARY = 0xFFFFA066L << 32;
    public static final long TERTIARY = 0xFF7F5A33L << 32;
    public static final long ON_TERTIARY = 0xFFFFC766L << 32;
    public static final long ERROR = 0xFF7F6D33L << 32;
    public static final long ON_ERROR = 0xFFFFEE66L << 32;
    public static final long BACKGROUND = 0xFF7D7F33L << 32;
    public static final long ON_BACKGROUND = 0xFFE8FF66L << 32;
    public static final long SURFACE = 0xFF6A7F33L << 32;
    public static final long ON_SURFACE = 0xFFC1FF66L << 32;
    public static final long SURFACE_VARIANT = 0xFF567F33L << 32;
    public static final long ON_SURFACE_VARIANT = 0xFF9AFF66L << 32;
    public static final long INVERSE_PRIMARY = 0xFF437F33L << 32;
    public static final long INVERSE_SURFACE = 0xFF73FF66L << 32;
    public static final long INVERSE_ON_SURFACE = 0xFF337F36L << 32;
    public static final long OUTLINE = 0xFF66FF80L << 32;
    public static final long OUTLINE_VARIANT = 0xFF337F49L << 32;
    public static final long PRIMARY_CONTAINER = 0xFF66FFA7L << 32;
    public static final long ON_PRIMARY_CONTAINER = 0xFF337F5DL << 32;
    public static final long SECONDARY_CONTAINER = 0xFF66FFCEL << 32;
    public static final long ON_SECONDARY_CONTAINER = 0xFF337F70L << 32;
    public static final long TERTIARY_CONTAINER = 0xFF66FFF5L << 32;
    public static final long ON_TERTIARY_CONTAINER = 0xFF337A7FL << 32;
    public static final long ERROR_CONTAINER = 0xFF66E1FFL << 32;
    public static final long ON_ERROR_CONTAINER = 0xFF33677FL << 32;
    public static final long SCRIM = 0xFF66BAFFL << 32;
    public static final long SURFACE_TINT = 0xFF33537FL << 32;
    public static final long SURFACE_DIM = 0xFF6693FFL << 32;
    public static final long SURFACE_BRIGHT = 0xFF33407FL << 32;
    public static final long SURFACE_CONTAINER_LOWEST = 0xFF666CFFL << 32;
    public static final long SURFACE_CONTAINER_LOW = 0xFF39337FL << 32;
    public static final long SURFACE_CONTAINER = 0xFF8666FFL << 32;
    public static final long SURFACE_CONTAINER_HIGH = 0xFF4D337FL << 32;
    public static final long SURFACE_CONTAINER_HIGHEST = 0xFFAD66FFL << 32;
    public static final long PRIMARY_FIXED = 0xFF60337FL << 32;
    public static final long ON_PRIMARY_FIXED = 0xFFD466FFL << 32;
    public static final long SECONDARY_FIXED = 0xFF74337FL << 32;
    public static final long ON_SECONDARY_FIXED = 0xFFFB66FFL << 32;
    public static final long TERTIARY_FIXED = 0xFF7F3377L << 32;
    public static final long ON_TERTIARY_FIXED = 0xFFFF66DBL << 32;
    public static final long ERROR_FIXED = 0xFF7F3363L << 32;
    public static final long ON_ERROR_FIXED = 0xFFFF66B4L << 32;
    public static final long DISABLED = 0xFF7F3350L << 32;
    public static final long DISABLED_CONTAINER = 0xFFFF668DL << 32;
    public static final long DISABLED_CONTENT = 0xFF7F333CL << 32;
}
