// Stands in for the job scheduler's database handle.
package unnamed;

public class JobDatabase {
}
