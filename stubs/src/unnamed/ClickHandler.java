// Stands in for Compose's Button and Modifier.clickable.
package unnamed;

public final class ClickHandler {
    /** Compose's Button: a Button view, enabled as given, labelled with the texts its content emits; a click runs onClick. */
    public static void clickable(ClickableContent onClick, Object modifier, boolean enabled, Object shape, Object colors, Object border, Object content, Composer composer, int changed, int defaults) {
        android.widget.Button button = new android.widget.Button(composer.context);
        android.widget.LinearLayout label = new android.widget.LinearLayout(composer.context);
        composer.pushNode(label);
        ((kotlin.jvm.functions.Function3<Object, Object, Object, Object>) content).invoke(ComposeScope.INSTANCE, composer, 0);
        composer.endReplaceableGroup(true);
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < label.getChildCount(); i++) {
            if (label.getChildAt(i) instanceof android.widget.TextView) {
                text.append(text.length() > 0 ? " " : "").append(((android.widget.TextView) label.getChildAt(i)).getText());
            }
        }
        button.setText(text);
        button.setEnabled(enabled);
        button.setOnClickListener(v -> onClick.invoke());
        composer.emit(button, new android.widget.LinearLayout.LayoutParams(-2, -2));
    }

    /** Compose's Modifier.clickable: a click on the node's view runs onClick. */
    public static ModifierChain clickableModifier(ModifierChain modifier, ClickableContent onClick) {
        return view -> {
            modifier.applyTo(view);
            view.setOnClickListener(v -> onClick.invoke());
        };
    }
}
