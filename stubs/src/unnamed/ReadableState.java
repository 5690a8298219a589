// Stands in for Compose runtime's State<T>: a value that can be read (smallest version here; the
// UI stand-in owns the runtime).
package unnamed;

public interface ReadableState<T> {
    T getValue();
}
