// Stands in for the empty root value a gesture state's processor starts from.
package unnamed;

public final class Scopes {
    public static final Object ROOT = "";
}
