// Stands in for the job scheduler's job base: it keeps its host, name and database handle;
// subclasses handle the start and the end of a run.
package unnamed;

public abstract class BaseJob {
    public final JobHost host;
    public final String name;
    public final JobDatabase dbHandle;

    public BaseJob(JobHost host, String name, JobDatabase dbHandle) {
        this.host = host;
        this.name = name;
        this.dbHandle = dbHandle;
    }

    public abstract void handleStart(JobTarget target, JobEnvironment environment);

    public abstract void handleEnd(JobTarget target, JobEnvironment environment);
}
