/*
 * Opens the system notification settings for this app and reports whether notifications are
 * enabled through callbacks set beforehand. Callers first register an ActivityResultLauncher and
 * the two callbacks. launch then sends the settings intent through that launcher. reset queries
 * NotificationManagerCompat and picks which callback to run.
 */
package notification.settings

import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.core.app.NotificationManagerCompat
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

class AppNotificationSettingsImpl @Inject constructor(
  @ApplicationContext private val context: Context
) : IntentLauncher {

  /**
   * Defaults to a no-op, so reset does nothing harmful before setResultCallback is called.
   */
  private var appAlarmSettingCallback: (Boolean) -> Unit = {}

  private var alarmSettingDialogCallback: () -> Unit = {}

  /**
   * Null until registerLauncher runs; while it is null, launch builds the intent but sends
   * nothing.
   */
  private var activityResultLauncher: ActivityResultLauncher<Intent>? = null

  override fun setResultCallback(
    appAlarmSettingCallbackToWeb: (Boolean) -> Unit
  ) {
    appAlarmSettingCallback = appAlarmSettingCallbackToWeb
  }

  override fun setCancelCallback(
    showAppAlarmSettingDialog: () -> Unit
  ) {
    alarmSettingDialogCallback = showAppAlarmSettingDialog
  }

  /**
   * Only true is ever passed to the result callback. The disabled case runs the dialog callback
   * instead.
   */
  override fun reset() {
    if (!isAvailable()) {
      alarmSettingDialogCallback.invoke()
    } else {
      appAlarmSettingCallback.invoke(true)
    }
  }

  override fun isAvailable(): Boolean {
    return NotificationManagerCompat.from(context).areNotificationsEnabled()
  }

  override fun registerLauncher(
    activityResultLauncher: ActivityResultLauncher<Intent>
  ) {
    this.activityResultLauncher = activityResultLauncher
  }

  override fun launch() {
    val intent = Intent()
    // Both branches use the same action. From API 26 the platform package extra is used; older
    // releases get the literal package and uid keys.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      intent.action = ACTION_APP_NOTIFICATION_SETTINGS
      intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
    } else {
      intent.action = ACTION_APP_NOTIFICATION_SETTINGS
      intent.putExtra(EXTRA_APP_PACKAGE, context.packageName)
      intent.putExtra(EXTRA_APP_UID, context.applicationInfo?.uid)
    }
    activityResultLauncher?.launch(intent)
  }

  companion object {
    /**
     * Represents the action to display the settings menu for notifications from a particular app.
     * @see Settings.ACTION_APP_NOTIFICATION_SETTINGS
     */
    const val ACTION_APP_NOTIFICATION_SETTINGS =
      "android.settings.APP_NOTIFICATION_SETTINGS"

    /**
     * Literal extra keys used only in the pre-O branch of launch.
     */
    const val EXTRA_APP_PACKAGE = "app_package"

    @Suppress("SpellCheckingInspection")
    const val EXTRA_APP_UID = "app_uid"
  }
}
