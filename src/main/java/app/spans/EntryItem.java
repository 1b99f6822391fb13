/*
 * Span item backed by an entry. Name, trimmed value and timestamps are copied from the entry at
 * construction, while the lock state and the fallback display text are read from the entry on each
 * call. Selection and custom text are the only mutable state.
 */
package app.spans;

import android.text.TextUtils;

import app.entries.Entry;

public class EntryItem implements SpanItem {
    public boolean selected = false;
    public final CharSequence name;
    public final Entry entry;
    public final long created;
    public final long modified;
    public CharSequence customText;
    public final CharSequence value;

    public EntryItem(final Entry entry) {
        this.name = entry.getName();
        // Only this stored copy is trimmed; getDisplayText falls back to the untrimmed entry
        // value.
        this.value = entry.getValue().trim();
        this.created = entry.getCreated();
        this.modified = entry.getModified();
        this.entry = entry;
    }

    @Override
    public boolean isSelected() {
        return this.selected;
    }

    @Override
    public void setCustomText(final String customText) {
        // Null or empty text is stored as it is, which avoids calling trim on null. Other text is
        // trimmed, so whitespace-only text becomes empty and getDisplayText then falls back to the
        // entry.
        if (TextUtils.isEmpty(customText)) {
            this.customText = customText;
        } else {
            this.customText = customText.trim();
        }
    }

    @Override
    public void setSelected(final boolean selected) {
        this.selected = selected;
    }

    @Override
    public CharSequence getName() {
        return this.name;
    }

    @Override
    public boolean isLocked() {
        return this.entry.isLocked();
    }

    @Override
    public long getCreated() {
        return this.created;
    }

    @Override
    public CharSequence getDisplayText() {
        return !TextUtils.isEmpty(this.customText) ? this.customText : this.entry.getValue();
    }

    @Override
    public Entry getEntry() {
        return this.entry;
    }

    @Override
    public CharSequence getValue() {
        return this.value;
    }

    @Override
    public long getModified() {
        return this.modified;
    }

    @Override
    public String toString() {
        return this.name + " <" + this.value + ">";
    }
}
