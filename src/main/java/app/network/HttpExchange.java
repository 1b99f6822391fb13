package app.network;

import org.jetbrains.annotations.Nullable;

import java.io.IOException;

import okhttp3.d0_2;
import okhttp3.f0_2;
import okhttp3.u_2;

import okio.m1_2;
import okio.o1_2;

import org.jetbrains.annotations.NotNull;

public interface HttpExchange {
    /**
     * The same value 100 is declared again in Companion. The two constants must be changed
     * together.
     */
    int DEFAULT_VALUE = 100;
    @NotNull
    Companion COMPANION = Companion.INSTANCE;

    void finishWriting() throws IOException;

    void flushWriting() throws IOException;

    void cancel();

    @Nullable
    f0_2.a_2 readResponseHeader(boolean expectContinue) throws IOException;

    @NotNull
    u_2 getTrailers() throws IOException;

    @NotNull
    o1_2 openResponseSource(@NotNull f0_2 response) throws IOException;

    @NotNull
    okhttp3.internal.connection.f_2 getConnection();

    /**
     * The length is a long, so bodies larger than the int range can be described.
     */
    @NotNull
    m1_2 openRequestSink(@NotNull d0_2 request, long length) throws IOException;

    long reportedContentLength(@NotNull f0_2 response) throws IOException;

    void writeRequestHeaders(@NotNull d0_2 request) throws IOException;

    final class Companion {
        public static final int DEFAULT_VALUE = 100;
        public static final Companion INSTANCE = new Companion();
    }
}
