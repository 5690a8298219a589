// Stands in for the job scheduler's run environment.
package unnamed;

public class JobEnvironment {
}
