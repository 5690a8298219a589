// Stands in for Compose's ComposeView: a vertical LinearLayout; composing runs its content and
// rebuilds its children. A write to a state it read recomposes it through Recomposer.
package unnamed;

import android.content.Context;
import android.widget.LinearLayout;

import java.util.HashMap;
import java.util.Map;

public class ContentComposeView extends LinearLayout {
    private ComposableBlock content;
    private Map<Long, Object> slots = new HashMap<>();

    public ContentComposeView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public void setParentCompositionContext(Object parent) {
    }

    public void setContent(ComposableBlock content) {
        this.content = content;
        recompose();
    }

    void recompose() {
        if (content == null) {
            return;
        }
        Composer composer = new Composer(this, slots);
        Composer outer = Composer.CURRENT.get();
        Composer.CURRENT.set(composer);
        removeAllViews();
        try {
            content.invoke(composer, 0);
        } finally {
            Composer.CURRENT.set(outer);
        }
        slots = composer.slots;
    }
}
