// Stands in for Compose's ScrollObservationScope: the list of scopes it belongs to while valid.
package unnamed;

import java.util.List;

public final class ObservationScope {
    public final List allScopes;

    public ObservationScope(List allScopes) {
        this.allScopes = allScopes;
    }
}
