// Stands in for merged Compose constants.
package unnamed;

public final class Defaults {
    /** Color.Unspecified's packed value. */
    public static final long UNSET = 16L;
}
