// Stands in for Compose runtime's MutableState<T> (smallest version here; the UI stand-in owns
// the runtime).
package unnamed;

public interface MutableState<T> extends ReadableState<T> {
    void setValue(T value);
}
