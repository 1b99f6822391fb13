/*
 * Contract for reading a stored long, reading its version, and setting its version and timestamp.
 */
package app.storage2;

public interface LongCache {
    long get();

    void setVersion(long v);

    void setTimestamp(long v);

    long getVersion();
}
