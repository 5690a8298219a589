/*
 * Tests ColorSchemeUtils against SchemeColors. It builds schemes from a 0–2 mask, maps tokens to
 * scheme fields and reads the scheme from inside a composition. It also maps a colour to its
 * paired colour. Fields are read by name through reflection so that each token and pair can be
 * checked against the field it should reach. Colours are longs with the 32-bit colour in the upper
 * half.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ColorSchemeUtilsTest {
    /** A scheme whose 48 colours all differ: slot i holds (i + 1) in the alpha-red bits. */
    private static SchemeColors distinctScheme() throws Exception {
        // Every slot is distinct, so returning the wrong field shows up as a different value.
        Object[] colors = new Object[48];
        for (int i = 0; i < colors.length; i++) {
            colors[i] = (long) (i + 1) << 32;
        }
        // The 48 longs go to the first public constructor in field order, boxed as Object for the
        // reflective call.
        return (SchemeColors) SchemeColors.class.getConstructors()[0].newInstance(colors);
    }

    private static long field(SchemeColors scheme, String name) throws Exception {
        // Reads a public long field of the scheme by its Java name.
        return SchemeColors.class.getField(name).getLong(scheme);
    }

    @Test
    public void createColorSchemeHonoursMaskBits() {
        long primary = 0xFF102030L << 32, onPrimary = 0xFF405060L << 32;
        // Mask 0 keeps both given colours, and disabledBorder follows primary. The remaining
        // slots, such as secondary, come from ColorPalette.
        SchemeColors both = ColorSchemeUtils.createColorScheme(primary, onPrimary, 0);
        assertEquals(primary, both.primary);
        assertEquals(primary, both.disabledBorder);
        assertEquals(onPrimary, both.onPrimary);
        assertEquals(ColorPalette.SECONDARY, both.secondary);
        // Mask bit 1 replaces primary, and with it disabledBorder, by the palette colour;
        // onPrimary is still the given one.
        SchemeColors palettePrimary = ColorSchemeUtils.createColorScheme(primary, onPrimary, 1);
        assertEquals(ColorPalette.PRIMARY, palettePrimary.primary);
        assertEquals(ColorPalette.PRIMARY, palettePrimary.disabledBorder);
        assertEquals(onPrimary, palettePrimary.onPrimary);
        // Mask bit 2 replaces only onPrimary.
        SchemeColors paletteOn = ColorSchemeUtils.createColorScheme(primary, onPrimary, 2);
        assertEquals(primary, paletteOn.primary);
        assertEquals(ColorPalette.ON_PRIMARY, paletteOn.onPrimary);
    }

    @Test
    public void colorOfTokenMapsEachTokenToItsField() throws Exception {
        SchemeColors scheme = distinctScheme();
        for (ColorToken token : ColorToken.values()) {
            StringBuilder name = new StringBuilder();
            // Turns the token name into the field name, for example ON_PRIMARY_CONTAINER becomes
            // onPrimaryContainer.
            for (String part : token.name().toLowerCase().split("_")) {
                name.append(name.length() == 0 ? part : Character.toUpperCase(part.charAt(0)) + part.substring(1));
            }
            assertEquals(token.name(), field(scheme, name.toString()), ColorSchemeUtils.colorOfToken(scheme, token));
        }
    }

    @Test
    public void colorOfTokenFromLocalReadsTheLightScheme() {
        long[] read = new long[2];
        // No scheme is provided to this composition, so the local lookup falls back to the light
        // palette.
        new ContentComposeView(RuntimeEnvironment.getApplication()).setContent(new ComposableBlock(0, true, (Function2<Object, Object, Object>) (composer, flags) -> {
            read[0] = ColorSchemeUtils.colorOfTokenFromLocal(ColorToken.PRIMARY, (Composer) composer);
            read[1] = ColorSchemeUtils.colorOfTokenFromLocal(ColorToken.ON_PRIMARY, (Composer) composer);
            return Unit.INSTANCE;
        }));
        assertEquals(ColorPalette.PRIMARY, read[0]);
        assertEquals(ColorPalette.ON_PRIMARY, read[1]);
    }

    @Test
    public void resolveColorGivesThePairedColour() throws Exception {
        SchemeColors scheme = distinctScheme();
        // Each entry reads "input expected": the colour of the first field should resolve to the
        // colour of the second. Several surface and outline colours share disabledContainer.
        String[] pairs = {
            "primary onPrimary", "tertiary onTertiary", "background onBackground",
            "surfaceVariant onSurfaceVariant", "tertiaryContainer onTertiaryContainer",
            "secondary onSecondary", "error onError", "surface onSurface",
            "errorContainer onErrorContainer", "secondaryContainer onSecondaryContainer",
            "primaryContainer onPrimaryContainer", "disabled disabledContainer",
            "onDisabled disabledContainer", "outline disabledContainer", "outlineVariant disabledContainer",
            "surfaceDim disabledContainer", "surfaceBright disabledContainer",
            "surfaceContainer disabledContainer", "disabledBorder disabledContainer",
            "surfaceContainerLow surfaceContainerLowest", "surfaceContainerHigh surfaceContainerLowest",
            "primaryFixed secondaryFixed", "onPrimaryFixed secondaryFixed",
            "tertiaryFixed errorFixed", "onTertiaryFixed errorFixed",
        };
        for (String pair : pairs) {
            String[] names = pair.split(" ");
            assertEquals(pair, field(scheme, names[1]), ColorSchemeUtils.resolveColor(scheme, field(scheme, names[0])));
        }
        // A colour that is not in the scheme resolves to UNSET.
        assertEquals(Defaults.UNSET, ColorSchemeUtils.resolveColor(scheme, 0xFFABCDEFL << 32));
        // onPrimary is only ever an output, so giving it as input also yields UNSET.
        assertEquals(Defaults.UNSET, ColorSchemeUtils.resolveColor(scheme, scheme.onPrimary));
    }
}
