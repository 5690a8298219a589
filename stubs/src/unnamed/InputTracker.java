// Stands in for a Compose helper made from the view configuration.
package unnamed;

public final class InputTracker {
    public final ViewConfig configuration;

    public InputTracker(ViewConfig configuration) {
        this.configuration = configuration;
    }
}
