// Stand-in for the ShopLive SDK's Stetho hook (not in the tree; Facebook's Stetho inspector is not served by
// the registries here): nothing to inspect with, so initialisation is only recorded and the player's
// OkHttp builder is handed back unchanged.
package cloud.shoplive.sdk.exoplayer.utils

import android.content.Context
import okhttp3.OkHttpClient

object StethoModule {
    @Volatile
    var isInitialized: Boolean = false
        private set

    fun initializeWithDefaults(context: Context) {
        isInitialized = true
    }
}

fun OkHttpClient.Builder.addStethoInterceptor(): OkHttpClient.Builder = this
