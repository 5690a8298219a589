// Stands in for merged Compose animation duration constants.
package unnamed;

public final class DurationValues {
    public static long duration = 300L;
}
