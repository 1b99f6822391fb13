/*
 * Exposes an open connection's protocol, socket and route. handshake is nullable, so some
 * connections have none.
 */
package okhttp3;

import java.net.Socket;

import org.jetbrains.annotations.Nullable;

import org.jetbrains.annotations.NotNull;

public interface Connection {

    @NotNull
    Protocol protocol();

    @Nullable
    Handshake handshake();

    @NotNull
    Socket socket();

    @NotNull
    Route route();
}
