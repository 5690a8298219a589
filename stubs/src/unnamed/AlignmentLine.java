// Stands in for Compose's Alignment (no layout engine here).
package unnamed;

public final class AlignmentLine {
}
