// Stands in for the collection library's consumer of a walk: f receives the current index.
package unnamed;

public class c40 {
    public int f;
}
