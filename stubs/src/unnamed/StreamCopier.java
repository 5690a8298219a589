// Stands in for merged Compose helpers.
package unnamed;

public final class StreamCopier {
    public static TimeSource createTimeSource() {
        return new TimeSource();
    }
}
