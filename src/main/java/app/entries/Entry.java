package app.entries;

/**
 * An entry that a span item shows: its name, value, timestamps and whether it is locked.
 */
public interface Entry {
    CharSequence getName();

    String getValue();

    long getCreated();

    long getModified();

    boolean isLocked();
}
