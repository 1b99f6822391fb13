/*
 * Runs three root checks on the IO dispatcher in a fixed order and throws RootedDeviceException at
 * the first hit: a test-keys build tag, then su reporting uid 0, then su or busybox files in a
 * PATH directory.
 */
package kr.co.dralero.valrazo.presentation.home.data.launch

import android.os.Build
import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader
import kotlin.text.Charsets
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class RootingCheckValidator(
  private val ioDispatcher: CoroutineDispatcher,
) : SuspendValueProvider<Unit> {
  override suspend fun validate() = withContext(ioDispatcher) {
    if (hasTestKeysTag()) throw RootedDeviceException()
    if (isSuAccessGranted()) throw RootedDeviceException()
    if (isBinaryInPath("busybox") || isBinaryInPath("su")) throw RootedDeviceException()
  }

  private fun isBinaryInPath(name: String): Boolean {
    // If PATH is unset, the list is empty and the check returns false; otherwise each
    // colon-separated entry is treated as a directory that may hold the named file.
    return (System.getenv("PATH")?.split(":") ?: emptyList())
      .any { File(it, name).exists() }
  }

  private fun hasTestKeysTag(): Boolean {
    return Build.TAGS?.contains("test-keys") ?: false
  }

  // "su -c id" reports uid=0 when root access is granted
  private fun isSuAccessGranted(): Boolean {
    var process: Process? = null
    return try {
      process = Runtime.getRuntime().exec(arrayOf("su", "-c", "id"))
      val bufferedReader = BufferedReader(InputStreamReader(process.inputStream, Charsets.UTF_8))
      bufferedReader.use {
        it.readLine()?.lowercase()?.contains("uid=0") ?: false
      }
    } catch (ex: Exception) {
      // Any exception, such as exec failing when su is missing, counts as not granted.
      false
    } finally {
      process?.destroy()
    }
  }

  class RootedDeviceException : Exception("DETECTED_ROOTED_DEVICE")
}
