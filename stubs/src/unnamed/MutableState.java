// Stands in for Compose runtime's MutableState<T>; MutableState2 is the runtime's implementation.
package unnamed;

public interface MutableState<T> extends ReadableState<T> {
    void setValue(T value);
}
