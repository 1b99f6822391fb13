/*
 * Tracks whether the app as a whole is in the foreground or background by counting started
 * activities. It drives the overlay services, the shake service, screen-view logging, session
 * pause and resume, and log flushing from those changes. onActivityStarted and onActivityStopped
 * share startedCount and currentState. The first counted start runs the foreground path and the
 * last counted stop runs the background path, and each path notifies every registered listener.
 */
package app.lifecycle

import android.app.Activity
import android.app.ActivityManager
import android.app.ActivityManager.RunningTaskInfo
import android.content.Context
import android.os.Bundle
import app.activity.BaseActivity
import app.lifecycle.DevOverlayLifecycle.ActivityListener
import app.shake.ShakeService
import kr.co.dralero.valrazo.presentation.dev.log.LogDevToolOverlayManager
import kr.co.dralero.valrazo.presentation.home.view.LandingActivity
import kr.co.dralero.valrazo.presentation.home.view.LaunchActivity
import kr.co.dralero.valrazo.presentation.log.EventTracker
import kr.co.dralero.valrazo.presentation.log.FirehoseLogger
import kr.co.dralero.valrazo.presentation.log.SessionManager
import kr.co.dralero.valrazo.presentation.main.view.MainActivity
import timber.log.Timber
import overlay.DevToolOverlayController
import javax.inject.Inject

class AppStatusLifecycleCallbacksImpl @Inject constructor(
    private val activityNameHandler: DevToolOverlayController,
    private val overlayLogHandler: LogDevToolOverlayManager
) : DevOverlayLifecycle {

    companion object {
        private const val brazeTrampolineActivityName =
            "com.braze.push.NotificationTrampolineActivity"
        private const val brazeWebViewActivityName = "com.braze.ui.BrazeWebViewActivity"
    }

    /**
     * RETURNED_TO_FOREGROUND marks the first counted start after the count was zero, while
     * FOREGROUND marks later starts made while other activities are still started.
     */
    private enum class AppState {
        BACKGROUND,
        RETURNED_TO_FOREGROUND,
        FOREGROUND
    }


    /**
     * Number of started activities that are not skipped; only onActivityStarted and
     * onActivityStopped change it, and zero means the app is treated as backgrounded.
     */
    private var startedCount = 0
    /**
     * Stays null until the first counted start, and isOverlayVisible reports false for null.
     */
    private var currentState: AppState? = null

    private val listeners: MutableSet<ActivityListener> = mutableSetOf()

    /**
     * Scans every running task and returns true as soon as one has MainActivity as its base
     * activity, comparing the canonical class name case-insensitively; a task with no base
     * activity never matches.
     */
    override fun canShowOverlay(context: Context): Boolean {
        val manager: ActivityManager =
            context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val runningTaskInfoList = manager.getRunningTasks(Int.MAX_VALUE)

        for (taskInfo: RunningTaskInfo in runningTaskInfoList) {
            if (MainActivity::class.java.canonicalName.equals(
                    taskInfo.baseActivity?.className,
                    ignoreCase = true
                )
            ) {
                return true
            }
        }
        return false
    }

    override fun addActivityListener(listener: ActivityListener) {
        listeners += listener
    }

    override fun isOverlayVisible(): Boolean {
        currentState.let { state ->
            return state == AppState.FOREGROUND || state == AppState.RETURNED_TO_FOREGROUND
        }
    }

    /**
     * LaunchActivity, LandingActivity and the two activities named in the companion constants are
     * left out of the count, so opening or closing them does not switch the app between foreground
     * and background.
     */
    private fun shouldSkipActivity(activity: Activity) = activity is LaunchActivity ||
        activity is LandingActivity ||
        activity.localClassName == brazeTrampolineActivityName ||
        activity.localClassName == brazeWebViewActivityName

    override fun removeActivityListener(listener: ActivityListener) {
        listeners -= listener
    }

    private fun onAppBackgrounded(activity: Activity) {
        activityNameHandler.stopOverlayService(activity)
        overlayLogHandler.stopService(activity)
        listeners.forEach { it.onActivityExited(activity) }
        ShakeService.onAppBackgrounded(activity)

        Timber.d("onAppBackground: ${activity.javaClass.simpleName}")
    }

    private fun onAppForegrounded(activity: Activity) {
        activityNameHandler.startOverlayServiceWithResult(activity)
        overlayLogHandler.startServiceWithResult(activity)
        listeners.forEach { it.onActivityEntered(activity) }
        ShakeService.onAppForegrounded(activity)

        Timber.d("onAppForeground: ${activity.javaClass.simpleName}")
    }

    /**
     * Skipped activities never reach the counted path in onActivityStarted, so creation is where
     * they start both overlay services.
     */
    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        if (shouldSkipActivity(activity)) {
            activityNameHandler.startOverlayServiceWithResult(activity)
            overlayLogHandler.startServiceWithResult(activity)
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        // no-op
    }

    override fun onActivityPaused(activity: Activity) {
        // no-op
    }

    /**
     * Activities that are not a BaseActivity are still logged, with a null screen name and null
     * extras.
     */
    override fun onActivityResumed(activity: Activity) {
        EventTracker.logScreenView(
            activity,
            (activity as? BaseActivity)?.screenName,
            (activity as? BaseActivity)?.extras
        )
    }

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {
        // no-op
    }

    override fun onActivityStarted(activity: Activity) {
        if (shouldSkipActivity(activity)) {
            return
        }

        // Trace: launching A moves the count from 0 to 1 and runs onAppForegrounded; opening B
        // from A starts B (count 2, FOREGROUND) before A stops (back to 1), so moving between
        // activities never reaches zero.
        if (++startedCount == 1) {
            currentState = AppState.RETURNED_TO_FOREGROUND
            onAppForegrounded(activity)
        } else if (startedCount > 1) {
            currentState = AppState.FOREGROUND
        }
        // Session resume runs on every counted start, not only on the first one.
        SessionManager.getInstance(activity).resume()
    }

    override fun onActivityStopped(activity: Activity) {
        if (shouldSkipActivity(activity)) {
            return
        }

        // Only the stop that brings the count to zero backgrounds the app, while the pause and
        // flush below run on every counted stop.
        if (--startedCount == 0) {
            currentState = AppState.BACKGROUND
            onAppBackgrounded(activity)
        }
        SessionManager.getInstance(activity).pause()
        FirehoseLogger.getInstance(activity).flush()
    }
}
