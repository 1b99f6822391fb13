// Stand-in for the ShopLive SDK's OkHttp plumbing (not in the tree): the client its services call
// through, a per-request interceptor that logs each exchange, and the callbacks that resume a
// suspended call with the parsed body, the downloaded file, or the failure.
package cloud.shoplive.sdk.network

import cloud.shoplive.sdk.common.extension.debugShopLiveLog
import cloud.shoplive.sdk.network.response.ShopLiveErrorResponse
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

private val baseClient: OkHttpClient by lazy {
    OkHttpClient.Builder()
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(15, TimeUnit.SECONDS)
        .build()
}

/** The SDK's shared client (one connection pool) with the call's own interceptor added. */
fun provideOkHttpClient(interceptor: Interceptor): OkHttpClient =
    baseClient.newBuilder().addInterceptor(interceptor).build()

/** Logs the exchange of the given request: method, url and the answer's code. */
fun Request.asClientInterceptor(): Interceptor = Interceptor { chain ->
    chain.proceed(chain.request()).also {
        debugShopLiveLog("ShopLive network ${this.method} ${this.url} -> ${it.code}")
    }
}

fun conversionInterceptor(request: Request): Interceptor = request.asClientInterceptor()

fun eventTraceInterceptor(request: Request): Interceptor = request.asClientInterceptor()

fun shortformEventTraceInterceptor(request: Request): Interceptor = request.asClientInterceptor()

/** A failed answer as an IOException, with the server's own message when its error body has one. */
fun Response.toFailure(): IOException {
    val text = body?.string()
    val serverMessage = runCatching { Gson().fromJson(text, ShopLiveErrorResponse::class.java)?.message }.getOrNull()
    return IOException("HTTP $code: ${serverMessage ?: message}")
}

/** Resumes with Unit once the server accepts the call. */
fun unitCallback(cont: CancellableContinuation<Unit>): Callback = object : Callback {
    override fun onFailure(call: Call, e: IOException) {
        if (cont.isActive) cont.resumeWithException(e)
    }

    override fun onResponse(call: Call, response: Response) {
        response.use {
            if (!cont.isActive) return
            if (it.isSuccessful) cont.resume(Unit) else cont.resumeWithException(it.toFailure())
        }
    }
}

fun conversionCallback(cont: CancellableContinuation<Unit>): Callback = unitCallback(cont)

fun eventTraceCallback(cont: CancellableContinuation<Unit>): Callback = unitCallback(cont)

fun shortformEventTraceCallback(cont: CancellableContinuation<Unit>): Callback = unitCallback(cont)

/** Resumes with the JSON body read as T. */
inline fun <reified T> CancellableContinuation<T>.asCallback(): Callback {
    val type = object : TypeToken<T>() {}.type
    val cont = this
    return object : Callback {
        override fun onFailure(call: Call, e: IOException) {
            if (cont.isActive) cont.resumeWithException(e)
        }

        override fun onResponse(call: Call, response: Response) {
            response.use {
                if (!cont.isActive) return
                if (!it.isSuccessful) {
                    cont.resumeWithException(it.toFailure())
                    return
                }
                val result = runCatching { Gson().fromJson<T>(it.body?.string(), type) }
                result.exceptionOrNull()?.let { e -> cont.resumeWithException(e); return }
                val value = result.getOrNull()
                if (value == null) cont.resumeWithException(IOException("Empty response from ${call.request().url}"))
                else cont.resume(value)
            }
        }
    }
}

/** Resumes with [file] once the body has been written to it. */
fun CancellableContinuation<File>.asCallback(file: File): Callback {
    val cont = this
    return object : Callback {
        override fun onFailure(call: Call, e: IOException) {
            if (cont.isActive) cont.resumeWithException(e)
        }

        override fun onResponse(call: Call, response: Response) {
            response.use {
                if (!cont.isActive) return
                if (!it.isSuccessful) {
                    cont.resumeWithException(it.toFailure())
                    return
                }
                try {
                    file.parentFile?.mkdirs()
                    it.body?.byteStream()?.use { input -> file.outputStream().use { out -> input.copyTo(out) } }
                    cont.resume(file)
                } catch (e: IOException) {
                    cont.resumeWithException(e)
                }
            }
        }
    }
}
