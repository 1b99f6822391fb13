/*
 * Contract for a single HTTP exchange over an OkHttp RealConnection, covering the request side
 * (headers, body sink, flush, finish), the response side (headers, body source, declared length,
 * trailers) and cancellation.
 */
package app.network;

import org.jetbrains.annotations.Nullable;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Headers;

import okio.Sink;
import okio.Source;

import org.jetbrains.annotations.NotNull;

public interface HttpExchange {
    /**
     * The same value is repeated in Companion.DEFAULT_VALUE; the two are separate constants, so a
     * change must be made in both.
     */
    int DEFAULT_VALUE = 100;
    @NotNull
    Companion COMPANION = Companion.INSTANCE;

    void finishWriting() throws IOException;

    void flushWriting() throws IOException;

    void cancel();

    @Nullable
    Response.Builder readResponseHeader(boolean expectContinue) throws IOException;

    @NotNull
    Headers getTrailers() throws IOException;

    @NotNull
    Source openResponseSource(@NotNull Response response) throws IOException;

    /**
     * Like cancel, it is declared without IOException, so implementations cannot throw checked
     * exceptions from it.
     */
    @NotNull
    okhttp3.internal.connection.RealConnection getConnection();

    @NotNull
    Sink openRequestSink(@NotNull Request request, long length) throws IOException;

    long reportedContentLength(@NotNull Response response) throws IOException;

    void writeRequestHeaders(@NotNull Request request) throws IOException;

    final class Companion {
        public static final int DEFAULT_VALUE = 100;
        public static final Companion INSTANCE = new Companion();
    }
}
