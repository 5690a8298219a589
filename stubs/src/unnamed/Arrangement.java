// Stands in for Compose's Arrangement.Top, the column arrangement (no layout engine here).
package unnamed;

public final class Arrangement {
    public static final Object TOP = new Object();
}
