// Stands in for a view flags constant of the insets set-up.
package unnamed;

public final class ViewFlags {
    public static final int DEFAULT_FLAGS = 0;
}
