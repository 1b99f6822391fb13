package app.extension

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.media.AudioManager
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Build
import android.os.CombinedVibration
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat
import timber.log.Timber

/**
 * Copies a String to the clipboard.
 *
 * @param copyToClipboardString The text to copy to the clipboard.
 *
 * Example usage:
 * ```
 * context.copyToClipboard("This text will be copied to the clipboard")
 * ```
 */
fun Context.copyToClipboard(
  copyToClipboardString: String,
) {

  // Get the clipboard manager
  val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
  // Create a ClipData object with the text to copy
  val clipData = ClipData.newPlainText("", copyToClipboardString)
  // Set the ClipData object as the primary clip
  clipboard.setPrimaryClip(clipData)
}

/**
 * return true if the active network uses a cellular or Wi-Fi transport; else false
 */
fun Context.isNetworkConnected(): Boolean {

  // Get the ConnectivityManager
  val connectivityManager = getSystemService(ConnectivityManager::class.java) ?: return false
  // No active network means not connected.
  val activeNetwork: Network = connectivityManager.activeNetwork ?: return false
  val networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork) ?: return false

  // Check if the network uses a cellular or Wi-Fi transport
  val isConnected =
    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||  // Mobile
    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)         // Wi-Fi

  return isConnected
}

/**
 * determine if user has enabled "don't keep activities" in developer setting
 */
fun Context.isAlwaysFinishActivitiesEnabled(): Boolean {

  // Check the "Don't keep activities" setting in Developer options
  val activities = try {
    // Any nonzero value means the option is on.
    Settings.Global.getInt(
      contentResolver,
      Settings.Global.ALWAYS_FINISH_ACTIVITIES
    ) != 0
  } catch (e: Settings.SettingNotFoundException) {
    Timber.d("isAlwaysFinishActivitiesOptionOn : SettingNotFoundException : ${e.message}")
    false
  } catch (e: Exception) {
    // Any other failure is also reported as off.
    Timber.d("isAlwaysFinishActivitiesOptionOn : Exception : ${e.message}")
    false
  }

  return activities
}

/**
 * Purpose: Are notifications enabled for this app?
 * Example usage:
 * ```
 * val isNotificationsEnabled = context.areNotificationsEnabled2()
 * ```
 */
fun Context.areNotificationsEnabled2(): Boolean {
  return NotificationManagerCompat.from(this).areNotificationsEnabled()
}

val Context.isSilentModeUI: Boolean
  /**
   * Purpose: Is your phone's ringer switched to silent mode?
   */
  get() {
    val audioManager = this.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    // Vibrate-only mode is not treated as silent.
    return audioManager.ringerMode == AudioManager.RINGER_MODE_SILENT
  }

/**
 * Purpose: Is "Do Not Disturb" mode on?
 */
fun Context.isDoNotDisturbOn(): Boolean {
  // Any nonzero zen_mode counts as on. getInt without a default throws SettingNotFoundException
  // when the setting is absent.
  return Settings.Global.getInt(contentResolver, "zen_mode") != 0
}

/**
 * Purpose: Force our device to vibrate for [milliseconds] with the given [amplitude].
 */
fun Context.vibrate(
  milliseconds: Long = 200,
  amplitude: Int = VibrationEffect.DEFAULT_AMPLITUDE
) {
  // API 31+ goes through VibratorManager, API 26+ through a one-shot VibrationEffect, and older
  // versions ignore amplitude.
  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
    val vibratorManager =
      getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
    vibratorManager.vibrate(
      CombinedVibration.createParallel(
        VibrationEffect.createOneShot(milliseconds, amplitude)
      )
    )
  } else {
    val vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      vibrator.vibrate(
        VibrationEffect.createOneShot(milliseconds, amplitude)
      )
    } else {
      @Suppress("DEPRECATION")
      vibrator.vibrate(milliseconds)
    }
  }
}

/**
 * Vibrates unless the user has enabled silent mode or the do not disturb option.
 */
fun Context.vibrateUnlessSilent(
  milliseconds: Long = 200,
  amplitude: Int = VibrationEffect.DEFAULT_AMPLITUDE
) {
  // Vibrates only when both Do Not Disturb and silent ringer are off.
  if (!isDoNotDisturbOn() && !isSilentModeUI) {
    vibrate(milliseconds, amplitude)
  }
}
