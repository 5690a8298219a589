// Stands in for a Compose object a gesture state makes once (StreamCopier.createTimeSource).
package unnamed;

public final class TimeSource {
}
