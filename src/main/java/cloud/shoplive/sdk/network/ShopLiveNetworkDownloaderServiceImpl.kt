/*
 * Downloads a URL into a file. It appends the non-empty UTM values from ShopLiveCommon as query
 * parameters and builds a plain GET without shared headers. It then passes the request and a
 * destination file to ShopLiveNetworkModule.downloadResult.
 */
package cloud.shoplive.sdk.network

import android.content.Context
import android.net.Uri
import cloud.shoplive.sdk.common.ShopLiveCommon
import java.io.File
import okhttp3.Request

internal class ShopLiveNetworkDownloaderServiceImpl : ShopLiveNetworkDownloaderService {
    override suspend fun download(path: String, savedFile: File?): File? {
        val url = path
        val params: Map<String, String> = emptyMap()
        val requestBuilder = Request.Builder()

        val uriBuilder = Uri.parse(url).buildUpon()
        if (ShopLiveCommon.utmSource.isNullOrEmpty().not()) {
            uriBuilder.appendQueryParameter("utm_source", ShopLiveCommon.utmSource.toString())
        }
        if (ShopLiveCommon.utmMedium.isNullOrEmpty().not()) {
            uriBuilder.appendQueryParameter("utm_medium", ShopLiveCommon.utmMedium.toString())
        }
        if (ShopLiveCommon.utmCampaign.isNullOrEmpty().not()) {
            uriBuilder.appendQueryParameter("utm_campaign", ShopLiveCommon.utmCampaign.toString())
        }
        if (ShopLiveCommon.utmContent.isNullOrEmpty().not()) {
            uriBuilder.appendQueryParameter("utm_content", ShopLiveCommon.utmContent.toString())
        }
        val uri = uriBuilder.build().toString()

        val request = requestBuilder
            .url(uri)
            .method("GET", null)
            .build()
        // A Context must be stored in ShopLiveCommon.atomicContext; a null value fails the cast.
        val cacheDirectory = ShopLiveCommon.getCacheDirectory(ShopLiveCommon.atomicContext.get() as Context)
        // Without savedFile, the file goes into the cache directory under the last segment of the
        // original path, taken before the UTM parameters were added. For example, a path ending in
        // /banner.png gives banner.png. A URL with no path segment falls back to the current time
        // in milliseconds.
        val destinationFile: File = savedFile ?: File(cacheDirectory.absolutePath, Uri.parse(url).lastPathSegment ?: System.currentTimeMillis().toString())
        return ShopLiveNetworkModule.downloadResult(request, destinationFile)
    }

}
