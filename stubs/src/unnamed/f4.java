// Stands in for a merged class of Kotlin library functions (kotlin.text and others).
package unnamed;

import kotlin.text.CharsKt;

public final class f4 {
    public static boolean r(char c) {
        return CharsKt.isWhitespace(c);
    }
}
