/*
 * Logs each HTTP exchange as one JSON line built with Gson, holding a request object, a response
 * object and the elapsed milliseconds. The volatile level decides the detail: NONE bypasses
 * logging, and BASIC keeps method, URL, status code and message. HEADERS adds headers, and BODY
 * adds content type, length and body. Body content is captured only when isEncodedBody is false,
 * and isPlaintext chooses between charset-decoded text and a ByteString rendering. Gzip response
 * bodies are inflated from a copy, and failures while building either object become an exception
 * property instead of breaking the call.
 */
package app.di.factory

import okhttp3.internal.platform.Platform
import okhttp3.internal.http.promisesBody
import com.google.gson.JsonObject
import java.io.EOFException
import java.io.IOException
import java.nio.charset.Charset
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer
import okio.GzipSource

class CustomHttpLoggingInterceptor @JvmOverloads constructor(
    private val logger: Logger = Logger.DEFAULT
) : Interceptor {

    companion object {
        private val UTF8 = Charset.forName("UTF-8")

        /**
         * Returns true if the body in question probably contains human readable text. Uses a small sample
         * of code points to detect unicode control characters commonly used in binary file signatures.
         */
        fun isPlaintext(buffer: Buffer): Boolean {
            return try {
                val prefix = Buffer()
                // Samples at most 64 bytes into a copy, so the caller's buffer keeps its read
                // position; a 10-byte body copies all 10.
                val byteCount = if (buffer.size < 64) buffer.size else 64
                buffer.copyTo(prefix, 0, byteCount)
                // Checks up to 16 code points of that prefix. A newline or tab passes as
                // whitespace, while a NUL character is an ISO control and fails.
                for (i in 0..15) {
                    if (prefix.exhausted()) {
                        break
                    }
                    val codePoint = prefix.readUtf8CodePoint()
                    if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                        return false
                    }
                }
                true
            } catch (e: EOFException) {
                false // Truncated UTF-8 sequence.
            }
        }
    }

    private fun isEncodedBody(headers: okhttp3.Headers): Boolean {
        // Example: gzip, identity or a missing header returns false, so the body is logged; any
        // other value, such as br, returns true and the body is skipped.
        val contentEncoding = headers.get("Content-Encoding")
        return (contentEncoding != null
                && !contentEncoding.equals("identity", ignoreCase = true)
                && !contentEncoding.equals("gzip", ignoreCase = true))
    }

    /** The logging level. */
    @Volatile
    var level = Level.NONE
        /**
         * Writes go through setLevel, which rejects null; volatile makes a level set on one thread
         * visible to calls on others.
         */
        private set

    /**
     * Change the level at which this interceptor logs.
     */
    fun setLevel(level: Level?): CustomHttpLoggingInterceptor {
        if (level == null) throw NullPointerException(
            "level == null. Use Level.NONE instead."
        )
        this.level = level
        return this
    }

    interface Logger {
        fun log(message: String?)

        companion object {
            /** A [Logger] defaults output appropriate for the current platform.  */
            val DEFAULT: Logger = object : Logger {
                override fun log(message: String?) {
                    if (message != null) {
                        Platform.get().log(message, 4, null)
                    }
                }
            }
        }
    }

    private fun logRequest(request: okhttp3.Request): JsonObject {
        val logBody = level == Level.BODY
        val logHeaders = logBody || level == Level.HEADERS
        val requestJsonObject = JsonObject()
        requestJsonObject.addProperty("method", request.method)
        requestJsonObject.addProperty("url", request.url.toString())
        try {
            if (logHeaders) {
                val jsonObject = JsonObject()

                val headerValues = request.headers.names()
                val headerValuestemp = ArrayList<String>()
                for (headerName in headerValues) {
                    // The names are lowercased before the check, so Content-Type is skipped too.
                    // At BODY level these two values come from the body object instead; at HEADERS
                    // level they are not logged at all.
                    if (listOf("content-type", "content-length").contains(headerName.lowercase())) continue
                    headerValuestemp.add(headerName)
                }

                for (headerName in headerValuestemp) {
                    // One value per name: a repeated header shows only what header(name) returns.
                    val headerValue = request.header(headerName)
                    jsonObject.addProperty(headerName, headerValue)
                }
                requestJsonObject.add("headers", jsonObject)
            }
            if (logBody) {
                val requestBody = request.body
                if (requestBody != null) {
                    val contentType = requestBody.contentType()
                    if (contentType != null) {
                        requestJsonObject.addProperty("content-type", contentType.toString())
                    }
                    val contentLength = requestBody.contentLength()
                    // An unknown length is reported as -1 and logged as is.
                    requestJsonObject.addProperty("content-length", contentLength)
                    if (!isEncodedBody(request.headers)) {
                        val buffer = Buffer()
                        // Writes the whole request body into a separate buffer; the real request
                        // is sent later by chain.proceed.
                        requestBody.writeTo(buffer)
                        // The charset comes from the content type, else UTF-8 when the type has
                        // none, else the platform default when there is no content type; request
                        // bodies are never inflated.
                        val requestContentString = if (isPlaintext(buffer)) {
                            buffer.readString(
                                requestBody.contentType()?.charset(UTF8) ?: Charset.defaultCharset()
                            )
                        } else {
                            buffer.readByteString().toString()
                        }
                        requestJsonObject.addProperty("content", requestContentString)
                    }
                }
            }
        } catch (e: Exception) {
            // Whatever was gathered so far is kept, and the request still proceeds.
            requestJsonObject.addProperty("exception", e.message)
        }

        return requestJsonObject
    }

    private fun logResponse(response: Response): JsonObject {
        val logBody = level == Level.BODY
        val logHeaders = logBody || level == Level.HEADERS
        val responseJsonObject = JsonObject()
        responseJsonObject.addProperty("response_code", response.code)
        responseJsonObject.addProperty("response_message", response.message)

        try {
            if (logHeaders) {
                val jsonObject = JsonObject()
                val headerValues = response.headers.names()
                val headerValuestemp = ArrayList<String>()
                for (headerName in headerValues) {
                    if (listOf("content-type", "content-length").contains(headerName.lowercase())) continue
                    headerValuestemp.add(headerName)
                }
                for (headerName in headerValuestemp) {
                    val headerValue = response.header(headerName)
                    jsonObject.addProperty(headerName, headerValue)
                }
                responseJsonObject.add("headers", jsonObject)
            }

            if (logBody) {
                val responseBody = response.body
                if (responseBody != null) {
                    val contentLength = responseBody.contentLength()
                    responseJsonObject.addProperty("content-length", contentLength)
                    // This is false for cases such as HEAD requests or 204 and 304 responses,
                    // which leaves content out.
                    if (response.promisesBody()) {
                        if (!isEncodedBody(response.headers)) {
                            val source = responseBody.source()
                            source.request(Long.MAX_VALUE) // Buffer the entire body.
                            // This is the source's own buffer. The gzip branch swaps in a separate
                            // inflated buffer, so the original stays compressed for the caller.
                            var buffer = source.buffer
                            var gzippedResponseBody: GzipSource? = null
                            try {
                                // Example: a 300-byte gzip payload records gzipped_length 300,
                                // then its clone is inflated into the new buffer that the checks
                                // below use.
                                if ("gzip".equals(response.headers["Content-Encoding"])) {
                                    responseJsonObject.addProperty(
                                        "gzipped_length",
                                        buffer.size
                                    )
                                    gzippedResponseBody = GzipSource(buffer.clone())
                                    buffer = Buffer()
                                    buffer.writeAll(gzippedResponseBody)
                                }
                            } finally {
                                // Closes the GzipSource even when inflating fails; that exception
                                // then reaches the catch below.
                                gzippedResponseBody?.close()
                            }

                            // Reads go through a clone so the body stays available to the caller.
                            val responseContentString = if (isPlaintext(buffer) && responseBody.contentLength() != 0L) {
                                // Reached only for plaintext whose content length is not 0; an
                                // unknown length of -1 still decodes.
                                buffer.clone().readString(
                                    responseBody.contentType()?.charset(UTF8)
                                        ?: Charset.defaultCharset()
                                )
                            } else {
                                buffer.clone().readByteString().toString()
                            }
                            responseJsonObject.addProperty(
                                "content",
                                responseContentString
                            )
                        }
                    }
                }
            }
        } catch (e: Exception) {
            responseJsonObject.addProperty("exception", e.message)
        }

        return responseJsonObject
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {

        val request = chain.request()

        if (level == Level.NONE) {
            return chain.proceed(request)
        }

        val logRequestJsonObject = logRequest(request)

        // Timing starts after the request JSON is built and ends after logResponse, so it covers
        // body buffering and inflation as well as the network wait.
        val startNs = System.nanoTime()
        val response: Response
        try {
            response = chain.proceed(request)
        } catch (e: Exception) {
            // A failed call logs only this message; the request JSON is discarded and the
            // exception is rethrown unchanged.
            logger.log("Custom Log Interceptor::" + e.message)
            throw e
        }

        val logResponseJsonObject = logResponse(response)

        val logJsonObject = JsonObject()
        logJsonObject.add("request", logRequestJsonObject)
        logJsonObject.add("response", logResponseJsonObject)
        val tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNs)
        logJsonObject.addProperty("duration", tookMs)
        // Example shape:
        // {"request":{"method":…,"url":…},"response":{"response_code":…},"duration":42}.
        logger.log(logJsonObject.toString())
        return response
    }

    enum class Level {
        /** No logs.  */
        NONE,

        /** Logs request and response lines. */
        BASIC,

        /** Logs request and response lines and their respective headers. */
        HEADERS,

        /** Logs request and response lines and their respective headers and bodies (if present). */
        BODY
    }
}
