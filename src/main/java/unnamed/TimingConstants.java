/*
 * Reads DurationValues.duration once, when the class initializes, and keeps it as
 * DEFAULT_DURATION.
 */
package unnamed;

public abstract class TimingConstants {
    public static final long DEFAULT_DURATION;
    static {
        DEFAULT_DURATION = DurationValues.duration;
    }
}
