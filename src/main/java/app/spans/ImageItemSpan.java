/*
 * Image span that carries an entry item and forwards every span item method to it, adding drawing
 * and bounds from the wrapped drawable. The item is created here from the entry, so each span
 * keeps its own selection and custom text state.
 */
package app.spans;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import app.entries.Entry;

public class ImageItemSpan extends ImageSpan implements DrawableSpanItem {
    public final EntryItem item;

    public ImageItemSpan(final Drawable drawable, final Entry entry) {
        // Passes 0 as the vertical alignment, which for ImageSpan is ALIGN_BOTTOM.
        super(drawable, 0);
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
        // Bounds come from the drawable, so they are whatever was last set on it, and draw paints
        // within those same bounds.
        return this.getDrawable().getBounds();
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
        this.getDrawable().draw(canvas);
    }

    @Override
    public String toString() {
        return this.item.toString();
    }
}
