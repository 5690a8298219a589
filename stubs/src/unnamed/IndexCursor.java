// Stands in for the collection library's consumer of a walk: current receives the current index.
package unnamed;

public class IndexCursor {
    public int current;
}
