/*
 * A BaseJob whose start and end handlers do nothing; only behaviour inherited from BaseJob runs.
 */
package unnamed;

public final class NoOpJob extends BaseJob {
    public NoOpJob(JobHost host, String name, JobDatabase dbHandle) {
        super(host, name, dbHandle);
    }
    @Override // unnamed.BaseJob
    public final void handleStart(JobTarget target, JobEnvironment environment) {
    }
    @Override // unnamed.BaseJob
    public final void handleEnd(JobTarget target, JobEnvironment environment) {
    }
}
