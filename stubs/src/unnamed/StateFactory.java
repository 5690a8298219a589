// Stands in for Compose's mutableStateOf as the first commit's Java calls it.
package unnamed;

public final class StateFactory {
    public static MutableState create(Object initial) {
        return new MutableState(initial);
    }
}
