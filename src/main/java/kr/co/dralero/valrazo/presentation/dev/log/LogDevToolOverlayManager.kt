/*
 * Starts and stops the overlay log service. startServiceWithResult checks the dev tool switch from
 * GetLogDevToolUseCase and the draw-over-other-apps permission before starting OverlayLogService,
 * and stopService halts it. The class is a Hilt singleton, so one instance serves the whole app.
 */
package kr.co.dralero.valrazo.presentation.dev.log

import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import javax.inject.Inject
import javax.inject.Singleton
import dagger.hilt.android.qualifiers.ApplicationContext
import app.devtool.GetLogDevToolUseCase

@Singleton
class LogDevToolOverlayManager @Inject constructor(
    private val getLogDevToolUseCase: GetLogDevToolUseCase,
) {
    @Suppress("UNUSED_PARAMETER")
    fun requestOverlayPermission(
        @ApplicationContext context: Context,
        launcher: ActivityResultLauncher<Intent>? = null,
        onResult: ((Boolean) -> Unit)? = null,
    ) {
        onResult?.invoke(false)
    }

    fun hasOverlayPermission(@ApplicationContext context: Context): Boolean {
        // Settings.canDrawOverlays reflects the system draw-over-other-apps grant, so this returns
        // false until the user allows it in system settings.
        return Settings.canDrawOverlays(context)
    }

    fun startOverlayService(@ApplicationContext context: Context) {
        val intent = Intent(context, OverlayLogService::class.java)
        context.startService(intent)
    }

    /** Starts the log overlay when the dev tool has it switched on and the app may draw over others. */
    fun startServiceWithResult(@ApplicationContext context: Context) {
        // The use case is checked first, so the permission is only queried when the dev tool
        // switch is on.
        if (getLogDevToolUseCase() && hasOverlayPermission(context)) {
            startOverlayService(context)
        }
    }

    fun stopService(@ApplicationContext context: Context, onResult: ((Boolean) -> Unit)? = null) {
        val intent = Intent(context, OverlayLogService::class.java)
        // The Boolean that Context.stopService returns is ignored here.
        context.stopService(intent)
        // The callback receives false whether or not a service was running.
        onResult?.invoke(false)
    }
}
