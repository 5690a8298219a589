// Stands in for Compose foundation's holder of a text field's TextClassifier session.
package unnamed;

import android.content.Context;
import android.view.textclassifier.TextClassifier;

public final class TextClassifierHolder {
    public final Context context;
    public final TextSourceType textType;
    public TextClassifier classifier;

    public TextClassifierHolder(Context context, TextSourceType textType) {
        this.context = context;
        this.textType = textType;
    }
}
