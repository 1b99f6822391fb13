/*
 * Adds three headers to every outgoing request through OkHttp: the SDK platform and version, the
 * host app's package and version, and the JVM "http.agent" value as User-Agent.
 */
package io.channel.plugin.android.network.interceptor

import com.zoyi.channel.plugin.android.ChannelIO
import okhttp3.Interceptor
import okhttp3.Response

internal class UserAgentInterceptor : Interceptor {
    private var hostAppHeader: String? = null
        get() {
            // The value is built on the first request and kept in the backing field, so the
            // package manager is queried only once.
            if (field == null) {
                val context = ChannelIO.getAppContext()
                val packageName = context?.packageName
                val version =
                    context?.packageManager?.getPackageInfo(context.packageName, 0)?.versionName
                // For a package "a.b" with versionName "2.0", the header is "a.b/2.0".
                field = String.format("%s/%s", packageName, version)
            }
            return field ?: ""
        }

    private val sdkHeader: String
        get() {
            return String.format("android/%s", "13.1.0")
        }

    private val userAgent: String
        get() {
            val property = System.getProperty("http.agent")
            return property ?: ""
        }

    override fun intercept(chain: Interceptor.Chain): Response {
        // header() replaces any value of the same name set earlier, so these three values override
        // anything the caller sent.
        val request = chain.request().newBuilder()
            .header("x-channel-sdk", sdkHeader)
            .header("x-host-app", hostAppHeader.orEmpty())
            .header("User-Agent", userAgent)
            .build()

        return chain.proceed(request)
    }
}
