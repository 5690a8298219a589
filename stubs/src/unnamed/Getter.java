// Stands in for kotlin.reflect.KProperty0.Getter: invoking it reads the property.
package unnamed;

public interface Getter extends GetterBase {
    Object invoke();
}
