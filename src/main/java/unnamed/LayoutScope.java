/*
 * Marker interface with no members of its own, extending ScopeMarker.
 */
package unnamed;

public interface LayoutScope extends ScopeMarker {
}
