// Stands in for Compose's Alignment and Alignment.TopStart, the box alignment (no layout engine here).
package unnamed;

public final class Alignment {
    public static final Alignment TOP_START = new Alignment();
}
