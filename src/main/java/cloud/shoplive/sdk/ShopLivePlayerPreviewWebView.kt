/*
 * Hosts the live preview web page in a web view inflated into this ConstraintLayout and relays the
 * page's bridge calls to one settable Listener. At construction, setupWebView installs a chrome
 * client that auto-confirms JavaScript dialogs and reports load progress, a page client that
 * reports page finish, and a JavaScript interface named ShopLiveAppInterface. Most bridge
 * callbacks forward straight to the listener. setConfiguration first parses a JSON payload on the
 * UI thread into campaign, brand, config, aspect-ratio, mode and info callbacks. A long, fast
 * downward fling is reported as a PIP click unless the page has disabled swipe-down, and destroy
 * tears down the bridge and the web view.
 */
package cloud.shoplive.sdk

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.GestureDetectorCompat

import cloud.shoplive.sdk.common.ShopLiveCommonError
import cloud.shoplive.sdk.common.extension.debugShopLiveLog
import cloud.shoplive.sdk.common.extension.errorShopLiveLog
import cloud.shoplive.sdk.common.webview.ShopLiveBaseWebView
import cloud.shoplive.sdk.common.webview.ShopLiveWebViewClient

import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

import kotlin.math.abs

import org.json.JSONException
import org.json.JSONObject

/**
 * 라이브 미리보기 웹뷰를 통해 라이브 영상 플레이어 기능을 제공합니다.
 */
class ShopLivePlayerPreviewWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * 라이브 미리보기 웹뷰의 이벤트 리스너
     */
    abstract class Listener {
        /**
         * 웹뷰에서 닫기 요청 시 호출됩니다.
         */
        abstract fun close()

        /**
         * 라이브 접속 시도 후 응답을 받았을때 호출됩니다.
         */
        abstract fun completeConfiguration(isSuccess : Boolean)

        /**
         * 에러 발생 시 호출됩니다.
         */
        abstract fun error(error: ShopLiveCommonError)

        /**
         * 비디오 초기화 되었을때 호출됩니다.
         */
        abstract fun videoInitialized()

        /**
         * 웹뷰 로딩 진행률이 변경될 때 호출됩니다.
         */
        abstract fun onWebViewLoadingProgressChanged(progress:Int)

        /**
         * 미리보기 영상 URL 전달 시 호출됩니다.
         */
        abstract fun setLiveStreamUrl(url:String?)

        /**
         * 캠페인 정보 전달 시 호출됩니다.
         */
        abstract fun onCampaign(campaign: ShopLivePlayerCampaign?)

        /**
         * 브랜드 정보 전달 시 호출됩니다.
         */
        abstract fun onBrand(brand: ShopLivePlayerBrand?)

        /**
         * 웹뷰(라이브 미리보기) 로딩 성공 시 호출됩니다.
         */
        abstract fun onWebViewPageFinished()

        /**
         * 영상 비율 전달 시 호출됩니다.
         */
        abstract fun onAspectRatio(ratio : String)

        /**
         * 캠페인 설정 정보 전달 시 호출됩니다.
         */
        abstract fun onCampaignMetaData(data : ShopLivePlayerCampaignConfig)

        /**
         * 노출하고 있는 포스터 이미지 URL을 전달합니다.
         */
        abstract fun onPosterImage(url : String?)

        /**
         * 라이브 영상 플레이어 play 호출에 대응하는 콜백입니다.
         */
        abstract fun play()

        /**
         * 라이브 영상 플레이어 pause 호출에 대응하는 콜백입니다.
         */
        abstract fun pause()

        /**
         * 사운드 출력 시 호출됩니다.
         */
        open fun playSound(alias: String, url: String) {

        }

        /**
         * 기기의 진동 기능이 작동해야 할 경우 호출됩니다.
         */
        open fun onVibrate(type : String) {

        }

        /**
         * Player 가 현재 mute 상태인지 여부를 전달합니다.
         */
        abstract fun isMuted():Boolean

        /**
         * Player 가 현재 play 상태인지 여부를 전달합니다.
         */
        abstract fun isPlaying():Boolean

        /**
         * 사용자 정보 입력에 대응합니다.
         */
        open fun setUserName(payload: String?) {

        }

        /**
         * 라이브 활동 정보가 변화되었을때 호출됩니다.
         */
        open fun onChangedActivityType(activityType: String) {

        }

        /**
         * 영상 재생 시간 변화 요청 시 호출됩니다.
         */
        open fun seekTo(value: Float) {

        }

        /**
         * 영상 mute 설정 요청 시 호출됩니다.
         */
        open fun setVideoMute(isMuted: Boolean) {

        }

        /**
         * 라이브 영상 플레이어 Media 요소 web에서 play 호출에 대응하는 콜백입니다.
         */
        abstract fun playVideoByWeb()

        /**
         * 라이브 recover 호출에 대응하는 콜백입니다.
         */
        open fun reloadVideo() {

        }

        /**
         * 라이브 플레이어 모드 전환에 대응하는 콜백입니다.
         */
        open fun setMode(isReplay : Boolean) {

        }

        /**
         * 현재 상태 전달시 호출됩니다.
         */
        open fun written(result : Int) {

        }

        /**
         * 사용자 정의 동작을 위해 사용되는 콜백입니다.
         */
        open fun customAction(obj : JSONObject) {

        }

        /**
         * 내비게이션 콜백입니다.
         */
        open fun navigation(url : String?) {

        }

        /**
         * chat button이 눌렸을때 대응하는 콜백입니다.
         */
        open fun onChatClicked() {

        }

        /**
         * 공유하기 버튼을 눌렀을 때 대응하는 콜백입니다.
         */
        open fun onClickShareButton(data: ShopLivePlayerShareData) {

        }

        /**
         * PIP 버튼이 눌렀을 때 대응하는 콜백입니다.
         */
        open fun onPIPClicked() {

        }

        /**
         * 캠페인 상세 정보 전달 시 호출됩니다.
         */
        open fun onCampaignInfo(jsonObject : JSONObject?) {

        }

        /**
         * 다른 캠페인에 참여를 요청 시 대응하는 콜백입니다.
         */
        open fun willRedirectCampaign(campaignKey : String) {

        }

        /**
         * 라이브 생방송장 웹뷰에서 쿠폰을 다운로드 받을시 대응하는 콜백입니다.
         */
        open fun downloadCoupon(id : String?) {

        }

        /**
         * 웹뷰 내부에서 스크립트 호출을 통해 딥링크 실행 시 대응하는 콜백입니다.
         */
        open fun openDeeplink(scheme : String) {

        }

        /**
         * SDK에서 사용하고 있는 라이브 캠페인 상태 값이 변경시 대응하는 콜백입니다.
         */
        open fun onCampaignStatusChanged(status : String?) {

        }

        /**
         * 영상 재생 상태 전달 시 호출됩니다.
         */
        open fun setIsPlayingVideo(isPlayingVideo: Boolean) {

        }

        /**
         * 아래로 스와이프 동작 사용 여부 변경 시 호출됩니다.
         */
        open fun setSwipeDown(isEnabled: Boolean) {

        }
    }

    /**
     * Single receiver for all forwarded events. While it is null, initially or after destroy,
     * every forward is a no-op and the bridge's isPlaying and isMuted answer false.
     */
    private var listener : Listener? = null

    /**
     * Written only by the bridge's setSwipeDown and read by onFling; starting as true lets
     * swipe-to-PIP work before the page sends any setting.
     */
    private var isSwipeDown = true

    /**
     * Inflating with this as root and attachToRoot true adds the layout's children to this view
     * and returns this; the first access, through webView in setupWebView during init, performs
     * the inflation.
     */
    private val view by lazy {
        LayoutInflater.from(context).inflate(R.layout.view_player_webview_shoplive, this, true)
    }
    /**
     * Found in the inflated layout, so reading it forces the inflation above; every web view call
     * in this class goes through this instance.
     */
    private val webView : ShopLiveBaseWebView by lazy { view.findViewById(R.id.webView) }
    /**
     * Created lazily on the first touch event; its listener handles only flings, and other
     * gestures fall to the SimpleOnGestureListener defaults.
     */
    private val gestureDetector: GestureDetectorCompat by lazy {
        GestureDetectorCompat(context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onFling(
                e1: MotionEvent?,
                e2: MotionEvent,
                velocityX: Float,
                velocityY: Float
            ): Boolean {
                // The starting event is nullable in this callback; without it no distance can be
                // measured, so the fling is ignored.
                e1 ?: return false

                // Distances are in pixels from the gesture's first event to its last; y grows
                // downward on screen, so a positive deltaY is a downward swipe.
                val deltaX = e2.x - e1.x
                val deltaY = e2.y - e1.y

                // 세로 방향으로 충분히 아래로 스와이프하면 PIP 버튼과 동일하게 처리합니다.
                if (abs(deltaY) > abs(deltaX)) {
                    // Needs over 300 pixels of downward travel, vertical speed above 40 pixels per
                    // second, and swipe-down enabled. Example: deltaX 80, deltaY 420, velocityY
                    // 1500 calls onPIPClicked; deltaY 250, or any upward swipe, does nothing.
                    if (deltaY > 300f && abs(velocityY) > 40f && isSwipeDown) {
                        listener?.onPIPClicked()
                    }
                }
                // Returning false leaves the fling unconsumed, so onTouchEvent still passes the
                // event on to the default handling.
                return false
            }
        })
    }

    /**
     * Stored ratio parts, default 9:16; only setVideoAspectRatio changes them, and
     * getVideoAspectRatio joins them with a colon.
     */
    private var videoNumerator = 9
    private var videoDenominator = 16

    /**
     * Accepts only "a:b" with two integer parts. "4:5" stores 4 and 5, so getVideoAspectRatio
     * returns "4:5"; null, "wide" or "16:9:1" leave the stored values as they are.
     */
    private fun setVideoAspectRatio(ratio : String?) {
        if (ratio == null) return
        val aspectRatioComponent = ratio.split(":")
        if (aspectRatioComponent.size == 2) {
            // A part that is not an integer ends the method at that part, without logging.
            videoNumerator = aspectRatioComponent[0].toIntOrNull() ?: return
            videoDenominator = aspectRatioComponent[1].toIntOrNull() ?: return
            debugShopLiveLog("videoNumerator=$videoNumerator, videoDenominator=$videoDenominator")
        }
    }

    /**
     * Called once from init. The interface only appears to pages loaded after it is added, and
     * setLandingUrl, the only loader here, can run only after construction.
     */
    private fun setupWebView() {
        webView.apply {
            webChromeClient = object: WebChromeClient() {
                // Calling confirm() and returning true closes every alert without showing a dialog
                // and lets the page's script continue at once.
                override fun onJsAlert(
                    view: WebView?,
                    url: String?,
                    message: String?,
                    result: JsResult?
                ): Boolean {
                    result?.confirm()
                    return true
                }

                // Same for confirm dialogs: the page always receives true, as if the user had
                // pressed OK.
                override fun onJsConfirm(
                    view: WebView?,
                    url: String?,
                    message: String?,
                    result: JsResult?
                ): Boolean {
                    result?.confirm()
                    return true
                }

                // Passes each progress value, from 0 to 100, to the listener.
                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                    super.onProgressChanged(view, newProgress)
                    listener?.onWebViewLoadingProgressChanged(newProgress)
                }
            }
            // Keeps the ShopLiveWebViewClient base behaviour via super, then signals the listener
            // once the page finishes loading.
            webViewClient = object : ShopLiveWebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    listener?.onWebViewPageFinished()
                }
            }
            // Every callback below is registered under the name ShopLiveAppInterface; destroy
            // removes it by that same name, so the two strings must match.
            addJavascriptInterface(
                ShopLiveAppInterface(webView, object : ShopLiveAppInterfaceListener {
                    override fun setConfiguration(payload: String) {
                        // Posted to this view's message queue, so parsing and every listener
                        // callback run on the main thread whatever thread called the bridge.
                        post {
                            try {
                                // A malformed payload throws JSONException here, which skips every
                                // callback below and ends in completeConfiguration(false).
                                val json = JSONObject(payload)
                                // Gson maps the whole payload onto ShopLivePlayerCampaignInternal.
                                // Any parse failure becomes null, after which the config-dependent
                                // callbacks are skipped and defaults are used for ratio, mode and
                                // info.
                                val campaignInternal = try {
                                    GsonBuilder().serializeNulls().create()
                                        .fromJson<ShopLivePlayerCampaignInternal>(json.toString(), object : TypeToken<ShopLivePlayerCampaignInternal>() {}.type)
                                } catch (e: Exception) {
                                    null
                                }
                                val configJson = campaignInternal?.configJson
                                if (configJson != null) {
                                    // configJson arrives as a Gson-built map. It is turned back
                                    // into JSON text and parsed separately as campaign, brand and
                                    // config; each failure yields null without stopping the
                                    // others, and onCampaign and onBrand still receive that null.
                                    val configJsonObject = JSONObject(configJson)
                                    listener?.onCampaign(
                                        try {
                                            GsonBuilder().serializeNulls().create()
                                                .fromJson<ShopLivePlayerCampaign>(configJsonObject.toString(), object : TypeToken<ShopLivePlayerCampaign>() {}.type)
                                        } catch (e: Exception) {
                                            null
                                        }
                                    )

                                    val configJsonObject2 = JSONObject(configJson)

                                    listener?.onBrand(
                                        try {
                                            GsonBuilder().serializeNulls().create()
                                                .fromJson<ShopLivePlayerBrand>(configJsonObject2.toString(), object : TypeToken<ShopLivePlayerBrand>() {}.type)
                                        } catch (e: Exception) {
                                            null
                                        }
                                    )

                                    val configJsonObject3 = JSONObject(configJson)

                                    val campaignConfig = try {
                                        GsonBuilder().serializeNulls().create()
                                            .fromJson<ShopLivePlayerCampaignConfig?>(configJsonObject3.toString(), object : TypeToken<ShopLivePlayerCampaignConfig>() {}.type)
                                    } catch (e: Exception) {
                                        null
                                    }

                                    // Unlike campaign and brand, the config callback is skipped,
                                    // rather than given null, when parsing fails.
                                    if(campaignConfig != null) listener?.onCampaignMetaData(campaignConfig)
                                }

                                // A ratio in the payload is stored and then read back, so an
                                // unparsable value reports the previously stored ratio. Without
                                // one, the literal "9:16" is reported and the stored parts stay
                                // unchanged. Example: "1:1" reports "1:1"; "square" after the
                                // defaults reports "9:16".
                                val aspectRatio = if (campaignInternal?.videoAspectRatio != null) {
                                    setVideoAspectRatio(campaignInternal.videoAspectRatio)
                                    getVideoAspectRatio()
                                } else "9:16"
                                listener?.onAspectRatio(aspectRatio)
                                // A missing payload or a missing flag means live, not replay,
                                // mode.
                                listener?.setMode(campaignInternal?.isReplay ?: false)
                                // A missing campaignInfo is sent as an empty JSON object, never as
                                // null.
                                listener?.onCampaignInfo(
                                    JSONObject(campaignInternal?.campaignInfo ?: emptyMap<String, Any>())
                                )
                                // Sent last, so by the time the listener sees success every
                                // earlier configuration callback has already run.
                                listener?.completeConfiguration(true)
                            } catch (e: JSONException) {
                                errorShopLiveLog(e)
                                listener?.completeConfiguration(false)
                            }
                        }
                    }
                    override fun setUserName(payload: String) {
                        listener?.setUserName(payload)
                    }

                    // Reports the page's ratio directly without storing it, so getVideoAspectRatio
                    // does not reflect this value.
                    override fun onConfigReceived(videoAspectRatio: String) {
                        listener?.onAspectRatio(videoAspectRatio)
                    }

                    override fun setLiveStreamUrl(url: String?) {
                        listener?.setLiveStreamUrl(url)
                    }

                    override fun error(error: ShopLiveCommonError) {
                        listener?.error(error)
                    }

                    override fun close() {
                        listener?.close()
                    }

                    override fun setIsPlayingVideo(isPlayingVideo: Boolean) {

                    }

                    override fun playVideoByWeb() {
                        listener?.playVideoByWeb()
                    }

                    override fun onChangedActivityType(activityType: String) {
                        listener?.onChangedActivityType(activityType)
                    }

                    override fun seekTo(value: Float) {
                        listener?.seekTo(value)
                    }

                    override fun setVideoMute(isMuted: Boolean) {
                        listener?.setVideoMute(isMuted)
                    }

                    override fun onChangedVideoExpanded(videoExpanded: Boolean) {

                    }

                    override fun setPlaybackSpeed(rate: Float) {

                    }

                    // Sets the SDK-wide join flag on ShopLive; the listener is not notified.
                    override fun onSuccessCampaignJoin() {
                        ShopLive.setSuccessCampaignJoin(true)
                    }

                    override fun setVideoPosition(x: Int, y: Int, width: Int, height: Int, centerCrop: Boolean) {

                    }

                    // Answers the page from the listener's player state; with no listener, the
                    // page sees not playing, and likewise not muted below.
                    override fun isPlaying(): Boolean {
                        return listener?.isPlaying() ?: false
                    }

                    override fun isMuted(): Boolean {
                        return listener?.isMuted() ?: false
                    }

                    override fun videoInitialized() {
                        listener?.videoInitialized()
                    }

                    override fun play() {
                        listener?.play()
                    }

                    override fun pause() {
                        listener?.pause()
                    }

                    // The flag is stored first, so onFling honours it even if the listener ignores
                    // the call.
                    override fun setSwipeDown(isEnabled: Boolean) {
                        isSwipeDown = isEnabled
                        listener?.setSwipeDown(isEnabled)
                    }

                    override fun reloadVideo() {
                        listener?.reloadVideo()
                    }

                    override fun playSound(alias: String, url: String) {
                        listener?.playSound(alias, url)
                    }

                    override fun stopSound(alias: String) {

                    }

                    override fun vibrate(type: String) {
                        listener?.onVibrate(type)
                    }

                    override fun setScreenOrientation(orientation: String) {

                    }

                    // EVENT_LOG data that parses into ShopLiveLog.Data goes to the handler's log
                    // and onEvent; data that parses to null is dropped from those two calls.
                    override fun onReceivedCommand(context: Context, command: String, data: JSONObject) {
                        if (command == "EVENT_LOG") {
                            ShopLiveLog.Data.fromJSONObject(data)?.also {
                                ShopLive.handler?.log(it)
                                ShopLive.handler?.onEvent(context, it)
                            }
                        }
                        // Every command, EVENT_LOG included, also reaches the handler's generic
                        // command callback.
                        ShopLive.handler?.onReceivedCommand(context, command, data)
                    }

                    override fun posterImageDownload(url: String?) {
                        listener?.onPosterImage(url)
                    }

                    override fun written(result: Int) {
                        listener?.written(result = result)
                    }

                    override fun customAction(obj: JSONObject) {
                        listener?.customAction(obj = obj)
                    }

                    override fun navigation(url: String?) {
                        listener?.navigation(url = url)
                    }

                    override fun onChatClicked() {
                        listener?.onChatClicked()
                    }

                    override fun onPIPClicked() {
                        listener?.onPIPClicked()
                    }

                    // An empty key is ignored entirely; otherwise the global campaign key is
                    // updated before the listener hears of the redirect.
                    override fun willRedirectCampaign(ck: String) {
                        if (ck.isNotEmpty()) {
                            ShopLive.setCampaignKey(ck)
                            listener?.willRedirectCampaign(campaignKey = ck)
                        }
                    }

                    override fun downloadCoupon(id: String?) {
                        listener?.downloadCoupon(id = id)
                    }

                    // The listener receives the deep link in its string form.
                    override fun openDeeplink(scheme: Uri) {
                        listener?.openDeeplink(scheme.toString())
                    }

                    // Page log lines are written to the debug log; the getter builds a new lambda
                    // on each read.
                    override val webLogCallback: (String) -> Unit
                        get() = { debugShopLiveLog(it) }

                    override fun getLibraryVersionName(): String {
                        return "1.8.4"
                    }

                    override fun onCampaignStatusChanged(status: String) {
                        listener?.onCampaignStatusChanged(status = status)
                    }

                    override fun onClickShareButton(data: ShopLivePlayerShareData) {
                        listener?.onClickShareButton(data = data)
                    }
                }), "ShopLiveAppInterface"
            )
        }
    }

    /**
     * Must stay below the lazy property declarations: Kotlin runs initializers and init blocks in
     * source order, and the delegate for webView would not exist yet if this ran earlier.
     */
    init {
        setupWebView()
    }

    /**
     * 모든 내부 객체수명을 기기 리소스에서 해제합니다.
     */
    fun destroy() {
        // Once webView reports that it is destroyed, later calls return here and do nothing.
        if (webView.isDestroyed) {
            return
        }

        // The bridge is removed and the listener cleared before destroying, so bridge calls and
        // posted configuration work that arrive afterwards reach no listener.
        webView.removeJavascriptInterface("ShopLiveAppInterface")

        setListener(null)
        webView.destroy()
    }

    /**
     * 현재 영상 비율을 자연수와 자연수의 비로 나타내어 값을 반환합니다.
     */
    fun getVideoAspectRatio(): String = "$videoNumerator:$videoDenominator"

    /**
     * 랜딩 URL을 전달할 수 있도록 지원합니다.
     */
    fun setLandingUrl(url: String?) {
        // Nothing loads when the web view has no parent or the URL is null.
        if (webView.parent != null) {
            webView.loadUrl(url ?: return)
        }
    }

    /**
     * 이벤트 리스너를 설정합니다.
     */
    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Every event goes to the gesture detector first; when the detector does not report it
        // handled, the default ConstraintLayout handling decides.
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event)
    }
}
