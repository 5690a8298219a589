// Stands in for a merged class of Kotlin library functions (kotlin.text and others).
package unnamed;

import kotlin.text.CharsKt;

public final class f4 {
    public static boolean r(char c) {
        return CharsKt.isWhitespace(c);
    }

    public static xe0 A(go0 node) {
        return node.layoutNode;
    }

    public static go0 w(oq0 stack) {
        if (stack == null || stack.c == 0) {
            return null;
        }
        go0 last = (go0) stack.a[--stack.c];
        stack.a[stack.c] = null;
        return last;
    }
}
