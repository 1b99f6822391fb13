/*
 * Wraps another request body so that writing it also reports cumulative upload progress. writeTo
 * sends the bytes through a CountingSink, which adds each chunk's size to a running total and,
 * after every write, passes that total and the wrapped body's length to the listener.
 */
package cloud.shoplive.sdk.network

import androidx.annotation.Keep
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.Buffer
import okio.BufferedSink
import okio.ForwardingSink
import okio.Sink
import okio.buffer

@Keep
internal class ShopLiveNetworkMultipartRequestBody(private val requestBody: RequestBody, private val listener: Listener) :
    RequestBody() {
    override fun contentLength(): Long = requestBody.contentLength()

    override fun contentType(): MediaType? {
        return requestBody.contentType()
    }

    override fun writeTo(sink: BufferedSink) {
        // A new CountingSink is made on each writeTo, so the count starts again at zero whenever
        // the body is written again.
        val countingSink = CountingSink(sink)
        val bufferedSink = countingSink.buffer()
        requestBody.writeTo(bufferedSink)
        // Without this flush, bytes still held in the buffer would neither reach the real sink nor
        // be counted.
        bufferedSink.flush()
    }

    @Keep
    interface Listener {
        fun onRequestProgress(
            bytesWritten: Long,
            contentLength: Long,
        )
    }

    inner class CountingSink(delegate: Sink) : ForwardingSink(delegate) {
        private var bytesWritten = 0L

        override fun write(
            source: Buffer, byteCount: Long,
        ) {
            super.write(source, byteCount)
            bytesWritten += byteCount
            listener.onRequestProgress(bytesWritten, contentLength())
        }
    }
}
