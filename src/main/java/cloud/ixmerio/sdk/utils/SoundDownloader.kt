package cloud.ixmerio.sdk.utils

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import cloud.ixmerio.sdk.common.IxmeRioCommon
import cloud.ixmerio.sdk.common.extension.debugIxmeRioLog
import cloud.ixmerio.sdk.common.extension.errorIxmeRioLog
import cloud.ixmerio.sdk.network.IxmeRioNetworkDownloaderService
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch

/**
 * Fetches sound files into the app file directory, reusing files already there.
 */
internal class SoundDownloader(
    private val context: Context,
    private val service: IxmeRioNetworkDownloaderService,
) {

    fun download(
        sounds: List<IxmeRioSoundData>,
        callback: (String, String) -> Unit
    ) {
        // The callback never fires when the context is not a LifecycleOwner.
        if (context is LifecycleOwner) {
            context.lifecycleScope.launch {
                val dir = IxmeRioCommon.getFileDirectory(context)
                val downloadJobs = sounds.map { soundData ->
                    debugIxmeRioLog("sound=${soundData}")
                    val url = soundData.url
                    // For example, "a/b" becomes "a_b".
                    val fileName = soundData.alias.replace("/", "_")
                    async(Dispatchers.IO) {
                        try {
                            val file = File(dir, fileName)
                            // An existing file is reused without checking its contents.
                            if (file.exists()) {
                                Pair(soundData.alias, file.path)
                            } else {
                                val downloadedFile = service.download(url, file)
                                downloadedFile?.let { Pair(soundData.alias, it.path) }
                            }
                        } catch (e: Exception) {
                            errorIxmeRioLog(e)
                            // A failed sound is dropped below, and its callback is never called.
                            null
                        }
                    }
                }

                // Callbacks run only after every download ends, in input order.
                downloadJobs.awaitAll().filterNotNull().forEach {
                    callback(it.first, it.second)
                }
            }
        }
    }
}
