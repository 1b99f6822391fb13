/*
 * Keeps one floating in-app preview window following the user across the app's ordinary
 * activities, never showing it over ShopLivePlayerActivity. Lifecycle callbacks, registered once
 * through registerIfNeeded, record the current and last non-player activity through weak
 * references. On start and resume, a main-thread attach is scheduled once the decor view has a
 * size. On pause, the window's position is saved and the popup is hidden. hide() records a
 * dismissal that blocks re-attaching until show(), showOnActivity() or a visit to the player
 * activity clears it, and all of this shares attachState, dismissalState, previewState and the
 * single pendingAttachRunnable.
 */
package cloud.shoplive.sdk

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import androidx.annotation.Keep
import cloud.shoplive.sdk.common.ShopLiveBasePreview
import cloud.shoplive.sdk.extension.isValid
import java.lang.ref.WeakReference

internal object ShopLiveGlobalPreviewManager : Application.ActivityLifecycleCallbacks {

    /**
     * Every deferred attach and the view removal in hide() are posted here, so they run on the
     * main thread in posting order.
     */
    internal val mainHandler = Handler(Looper.getMainLooper())
    private var application: Application? = null
    /**
     * Guards against registering the lifecycle callbacks twice, since the object lives for the
     * whole process.
     */
    private var registered = false

    /**
     * Cleared on pause (unless a configuration change is underway), on stop and on destroy, so it
     * names only the activity in the foreground now.
     */
    private var currentActivityRef: WeakReference<Activity>? = null
    /**
     * Survives pause, unlike currentActivityRef, so getTargetActivity and showOnActivity can fall
     * back to the last host.
     */
    private var lastNonPlayerActivityRef: WeakReference<Activity>? = null

    /**
     * Holds at most one scheduled attach, so cancelPendingAttachment can remove it from
     * mainHandler before a new one is queued or the preview is hidden.
     */
    private var pendingAttachRunnable: Runnable? = null

    /**
     * Tracks whether the preview window has been attached or explicitly detached by the user.
     */
    enum class InAppPipAttachState {
        /** Initial state – no attach attempt yet, or the host activity was stopped. */
        Idle,

        /** The preview window is currently attached to a host activity. */
        Attached,

        /** The user closed the preview (shouldDelete=true or swipe-out). Auto-attach must be suspended. */
        DetachedByUser,
    }

    /**
     * Moves Idle to Attached on a successful attach, back to Idle through markAttachStateIdle, and
     * to DetachedByUser on swipe-out; only resumeAutoAttach leaves DetachedByUser.
     */
    private var attachState = InAppPipAttachState.Idle

    // Dismissal state to handle swipe-out
    private var dismissalState = DismissalState()

    /**
     * Simple data class to track dismiss state
     */
    data class DismissalState(
        val activityRef: WeakReference<Activity>? = null,
        val bySwipeOut: Boolean = false
    ) {
        // A swipe-out blocks every activity; a plain hide blocks only the activity that was
        // current then. Example: hide(false) on A blocks a later attach to A but not to B, and a
        // null activityRef blocks nothing.
        fun shouldBlockAttach(activity: Activity): Boolean {
            return bySwipeOut || activityRef?.get() === activity
        }

        // Returns a fresh default instance; the caller must assign it back, as resetDismissalState
        // does.
        fun reset(): DismissalState = DismissalState()
    }

    /**
     * Preview window position state for cross-activity persistence.
     */
    @Keep
    data class PreviewState(
        val positionX: Int? = null,
        val positionY: Int? = null,
        val campaignKey: String? = null
    ) {
        /**
         * campaignKey is ignored here; only both coordinates decide validity.
         */
        val isValid: Boolean
            get() = positionX != null && positionY != null

        fun toFloatPair(): Pair<Float, Float>? {
            return if (positionX != null && positionY != null) {
                positionX.toFloat() to positionY.toFloat()
            } else null
        }
    }

    private var previewState = PreviewState()

    /**
     * Only the first application passed is kept; later calls do nothing.
     */
    fun registerIfNeeded(application: Application) {
        if (registered) return
        this.application = application
        application.registerActivityLifecycleCallbacks(this)
        registered = true
    }

    /**
     * Call when registering an activity that is eligible to host the global in-app PiP.
     * The actual window attach will run when the view layout is ready.
     */
    internal fun registerHostActivity(activity: Activity) {
        // The player activity is never tracked as a host.
        if (activity is ShopLivePlayerActivity) return
        updateActivityReferences(activity)
        attachToActivity(activity)
    }

    /**
     * record campaign position
     */
    private fun updatePosition(x: Int, y: Int) {
        // The campaign key is stamped from the preview options current at save time, not at attach
        // time.
        previewState = previewState.copy(
            positionX = x,
            positionY = y,
            campaignKey = ShopLive.getPreviewOptions()?.campaignKey
        )
    }

    fun clearSavedPosition() {
        previewState = PreviewState()
    }

    /**
     * return valid position
     */
    fun getSavedPosition(): PreviewState? {
        // Null unless both coordinates are present.
        return if (previewState.isValid) previewState else null
    }

    fun resetForCampaignChange() {
        clearSavedPosition()
        ShopLive.clearInAppPipTransitionBitmap()
        ShopLive.setSuccessCampaignJoin(false)
    }

    /**
     * Clears the user's dismissal first; otherwise canAttach would still reject the scheduled
     * attach after an earlier hide().
     */
    fun show() {
        resumeAutoAttach()
        resetDismissalState()
        getCurrentActivity()?.takeIf { it !is ShopLivePlayerActivity }?.let { activity ->
            attachToActivity(activity)
        }
    }

    /**
     * Show the preview on the last valid host activity, falling back to [activity].
     */
    fun showOnActivity(activity: Activity) {
        resumeAutoAttach()
        resetDismissalState()
        registerIfNeeded(activity.application)
        // Prefers the last host that is still valid over the given activity, then makes it current
        // so shouldAttachOnResume matches it later.
        val fallbackActivity = getLastNonPlayerActivity()?.takeIf { it.isValid() } ?: activity
        currentActivityRef = WeakReference(fallbackActivity)
        if (fallbackActivity !is ShopLivePlayerActivity) {
            attachToActivity(fallbackActivity)
        }
    }

    /**
     * Save, dismissal handling, and removal. To swipe-out, [shouldDelete] is true
     */
    fun hide(shouldDelete: Boolean) {
        // On swipe-out the position is not saved, because handleDismissal wipes it anyway.
        if (!shouldDelete) {
            saveCurrentPosition()
        }

        handleDismissal(shouldDelete)
        // Runs after the dismissal is recorded, so an attach queued earlier cannot re-show the
        // popup that is about to be removed.
        cancelPendingAttachment()

        // All view mutations must happen on the main thread.
        mainHandler.post {
            // When keeping the position, it is saved again here to capture the coordinates as they
            // stand on the main thread.
            removePreviewView(savePosition = !shouldDelete)

            if (shouldDelete) {
                ShopLive.clearInAppPipTransitionBitmap()
            } else {
                // Only Attached becomes Idle; a DetachedByUser state from elsewhere is kept.
                markAttachStateIdle()
            }
        }
    }

    fun getTargetActivity(): Activity? = getLastNonPlayerActivity()?.takeIf { it.isValid() }

    internal fun hasActiveHostActivity(): Boolean {
        // False when no valid host is known or it has no window.
        val activity = getLastNonPlayerActivity()?.takeIf { it.isValid() } ?: return false
        // last known host activity can survive after being swiped-out;
        val decorView = activity.window?.decorView ?: return false
        return decorView.isAttachedToWindow
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {
        // Start and resume both reach here; each attachToActivity first cancels the previously
        // pending runnable.
        onActivityActivated(activity)
    }

    override fun onActivityResumed(activity: Activity) {
        // An activity made untouchable for the fullscreen transition gets touch input back once it
        // resumes.
        if (activity === ShopLiveBasePreview.getActivityWithNotTouchableForTransition()) {
            activity.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
            ShopLiveBasePreview.clearActivityWithNotTouchableForTransition()
        }
        handleResumeAttachment(activity)
        onActivityActivated(activity)
    }

    override fun onActivityPaused(activity: Activity) {
        // Pauses of activities other than the current one are ignored.
        if (currentActivityRef?.get() === activity) {
            handleActivityPaused(activity)
        }
    }

    override fun onActivityStopped(activity: Activity) {
        // Ignore ShopLivePlayerActivity here to avoid messing up the last non-player activity reference.

        if (activity is ShopLivePlayerActivity) return

        // A configuration change recreates the same activity; keep its references in that case.
        if (!activity.isChangingConfigurations) {
            // References are cleared only while they still point at this activity, because the
            // next activity may already have started and replaced them.
            if (lastNonPlayerActivityRef?.get() === activity) {
                lastNonPlayerActivityRef = null
            }

            if (currentActivityRef?.get() === activity) {
                currentActivityRef = null
            }

            // Lets the next host attach again; a user dismissal is left in place.
            markAttachStateIdle()
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        if (currentActivityRef?.get() === activity) {
            currentActivityRef = null
        }

        // Player activities are never stored here, so the check only narrows the comparison.
        if (activity !is ShopLivePlayerActivity &&
            lastNonPlayerActivityRef?.get() === activity
        ) {
            lastNonPlayerActivityRef = null
        }
    }

    private fun handleDismissal(isDismissedByUser: Boolean) {
        // Swipe-out suspends auto-attach, wipes the saved and pending position, and blocks
        // attaching on every activity.
        if (isDismissedByUser) {
            suspendAutoAttach()
            resetPreviewPosition()
            dismissalState = DismissalState(
                activityRef = currentActivityRef,
                bySwipeOut = true
            )
        } else {
            // A plain hide blocks only the current activity. A non-null activityRef also stops
            // handleActivityPaused from saving and hiding again.
            dismissalState = DismissalState(
                activityRef = currentActivityRef,
                bySwipeOut = false
            )
            markAttachStateIdle()
        }
    }

    private fun attachToActivity(activity: Activity) {
        // Do not track ShopLivePlayerActivity as the host for auto-attach;
        if (activity is ShopLivePlayerActivity) {
            // Reaching the player activity clears any dismissal, so returning to a host can attach
            // again.
            resetDismissalState()
            return
        }

        // No window means nothing is scheduled.
        val decorView = activity.window?.decorView ?: return
        scheduleAttachment(activity, decorView)
    }

    private fun scheduleAttachment(activity: Activity, decorView: View) {
        // Keeps at most one attach pending; the newest request wins.
        cancelPendingAttachment()

        // A weak reference keeps a queued runnable from holding a finished activity.
        val activityRef = WeakReference(activity)
        val attachRunnable = createAttachRunnable(activityRef).also { pendingAttachRunnable = it }

        // A zero width or height means the decor view has not been laid out yet.
        if (decorView.width == 0 || decorView.height == 0) {
            waitForLayout(decorView, activityRef, attachRunnable)
            return
        }

        mainHandler.post(attachRunnable)
    }

    private fun createAttachRunnable(activityRef: WeakReference<Activity>): Runnable {
        return Runnable {
            // If the activity was collected, pendingAttachRunnable is left unchanged.
            val activity = activityRef.get() ?: return@Runnable

            // Rechecked when it runs, because a hide() or finish may have happened after
            // scheduling.
            if (!activity.isValid()) {
                pendingAttachRunnable = null
                return@Runnable
            }

            if (!canAttach(activity)) {
                pendingAttachRunnable = null
                return@Runnable
            }

            executeAttachment(activity)
        }
    }

    private fun executeAttachment(activity: Activity) {
        // An attach during a fullscreen transition is dropped rather than retried.
        if (ShopLiveBasePreview.isTransitioningToFullscreen()) {
            pendingAttachRunnable = null
            return
        }

        // The saved position, possibly null, is handed over before showing, so the popup reopens
        // where it was.
        ShopLiveBasePreview.setNextInitialPosition(previewState.positionX, previewState.positionY)
        ShopLive.showInAppPip(activity)
        attachState = InAppPipAttachState.Attached
        pendingAttachRunnable = null
    }

    private fun canAutoAttach(): Boolean = attachState != InAppPipAttachState.DetachedByUser

    private fun onActivityActivated(activity: Activity) {
        // Opening the player clears both the dismissal and DetachedByUser, so leaving it allows
        // auto-attach again.
        if (activity is ShopLivePlayerActivity) {
            resetDismissalState()
            resumeAutoAttach()
            return
        }

        updateActivityReferences(activity)
        scheduleAttachmentToCurrentActivity(activity)
    }

    private fun getCurrentActivity(): Activity? = currentActivityRef?.get()

    private fun getLastNonPlayerActivity(): Activity? = lastNonPlayerActivityRef?.get()

    private fun cancelPendingAttachment() {
        pendingAttachRunnable?.let { runnable ->
            mainHandler.removeCallbacks(runnable)
            pendingAttachRunnable = null
        }
    }

    private fun removePreviewView(savePosition: Boolean = true) {
        if (savePosition) {
            saveCurrentPosition()
        }

        ShopLivePreview.hidePopup()
    }

    private fun handleResumeAttachment(activity: Activity) {
        // Requires PiP status, this activity as the current one, a non-player host and no user
        // suspension.
        if (shouldAttachOnResume(activity)) {
            // Defer the attach to the next main-loop tick.
            mainHandler.post {
                // The resume path checks neither dismissalState nor pendingAttachRunnable, unlike
                // createAttachRunnable.
                if (ShopLiveBasePreview.isTransitioningToFullscreen()) return@post
                ShopLiveBasePreview.setNextInitialPosition(previewState.positionX, previewState.positionY)
                ShopLive.showInAppPip(activity)
                attachState = InAppPipAttachState.Attached
            }
        }
    }

    private fun handleActivityPaused(activity: Activity) {
        // Skipped after any hide() that recorded a host, so the position hide() kept or wiped is
        // not overwritten.
        if (dismissalState.activityRef == null) {
            val isInAppPip = ShopLive.getStatus() == ShopLive.Status.InAppPIP
            saveCurrentPosition()

            // A configuration change or a transition to fullscreen keeps the popup.
            if (isInAppPip
                && !activity.isChangingConfigurations
                && !ShopLiveBasePreview.isTransitioningToFullscreen()
            ) {
                ShopLive.hidePreviewPopup()
            }
        }

        // A configuration change recreates the same activity, so the reference is kept then.
        if (!activity.isChangingConfigurations) {
            currentActivityRef = null
        }
    }

    private fun updateActivityReferences(activity: Activity) {
        val weakRef = WeakReference(activity)
        currentActivityRef = weakRef
        lastNonPlayerActivityRef = weakRef
    }

    private fun shouldAttachOnResume(activity: Activity) =
        ShopLive.getStatus() == ShopLive.Status.InAppPIP &&
            currentActivityRef?.get() === activity &&
            activity !is ShopLivePlayerActivity &&
            canAutoAttach()

    private fun markAttachStateIdle() {
        // Leaves Idle and DetachedByUser untouched.
        if (attachState == InAppPipAttachState.Attached) {
            attachState = InAppPipAttachState.Idle
        }
    }

    private fun suspendAutoAttach() {
        attachState = InAppPipAttachState.DetachedByUser
    }

    private fun resumeAutoAttach() {
        if (attachState == InAppPipAttachState.DetachedByUser) {
            attachState = InAppPipAttachState.Idle
        }
    }

    private fun saveCurrentPosition() {
        val x = ShopLiveBasePreview.positionX
        val y = ShopLiveBasePreview.positionY
        // Coordinates of zero or below count as unset. Example: (0, 120) is not saved, so the
        // zeros written by resetPreviewPosition never become a saved position.
        if (x > 0 && y > 0) {
            updatePosition(x, y)
        }
    }

    private fun resetPreviewPosition() {
        previewState = PreviewState()
        ShopLiveBasePreview.positionX = 0
        ShopLiveBasePreview.positionY = 0
        // Also clear the pending position that would be applied on the next attach.
        ShopLiveBasePreview.setNextInitialPosition(null, null)
    }

    private fun canAttach(activity: Activity): Boolean {
        // Both the attach-state suspension and the recorded dismissal must allow this activity.
        return canAutoAttach() && !dismissalState.shouldBlockAttach(activity)
    }

    private fun scheduleAttachmentToCurrentActivity(activity: Activity) {
        mainHandler.post {
            // Dropped if another activity became current, or a pause cleared the reference, before
            // this ran.
            if (currentActivityRef?.get() === activity) {
                attachToActivity(activity)
            }
        }
    }

    private fun resetDismissalState() {
        dismissalState = dismissalState.reset()
    }

    private fun waitForLayout(
        decorView: View,
        activityRef: WeakReference<Activity>,
        attachRunnable: Runnable
    ) {
        // A weak reference keeps the listener from retaining a detached view.
        val decorViewRef = WeakReference(decorView)

        decorView.viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    val view = decorViewRef.get() ?: return
                    val activity = activityRef.get() ?: return

                    val viewObserver = view.viewTreeObserver
                    // The listener removes itself on its first callback, so it acts once per
                    // scheduled attach.
                    if (viewObserver.isAlive) {
                        viewObserver.removeOnGlobalLayoutListener(this)
                    }

                    // The same checks as the runnable are made again, plus a non-zero size now
                    // that layout has run.
                    if (activity.isValid() &&
                        canAttach(activity) &&
                        view.width > 0 &&
                        view.height > 0
                    ) {
                        mainHandler.post(attachRunnable)
                    }
                }
            }
        )
    }
}
