// Stands in for material3's Text: a TextView in the current node; a Float style is its size in sp.
package unnamed;

import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class TextComposables {
    public static void text(String text, Object modifier, long color, long fontSize, Object fontStyle, long letterSpacing, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style, Composer composer, int changed, int defaults) {
        TextView view = new TextView(composer.context);
        view.setText(text);
        if (style instanceof Float) {
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, (Float) style);
        }
        if (modifier instanceof ModifierChain) {
            ((ModifierChain) modifier).applyTo(view);
        }
        composer.emit(view, new LinearLayout.LayoutParams(-2, -2));
    }
}
