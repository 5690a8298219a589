// Stands in for kotlin.jvm.functions.Function1 as Compose's placement and change blocks use it.
package unnamed;

public interface ProgressCallback2 {
    void place(Object value);
}
