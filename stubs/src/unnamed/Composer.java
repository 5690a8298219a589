// Stands in for Compose's Composer (androidx.compose.runtime). Each composition rebuilds its
// views: nodes are vertical LinearLayouts added to the enclosing node. Remembered and compared
// values are kept by position (group keys plus the order of calls inside a group) between
// compositions of the same ContentComposeView.
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public final class Composer {
    /** The composition running now on this thread, for the androidx.compose stand-ins. */
    static final ThreadLocal<Composer> CURRENT = new ThreadLocal<>();

    public final Context context;
    final ContentComposeView owner;
    /** True while composing for the first time, when nothing is remembered yet. */
    public boolean inserting;
    public long compoundKeyHash;
    final Map<Long, Object> slots = new HashMap<>();
    private final Map<Long, Object> previous;
    private final ArrayDeque<Object[]> groups = new ArrayDeque<>();
    private long rememberSlot;

    Composer(ContentComposeView owner, Map<Long, Object> previous) {
        this.context = owner.getContext();
        this.owner = owner;
        this.previous = previous;
        this.inserting = previous.isEmpty();
        groups.push(new Object[] {0L, new int[1], owner});
    }

    public static Composer current() {
        return CURRENT.get();
    }

    /** Always true: every composition rebuilds all views, so no body may be skipped. */
    public boolean shouldExecute(int parametersChanged, boolean mayNotSkip) {
        return true;
    }

    public void startNode() {
        LinearLayout node = new LinearLayout(context);
        node.setOrientation(LinearLayout.VERTICAL);
        emit(node, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        push(-1, node);
    }

    public void createNode() {
    }

    public void useNode() {
    }

    public void startReplaceableGroup(int key) {
        push(key, node());
    }

    /** Closes the innermost group; node is true when it was opened by startNode. */
    public void endReplaceableGroup(boolean node) {
        groups.pop();
        compoundKeyHash = (Long) groups.peek()[0];
    }

    public boolean changed(Object value) {
        long slot = nextSlot();
        slots.put(slot, value);
        return !previous.containsKey(slot) || !Objects.equals(previous.get(slot), value);
    }

    public boolean changedInstance(Object value) {
        long slot = nextSlot();
        slots.put(slot, value);
        return !previous.containsKey(slot) || previous.get(slot) != value;
    }

    public Object rememberedValue() {
        rememberSlot = nextSlot();
        if (!previous.containsKey(rememberSlot)) {
            return ComposerConstants.EMPTY;
        }
        Object value = previous.get(rememberSlot);
        slots.put(rememberSlot, value);
        return value;
    }

    public void updateRememberedValue(Object value) {
        slots.put(rememberSlot, value);
    }

    public void skipToGroupEnd() {
    }

    public Object consume(Object local) {
        return ((StaticLocal) local).defaultValue();
    }

    public LocalMap currentCompositionLocals() {
        return LocalMap.EMPTY;
    }

    /** Adds a view to the innermost node. */
    public void emit(View view, ViewGroup.LayoutParams params) {
        node().addView(view, params);
    }

    /** Opens a group whose emitted views go into the given container (a button's label). */
    void pushNode(ViewGroup container) {
        push(-1, container);
    }

    ViewGroup node() {
        return (ViewGroup) groups.peek()[2];
    }

    private void push(int key, ViewGroup node) {
        long hash = ((Long) groups.peek()[0] * 31 + key) * 31 + nextSlot();
        groups.push(new Object[] {hash, new int[1], node});
        compoundKeyHash = hash;
    }

    private long nextSlot() {
        Object[] group = groups.peek();
        return (Long) group[0] * 1_000_003L + ((int[]) group[1])[0]++;
    }
}
