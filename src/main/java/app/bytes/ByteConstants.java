/*
 * Holds a header size of four and a fixed ByteString decoded once from hex, reachable as a field
 * or via getMask.
 */
package app.bytes;

import okio.ByteString;

import org.jetbrains.annotations.NotNull;

public final class ByteConstants {
    public static final int headerSize = 4;

    @NotNull
    public static final ByteString mask = ByteString.Companion.decodeHex("000000ffff");

    public static final ByteString getMask() {
        return mask;
    }
}
