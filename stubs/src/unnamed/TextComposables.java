// Stands in for material3's Text (a TextView in the current node; a Float style is its size in sp)
// and TextField (an EditText).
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

    /** material3's TextField: an EditText showing value, labelled by its hint; each edit goes to onValueChange. */
    public static void textField(String value, kotlin.jvm.functions.Function1<String, ?> onValueChange, String label, Composer composer) {
        android.widget.EditText view = new android.widget.EditText(composer.context);
        view.setText(value);
        view.setHint(label);
        view.addTextChangedListener(new android.text.TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(android.text.Editable s) {
                onValueChange.invoke(s.toString());
            }
        });
        composer.emit(view, new LinearLayout.LayoutParams(-1, -2));
    }
}
