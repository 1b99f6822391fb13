/*
 * Starts and stops OverlayService through explicit intents, and gates the conditional start on a
 * dev-tool flag and on the draw-over-other-apps permission. Callers pass a context on each call;
 * the controller keeps only the injected use case.
 */
package overlay

import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import javax.inject.Inject
import javax.inject.Singleton
import dagger.hilt.android.qualifiers.ApplicationContext
import app.devtool.GetActivityNameDevToolUseCase

@Singleton
class DevToolOverlayController @Inject constructor(
    private val getActivityNameDevToolUseCase: GetActivityNameDevToolUseCase
) {

    /**
     * Starts the service without checking the permission; startOverlayServiceWithResult is the
     * guarded path.
     */
    fun startOverlayService(@ApplicationContext context: Context) {
        val overlayServiceIntent = Intent(context, OverlayService::class.java)
        context.startService(overlayServiceIntent)
    }

    /** Starts the overlay when the dev tool has it switched on and the app may draw over others. */
    fun startOverlayServiceWithResult(@ApplicationContext context: Context) {
        // The use case is invoked as a Boolean function, and because of short-circuiting the
        // permission is checked only when it returns true.
        if (getActivityNameDevToolUseCase() && hasOverlayPermission(context)) {
            startOverlayService(context)
        }
    }

    fun stopOverlayService(
        @ApplicationContext context: Context,
        callback: ((serviceStopped: Boolean) -> Unit)? = null
    ) {
        // After stopping, the callback receives false whether or not a service was running.
        val overlayServiceIntent = Intent(context, OverlayService::class.java)
        context.stopService(overlayServiceIntent)
        callback?.invoke(false)
    }

    fun hasOverlayPermission(@ApplicationContext context: Context): Boolean {
        return Settings.canDrawOverlays(context)
    }

    // The launcher is not used; the callback always receives false.
    fun stopOverlayServiceWithResult(
        @ApplicationContext context: Context,
        launcher: ActivityResultLauncher<Intent>? = null,
        callback: ((serviceStopped: Boolean) -> Unit)? = null
    ) {
        callback?.invoke(false)
    }
}
