/*
 * Resolves each sound to a local file path, reusing a file already in the SDK file directory and
 * downloading it through the network service otherwise. All lookups run in parallel on the IO
 * dispatcher. The callback receives alias and path only after every one has finished.
 */
package cloud.shoplive.sdk.utils

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import cloud.shoplive.sdk.common.ShopLiveCommon
import cloud.shoplive.sdk.common.extension.debugShopLiveLog
import cloud.shoplive.sdk.common.extension.errorShopLiveLog
import cloud.shoplive.sdk.network.ShopLiveNetworkDownloaderService
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch

internal class SoundDownloader(
    private val context: Context,
    private val service: ShopLiveNetworkDownloaderService,
) {

    fun download(
        sounds: List<ShopLiveSoundData>,
        callback: (String, String) -> Unit
    ) {
        // Other contexts get no work and no callback at all; the coroutine ends when the owner's
        // lifecycle is destroyed.
        if (context is LifecycleOwner) {
            context.lifecycleScope.launch {
                val dir = ShopLiveCommon.getFileDirectory(context)
                val downloadJobs = sounds.map { soundData ->
                    debugShopLiveLog("sound=${soundData}")
                    val url = soundData.url
                    // Slashes are replaced, so an alias like a/b becomes the single file name a_b
                    // rather than a subdirectory.
                    val fileName = soundData.alias.replace("/", "_")
                    async(Dispatchers.IO) {
                        try {
                            val file = File(dir, fileName)
                            if (file.exists()) {
                                Pair(soundData.alias, file.path)
                            } else {
                                val downloadedFile = service.download(url, file)
                                downloadedFile?.let { Pair(soundData.alias, it.path) }
                            }
                        } catch (e: Exception) {
                            errorShopLiveLog(e)
                            // A failed or null download is dropped by filterNotNull, so it never
                            // stops other sounds from being reported.
                            null
                        }
                    }
                }

                downloadJobs.awaitAll().filterNotNull().forEach {
                    callback(it.first, it.second)
                }
            }
        }
    }
}
