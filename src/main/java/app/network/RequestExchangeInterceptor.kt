/*
 * Sends one HTTP request over the chain's exchange and builds the response from what the server
 * returns. Headers go first, then the body if the method allows one; an Expect: 100-continue
 * header lets an early reply replace the body. A send failure may be kept so a reply can still be
 * read. If reading then fails too, the send error is thrown with the read error suppressed.
 */
package app.network

import app.httputil.EMPTY_RESPONSE_BODY
import java.io.IOException
import java.net.HttpURLConnection.HTTP_NO_CONTENT
import java.net.HttpURLConnection.HTTP_RESET
import java.net.ProtocolException
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.connection.Exchange
import okhttp3.internal.http2.ConnectionShutdownException
import okio.buffer

/**
 * Makes a network call to the server.
 */
public class RequestExchangeInterceptor(private val forWebSocket: Boolean) : Interceptor {

    /**
     * True for 100 and for 102 to 199. 101 is left out, so a Switching Protocols reply is kept as
     * the final response and reaches the WebSocket branch below.
     */
    fun isInformational(code: Int): Boolean {
        return code == 100 ||
            code in 102 until 200
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // The chain must be an InterceptorChain with a non-null exchange, otherwise the cast or !!
        // throws before anything is sent.
        val realChain = chain as InterceptorChain
        val exchange: Exchange = realChain.exchange!!
        val request = realChain.request()
        val requestBody = request.body
        // Taken before the headers are written, and passed to F on each response built below.
        val sentRequestMillis = System.currentTimeMillis()

        // Cleared once exchange.t() has run, so t() runs at most once across the send and reply
        // paths.
        var invokeStartEvent = true
        var responseBuilder: Response.Builder? = null
        var sendRequestException: IOException? = null
        try {
            run {
                exchange.writeRequestHeaders(request)

                if (HttpMethods.permitsRequestBody(request.method) && requestBody != null) {
                    // If there's a "Expect: 100-continue" header on the request, wait for a "HTTP/1.1 100
                    // Continue" response before transmitting the request body. If we don't get that, return
                    // what we did get (such as a 4xx response) without ever transmitting the request body.
                    if ("100-continue".equals(request.header("Expect"), ignoreCase = true)) {
                        exchange.f()
                        responseBuilder = exchange.readResponseHeaders(expectContinue = true)
                        exchange.t()
                        invokeStartEvent = false
                    }

                    // Still null means no early reply arrived, so the body is written now.
                    // Non-null means the server already answered, and the body is never sent.
                    if (responseBuilder == null) {
                        if (requestBody.isDuplex()) {
                            // Prepare a duplex body so that the application can send a request body later.
                            exchange.f()
                            // The buffered sink is not closed here, so the stream stays open for
                            // later writes.
                            requestBody.writeTo(exchange.createRequestBody(request, true).buffer())
                        } else {
                            // Write the request body if the "Expect: 100-continue" expectation was met.
                            val bufferedRequestBody = exchange.createRequestBody(request, false).buffer()
                            requestBody.writeTo(bufferedRequestBody)
                            bufferedRequestBody.close()
                        }
                    } else {
                        exchange.p()

                        if (!exchange.connection.A()) {
                            exchange.o()
                        }
                    }
                } else {
                    exchange.p()
                }
            }

            // Skipped for a duplex body, whose request stream is left open.
            if (requestBody == null || !requestBody.isDuplex()) {
                exchange.e()
            }
        } catch (e: IOException) {
            if (e is ConnectionShutdownException) {
                // The connection was shut down before the request could be sent.
                throw e
            }
            run {
                // If exchange.k() returns false, the send error ends the call. Otherwise the error
                // is stored and the code still tries to read a reply.
                if (!exchange.k()) throw e
                sendRequestException = e
            }
        }

        try {
            if (responseBuilder == null) {
                responseBuilder = exchange.readResponseHeaders(false)!!

                if (invokeStartEvent) {
                    exchange.t()
                    invokeStartEvent = false
                }
            }

            var response = responseBuilder!!
                .request(request)
                .handshake(exchange.connection.handshake())
                .F(sentRequestMillis)
                .C(System.currentTimeMillis())
                .build()

            var code = response.code

            // For example, a 103 reply is dropped and the next headers read become the response.
            // Only one such reply is skipped.
            if (isInformational(code)) {
                // Skip the informational response and read the actual one.
                val realResponseBuilder = exchange.readResponseHeaders(false)!!
                if (invokeStartEvent) {
                    exchange.t()
                }
                response = realResponseBuilder
                    .request(request)
                    .handshake(exchange.connection.handshake())
                    .F(sentRequestMillis)
                    .C(System.currentTimeMillis())
                    .build()
                code = response.code
            }

            exchange.responseHeadersEnd(response)

            // WebSocket 101 replies get an empty body. All other responses get the body opened
            // from the exchange.
            response = if (forWebSocket && code == 101) {
                // 101 header indicates 'Switching Protocols' from this it's inferred that Web Sockets callbacks should apply
                response.newBuilder()
                .body(EMPTY_RESPONSE_BODY)
                .build()
            } else {
                response.newBuilder()
                .body(exchange.openResponseBody(response))
                .build()
            }

            // A Connection: close header on either the request or the response leads to
            // exchange.o().
            if ("close".equals(response.request.header("Connection"), ignoreCase = true) ||
                "close".equals(response.header("Connection"), ignoreCase = true)
            ) {
                exchange.o()
            }

            // For example, a 204 with Content-Length 12 throws. An unknown length or a missing
            // body gives -1 and passes.
            if ((code == HTTP_NO_CONTENT || code == HTTP_RESET) &&
                (response.body?.contentLength() ?: -1L) > 0L
            ) {
                throw ProtocolException(
                    "HTTP $code had non-zero Content-Length: ${response.body?.contentLength()}",
                )
            }
            return response
        } catch (e: IOException) {
            if (sendRequestException != null) {
                sendRequestException!!.addSuppressed(e)
                throw sendRequestException!!
            }
            throw e
        }
    }
}
