// Stands in for Compose's DrawScope.drawPath.
package unnamed;

public final class DrawHelpers {
    public static void draw(DrawContentScope scope, DrawSource source, PaintSettings paint) {
        scope.drawScope.drawContext.canvas().drawPath(source.path, paint.paint);
    }
}
