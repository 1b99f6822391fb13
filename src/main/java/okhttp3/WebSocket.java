/*
 * Describes a web socket. A Factory opens one for a Request and a listener, and callers then send
 * text or bytes, close it with a code and an optional reason, or cancel it.
 */
package okhttp3;

import org.jetbrains.annotations.Nullable;

import okio.ByteString;

import org.jetbrains.annotations.NotNull;

public interface WebSocket {
    interface Factory {
        @NotNull
        WebSocket newWebSocket(@NotNull Request request, @NotNull WebSocketListener listener);
    }

    long queueSize();

    boolean send(@NotNull ByteString bytes);

    void cancel();

    boolean close(int code, @Nullable String reason);

    @NotNull
    Request request();

    boolean send(@NotNull String text);
}
