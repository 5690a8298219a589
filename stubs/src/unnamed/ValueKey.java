// Stands in for the library base class of value keys (IntValueKey).
package unnamed;

public abstract class ValueKey {
}
