// Stand-in for the ShopLive SDK's player web view (the page that draws the live player's controls and chat; not in this
// tree, the player SDK is not rebuilt): a WebView with JavaScript on that hands each player event to the page as a call of
// window.ShopLive.<name>(args...), reports a vertical swipe down and pinches, and logs what it evaluates.
package cloud.shoplive.sdk.ui

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.webkit.WebView
import androidx.lifecycle.Lifecycle
import cloud.shoplive.sdk.ShopLive
import cloud.shoplive.sdk.common.utils.ShopLiveNetworkType
import org.json.JSONObject
import kotlin.math.abs

/**
 * Every player call goes through post, which turns each argument into a JavaScript literal
 * (strings quoted, JSON objects and numbers as their text, null as null) and evaluates a script
 * guarded so that nothing runs when the page lacks the object or the function. Each touch feeds
 * both gesture detectors before the WebView's own handling. A downward fling whose vertical speed
 * is greater than its horizontal speed calls the swipe listener. While pinching is enabled, a
 * pinch-in (final scale factor below 1) turns resizeModeFit on and a pinch-out turns it off.
 */
@SuppressLint("SetJavaScriptEnabled")
class ShopLivePlayerWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : WebView(context, attrs) {

    enum class Pinch { IN, OUT }

    interface OnPinchInOutListener {
        fun onPinch(pinch: Pinch)
    }

    private var onSwipeDown: (() -> Unit)? = null
    private var evaluateLogListener: ((String) -> Unit)? = null
    private var pinchListener: OnPinchInOutListener? = null
    private var canPinchInOut = false
    private var resizeModeFit = false

    private val swipeDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            val dy = e2.y - (e1?.y ?: e2.y)
            if (dy > 0 && abs(velocityY) > abs(velocityX)) onSwipeDown?.invoke()
            return false
        }
    })

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScaleEnd(detector: ScaleGestureDetector) {
            if (!canPinchInOut) return
            val pinch = if (detector.scaleFactor < 1f) Pinch.IN else Pinch.OUT
            resizeModeFit = pinch == Pinch.IN
            pinchListener?.onPinch(pinch)
        }
    })

    init {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.mediaPlaybackRequiresUserGesture = false
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        swipeDetector.onTouchEvent(event)
        scaleDetector.onTouchEvent(event)
        return super.onTouchEvent(event)
    }

    fun setOnSwipeDown(listener: () -> Unit) { onSwipeDown = listener }
    fun setEvaluateLogListener(listener: (String) -> Unit) { evaluateLogListener = listener }
    fun setOnPinchInOutListener(listener: OnPinchInOutListener?) { pinchListener = listener }
    fun setCanPinchInOut(canPinch: Boolean) { canPinchInOut = canPinch }
    fun isResizeModeFit(): Boolean = resizeModeFit

    private fun post(name: String, vararg args: Any?) {
        val params = args.joinToString(",") { JSONObject.wrap(it)?.let { v -> if (v is String) JSONObject.quote(v) else v.toString() } ?: "null" }
        val script = "window.${ShopLive.TAG} && window.${ShopLive.TAG}.$name && window.${ShopLive.TAG}.$name($params)"
        evaluateLogListener?.invoke(script)
        evaluateJavascript(script, null)
    }

    fun setVideoMute(isMuted: Boolean) = post("setVideoMute", isMuted)
    fun setIsPlayingVideo(isPlaying: Boolean) = post("setIsPlayingVideo", isPlaying)
    fun reloadBtn(isVisible: Boolean) = post("reloadBtn", isVisible)
    fun setChatListMarginBottom(margin: Int) = post("setChatListMarginBottom", margin)
    fun hiddenChatInput() = post("hiddenChatInput")
    fun sendLifecycleState(event: Lifecycle.Event) = post("sendLifecycleState", event.name)
    fun sendCommandMessage(message: String) = post("sendCommandMessage", JSONObject(message))
    fun sendCommandMessage(message: JSONObject) = post("sendCommandMessage", message)
    fun onChangedNetworkCapability(type: ShopLiveNetworkType?) = post("onChangedNetworkCapability", type?.name)
    fun write(message: String) = post("write", message)
    fun videoInitialized() = post("videoInitialized")
    fun onVideoDurationChanged(seconds: Float) = post("onVideoDurationChanged", seconds)
    fun onVideoTimeUpdated(seconds: Float) = post("onVideoTimeUpdated", seconds)
    fun onVideoMetadataUpdated(metadata: String) = post("onVideoMetadataUpdated", metadata)
    fun onVideoError(error: JSONObject) = post("onVideoError", error)
    fun onPIPModeChanged(isPipMode: Boolean) = post("onPIPModeChanged", isPipMode)
    fun completeCustomAction(id: String) = post("completeCustomAction", id)
    fun completeDownloadCoupon(couponId: String?) = post("completeDownloadCoupon", couponId)

    fun customActionResult(
        id: String, isSuccess: Boolean, message: String?,
        popupStatus: ShopLive.CouponPopupStatus, alertType: ShopLive.CouponPopupResultAlertType?
    ) = post("customActionResult", id, isSuccess, message, popupStatus.name, alertType?.name)

    fun couponDownloadResult(
        couponId: String?, isSuccess: Boolean, message: String?,
        popupStatus: ShopLive.CouponPopupStatus, alertType: ShopLive.CouponPopupResultAlertType?
    ) = post("couponDownloadResult", couponId, isSuccess, message, popupStatus.name, alertType?.name)
}
