// Stands in for a Compose type a gesture state only holds.
package unnamed;

public interface NodeScope {
}
