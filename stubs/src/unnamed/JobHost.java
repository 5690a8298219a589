// Stands in for the job scheduler's host that runs jobs.
package unnamed;

public class JobHost {
}
