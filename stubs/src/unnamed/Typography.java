// Stands in for material3's Typography; a style here is a text size in sp.
package unnamed;

public final class Typography {
    public final Float bodySmall = 12f;
}
