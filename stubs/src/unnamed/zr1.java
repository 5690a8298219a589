// Stands in for Compose's TraversableNode.
package unnamed;

public interface zr1 {
    /** traverseKey. */
    Object q();
}
