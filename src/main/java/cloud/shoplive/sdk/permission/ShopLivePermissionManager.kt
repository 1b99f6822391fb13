/*
 * Asks for the draw-over-other-apps permission by opening the system settings screen for this
 * package, and reports the outcome to callers later. Each request records a PendingRequest for its
 * activity before settings is opened. An activity lifecycle hook, registered once on the
 * Application, marks the activity paused when it leaves and delivers the current permission state
 * when it resumes. Calls made while a request is pending only join its callback list, so settings
 * is opened once per activity.
 */
package cloud.shoplive.sdk.permission

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings

import androidx.annotation.Keep

@Keep
object ShopLivePermissionManager {

    /**
     * One activity's open request: the callbacks waiting for its answer, the permission state when
     * it was asked (request only stores false), and whether the activity has paused since then.
     */
    data class PendingRequest(
        val callbacks: MutableList<(Boolean) -> Unit>,
        val previousPermissionState: Boolean,
        var wasPaused: Boolean = false
    )

    /**
     * Keyed by activity, so each activity holds at most one pending request. An entry leaves the
     * map when its result is delivered, its activity is destroyed, or opening settings fails.
     */
    internal val pendingCallbacks = java.util.concurrent.ConcurrentHashMap<Activity, PendingRequest>()
    /**
     * Results are posted to the main looper, so callbacks never run inside the lifecycle hook
     * itself.
     */
    private val mainHandler = android.os.Handler(android.os.Looper.getMainLooper())
    /**
     * Null until the first request with a callback; this keeps the hook from being registered
     * twice.
     */
    private var activityLifecycleCallbacks: Application.ActivityLifecycleCallbacks? = null

    @JvmStatic
    @JvmOverloads
    fun request(
        activity: Activity,
        type: ShopLivePermissionType,
        onResult: ((granted: Boolean) -> Unit)? = null
    ): Boolean {
        // Returns true when permission is already held, when the call joins a pending request, or
        // when settings opened. It returns false only when starting settings threw.
        return when (type) {
            ShopLivePermissionType.DRAW_OVERLAY -> {
                // Already granted: the callback runs at once, on the calling thread, and nothing
                // is recorded.
                if (hasOverlayPermission(activity)) {
                    onResult?.invoke(true)
                    return true
                }
                // A second request from the same activity adds its callback and returns true
                // without opening settings again.
                val existing = pendingCallbacks[activity]
                if (existing != null) {
                    if (onResult != null) existing.callbacks.add(onResult)
                    true
                } else {
                    // With no callback, nothing is recorded and no hook is registered, but
                    // settings is still opened.
                    if (onResult != null) {
                        val app = activity.application
                        // The hook and the entry must exist before startActivity, or the pause
                        // caused by leaving for settings would not be seen.
                        registerActivityLifecycleCallbacks(app)
                        pendingCallbacks[activity] = PendingRequest(
                            callbacks = mutableListOf(onResult),
                            previousPermissionState = false
                        )
                    }
                    requestOverlayPermission(activity)
                }
            }
        }
    }

    @JvmStatic
    fun hasOverlayPermission(activity: Activity): Boolean {
        return Settings.canDrawOverlays(activity)
    }

    private fun registerActivityLifecycleCallbacks(application: Application) {
        if (activityLifecycleCallbacks != null) return

        val callbacks = object : Application.ActivityLifecycleCallbacks {
            override fun onActivityResumed(activity: Activity) {
                // Resumes of activities with no pending request are ignored.
                val request = pendingCallbacks[activity] ?: return
                val currentPermissionState = hasOverlayPermission(activity)

                // Deliver the result once the user comes back from the settings screen
                if (request.wasPaused || request.previousPermissionState != currentPermissionState) {
                    // The copy is taken and the entry removed before posting. A callback that
                    // calls request again then starts a fresh entry, and changes to the old list
                    // cannot disturb delivery.
                    val callbacksCopy = request.callbacks.toList()
                    pendingCallbacks.remove(activity)
                    mainHandler.post {
                        callbacksCopy.forEach { it(currentPermissionState) }
                    }
                }
            }

            override fun onActivityPaused(activity: Activity) {
                // For example, a request opens settings and the activity pauses, so wasPaused
                // becomes true. On return, onActivityResumed delivers the current state even if it
                // is unchanged, so a denial arrives as false.
                pendingCallbacks[activity]?.wasPaused = true
            }

            override fun onActivityDestroyed(activity: Activity) {
                // A destroyed activity's callbacks are dropped without being called.
                pendingCallbacks.remove(activity)
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        }

        activityLifecycleCallbacks = callbacks
        application.registerActivityLifecycleCallbacks(callbacks)
    }

    private fun requestOverlayPermission(activity: Activity): Boolean {
        if (hasOverlayPermission(activity)) return true
        return try {
            val intent = Intent(
                Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:${activity.packageName}")
            )
            activity.startActivity(intent)
            true
        } catch (e: Exception) {
            // Opening settings failed, so every waiting callback gets false synchronously and the
            // entry is dropped.
            pendingCallbacks.remove(activity)?.callbacks?.toList()?.forEach { it(false) }
            false
        }
    }
}
