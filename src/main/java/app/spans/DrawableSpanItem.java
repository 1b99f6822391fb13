/*
 * Span item that can also paint itself onto a canvas and report the rectangle it covers.
 */
package app.spans;

import android.graphics.Canvas;
import android.graphics.Rect;

public interface DrawableSpanItem extends SpanItem {
    void draw(Canvas canvas);

    Rect getBounds();
}
