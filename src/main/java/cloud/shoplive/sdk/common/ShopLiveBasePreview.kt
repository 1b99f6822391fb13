/*
 * Keeps one floating, draggable preview popup at a time in companion-object state and manages its
 * whole life. innerShowPopup wraps a caller's view in a PopupWindow and places it at a corner or
 * at a one-off custom position. It ties the activity's resume, pause and destroy to the caller's
 * actions and installs a touch listener. That listener drags the popup, snaps it to the nearer
 * side edge, dismisses it when it is released outside the bounds, or treats a short touch as a
 * click. innerHidePopup is the common teardown: it cancels the animation and click jobs, detaches
 * the keyboard and lifecycle listeners, dismisses the window and forgets the shown URLs so the
 * same list can be shown again. While the fullscreen-transition flag is set, the listener ignores
 * every touch and the delayed click handling stops early.
 */
package cloud.shoplive.sdk.common

import android.app.Activity
import android.content.Context
import android.os.Build
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.annotation.IntRange
import androidx.annotation.Keep
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import cloud.shoplive.sdk.common.extension.getNotchHeight
import cloud.shoplive.sdk.common.extension.getStatusBarHeight
import cloud.shoplive.sdk.common.extension.getUsableViewHeight
import cloud.shoplive.sdk.common.extension.getUsableViewWidth
import cloud.shoplive.sdk.common.extension.safeUpdate
import cloud.shoplive.sdk.common.utils.ShopLiveKeyboardVisibilityUtil
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.jetbrains.annotations.NotNull
import org.jetbrains.annotations.Nullable

@Keep
class ShopLiveBasePreview {
    companion object {
        /**
         * fixedHeight and fixedWidth are the size of the current popup, copied from height and
         * width on each innerShowPopup; every bounds check and safeUpdate call uses them.
         */
        @JvmStatic
        var fixedHeight: Int = 0
        @JvmStatic
        var fixedWidth: Int = 0
        /**
         * positionX and positionY are the top-left of the popup in window coordinates. Placement,
         * ACTION_DOWN, ACTION_MOVE, the snap animation and the delayed click handling all rewrite
         * them, so during a drag shorter than 10px they can differ from where the popup is shown.
         */
        @JvmStatic
        var positionX: Int = 0
        @JvmStatic
        var positionY: Int = 0
        /**
         * Atomic so trySetTransitioningToFullscreen can claim the transition with one
         * compareAndSet. While it is true, the touch listener consumes every event unchanged and
         * the delayed click job stops early.
         */
        internal val isTransitioningToFullscreen = AtomicBoolean(false)
        /**
         * URLs of the popup on screen. innerShowPopup compares a new list with this one by ordered
         * element equality; innerHidePopup and clearAllResource empty it.
         */
        private val currentVideoUrls: MutableList<String> = mutableListOf()
        /**
         * Delayed auto-hide or side snap started by a tap; a new tap and innerHidePopup cancel it.
         */
        @Nullable
        internal var clickActionJob: Job? = null
        private var keyboardUtil: ShopLiveKeyboardVisibilityUtil? = null
        /**
         * Set from its argument on every innerHidePopup; only the release of a drag outside the
         * bounds passes true.
         */
        private var lastDismissWasSwipeOut: Boolean = false
        /**
         * Held weakly so the static field does not keep a finished activity alive; the observer is
         * removed through it.
         */
        private var lifecycleOwnerRef: WeakReference<LifecycleOwner>? = null
        private var lifecycleObserver: LifecycleObserver? = null
        private const val AUTO_HIDE_AFTER_CLICK_DELAY_MS = 1000L
        /**
         * Activity whose window got FLAG_NOT_TOUCHABLE when a tap started the fullscreen
         * transition. Nothing here clears the flag; clearActivityWithNotTouchableForTransition
         * only drops the reference.
         */
        @Nullable
        private var activityWithNotTouchableForTransitionRef: WeakReference<Activity>? = null

        /**
         * One-shot position from setNextInitialPosition. innerShowPopup reads and clears both
         * values on every call, whether it uses them or not.
         */
        private var pendingInitialPositionX: Int? = null
        private var pendingInitialPositionY: Int? = null
        /**
         * True only when both coordinates resolved to non-null on the last innerShowPopup; in that
         * case the corner placement is skipped.
         */
        private var usingCustomInitialPosition: Boolean = false
        @JvmStatic
        fun isUsingCustomInitialPosition(): Boolean = usingCustomInitialPosition

        @JvmStatic
        @Nullable
        fun getActivityWithNotTouchableForTransition(): Activity? = activityWithNotTouchableForTransitionRef?.get()

        @JvmStatic
        fun setActivityWithNotTouchableForTransition(@NotNull activity: Activity) {
            activityWithNotTouchableForTransitionRef = WeakReference(activity)
        }

        /**
         * Each axis falls back separately: with initialPositionX 100, initialPositionY null and a
         * pending y of 300, the next popup starts at (100, 300). If only one axis resolves, the
         * popup goes to its corner and the pending values are still dropped.
         */
        @JvmStatic
        fun setNextInitialPosition(@Nullable x: Int?, @Nullable y: Int?) {
            pendingInitialPositionX = x
            pendingInitialPositionY = y
        }

        @JvmStatic
        fun clearActivityWithNotTouchableForTransition() {
            activityWithNotTouchableForTransitionRef = null
        }

        @JvmStatic
        fun isTransitioningToFullscreen(): Boolean {
            return isTransitioningToFullscreen.get()
        }

        @JvmStatic
        fun setTransitioningToFullscreen(value: Boolean) {
            isTransitioningToFullscreen.set(value)
        }
        /**
         * Returns true only for the caller that switches the flag from false to true; while it
         * stays true, every later call gets false.
         */
        @JvmStatic
        fun trySetTransitioningToFullscreen(): Boolean {
            return isTransitioningToFullscreen.compareAndSet(false, true)
        }
        @JvmStatic
        fun wasLastDismissSwipeOut(): Boolean = lastDismissWasSwipeOut

        @JvmStatic
        fun isShowing() : Boolean {
            return popupWindow?.isShowing == true
        }

        /**
         * The one popup being managed; innerHidePopup and clearAllResource set it to null.
         */
        @Nullable
        internal var popupWindow: PopupWindow? = null
        /**
         * Side-snap animation started on release after a drag; a new touch, a new release and
         * innerHidePopup cancel it.
         */
        @Nullable
        internal var pastedSidePreviewJob: Job? = null

        /**
         * Every step checks for null, so calling it with no popup only resets the fields. Jobs are
         * cancelled before the dismiss so no further animation step or delayed click touches a
         * window that is going away. The dismiss goes through the override in innerShowPopup, so
         * it also fires the caller's dismiss action.
         */
        @JvmStatic
        fun innerHidePopup(isSwipeOut: Boolean = false) {
            clickActionJob?.cancel()
            clickActionJob = null
            lastDismissWasSwipeOut = isSwipeOut
            pastedSidePreviewJob?.cancel()
            pastedSidePreviewJob = null

            keyboardUtil?.detachKeyboardListeners()
            keyboardUtil = null

            lifecycleObserver?.let { observer ->
                lifecycleOwnerRef?.get()?.lifecycle?.removeObserver(observer)
            }
            lifecycleObserver = null
            lifecycleOwnerRef = null

            popupWindow?.let { pw ->
                if (pw.isShowing) pw.dismiss()
            }
            popupWindow = null

            currentVideoUrls.clear()
        }

        /**
         * Releases shared state without dismissing the window, and does nothing while the activity
         * is finishing or destroyed. It leaves clickActionJob and lastDismissWasSwipeOut
         * untouched. It is called before a new popup is built and from the popup's dismiss
         * override.
         */
        private fun clearAllResource(activity: Activity) {
            if (activity.isFinishing || activity.isDestroyed) {
                return
            }
            lifecycleObserver?.let { observer ->
                lifecycleOwnerRef?.get()?.lifecycle?.removeObserver(observer)
            }
            lifecycleObserver = null
            lifecycleOwnerRef = null

            pastedSidePreviewJob?.cancel()
            pastedSidePreviewJob = null

            keyboardUtil?.detachKeyboardListeners()
            keyboardUtil = null
            currentVideoUrls.clear()
            popupWindow = null
        }


        /**
         * One short pulse, never repeated (-1). On API 26 and later it uses amplitude 50 on a 1 to
         * 255 scale; older devices use their default strength. With no vibrator service nothing
         * happens.
         */
        private fun vibrate(context: Context) {
            val pattern = longArrayOf(15) // 15ms vibrate

            val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as? android.os.Vibrator
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val effect = android.os.VibrationEffect.createWaveform(pattern, intArrayOf(50), -1)
                vibrator?.vibrate(effect)
            } else {
                // Deprecated in API 26. The leading 0 is the initial off-delay.
                @Suppress("DEPRECATION")
                vibrator?.vibrate(longArrayOf(0) + pattern, -1)
            }
        }


        /**
         * Shows the caller's view as the floating popup, or, when the same URLs are already shown,
         * only runs _innerDestroyAction. Width and height must be at least 1, and the margins set
         * both the corners and the edges the popup snaps to. The old popup is dismissed and state
         * cleared before the new one is built, observers are registered before the show, and
         * _innerInitialize runs last with the new window.
         */
        @JvmStatic
        fun innerShowPopup(
            @NotNull activity: Activity,
            @IntRange(from = 1) height: Int,
            @IntRange(from = 1) width: Int,
            @NotNull videoUrls: List<String>,
            marginTop:Int,
            marginBottom:Int,
            marginLeft:Int,
            marginRight:Int,
            isAutoClosed: Boolean = true,
            canVibrated: Boolean = true,
            enabledSwipeOut: Boolean = true,
            @NotNull position : ShopLivePreviewPositionConfig = ShopLivePreviewPositionConfig.BOTTOM_RIGHT,
            @Nullable onClickListener:View.OnClickListener?=null,
            @NotNull _innerView: View,
            @NotNull _innerInitialize: (PopupWindow?) -> Unit,
            @NotNull _innerOnResumeAction: () -> Unit,
            @NotNull _innerOnPauseAction: () -> Unit,
            @NotNull _innerClickAction: () -> Unit,
            @NotNull _innerDismissAction: () -> Unit,
            @NotNull _innerDestroyAction: () -> Unit,
            @Nullable initialPositionX: Int? = null,
            @Nullable initialPositionY: Int? = null,
        ) {

            // Ordered list equality, so the same URLs in another order count as new; an empty list
            // also matches while nothing is shown. The caller's new view is not used, so its
            // destroy action runs instead.
            if (currentVideoUrls == videoUrls){
                // The same videos are already shown
                _innerDestroyAction.invoke()
                return
            }else {
                // Dismissing the old popup runs its override, which clears shared state, and its
                // dismiss listener, which runs the old caller's dismiss action.
                popupWindow?.dismiss()
                clearAllResource(activity)
                currentVideoUrls.addAll(videoUrls)
                // Not focusable, so the window behind keeps key input and the soft keyboard while
                // the popup is up.
                popupWindow = object : PopupWindow(_innerView, width, height, false) {
                    // Clears shared state and drops the touch listener before the real dismiss;
                    // any exception from these steps is ignored, so dismiss does not throw.
                    override fun dismiss() {
                        try {
                             clearAllResource(activity)
                            _innerView.setOnTouchListener(null)
                             super.dismiss()

                        }
                        catch (_: Exception){

                        }
                    }
                    // The show runs in the activity's lifecycleScope, so it is cancelled once the
                    // activity is destroyed. An activity that is not a LifecycleOwner never shows
                    // the popup. A failed show from a detached window releases this popup's state.
                    override fun showAtLocation(parent: View?, gravity: Int, x: Int, y: Int) {
                        if (activity.isFinishing || activity.isDestroyed) {
                            return
                        }
                        val self = this
                        (activity as? LifecycleOwner)?.let { lifecycleOwner ->
                            lifecycleOwner.lifecycleScope.launch {
                                try {
                                    super.showAtLocation(parent, gravity, x, y)
                                } catch (_: Exception) {
                                    // Compared by identity because a newer popup may have replaced
                                    // this one before the launched show ran; only the current
                                    // popup is torn down.
                                    if (popupWindow === self) innerHidePopup()
                                }
                            }
                        }

                    }
                }.apply {
                    // With clipping off, a drag can place the window partly past the screen edge,
                    // where it is shown faded.
                    setClippingEnabled(false)
                    setOutsideTouchable(false)
                    setTouchable(true)
                    setFocusable(false)

                    // Runs on every dismiss: through innerHidePopup, through replacement by a new
                    // popup, or by the system.
                    setOnDismissListener {
                        _innerDismissAction.invoke()
                    }
                }

                // Removes any observer still registered, which clearAllResource skips while the
                // activity is finishing.
                lifecycleObserver?.let {
                    lifecycleOwnerRef?.get()?.lifecycle?.removeObserver(it)
                }

                // Forwards resume and pause to the caller; destroy tears the popup down through
                // innerHidePopup.
                val observer = LifecycleEventObserver { _, event ->
                    when (event) {
                        Lifecycle.Event.ON_RESUME -> {
                            _innerOnResumeAction.invoke()
                        }
                        Lifecycle.Event.ON_PAUSE -> {
                            _innerOnPauseAction.invoke()
                        }
                        Lifecycle.Event.ON_DESTROY ->{
                            innerHidePopup()
                        }
                        else -> { /* no-op */ }
                    }
                }
                // For an activity that is not a LifecycleOwner, no observer is added and the
                // reference stays null.
                val lifecycleOwner = activity as? LifecycleOwner
                lifecycleOwner?.lifecycle?.addObserver(observer)
                lifecycleOwnerRef = lifecycleOwner?.let { WeakReference(it) }
                lifecycleObserver = observer

                // An explicit argument wins over the pending value, axis by axis.
                val effectiveInitialX: Int? = initialPositionX ?: pendingInitialPositionX
                val effectiveInitialY: Int? = initialPositionY ?: pendingInitialPositionY
                pendingInitialPositionX = null
                pendingInitialPositionY = null
                usingCustomInitialPosition = (effectiveInitialX != null && effectiveInitialY != null)

                // -1 marks a bound not yet measured. ACTION_DOWN fills these once and they stay
                // for this popup. The Ref holders let the listener and the animation coroutine
                // share and change them.
                val maxX = Ref.IntRef().apply { element = -1 }
                val maxY = Ref.IntRef().apply { element = -1 }
                val minY = Ref.IntRef().apply { element = -1 }
                val startX = Ref.FloatRef().apply { element = -1f }
                val startY = Ref.FloatRef().apply { element = -1f }

                fixedWidth = width
                fixedHeight = height

                if (usingCustomInitialPosition) {
                    positionX = effectiveInitialX!!
                    positionY = effectiveInitialY!!
                } else {
                    // Bottom-right default: usable width 1080, width 300 and marginRight 20 give x
                    // 760; usable height 2000, height 400, notch 0 and marginBottom 30 give y
                    // 1570. The corner switch below sets these again whenever no custom position
                    // is used.
                    positionX = getUsableViewWidth(activity) - fixedWidth - marginRight
                    positionY = getUsableViewHeight(activity) - fixedHeight + getNotchHeight(activity) - marginBottom
                }
                // Bottom offset for the keyboard: a visible height of 800, marginBottom 30 and a
                // status bar of 60 give 770, and it returns to 0 when the keyboard hides. The
                // bottom limit in the move check, the snap and adjustPositionWith moves up by it.
                val keyboardHeight = Ref.IntRef()
                var isMoving = false
                val statusBarHeight = getStatusBarHeight(activity)

                keyboardUtil?.detachKeyboardListeners()
                keyboardUtil = ShopLiveKeyboardVisibilityUtil(
                    activity.window,
                    { visibleKeyboardHeight, _ ->
                        keyboardHeight.element = visibleKeyboardHeight + marginBottom - statusBarHeight
                    },
                    {
                        keyboardHeight.element = 0
                    },
                ).apply { attachKeyboardListeners() }
                
                // TOP_* corners start below the status bar plus marginTop and *_LEFT ones at
                // marginLeft; the right and bottom corners use the same formula as the default
                // above.
                if (!usingCustomInitialPosition){
                    when(position){
                        ShopLivePreviewPositionConfig.TOP_LEFT->{
                            positionX = marginLeft
                            positionY = statusBarHeight + marginTop
                        }
                        ShopLivePreviewPositionConfig.TOP_RIGHT->{
                            positionX = getUsableViewWidth(activity) - fixedWidth - marginRight
                            positionY = statusBarHeight + marginTop
                        }
                        ShopLivePreviewPositionConfig.BOTTOM_LEFT->{
                            positionX = marginLeft
                            positionY = getUsableViewHeight(activity) - fixedHeight + getNotchHeight(activity) - marginBottom
                        }
                        ShopLivePreviewPositionConfig.BOTTOM_RIGHT->{
                            positionX = getUsableViewWidth(activity) - fixedWidth - marginRight
                            positionY = getUsableViewHeight(activity) - fixedHeight + getNotchHeight(activity) - marginBottom
                        }
                    }
                }
                // Goes through the override, so nothing is shown for an activity that is
                // finishing, destroyed or not a LifecycleOwner.
                popupWindow?.showAtLocation(activity.window.decorView, Gravity.NO_GRAVITY, positionX, positionY)

                // The fields keep gesture state across events. canClicked turns true once the
                // finger moves 10px or more from the down point, and isCanceledFlag is set while
                // the popup is outside the bounds. startEventX and startEventY hold the touch
                // point inside the popup.
                _innerView.setOnTouchListener(object : View.OnTouchListener {
                    var canClicked = false
                    var isCanceledFlag = false
                    private var startEventX = 0f
                    private var startEventY = 0f

                    // Keeps a y position inside the draggable area
                    private fun Int.adjustPositionWith(maxY: Int): Int {
                        // With maxY 1600, notch 0, no keyboard and marginBottom 30, y 1700 becomes
                        // 1570. With minY 60 and marginTop 10, y 40 becomes 70. Values in between
                        // are kept.
                        var newPy = this
                        if (this > maxY + getNotchHeight(activity) - keyboardHeight.element) {
                            newPy = maxY + getNotchHeight(activity) - keyboardHeight.element - marginBottom
                        } else {
                            if (this < minY.element) {
                                newPy = minY.element + marginTop
                            }
                        }
                        return newPy
                    }

                    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                        if (v == null) return true
                        if (event == null) return true
                        // During the fullscreen transition every event is consumed without moving,
                        // clicking or hiding.
                        if (isTransitioningToFullscreen.get()) return true

                        when (event.action) {
                            MotionEvent.ACTION_DOWN -> {
                                // Measured on the first touch of this popup: the right limit is
                                // the usable width minus the popup width, and the bottom limit is
                                // the usable height minus the popup height.
                                if (maxX.element < 0 || maxY.element < 0) {
                                    maxX.element = getUsableViewWidth(activity) - fixedWidth
                                    maxY.element = getUsableViewHeight(activity) - fixedHeight
                                }
                                if (minY.element < 0) {
                                    minY.element = statusBarHeight
                                }

                                startEventX = event.x
                                startEventY = event.y
                                startX.element = event.rawX
                                startY.element = event.rawY

                                // isMoving is reset on ACTION_UP. The popup origin stored here
                                // is replaced by the first ACTION_MOVE.
                                if (isMoving.not()){
                                    // rawX minus the touch x inside the view gives the popup's
                                    // left edge on screen: raw 500 with local 40 gives 460.
                                    positionX = event.rawX.toInt() - event.x.toInt()
                                    positionY = event.rawY.toInt() - event.y.toInt()
                                    isMoving = true
                                }

                                canClicked = false
                                // A new touch stops a running side snap so the finger takes over.
                                pastedSidePreviewJob?.cancel()
                                pastedSidePreviewJob = null
                            }

                            MotionEvent.ACTION_MOVE -> {
                                // Skip updates while in multi-window mode
                                if (activity.isInMultiWindowMode) return true

                                // Subtracting the down point inside the popup keeps the same spot
                                // under the finger.
                                positionX = event.rawX.toInt() - startEventX.toInt()
                                positionY = event.rawY.toInt() - startEventY.toInt()

                                // canClicked is set at the end of this branch, so the popup
                                // follows the finger from the event after the 10px threshold is
                                // passed.
                                if (canClicked) {
                                    popupWindow?.let {
                                        safeUpdate(
                                            pw = it,
                                            x = positionX,
                                            y = positionY,
                                            w = fixedWidth,
                                            h = fixedHeight
                                        )
                                    }
                                }

                                // Outside means left of 0, right of maxX, above the status bar, or
                                // below the keyboard-adjusted bottom. The vibration fires only on
                                // the event that crosses out. Alpha stays at 0.5 until the popup
                                // comes back inside.
                                if (positionX < 0 || positionX > maxX.element || positionY < statusBarHeight || positionY > maxY.element + getNotchHeight(activity) - keyboardHeight.element) {
                                    if (!isCanceledFlag) {
                                        if (canVibrated) vibrate(_innerView.context)
                                    }
                                    isCanceledFlag = true
                                    _innerView.alpha = 0.5f
                                } else {
                                    isCanceledFlag = false
                                    _innerView.alpha = 1.0f
                                }

                                // Distance from the down point in raw pixels: a move of 6 by 12
                                // passes the 10px limit on the y axis and marks the gesture as a
                                // drag.
                                val cx = event.rawX - startX.element
                                val cy = event.rawY - startY.element
                                if (abs(cx) < 10f && abs(cy) < 10f) {
                                } else {
                                    canClicked = true
                                }
                            }

                            MotionEvent.ACTION_UP -> {
                                // Cleared here so the next ACTION_DOWN records the popup origin
                                // again.
                                isMoving = false
                                if (canClicked) {
                                    // Skip any reposition animation while in multi-window/split-screen mode
                                    if (activity.isInMultiWindowMode) return true

                                    pastedSidePreviewJob?.cancel()
                                    // Side snap: every 5ms, x steps 25px toward the nearer edge,
                                    // split at maxX / 2. From x 300 with maxX 780 and marginLeft
                                    // 20, x runs 275, 250 and on down to 0, then clamps to 20 and
                                    // the job cancels itself. The cancel takes effect at the next
                                    // delay, so that step still finishes, and y is clamped by
                                    // adjustPositionWith on every step.
                                    pastedSidePreviewJob = (activity as? LifecycleOwner)?.lifecycleScope?.launch {
                                        var x = Ref.IntRef().apply { element = positionX }
                                        var y = Ref.IntRef().apply { element = positionY }
                                            repeat(Int.MAX_VALUE) { i ->
                                                if (i == 0) delay(5)
                                                if (x.element < maxX.element / 2) {
                                                    if (x.element >= marginLeft) {
                                                        x.element -= 25
                                                        popupWindow?.let { safeUpdate(it, x.element, positionY, fixedWidth, fixedHeight) }
                                                    } else {
                                                        x.element = marginLeft
                                                        popupWindow?.let { safeUpdate(it, x.element, positionY, fixedWidth, fixedHeight) }
                                                        pastedSidePreviewJob?.cancel()
                                                    }
                                                } else {
                                                    if (x.element <= (maxX.element - marginRight)) {
                                                        x.element += 25
                                                        popupWindow?.let { safeUpdate(it, x.element, positionY, fixedWidth, fixedHeight) }
                                                    } else {
                                                        x.element = (maxX.element - marginRight)
                                                        popupWindow?.let { safeUpdate(it, x.element, positionY, fixedWidth, fixedHeight) }
                                                        pastedSidePreviewJob?.cancel()
                                                    }
                                                }
                                                y.element = positionY.adjustPositionWith(maxY.element)
                                                popupWindow?.let { safeUpdate(it, x.element, y.element, fixedWidth, fixedHeight) }
                                                positionX = x.element
                                                positionY = y.element
                                                delay(5)
                                            }
                                    }

                                    // Released outside the bounds after a drag. With swipe-out on,
                                    // the popup hides and records a swipe-out, which also cancels
                                    // the snap just launched. Otherwise it stays, turns opaque
                                    // again, and the snap moves it back within the bounds.
                                    if (isCanceledFlag) {
                                        if (enabledSwipeOut) {
                                            innerHidePopup(true)
                                        } else {
                                            isCanceledFlag = false
                                            _innerView.alpha = 1.0f
                                        }
                                    }
                                    canClicked = false
                                } else {
                                    // A tap that ends outside the bounds hides the popup, without
                                    // marking a swipe-out, and skips the click.
                                    if (isCanceledFlag && enabledSwipeOut) {
                                        innerHidePopup()
                                        return true
                                    }

                                    clickActionJob?.cancel()
                                    clickActionJob = null

                                    // The click action runs first and may start the fullscreen
                                    // transition. If it did, the popup hides and the activity
                                    // window stops taking touches, with the activity recorded so
                                    // getActivityWithNotTouchableForTransition can find it;
                                    // onClickListener is not called in that case.
                                    _innerClickAction.invoke()

                                    if (isTransitioningToFullscreen.get()){
                                        innerHidePopup()
                                        val window = activity.window
                                        window?.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                                        setActivityWithNotTouchableForTransition(activity)
                                        return true
                                    }

                                    // One second after the tap, if the job, the popup, its
                                    // attachment and the transition flag still allow it, the popup
                                    // either hides (isAutoClosed) or snaps to the nearer side
                                    // within the vertical bounds. With maxX 780 and positionX 300,
                                    // x becomes marginLeft.
                                    clickActionJob = (activity as? LifecycleOwner)?.lifecycleScope?.launch {
                                        delay(AUTO_HIDE_AFTER_CLICK_DELAY_MS)
                                        if (!isActive) return@launch
                                        val pw = popupWindow ?: return@launch
                                        if (!pw.isShowing) return@launch
                                        val parent = _innerView.parent
                                        if (parent == null) return@launch
                                        if (isTransitioningToFullscreen.get()) return@launch
                                        if (isAutoClosed){
                                            innerHidePopup()
                                        }else{
                                            // Snap to the nearest side and keep inside the vertical bounds
                                            positionX = if (positionX < maxX.element / 2) marginLeft else maxX.element - marginRight
                                            if (positionY < statusBarHeight) {
                                                positionY = statusBarHeight + marginTop
                                            } else {
                                                if (positionY > maxY.element + getNotchHeight(activity) - keyboardHeight.element) {
                                                    positionY = maxY.element + getNotchHeight(activity) - keyboardHeight.element - marginBottom
                                                }
                                            }
                                            popupWindow?.let { safeUpdate(it, positionX, positionY, fixedWidth, fixedHeight) }
                                        }
                                    }
                                    // Gesture state is reset before onClickListener runs. The
                                    // delayed job above has only been launched, so the listener
                                    // still sees the popup shown.
                                    _innerView.alpha = 1.0f
                                    isCanceledFlag = false
                                    canClicked = false
                                    onClickListener?.onClick(_innerView)
                                }
                            }
                        }
                        // Always consumes the event, so the view's own touch and click handling
                        // never run; clicks reach callers only through _innerClickAction and
                        // onClickListener.
                        return true
                    }
                })

                // Let the caller configure the popup
                _innerInitialize.invoke(popupWindow)
            }
        }
   }

}
