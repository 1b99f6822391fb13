package kr.co.dralero.valrazo.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.widget.FrameLayout
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.ContextCompat
import app.bridge.ShareLink
import bridge.SpecialOfferCrewShare
import app.bridge.WebBridgeCommand
import bridge.WebViewEvent
import com.google.gson.Gson
import com.google.gson.JsonObject
import app.deal3.DealEffect
import emptystate.EmptyState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.common.extension.fromTypedJson
import kr.co.dralero.valrazo.presentation.R
import kr.co.valrazo.designsystem.foundation.icon.HDSIcon
import timber.log.Timber as Logger
import org.json.JSONException
import app.ui.theme.ThemeColors

class ValraZoWebView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Methods here are called by page script on a WebView background thread, so each one moves to
     * the main thread before touching eventHandler. Until eventHandler is set, every call is a
     * no-op.
     */
    inner class CommonJavaScriptInterface {
        var eventHandler: ((WebViewEvent) -> Unit)? = null

        //<editor-fold desc="Share Actions">
        @JavascriptInterface
        fun shareLink(resultJson: String) {
            // A new scope per call means nothing cancels these launches if the view is detached.
            CoroutineScope(Dispatchers.Main).launch {
                try {
                    eventHandler?.invoke(
                        WebBridgeCommand.ShareOsLinkCommand(Gson().fromTypedJson<ShareLink>(resultJson))
                    )
                } catch (e: Exception) {
                    // Any parse or handler failure is only logged, and no share starts.
                    Logger.d("popup store share javascript interface error : " + e.message)
                }
            }
        }

        @JavascriptInterface
        fun showOSShareForGiveaway(result: String) {
            CoroutineScope(Dispatchers.Main).launch {
                try {
                    val jsonObject = Gson().fromJson(result, JsonObject::class.java)
                    // A payload without shareLinkUrl produces no event and no error.
                    if (jsonObject.has("shareLinkUrl")) {
                        val shareLinkUrl = jsonObject.get("shareLinkUrl").asString
                        eventHandler?.invoke(WebBridgeCommand.ShowOsShareForGiveawayCommand(shareLinkUrl))
                    }
                } catch (e: UnsupportedOperationException) {
                    Logger.e(e)
                } catch (e: JSONException) {
                    Logger.e(e)
                }
            }
        }

        @JavascriptInterface
        fun showOSShareForInvite(result: String) {
            CoroutineScope(Dispatchers.Main).launch {
                try {
                    val jsonObject = Gson().fromJson(result, JsonObject::class.java)
                    // A payload without referralCode is ignored without any log.
                    if (jsonObject.has("referralCode")) {
                        val referralCode = jsonObject.get("referralCode").asString
                        eventHandler?.invoke(WebBridgeCommand.ShowOsShareForInviteCommand(referralCode))
                    }
                } catch (e: UnsupportedOperationException) {
                    Logger.e(e)
                } catch (e: JSONException) {
                    Logger.e(e)
                }
            }
        }

        @JavascriptInterface
        fun showOSShareForSpecialOfferCrew(result: String) {
            CoroutineScope(Dispatchers.Main).launch {
                try {
                    eventHandler?.invoke(
                        WebBridgeCommand.ShowOsShareForSpecialOfferCrewCommand(
                            Gson().fromTypedJson<SpecialOfferCrewShare>(result)
                        )
                    )
                } catch (e: UnsupportedOperationException) {
                    Logger.e(e)
                } catch (e: JSONException) {
                    Logger.e(e)
                }
            }
        }

        @JavascriptInterface
        fun shareDealEventLinkWithUserId(result: String) {
            CoroutineScope(Dispatchers.Main).launch {
                // The raw string is passed on unparsed, so its format is left to the handler.
                eventHandler?.invoke(DealEffect.ShareLinkWithUserId(result))
            }
        }
        //</editor-fold>

        @JavascriptInterface
        fun showDealEventPointReceivedDialog(result: String) {
            CoroutineScope(Dispatchers.Main).launch {
                // runCatching drops every failure without logging. A missing receivedPoint or
                // totalPoint, or a non-numeric value, means no dialog is shown.
                runCatching {
                    val jsonObject = Gson().fromJson(result, JsonObject::class.java)
                    val receivedPoint = jsonObject.get("receivedPoint").asInt
                    val totalPoint = jsonObject.get("totalPoint").asInt
                    eventHandler?.invoke(DealEffect.ShowPointReceivedDialog(receivedPoint, totalPoint))
                }
            }
        }
    }

    private fun addPageErrorView(
        parent: ViewGroup?,
        title: String,
        description: String,
        retryAction: () -> Unit,
    ) {
        // Without a parent there is nowhere to attach the error view, so nothing is shown.
        parent ?: return

        val composeView = ComposeView(context).apply {
            setContent {
                EmptyState(
                    title = title,
                    message = description,
                    imageRes = HDSIcon.GeneralIcon.InfoLine,
                    imageTint = ColorFilter.tint(ThemeColors.SurfaceColors.iconTint),
                    btnTitle = ContextCompat.getString(this@ValraZoWebView.context, R.string.retry_page_load),
                    onClick = retryAction,
                )
            }
        }
        // addView appends the error view as the last child, so it draws above existing children.
        // Each call adds another view; none is removed here.
        parent.addView(composeView)
    }
}
