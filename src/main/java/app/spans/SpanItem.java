/*
 * Common contract for entry-backed spans: read access to the entry and its data, plus mutable
 * selection and custom display text.
 */
package app.spans;

import app.entries.Entry;

public interface SpanItem {
    boolean isSelected();

    void setCustomText(String text);

    void setSelected(boolean selected);

    CharSequence getName();

    boolean isLocked();

    long getCreated();

    CharSequence getDisplayText();

    Entry getEntry();

    CharSequence getValue();

    long getModified();
}
