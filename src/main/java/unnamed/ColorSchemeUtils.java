/*
 * Builds color schemes and looks colors up in them. createColorScheme fills every slot from
 * ColorPalette constants, except primary and onPrimary, which may come from the caller.
 * colorOfToken maps a token's ordinal to one scheme field, and colorOfTokenFromLocal does the same
 * with the scheme read from the composition local. resolveColor works the other way: it finds
 * which role a given color plays in a scheme and returns the color the scheme pairs with that
 * role.
 */
package unnamed;

public abstract class ColorSchemeUtils {

    /**
     * Two composition locals built the same way. They differ only in the code passed to their
     * default factory, 15 versus 16.
     */
    public static final ProvidableLocal LocalColorSchemeLight = new ProvidableLocal(
            new LocalDefaultFactory((byte) 15), (byte) 1);
    public static final ProvidableLocal LocalColorSchemeDark = new ProvidableLocal(
            new LocalDefaultFactory((byte) 16), (byte) 1);

    /**
     * Bit 1 of defaultsMask picks ColorPalette.PRIMARY over the primary argument, and bit 2 picks
     * ColorPalette.ON_PRIMARY over onPrimary. Other bits are ignored. For example, mask 0 uses
     * both arguments, mask 3 ignores both, and mask 2 keeps the caller's primary but uses the
     * palette's ON_PRIMARY.
     */
    public static SchemeColors createColorScheme(long primary, long onPrimary, int defaultsMask) {
        long resolvedPrimary;
        long resolvedOnPrimary;
        if ((defaultsMask & 1) != 0) {
            resolvedPrimary = ColorPalette.PRIMARY;
        } else {
            resolvedPrimary = primary;
        }
        if ((defaultsMask & 2) != 0) {
            resolvedOnPrimary = ColorPalette.ON_PRIMARY;
        } else {
            resolvedOnPrimary = onPrimary;
        }
        // Every argument here is a long, so a swapped position still compiles but silently fills
        // the wrong role. The order must match the SchemeColors constructor exactly.
        // resolvedPrimary is passed a second time after OUTLINE_VARIANT, so that slot also follows
        // the chosen primary rather than a palette constant.
        return new SchemeColors(
                resolvedPrimary,
                resolvedOnPrimary,
                ColorPalette.SECONDARY,
                ColorPalette.ON_SECONDARY,
                ColorPalette.TERTIARY,
                ColorPalette.ON_TERTIARY,
                ColorPalette.ERROR,
                ColorPalette.ON_ERROR,
                ColorPalette.BACKGROUND,
                ColorPalette.ON_BACKGROUND,
                ColorPalette.SURFACE,
                ColorPalette.ON_SURFACE,
                ColorPalette.SURFACE_VARIANT,
                ColorPalette.ON_SURFACE_VARIANT,
                ColorPalette.INVERSE_PRIMARY,
                ColorPalette.INVERSE_SURFACE,
                ColorPalette.INVERSE_ON_SURFACE,
                ColorPalette.OUTLINE,
                ColorPalette.OUTLINE_VARIANT,
                resolvedPrimary,
                ColorPalette.PRIMARY_CONTAINER,
                ColorPalette.ON_PRIMARY_CONTAINER,
                ColorPalette.SECONDARY_CONTAINER,
                ColorPalette.ON_SECONDARY_CONTAINER,
                ColorPalette.TERTIARY_CONTAINER,
                ColorPalette.ON_TERTIARY_CONTAINER,
                ColorPalette.ERROR_CONTAINER,
                ColorPalette.ON_ERROR_CONTAINER,
                ColorPalette.SCRIM,
                ColorPalette.SURFACE_TINT,
                ColorPalette.SURFACE_DIM,
                ColorPalette.SURFACE_BRIGHT,
                ColorPalette.SURFACE_CONTAINER_LOWEST,
                ColorPalette.SURFACE_CONTAINER_LOW,
                ColorPalette.SURFACE_CONTAINER,
                ColorPalette.SURFACE_CONTAINER_HIGH,
                ColorPalette.SURFACE_CONTAINER_HIGHEST,
                ColorPalette.PRIMARY_FIXED,
                ColorPalette.ON_PRIMARY_FIXED,
                ColorPalette.SECONDARY_FIXED,
                ColorPalette.ON_SECONDARY_FIXED,
                ColorPalette.TERTIARY_FIXED,
                ColorPalette.ON_TERTIARY_FIXED,
                ColorPalette.ERROR_FIXED,
                ColorPalette.ON_ERROR_FIXED,
                ColorPalette.DISABLED,
                ColorPalette.DISABLED_CONTAINER,
                ColorPalette.DISABLED_CONTENT
        );
    }

    /**
     * The case numbers stand for ColorToken declaration order, so inserting or reordering enum
     * constants silently remaps tokens to other fields. Cases 0 to 47 are covered. For example,
     * ordinal 25 yields colorScheme.primary and ordinal 0 yields surfaceVariant.
     */
    public static long colorOfToken(SchemeColors colorScheme, ColorToken colorToken) {
        long c;
        switch (colorToken.ordinal()) {
            case 0:
                c = colorScheme.surfaceVariant;
                break;
            case 1:
                c = colorScheme.tertiaryContainer;
                break;
            case 2:
                c = colorScheme.errorContainer;
                break;
            case 3:
                c = colorScheme.onSecondaryContainer;
                break;
            case 4:
                c = colorScheme.inversePrimary;
                break;
            case 5:
                c = colorScheme.secondaryContainer;
                break;
            case 6:
                c = colorScheme.onSurfaceVariant;
                break;
            case 7:
                c = colorScheme.onTertiaryContainer;
                break;
            case 8:
                c = colorScheme.onErrorContainer;
                break;
            case 9:
                c = colorScheme.onPrimary;
                break;
            case 10:
                c = colorScheme.onSecondary;
                break;
            case 11:
                c = colorScheme.surfaceContainerLowest;
                break;
            case 12:
                c = colorScheme.surfaceContainerHighest;
                break;
            case 13:
                c = colorScheme.onTertiary;
                break;
            case 14:
                c = colorScheme.onError;
                break;
            case 15:
                c = colorScheme.secondaryFixed;
                break;
            case 16:
                c = colorScheme.onSecondaryFixed;
                break;
            case 17:
                c = colorScheme.disabledContainer;
                break;
            case 18:
                c = colorScheme.onPrimaryContainer;
                break;
            case 19:
                c = colorScheme.onBackground;
                break;
            case 20:
                c = colorScheme.onSurface;
                break;
            case 21:
                c = colorScheme.errorFixed;
                break;
            case 22:
                c = colorScheme.onErrorFixed;
                break;
            case 23:
                c = colorScheme.inverseSurface;
                break;
            case 24:
                c = colorScheme.inverseOnSurface;
                break;
            case 25:
                c = colorScheme.primary;
                break;
            case 26:
                c = colorScheme.secondary;
                break;
            case 27:
                c = colorScheme.surfaceContainerLow;
                break;
            case 28:
                c = colorScheme.surfaceContainerHigh;
                break;
            case 29:
                c = colorScheme.scrim;
                break;
            case 30:
                c = colorScheme.tertiary;
                break;
            case 31:
                c = colorScheme.error;
                break;
            case 32:
                c = colorScheme.primaryFixed;
                break;
            case 33:
                c = colorScheme.onPrimaryFixed;
                break;
            case 34:
                c = colorScheme.disabled;
                break;
            case 35:
                c = colorScheme.onDisabled;
                break;
            case 36:
                c = colorScheme.outline;
                break;
            case 37:
                c = colorScheme.outlineVariant;
                break;
            case 38:
                c = colorScheme.surfaceDim;
                break;
            case 39:
                c = colorScheme.surfaceBright;
                break;
            case 40:
                c = colorScheme.surfaceContainer;
                break;
            case 41:
                c = colorScheme.disabledBorder;
                break;
            case 42:
                c = colorScheme.surfaceTint;
                break;
            case 43:
                c = colorScheme.primaryContainer;
                break;
            case 44:
                c = colorScheme.background;
                break;
            case 45:
                c = colorScheme.surface;
                break;
            case 46:
                c = colorScheme.tertiaryFixed;
                break;
            case 47:
                c = colorScheme.onTertiaryFixed;
                break;
            default:
                // Reached for an ordinal above 47. If Logger.fail returns, the caller gets 0L
                // instead of a scheme color.
                Logger.fail();
                return 0L;
        }
        return c;
    }

    /**
     * Always reads the scheme provided under LocalColorSchemeLight, cast to SchemeColors, then
     * delegates to colorOfToken.
     */
    public static long colorOfTokenFromLocal(ColorToken colorToken, Composer composer) {
        return colorOfToken(
                (SchemeColors) composer.consume(LocalColorSchemeLight),
                colorToken
        );
    }

    /**
     * Returns the color the scheme pairs with the given color, or the unset color if there is none.
     */
    public static long resolveColor(SchemeColors colorScheme, long color) {
        // The checks run in a fixed order and the first match wins. If two roles in a scheme hold
        // the same color value, the earlier role decides the result. For example, a color equal to
        // both primary and tertiary returns onPrimary.
        long result;
        long primary = colorScheme.primary;
        long errorFixed = colorScheme.errorFixed;
        long secondaryFixed = colorScheme.secondaryFixed;
        long lowest = colorScheme.surfaceContainerLowest;
        long disabledContainer = colorScheme.disabledContainer;
        int unsetInt = Defaults.UNSET_INT;
        if (ColorValue.matches(color, primary)) {
            result = colorScheme.onPrimary;
        } else if (ColorValue.matches(color, colorScheme.tertiary)) {
            result = colorScheme.onTertiary;
        } else if (ColorValue.matches(color, colorScheme.background)) {
            result = colorScheme.onBackground;
        } else if (ColorValue.matches(color, colorScheme.surfaceVariant)) {
            result = colorScheme.onSurfaceVariant;
        } else if (ColorValue.matches(color, colorScheme.tertiaryContainer)) {
            result = colorScheme.onTertiaryContainer;
        } else if (ColorValue.matches(color, colorScheme.secondary)) {
            result = colorScheme.onSecondary;
        } else if (ColorValue.matches(color, colorScheme.error)) {
            result = colorScheme.onError;
        } else if (ColorValue.matches(color, colorScheme.surface)) {
            result = colorScheme.onSurface;
        } else if (ColorValue.matches(color, colorScheme.errorContainer)) {
            result = colorScheme.onErrorContainer;
        } else if (ColorValue.matches(color, colorScheme.secondaryContainer)) {
            result = colorScheme.onSecondaryContainer;
        } else if (ColorValue.matches(color, colorScheme.disabled)) {
            // A disabled color pairs with disabledContainer, not with an "on" color.
            result = disabledContainer;
        } else if (ColorValue.matches(color, colorScheme.primaryContainer)) {
            result = colorScheme.onPrimaryContainer;
        } else if (!ColorValue.matches(color, colorScheme.onDisabled)
                && !ColorValue.matches(color, colorScheme.outline)
                && !ColorValue.matches(color, colorScheme.outlineVariant)
                && !ColorValue.matches(color, colorScheme.surfaceDim)
                && !ColorValue.matches(color, colorScheme.surfaceBright)
                && !ColorValue.matches(color, colorScheme.surfaceContainer)
                && !ColorValue.matches(color, colorScheme.disabledBorder)) {
            // Reached only when color matches none of the roles tested so far and none of the
            // seven roles in the negated test above.
            if (ColorValue.matches(color, colorScheme.surfaceContainerLow)
                    || ColorValue.matches(color, colorScheme.surfaceContainerHigh)) {
                // Both surfaceContainerLow and surfaceContainerHigh map to surfaceContainerLowest,
                // which was read into lowest before the comparisons.
                result = lowest;
            } else if (ColorValue.matches(color, colorScheme.primaryFixed)
                    || ColorValue.matches(color, colorScheme.onPrimaryFixed)) {
                // The two primary-fixed roles map to secondaryFixed.
                result = secondaryFixed;
            } else if (ColorValue.matches(color, colorScheme.tertiaryFixed)
                    || ColorValue.matches(color, colorScheme.onTertiaryFixed)) {
                // The two tertiary-fixed roles map to errorFixed.
                result = errorFixed;
            } else {
                // No role matched, for instance surfaceContainerLowest itself or a color outside
                // the scheme. The unset color is returned.
                result = Defaults.UNSET;
            }
        } else {
            // Any of onDisabled, outline, outlineVariant, surfaceDim, surfaceBright,
            // surfaceContainer or disabledBorder lands here. All seven share the disabledContainer
            // answer.
            result = disabledContainer;
        }
        return result;
    }
}
