// Stands in for merged Compose constants (Color.Unspecified, its packed value, and its companion).
package unnamed;

public final class Defaults {
    public static final long UNSET = 16L;
    public static final int UNSET_INT = 0;
}
