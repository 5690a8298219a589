// Stands in for Compose's snapshot mutation policies (UI runtime; smallest form this area needs).
package unnamed;

public final class DefaultSpec {
    /** neverEqualPolicy(): every write is a change. */
    public static final DefaultSpec NEVER_EQUAL = new DefaultSpec();
}
