// Stands in for merged Compose constants.
package unnamed;

public final class Defaults {
    /** Color.Unspecified's packed value. */
    public static final long UNSET = 16L;
// Stands in for merged Compose constants (Color.Unspecified and its companion).
package unnamed;

public final class Defaults {
    public static final long UNSET = 16L;
    public static final int UNSET_INT = 0;
}
