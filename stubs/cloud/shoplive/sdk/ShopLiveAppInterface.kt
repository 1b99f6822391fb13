// Stand-in for the ShopLive SDK's JavaScript bridge of the player page (not in this tree; the player SDK is not rebuilt):
// the page calls call(name, payload) with a JSON payload, and the bridge hands each call to the listener on the main
// thread; isPlaying/isMuted/getLibraryVersionName answer the page directly.
package cloud.shoplive.sdk

import android.content.Context
import android.net.Uri
import android.webkit.JavascriptInterface
import android.webkit.WebView
import cloud.shoplive.sdk.common.ShopLiveCommonError
import cloud.shoplive.sdk.common.ShopLiveCommonErrorData
import com.google.gson.Gson
import org.json.JSONObject

interface ShopLiveAppInterfaceListener {
    val webLogCallback: (String) -> Unit
    fun setConfiguration(setConfiguration: String)
    fun setUserName(jsonString: String)
    fun onConfigReceived(videoAspectRatio: String)
    fun setLiveStreamUrl(liveStreamUrl: String?)
    fun error(error: ShopLiveCommonError)
    fun close()
    fun setIsPlayingVideo(isPlayingVideo: Boolean)
    fun playVideoByWeb()
    fun onChangedActivityType(activityType: String)
    fun seekTo(value: Float)
    fun setVideoMute(isVideoMute: Boolean)
    fun onChangedVideoExpanded(isExpanded: Boolean)
    fun setPlaybackSpeed(playbackSpeed: Float)
    fun onSuccessCampaignJoin()
    fun setVideoPosition(x: Int, y: Int, width: Int, height: Int, aspectFill: Boolean)
    fun isPlaying(): Boolean
    fun isMuted(): Boolean
    fun videoInitialized()
    fun play()
    fun pause()
    fun setSwipeDown(enabled: Boolean)
    fun reloadVideo()
    fun playSound(alias: String, url: String)
    fun stopSound(alias: String)
    fun vibrate(feedbackType: String)
    fun setScreenOrientation(orientation: String)
    fun onReceivedCommand(context: Context, command: String, data: JSONObject)
    fun posterImageDownload(url: String?)
    fun written(result: Int)
    fun customAction(json: JSONObject)
    fun navigation(url: String?)
    fun onChatClicked()
    fun onPIPClicked()
    fun willRedirectCampaign(key: String)
    fun downloadCoupon(couponId: String?)
    fun openDeeplink(uri: Uri)
    fun getLibraryVersionName(): String
    fun onCampaignStatusChanged(status: String)
    fun onClickShareButton(data: ShopLivePlayerShareData)
}

class ShopLiveAppInterface(private val webView: WebView, private val listener: ShopLiveAppInterfaceListener) {

    @JavascriptInterface
    fun isPlaying(): Boolean = listener.isPlaying()

    @JavascriptInterface
    fun isMuted(): Boolean = listener.isMuted()

    @JavascriptInterface
    fun getLibraryVersionName(): String = listener.getLibraryVersionName()

    @JavascriptInterface
    fun call(name: String, payload: String?) {
        webView.post { dispatch(name, if (payload.isNullOrEmpty()) JSONObject() else JSONObject(payload)) }
    }

    internal fun dispatch(name: String, p: JSONObject) {
        fun s(key: String) = if (p.isNull(key)) null else p.optString(key)
        with(listener) {
            when (name) {
                "log" -> webLogCallback(p.optString("message"))
                "setConfiguration" -> setConfiguration(p.toString())
                "setUserName" -> setUserName(p.toString())
                "onConfigReceived" -> onConfigReceived(p.optString("videoAspectRatio"))
                "setLiveStreamUrl" -> setLiveStreamUrl(s("url"))
                "error" -> ShopLiveCommonErrorData.entries.firstOrNull { it.code == p.optInt("code") }?.let { error(ShopLiveCommonError(it)) }
                "close" -> close()
                "setIsPlayingVideo" -> setIsPlayingVideo(p.optBoolean("isPlayingVideo"))
                "playVideoByWeb" -> playVideoByWeb()
                "onChangedActivityType" -> onChangedActivityType(p.optString("activityType"))
                "seekTo" -> seekTo(p.optDouble("value").toFloat())
                "setVideoMute" -> setVideoMute(p.optBoolean("isMuted"))
                "onChangedVideoExpanded" -> onChangedVideoExpanded(p.optBoolean("isExpanded"))
                "setPlaybackSpeed" -> setPlaybackSpeed(p.optDouble("rate", 1.0).toFloat())
                "onSuccessCampaignJoin" -> onSuccessCampaignJoin()
                "setVideoPosition" -> setVideoPosition(p.optInt("x"), p.optInt("y"), p.optInt("width"), p.optInt("height"), p.optBoolean("aspectFill"))
                "videoInitialized" -> videoInitialized()
                "play" -> play()
                "pause" -> pause()
                "setSwipeDown" -> setSwipeDown(p.optBoolean("enabled"))
                "reloadVideo" -> reloadVideo()
                "playSound" -> playSound(p.optString("alias"), p.optString("url"))
                "stopSound" -> stopSound(p.optString("alias"))
                "vibrate" -> vibrate(p.optString("type"))
                "setScreenOrientation" -> setScreenOrientation(p.optString("orientation"))
                "command" -> onReceivedCommand(webView.context, p.optString("command"), p.optJSONObject("data") ?: JSONObject())
                "posterImageDownload" -> posterImageDownload(s("url"))
                "written" -> written(p.optInt("result"))
                "customAction" -> customAction(p)
                "navigation" -> navigation(s("url"))
                "onChatClicked" -> onChatClicked()
                "onPIPClicked" -> onPIPClicked()
                "willRedirectCampaign" -> willRedirectCampaign(p.optString("ck"))
                "downloadCoupon" -> downloadCoupon(s("id"))
                "openDeeplink" -> s("scheme")?.let { openDeeplink(Uri.parse(it)) }
                "onCampaignStatusChanged" -> onCampaignStatusChanged(p.optString("status"))
                "onClickShareButton" -> onClickShareButton(Gson().fromJson(p.toString(), ShopLivePlayerShareData::class.java))
            }
        }
    }
}
