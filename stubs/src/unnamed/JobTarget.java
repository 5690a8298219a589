// Stands in for the job scheduler's target of a run.
package unnamed;

public class JobTarget {
}
