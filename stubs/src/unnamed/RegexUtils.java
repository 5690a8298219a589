// Stands in for Compose's PointerId value-class helpers.
package unnamed;

public final class RegexUtils {
    public static boolean idsEqual(long first, long second) {
        return first == second;
    }

    public static String idToString(long id) {
        return "PointerId(value=" + id + ")";
    }
}
