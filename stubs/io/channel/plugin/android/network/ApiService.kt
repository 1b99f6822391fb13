/* Stand-in for the support-chat plug-in's API client (its core is not in the tree and is not rebuilt): the Retrofit interfaces of the chat server, over the plug-in's converter and user-agent header; the server's address is the setting ch_api_url, this machine by default. */
package io.channel.plugin.android.network

import com.zoyi.channel.plugin.android.ChannelIO
import com.zoyi.channel.plugin.android.R
import io.channel.plugin.android.network.interceptor.UserAgentInterceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

internal object ApiService {
    private val retrofit: Retrofit by lazy {
        Retrofit.Builder()
            .baseUrl(ChannelIO.getAppContext().getString(R.string.ch_api_url))
            .client(OkHttpClient.Builder().addInterceptor(UserAgentInterceptor()).build())
            .addConverterFactory(BaseRepoConverterFactory(GsonConverterFactory.create()))
            .build()
    }

    @JvmStatic
    fun getFrontApi(): ChannelApi = retrofit.create(ChannelApi::class.java)

    @JvmStatic
    fun getDocumentApi(): DocumentApi = retrofit.create(DocumentApi::class.java)

    @JvmStatic
    val appStoreApi: AppStoreApi
        get() = retrofit.create(AppStoreApi::class.java)
}
