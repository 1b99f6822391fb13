package app.storage2;

/**
 * A long value that also exposes its timestamp and a validity check.
 */
public interface TimedLongCache {
    void setTimestamp(long v);

    boolean isValid();

    void setVersion(long v);

    long get();

    long getTimestamp();

    /** Whether a badge should mark what the cache holds as not yet seen. */
    default boolean hasBadge() {
        return isValid();
    }
}
