// Stands in for a Compose enum whose first value is None.
package unnamed;

public enum AnchorState {
    None
}
