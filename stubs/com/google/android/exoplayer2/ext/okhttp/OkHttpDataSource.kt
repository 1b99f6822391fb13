// Stand-in for ExoPlayer's extension-okhttp OkHttpDataSource (com.google.android.exoplayer:extension-okhttp
// is not served by the registries here): an HttpDataSource that fetches over the caller's OkHttp client,
// so its event listener sees every response. Only the members ShopLiveExoPlayer uses.
package com.google.android.exoplayer2.ext.okhttp

import android.net.Uri
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.upstream.BaseDataSource
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.HttpDataSource
import java.io.IOException
import java.io.InputStream
import okhttp3.Call
import okhttp3.Request
import okhttp3.Response

class OkHttpDataSource private constructor(
    private val callFactory: Call.Factory,
    private val defaultProperties: Map<String, String>,
) : BaseDataSource(true), HttpDataSource {

    class Factory(private val callFactory: Call.Factory) : HttpDataSource.Factory {
        private val defaultProperties = HashMap<String, String>()

        override fun setDefaultRequestProperties(defaultRequestProperties: Map<String, String>): Factory {
            defaultProperties.clear()
            defaultProperties.putAll(defaultRequestProperties)
            return this
        }

        override fun createDataSource(): HttpDataSource = OkHttpDataSource(callFactory, HashMap(defaultProperties))
    }

    private val requestProperties = HashMap<String, String>()
    private var dataSpec: DataSpec? = null
    private var response: Response? = null
    private var stream: InputStream? = null
    private var bytesRemaining = C.LENGTH_UNSET.toLong()
    private var opened = false

    override fun open(dataSpec: DataSpec): Long {
        this.dataSpec = dataSpec
        transferInitializing(dataSpec)
        // The request is always a GET with no body, so the DataSpec's method and body are ignored,
        // where ExoPlayer's own source sends them; it also leaves out the Accept-Encoding:
        // identity header that ExoPlayer adds when gzip is not allowed.
        val builder = Request.Builder().url(dataSpec.uri.toString())
        (defaultProperties + dataSpec.httpRequestHeaders + requestProperties).forEach { (k, v) -> builder.header(k, v) }
        if (dataSpec.position != 0L || dataSpec.length != C.LENGTH_UNSET.toLong()) {
            val end = if (dataSpec.length == C.LENGTH_UNSET.toLong()) "" else (dataSpec.position + dataSpec.length - 1).toString()
            builder.header("Range", "bytes=${dataSpec.position}-$end")
        }
        val result = try {
            callFactory.newCall(builder.build()).execute()
        } catch (e: IOException) {
            throw HttpDataSource.HttpDataSourceException.createForIOException(e, dataSpec, HttpDataSource.HttpDataSourceException.TYPE_OPEN)
        }
        response = result
        if (!result.isSuccessful) {
            val headers = result.headers.toMultimap()
            val body = result.body?.bytes() ?: ByteArray(0)
            closeQuietly()
            throw HttpDataSource.InvalidResponseCodeException(result.code, result.message, null, headers, dataSpec, body)
        }
        val input = result.body?.byteStream() ?: ByteArray(0).inputStream()
        // A server that ignores the range answers 200 from the start: skip up to the asked position.
        if (result.code == 200 && dataSpec.position > 0) input.skip(dataSpec.position)
        stream = input
        val contentLength = result.body?.contentLength() ?: -1L
        bytesRemaining = when {
            dataSpec.length != C.LENGTH_UNSET.toLong() -> dataSpec.length
            contentLength >= 0 -> contentLength - (if (result.code == 200) dataSpec.position else 0L)
            else -> C.LENGTH_UNSET.toLong()
        }
        opened = true
        transferStarted(dataSpec)
        return bytesRemaining
    }

    override fun read(buffer: ByteArray, offset: Int, length: Int): Int {
        if (length == 0) return 0
        if (bytesRemaining == 0L) return C.RESULT_END_OF_INPUT
        val toRead = if (bytesRemaining == C.LENGTH_UNSET.toLong()) length else minOf(length.toLong(), bytesRemaining).toInt()
        val read = try {
            stream?.read(buffer, offset, toRead) ?: -1
        } catch (e: IOException) {
            throw HttpDataSource.HttpDataSourceException.createForIOException(e, dataSpec!!, HttpDataSource.HttpDataSourceException.TYPE_READ)
        }
        if (read == -1) return C.RESULT_END_OF_INPUT
        if (bytesRemaining != C.LENGTH_UNSET.toLong()) bytesRemaining -= read
        bytesTransferred(read)
        return read
    }

    override fun getUri(): Uri? = response?.request?.url?.toString()?.let(Uri::parse) ?: dataSpec?.uri

    override fun getResponseCode(): Int = response?.code ?: -1

    override fun getResponseHeaders(): Map<String, List<String>> = response?.headers?.toMultimap() ?: emptyMap()

    override fun setRequestProperty(name: String, value: String) {
        requestProperties[name] = value
    }

    override fun clearRequestProperty(name: String) {
        requestProperties.remove(name)
    }

    override fun clearAllRequestProperties() {
        requestProperties.clear()
    }

    override fun close() {
        closeQuietly()
        if (opened) {
            opened = false
            transferEnded()
        }
    }

    private fun closeQuietly() {
        response?.close()
        response = null
        stream = null
    }
}
