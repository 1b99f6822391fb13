/*
 * Declares a suspending download of a path into an optional target file.
 */
package cloud.shoplive.sdk.network

import java.io.File

internal interface ShopLiveNetworkDownloaderService {
    suspend fun download(path: String, savedFile: File? = null): File?
}
