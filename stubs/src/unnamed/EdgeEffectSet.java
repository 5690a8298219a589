// Stands in for Compose's EdgeEffectWrapper: the four edge effects, made on first use in the glow
// colour and the current size (vertical edges rotated), and their drawing copies.
package unnamed;

import android.content.Context;
import android.widget.EdgeEffect;

public final class EdgeEffectSet {
    public final Context context;
    public final int color;
    /** Whole pixels: width in the high 32 bits, height in the low 32. */
    public long size;
    public EdgeEffect top, bottom, left, right, topCopy, bottomCopy, leftCopy, rightCopy;

    public EdgeEffectSet(Context context, int color) {
        this.context = context;
        this.color = color;
    }

    public static boolean isActive(EdgeEffect effect) {
        return effect != null && EdgeEffectHelper.distance(effect) != 0f;
    }

    public EdgeEffect obtainTop() {
        return top != null ? top : (top = create(false));
    }

    public EdgeEffect obtainBottom() {
        return bottom != null ? bottom : (bottom = create(false));
    }

    public EdgeEffect obtainLeft() {
        return left != null ? left : (left = create(true));
    }

    public EdgeEffect obtainRight() {
        return right != null ? right : (right = create(true));
    }

    private EdgeEffect create(boolean vertical) {
        EdgeEffect effect = new EdgeEffect(context);
        effect.setColor(color);
        int w = (int) (size >> 32), h = (int) size;
        if (size != 0L) {
            effect.setSize(vertical ? h : w, vertical ? w : h);
        }
        return effect;
    }
}
