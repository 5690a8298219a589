// Stands in for a Compose static CompositionLocal read by the app's screens (unused there).
package unnamed;

public final class StaticLocals {
    public static final StaticLocal DEFAULT = new StaticLocal((kotlin.jvm.functions.Function0<Object>) () -> null);
}
