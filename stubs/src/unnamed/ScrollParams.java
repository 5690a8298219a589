// Stands in for Compose's PaddingValues that the glow overscroll (below API 31) draws within.
package unnamed;

public final class ScrollParams {
}
