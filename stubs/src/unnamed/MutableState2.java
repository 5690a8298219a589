// Stands in for Compose's SnapshotMutableState (UI runtime; smallest form this area needs).
package unnamed;

public class MutableState2 {
    public final DefaultSpec policy;
    private Object value;

    public MutableState2(Object value, DefaultSpec policy) {
        this.value = value;
        this.policy = policy;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
