/*
 * Replacement span that carries an entry item and forwards every span item method to it, while
 * taking no space and drawing nothing. It reports a width of zero and empty bounds at the origin,
 * so the text the span covers is not shown.
 */
package app.spans;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.style.ReplacementSpan;

import app.entries.Entry;

public class ReplacementTextSpan extends ReplacementSpan implements DrawableSpanItem {
    public final EntryItem item;

    public ReplacementTextSpan(final Entry entry) {
        this.item = new EntryItem(entry);
    }

    @Override
    public boolean isSelected() {
        return this.item.isSelected();
    }

    @Override
    public void setCustomText(final String customText) {
        this.item.setCustomText(customText);
    }

    @Override
    public void setSelected(final boolean selected) {
        this.item.setSelected(selected);
    }

    @Override
    public CharSequence getName() {
        return this.item.getName();
    }

    @Override
    public boolean isLocked() {
        return this.item.isLocked();
    }

    @Override
    public long getCreated() {
        return this.item.getCreated();
    }

    @Override
    public CharSequence getDisplayText() {
        return this.item.getDisplayText();
    }

    @Override
    public Rect getBounds() {
        // A new empty rectangle is built on each call, so callers can change the result without
        // affecting later calls.
        return new Rect(0, 0, 0, 0);
    }

    @Override
    public Entry getEntry() {
        return this.item.getEntry();
    }

    @Override
    public CharSequence getValue() {
        return this.item.getValue();
    }

    @Override
    public long getModified() {
        return this.item.getModified();
    }

    @Override
    public void draw(final Canvas canvas) {
    }

    @Override
    public int getSize(final Paint paint, final CharSequence text, final int start, final int end, final Paint.FontMetricsInt fm) {
        // Reports a width of zero and leaves fm unchanged, so the line keeps the font metrics of
        // the surrounding text.
        return 0;
    }

    /**
     * Nothing is painted, so the replaced characters take no visible space.
     */
    @Override
    public void draw(final Canvas canvas, final CharSequence text, final int start, final int end, final float x, final int top, final int y, final int bottom, final Paint paint) {
    }
}
