// Stands in for Compose's OwnerSnapshotObserver.
package unnamed;

public final class OwnerSnapshotObserver {
    public final SnapshotStateObserver observer = new SnapshotStateObserver();
}
