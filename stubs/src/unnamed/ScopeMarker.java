// Stands in for a Compose marker interface (scope types carry it and nothing else).
package unnamed;

public interface ScopeMarker {
}
