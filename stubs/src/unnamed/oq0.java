// Stands in for Compose's MutableVector.
package unnamed;

import java.util.Arrays;

public final class oq0 {
    public Object[] a;
    public int c;

    public oq0(Object[] content) {
        this.a = content;
    }

    /** add. */
    public void b(Object element) {
        if (c == a.length) {
            a = Arrays.copyOf(a, c * 2 + 1);
        }
        a[c++] = element;
    }
}
