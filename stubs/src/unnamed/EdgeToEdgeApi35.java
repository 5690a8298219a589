// Stands in for androidx.activity's EdgeToEdgeApi35: as API 30 (from 35 the bar colours are
// ignored by the system and edge-to-edge is the default).
package unnamed;

public class EdgeToEdgeApi35 extends EdgeToEdgeApi30 {
}
