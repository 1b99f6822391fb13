/*
 * Hosts the app's web pages and decides what each navigation does. shouldOverrideUrlLoading passes
 * URLs to handleUrl, which logs them, opens native screens through handleDeepLink, starts external
 * apps or defers to an owner listener. Both loadUrl overloads add session and device parameters to
 * URLs on the app's own domain. The owner must call initialize first: it stores the
 * dispatchViewIntent channel, registers CommonJavaScriptInterface for page scripts and hands the
 * clients to the configurator. Bridge methods report back through that channel, mostly on
 * coroutines tied to job, which onDetachedFromWindow cancels. A host-lookup failure attaches an
 * error overlay that takes every touch until retry removes it.
 */
package kr.co.dralero.valrazo.presentation.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.RenderProcessGoneDetail
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import androidx.activity.result.ActivityResultRegistry
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.lifecycle.Lifecycle
import app.age.ConfigurationProvider
import app.age.DeviceIdHelper
import app.bridge.BrandToolbarInfo
import app.bridge.CuratorToolbarInfo
import app.bridge.ToolbarInfo
import app.bridge.ViewIntent
import app.bridge.WebBridgeCommand
import app.deal3.DealEffect
import app.diagnostics.ErrorReporter
import app.extension.isNetworkConnected
import app.navigation.AlvoTorIntents
import app.navigation.DownloadIntents
import app.navigation.MainTabIntentFactory
import app.navigation.ProductIntentFactory
import app.navigation.ProductDetailActivityIntentFactory
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import curator.toolbar.CuratorToolbarAction
import dagger.hilt.android.AndroidEntryPoint
import dialog.DelegatingDialog
import dialog.ExitConfirmDialog
import java.lang.ref.WeakReference
import java.util.HashMap
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.domain.user.usecase.GetUserNameUseCase
import kr.co.dralero.valrazo.domain.user.usecase.GetUserNicknameUseCase
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.authentication.AuthenticationLifecycleObserver
import kr.co.dralero.valrazo.presentation.authentication.BaseAuthenticationOpen2 as BaseAuthenticationOpen
import kr.co.dralero.valrazo.presentation.brand.viewmodel.BrandViewModel
import kr.co.dralero.valrazo.presentation.javascriptInterface.JavascriptAction
import kr.co.dralero.valrazo.presentation.javascriptInterface.JavascriptAlert2 as JavascriptBridge
import kr.co.dralero.valrazo.presentation.javascriptInterface.JavascriptCopy2
import kr.co.dralero.valrazo.presentation.javascriptInterface.JavascriptEvent2 as JavascriptEvent
import kr.co.dralero.valrazo.presentation.javascriptInterface.JavascriptMove2
import kr.co.dralero.valrazo.presentation.javascriptInterface.JavascriptWeb2
import kr.co.dralero.valrazo.presentation.javascriptInterface.PushPermissionBridge
import kr.co.dralero.valrazo.presentation.link.DeepLinkPolicy
import kr.co.dralero.valrazo.presentation.link.InternalLinkManager
import kr.co.dralero.valrazo.presentation.link.LinkHost
import kr.co.dralero.valrazo.presentation.link.UriEventParser
import kr.co.dralero.valrazo.presentation.link.WebDeepLinkPolicy
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.EventTracker
import kr.co.dralero.valrazo.presentation.main.model.MainTab
import kr.co.dralero.valrazo.presentation.shopping.web.ShoppingWebBaseActivity
import kr.co.dralero.valrazo.presentation.thirdparty.braze.BrazeEventTracker
import kr.co.dralero.valrazo.presentation.util.ApplicationUtil
import kr.co.dralero.valrazo.presentation.util.ToastUtils
import kr.co.dralero.valrazo.presentation.webview.DefaultWebViewSettingPolicy
import kr.co.dralero.valrazo.presentation.webview.WebViewConfigurator
import timber.log.Timber
import org.json.JSONException
import androidx.compose.ui.graphics.ColorFilter
import app.bridge.ShareLink
import app.bridge.OsShareResult as SpecialOfferCrewShare
import com.google.gson.JsonObject
import emptystate.EmptyState
import kr.co.dralero.valrazo.common.extension.fromTypedJson
import kr.co.valrazo.designsystem.foundation.icon.HDSIcon
import app.ui.theme.ThemeColors
import org.json.JSONObject

@AndroidEntryPoint
class ValraZoWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ValraZoWebViewBase(context, attrs, defStyleAttr) {
    /**
     * Overlay shown in place of the page after a host-lookup failure. Being lazy, it is built the
     * first time it is read, which includes the first touch event, because onInterceptTouchEvent
     * checks its parent. Whether it is attached (parent non-null) is the one flag the touch
     * overrides use to route input to the page or to the overlay.
     */
    private val webViewErrorComposeView by lazy {
        ComposeView(context).apply {
            background = ContextCompat.getDrawable(context, R.color.white)
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
            )
        }
    }

    /**
     * Used for internal-scheme links in handleDeepLink and for /goods/view rewrites in handleUrl,
     * and handed to the bridge as its linkNavigator.
     */
    @Inject
    lateinit var internalLinkManager: InternalLinkManager

    @Inject
    lateinit var createAlvoTorIntent: AlvoTorIntents

    @Inject
    lateinit var createProductDetailIntent: ProductDetailActivityIntentFactory

    @Inject
    lateinit var createCouponBoxIntent: DownloadIntents

    /**
     * Opens the main screen on the shopping tab, from both the backToHome deep link and the
     * goToValrazoShopping bridge call.
     */
    @Inject
    lateinit var createMainIntent: MainTabIntentFactory

    @Inject
    lateinit var createSampleGoodsReviewWriteIntent: ProductIntentFactory

    /**
     * Gets first refusal on URLs that are neither log URLs nor internal-scheme links; if handleUri
     * reports the URI handled, handleUrl stops there and the WebView does not load it.
     */
    @Inject
    lateinit var braze: BrazeEventTracker

    /**
     * Source of the version code that appendAuthParams adds to own-domain URLs.
     */
    @Inject
    lateinit var configurationProvider: ConfigurationProvider

    /**
     * Turns an internal link into an analytics log type and bundle; links it maps to a null log
     * type are opened but not logged.
     */
    @Inject
    lateinit var uriEventParser: UriEventParser

    /**
     * Receives every onReceivedError call, not only the host-lookup ones that show the overlay.
     */
    @Inject
    lateinit var webViewErrorLogger: ErrorReporter

    var preventReorder: Boolean = false
    private var overrideUrlLoadingListener: OverrideUrlLoadingListener? = null
    /**
     * Channel from this view to its owner, set by initialize. Until then it is null, so every use
     * goes through ?. and commands sent earlier are dropped.
     */
    internal var dispatchViewIntent: ((ViewIntent) -> Unit)? = null
    internal var onScreenModeChangedListener: ((View, Boolean) -> Unit)? = null
    private var screenName: String? = null
    internal var onPageLoadedProgressListener: (() -> Unit)? = null
    var onProgressChangeListener: ((Int) -> Unit)? = null
    /**
     * When true, http(s) links to hosts outside the app's domain leave the WebView for an external
     * browser; when false they fall through to the path checks and the listener in handleUrl.
     */
    private var linkToExternal: Boolean = true
    private var finishOnHome: Boolean = false
    /**
     * When set, appendAuthParams replaces a null or empty session id with a fixed fallback value
     * instead of appending it as returned. It is read on each loadUrl, so it must be set before
     * the load it should affect.
     */
    private var appendQueryParamTempSessionIdWhenSessionIdEmpty: Boolean = false

    /**
     * Parent of the bridge's coroutineScope, cancelled in onDetachedFromWindow. Because it is a
     * SupervisorJob, a failure in one bridge coroutine does not cancel the others.
     */
    val job = SupervisorJob()

    /**
     * Replaceable hook that is told about each finished page load from
     * webViewClient.onPageFinished.
     */
    var webDeepLinkPolicy: WebDeepLinkPolicy = DeepLinkPolicy()

    /**
     * Lets the configurator apply its settings with this view's two clients. The clients are
     * property initializers that run at construction, so they exist by the time initialize calls
     * this.
     */
    private fun setWebViewSettingPolicy(
        webViewSettingPolicy: WebViewConfigurator
    ) = with(webViewSettingPolicy) {
        configureWebView(this@ValraZoWebView, chromeClient, webViewClient)
    }

    private val chromeClient = FullscreenChromeClient(context, this)

    /**
     * Passed to the configurator in setWebViewSettingPolicy; this class sets it nowhere else.
     */
    private val webViewClient = object : WebViewClient() {
        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            webDeepLinkPolicy.onPageFinished(view)
        }

        // Runs for main-frame and subresource failures alike. Every call sends ReloadCommand and
        // is reported, but only ERROR_HOST_LOOKUP swaps the page for the overlay.
        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            // With a null error or request, the code falls back to -1 and the description or URL
            // becomes the text "null", since toString on a null receiver returns "null". For
            // example, error = null reports (-1, "null", failingUrl).
            val errorCode = error?.getErrorCode()
            val description = error?.getDescription().toString()
            val failingUrl = request?.getUrl().toString()
            dispatchViewIntent?.invoke(WebBridgeCommand.ReloadCommand)

            error?.takeIf { it.errorCode == ERROR_HOST_LOOKUP }?.also {
                // The empty string passes the overridden loadUrl unchanged, because
                // appendAuthParams returns empty input as is.
                view?.loadUrl("")
                // The overlay may still be attached from an earlier failure. Removing it first
                // keeps showErrorPage from calling addView on a view that already has a parent,
                // which throws IllegalStateException.
                this@ValraZoWebView.removeView(webViewErrorComposeView)

                // Both texts choose their wording from the connectivity check: when connected, the
                // generic error page strings are used; when offline, the network error strings.
                val errorPageTitle = if (context.isNetworkConnected()) {
                    ContextCompat.getString(context, R.string.error_page_title)
                } else {
                    ContextCompat.getString(context, R.string.network_error_page_title)
                }

                val errorPageMessage = if (context.isNetworkConnected()) {
                    ContextCompat.getString(context, R.string.error_page_description)
                } else {
                    ContextCompat.getString(context, R.string.network_error_page_description)
                }

                // The retry button removes the overlay, then goes back if the view has history and
                // reloads otherwise.
                showErrorPage(
                    title = errorPageTitle,
                    description = errorPageMessage,
                    onClickButton = {
                        goBackOrReload(view)
                    }
                )
            }

            webViewErrorLogger.report(errorCode ?: -1, description, failingUrl)
        }

        override fun onReceivedHttpError(
            view: WebView?,
            request: WebResourceRequest?,
            errorResponse: WebResourceResponse?
        ) {
            // Only codes above 400 count, so 400 itself is ignored, and only when the failing
            // request is the page now in the view. A 404 on the main document shows a toast and
            // finishes the activity, while a 500 on an image of that page does nothing.
            errorResponse?.takeIf { it.statusCode > 400 }?.let {
                view?.url?.let { url ->
                    val failingUrl = request?.url?.toString()

                    if (failingUrl == url) {
                        ToastUtils.showToastResource(context, R.string.server_error)
                        (context as? Activity)?.finish()
                    }
                }
            }

            super.onReceivedHttpError(view, request, errorResponse)
        }

        // Does not call super, whose default cancels the load; the decision is left to the dialog
        // in handleSslError.
        override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
            handleSslError(error = error, handler = handler)
        }

        // Before API 26 the default handling is used. Returning true tells WebView the app dealt
        // with the lost renderer; returning false, as in the null-detail case, lets the system end
        // the app process. A crash (didCrash) returns true with no further work, while a kill to
        // reclaim memory is logged and the view destroyed.
        override fun onRenderProcessGone(view: WebView?, detail: RenderProcessGoneDetail?): Boolean {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (detail == null) {
                    Timber.e(Exception("The WebView rendering process crashed!"))

                    return false
                } else if (detail.didCrash()) {
                    true
                } else {
                    Timber.e(Exception("System killed WebView rendering process to reclaim memory. Recreating..."))

                    view?.let { webView ->
                        findViewById<ViewGroup>(android.R.id.content)?.removeView(webView)

                        webView.destroy()
                    }

                    true
                }
            } else {
                super.onRenderProcessGone(view, detail)
            }
        }

        // The default WebResourceRequest overload also calls this String overload. true means the
        // URL was consumed and must not load; when handleUrl returns false, super decides, which
        // lets WebView load it.
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            if (handleUrl(url)) return true
            return super.shouldOverrideUrlLoading(view, url)
        }
    }

    /**
     * Used by the overlay's retry button; with a null view it only removes the overlay.
     */
    private fun goBackOrReload(webView: WebView?) {
        removeView(webViewErrorComposeView)

        if (webView?.canGoBack() == true) {
            webView.goBack()
        } else webView?.reload()
    }

    /**
     * Recomposes the shared overlay with the given texts and attaches it on top of this view.
     * Callers must remove it first if it may already be attached, as onReceivedError does.
     */
    private fun showErrorPage(
        title: String,
        description: String,
        onClickButton: () -> Unit,
    ) {
        webViewErrorComposeView.setContent {
            EmptyState(
                title = title,
                description = description,
                icon = HDSIcon.GeneralIcon.InfoLine,
                iconTint = ColorFilter.tint(ThemeColors.SurfaceColors.iconTint),
                buttonText = ContextCompat.getString(this@ValraZoWebView.context, R.string.retry_page_load),
                onButtonClick = onClickButton,
            )
        }

        addView(webViewErrorComposeView)
    }

    /**
     * An unavailable hashed id becomes an empty string, so the device id parameter is still
     * appended, with an empty value.
     */
    private fun getDeviceId(context: Context) = DeviceIdHelper.getHashedAndroidId(context) ?: ""

    /**
     * Dispatches an internal-scheme URI by its host. Apart from the exact "close" check, the
     * branches test contains in the written order and the first match wins, so a host such as
     * showAlertBox takes the showAlert branch. contains is case-sensitive, so backToHome is not
     * caught by the earlier home branch. Hosts that match nothing and are not internal links go to
     * the listener's onUrlIntercepted.
     */
    private fun handleDeepLink(uri: Uri, url: String) {
        val host = uri.host

        when {
            // The activity is finished before the event is logged; the log still uses this view's
            // context.
            host == "close" -> {
                (context as? Activity)?.finish()

                if (sendCloseButtonEvent) {
                    val bundle = Bundle()
                    bundle.putString("ui_name", "close_btn")
                    EventTracker.logEvent(context, EventLogger.LogEvent.UI_CLICK, bundle)
                }
            }

            host!!.contains("showConfirm") -> {
                showConfirmDialog(url)
            }

            host.contains("showAlert") -> {
                showAlertDialog(url)
            }

            host.contains("showToast") -> {
                showToastMessage(url)
            }

            // allowsUserInteraction defaults to true when absent. Any value other than "true"
            // (case ignored) turns it off, so ?allowsUserInteraction=no gives false.
            host.contains("showProgress") -> {
                dispatchViewIntent?.invoke(
                    WebBridgeCommand.ShowBackgroundProgressCommand(
                        allowsUserInteraction = uri.getQueryParameter("allowsUserInteraction")?.toBoolean() ?: true
                    )
                )
            }

            host.contains("dismissProgress") -> {
                dispatchViewIntent?.invoke(WebBridgeCommand.ReloadCommand)
            }

            // A missing title query sets an empty title rather than keeping the old one.
            host.contains("setActionBarTitle") -> {
                dispatchViewIntent?.invoke(
                    WebBridgeCommand.SetTitleCommand(uri.getQueryParameter("title") ?: "")
                )
            }

            // Opens the link through the link manager, then finishes the activity only if
            // finishOnHome is set.
            host.contains("home") -> {
                internalLinkManager.openInternalLink(context, uri)

                if (finishOnHome) {
                    (context as? Activity)?.finish()
                }
            }

            host.contains("backToHome") -> {
                context.startActivity(
                    createMainIntent.openTab(context, MainTab.SHOPPING)
                )
            }

            // Checked after every named host, so a named host wins even when the URI is also an
            // internal link.
            with(internalLinkManager) { uri.isInternalLinkUri() } -> {
                internalLinkManager.openInternalLink(
                    context,
                    uri
                )

                // Only links the parser maps to a log type are logged, with ui_name set to link on
                // top of the parsed bundle.
                if (sendDeepLinkEvent) {
                    uriEventParser.toLogType(uri)?.let { logType ->
                        EventTracker.logEvent(
                            context,
                            logType,
                            uriEventParser.toAnalyticsBundle(uri).apply {
                                putString("ui_name", "link")
                            },
                        )
                    }
                }
            }

            else -> {
                overrideUrlLoadingListener?.onUrlIntercepted(url)
            }
        }
    }

    /**
     * Exposes the bridge to page scripts as valrazoInterface and ties its authentication observer
     * to the given lifecycle. Pages see an object added this way only from the next page load on,
     * so this must run before the first loadUrl.
     */
    @SuppressLint("JavascriptInterface")
    private fun registerJavascriptInterface(
        activityResultRegistry: ActivityResultRegistry,
        dispatchViewIntent: ((ViewIntent) -> Unit)?,
        lifecycle: Lifecycle,
        weakActivity: WeakReference<Activity>?,
    ) {
        val cjsi = CommonJavaScriptInterface(
            activityResultRegistry,
            dispatchViewIntent,
            weakActivity
        )
        lifecycle.addObserver(cjsi.lifecycleObserver)
        addJavascriptInterface(cjsi, "valrazoInterface")
    }

    /**
     * Both default to true. Their setters only turn off the analytics calls in the close and
     * internal-link branches of handleDeepLink, not the navigation itself.
     */
    private var sendCloseButtonEvent: Boolean = true
    private var sendDeepLinkEvent: Boolean = true

    @Inject
    lateinit var getUserIdUseCase: GetUserNameUseCase

    @Inject
    lateinit var getUserSessionIdUseCase: GetUserNicknameUseCase

    @Inject
    lateinit var applicationUtil: ApplicationUtil

    fun setAppendQueryParamTempSessionIdWhenSessionIdEmpty(appendQueryParamTempSessionIdWhenSessionIdEmpty: Boolean) {
        this.appendQueryParamTempSessionIdWhenSessionIdEmpty = appendQueryParamTempSessionIdWhenSessionIdEmpty
    }

    fun setLinkToExternal(isLinkToExternal: Boolean) {
        linkToExternal = isLinkToExternal
    }

    fun setOnPageLoadedProgressListener(listener: () -> Unit) {
        onPageLoadedProgressListener = listener
    }

    fun setOnScreenModeChangedListener(listener: (View, Boolean) -> Unit) {
        onScreenModeChangedListener = listener
    }

    fun setOverrideUrlLoadingListener(overrideUrlLoadingListener: OverrideUrlLoadingListener) {
        this.overrideUrlLoadingListener = overrideUrlLoadingListener
    }

    fun setScreenName(screenName: String) {
        this.screenName = screenName
    }

    fun setSendCloseButtonEvent(isSendCloseButtonEvent: Boolean) {
        sendCloseButtonEvent = isSendCloseButtonEvent
    }

    fun setSendDeepLinkEvent(isSendDeepLinkEvent: Boolean) {
        sendDeepLinkEvent = isSendDeepLinkEvent
    }

    /**
     * Decides whether a URL goes to handleDeepLink; which schemes qualify is left to the link
     * manager.
     */
    private fun isInternalScheme(uri: Uri) = internalLinkManager.isSupportedScheme(uri.scheme)

    private fun isValrazoLogUrl(url: String) = url.startsWith("valrazo-log://")

    private fun isValrazoDomain(url: String) = isValrazoHost(Uri.parse(url))

    private fun isMailtoUrl(url: String) = url.startsWith("mailto:")

    private fun isExternalUrl(url: String) =
        !url.startsWith("http://")
                && !url.startsWith("https://")
                && !url.startsWith("javascript:")
                && !url.startsWith("tel:")

    private fun isTelUrl(url: String) = url.startsWith("tel:")

    /**
     * Requires a host as well as an http(s) scheme, so http:foo, which has no host, is not treated
     * as web here.
     */
    private fun isHttpUrl(url: String): Boolean {
        val uri = Uri.parse(url)
        val scheme = uri.scheme
        val host = uri.host
        return scheme != null && (scheme == "http" || scheme == "https") && host != null
    }

    /**
     * Both wrappers go through the overridden loadUrl, so own-domain URIs also get the auth
     * parameters.
     */
    fun loadUri(uri: Uri) {
        loadUrl(uri.toString())
    }

    fun loadUriWithHeaders(uri: Uri, additionalHttpHeaders: Map<String, String>) {
        loadUrl(uri.toString(), additionalHttpHeaders)
    }

    /**
     * Reads message and callback from the URL's query. The callback is JavaScript source that runs
     * in the page when the user confirms or backs out. Nothing is shown once the activity is
     * finishing.
     */
    private fun showAlertDialog(url: String) {
        val uri = Uri.parse(url)
        val message = uri.getQueryParameter("message")
        val callback = uri.getQueryParameter("callback")

        if ((context as? Activity)?.isFinishing == true) return

        DelegatingDialog(context)
            .setMessage(message)
            .setPositiveButtonRes(R.string.check) { di, i, map -> onAlertConfirm(callback, di, i, map) }
            .setOnKeyListener2 { di, i, event -> onAlertKey(callback, di, i, event) }
            .show()
    }

    /**
     * The yes and no query values are JavaScript run for the matching button. The back key runs
     * the no script, so backing out counts as declining.
     */
    private fun showConfirmDialog(url: String) {
        val uri = Uri.parse(url)
        val message = uri.getQueryParameter("message")
        val yesCallback = uri.getQueryParameter("yes")
        val noCallback = uri.getQueryParameter("no")

        if ((context as? Activity)?.isFinishing == true) return

        DelegatingDialog(context)
            .setMessage(message)
            .setPositiveButtonRes(R.string.valrazo_yes) { di, i, map -> onConfirmYes(yesCallback, di, i, map) }
            .setNegativeButtonRes(R.string.valrazo_no) { di, i, map -> onConfirmNo(noCallback, di, i, map) }
            .setOnKeyListener2 { di, i, event -> onConfirmKey(noCallback, di, i, event) }
            .show()
    }

    /**
     * A URL without a message query shows nothing.
     */
    private fun showToastMessage(url: String) {
        val uri = Uri.parse(url)
        val message = uri.getQueryParameter("message")

        message?.let { ToastUtils.showToast(context, it) }
    }

    private fun handleUrl(url: String): Boolean {
        var uri = Uri.parse(url)

        // Log URLs are recorded and consumed, never loaded.
        if (isValrazoLogUrl(url)) {
            EventTracker.logUrlEvent(context, url)
        } else if (isInternalScheme(uri)) {
            handleDeepLink(uri, url)
        } else if (braze.handleUri(context, uri)) {
            return true
        } else if (isHttpUrl(url) && linkToExternal && !isValrazoDomain(url)) {
            openExternalBrowser(uri)
        } else if (isMailtoUrl(url)) {
            openEmailApp(url)
        } else if (isTelUrl(url)) {
            val intent = Intent(Intent.ACTION_DIAL, Uri.parse(url))
            context.startActivity(intent)
        } else if (isExternalUrl(url)) {
            // With no listener this is false, and WebView tries to load the URL itself.
            return overrideUrlLoadingListener?.shouldInterceptUrl(url) == true
        } else {
            // Reached by javascript URLs and by web links the browser branch skipped: own-domain
            // ones, or all of them when linkToExternal is off.
            when (uri.path) {
                "/goods/view" -> {
                    // A web product page is reopened natively. The scheme becomes valrazo and the
                    // authority becomes the GOODS_VIEW host, while buildUpon keeps the path and
                    // the query is copied over; an https URL with path /goods/view and query id=7
                    // becomes a valrazo URI with that path and id=7.
                    if (!internalLinkManager.isSupportedScheme(uri.scheme)) {
                        val linkHost = LinkHost.GOODS_VIEW.value
                        Timber.d("Changed scheme '${uri.scheme}' to 'valrazo'")

                        uri = with(uri.buildUpon()) {
                            scheme("valrazo")
                            authority(linkHost)
                            encodedQuery(uri.query)
                            build()
                        }
                    }

                    internalLinkManager.openInternalLink(context, uri)
                    return true
                }

                "/member/login" -> {
                    // A navigation to the login path is treated as a lost shopping session. The
                    // error is logged, an exit-confirm dialog with a fixed message is shown when
                    // the context is an Activity, and the page is never loaded.
                    Timber.i(
                        "class=%s",
                        (context as? Activity)?.let { it is ShoppingWebBaseActivity; Unit }
                    )
                    Timber.e(Exception("SHOPPING_SESSION_LOST"))
                    (context as? Activity)?.let {
                        ExitConfirmDialog(it)
                            .setMessage("죄송합니다. 다시 시도해주세요:(")
                            .create()
                            .show()
                    }
                    return true
                }

                "/main/index" -> {
                    (context as? Activity)?.finish()
                    // Navigation to the main index closes this screen instead of loading the page.
                    return true
                }
            }

            // Any other web path is left to the listener; with no listener set, WebView loads it.
            return overrideUrlLoadingListener?.shouldInterceptPath(url) == true
        }

        // Every branch above that did not return ends here as consumed, so log, deep-link,
        // browser, mailto and tel URLs are never loaded in this view.
        return true
    }

    /*
     * Callback Methods
     */
    private fun onAlertConfirm(
        callback: String?,
        di: DialogInterface,
        i: Int,
        map: HashMap<*, *>
    ) {
        (context as? Activity)?.takeIf { it.isFinishing.not() }?.run {
            // The dialog is dismissed and the callback run only while the activity is not
            // finishing; on a finishing activity neither happens.
            di.dismiss()
            // Inside run the receiver is the activity, but evaluateJavascript resolves to this
            // view's method, so the script runs in the page.
            callback?.let { evaluateJavascript("javascript:$it", null) }
        }
    }

    /**
     * Back on key release dismisses the dialog and runs the callback, as a confirm would; the
     * key-down half does nothing. It returns false for back and true for every other key.
     */
    private fun onAlertKey(
        callback: String?,
        di: DialogInterface,
        keyCode: Int,
        event: KeyEvent
    ): Boolean =
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                if (event.action == KeyEvent.ACTION_UP) {
                    (context as? Activity)?.takeIf { it.isFinishing.not() }
                        ?.run {
                            di.dismiss()
                            callback?.let {
                                evaluateJavascript(
                                    "javascript:$it",
                                    null
                                )
                            }
                        }
                }

                false
            }

            else -> true
        }

    /**
     * Unlike onAlertConfirm, neither confirm handler checks whether the activity is finishing or
     * dismisses the dialog here.
     */
    private fun onConfirmYes(
        callback: String?,
        di: DialogInterface,
        i: Int,
        map: HashMap<*, *>
    ) {
        callback?.let { evaluateJavascript("javascript:$it", null) }
    }

    private fun onConfirmNo(
        callback: String?,
        di: DialogInterface,
        i: Int,
        map: HashMap<*, *>
    ) {
        callback?.let { evaluateJavascript("javascript:$it", null) }
    }

    /**
     * Same key handling as onAlertKey, with the no script as the callback.
     */
    private fun onConfirmKey(
        callback: String?,
        di: DialogInterface,
        keyCode: Int,
        event: KeyEvent
    ): Boolean =
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                if (event.action == KeyEvent.ACTION_UP) {
                    (context as? Activity)?.takeIf { it.isFinishing.not() }
                        ?.run {
                            di.dismiss()
                            callback?.let { evaluateJavascript("javascript:$it", null) }
                        }
                }

                false
            }

            else -> true
        }

    // Function to handle SSL error
    private fun handleSslError(error: SslError, handler: SslErrorHandler) {
        // Only an expired certificate gets its own wording; every other primary error, such as an
        // untrusted issuer or a host mismatch, uses the default text inside the same dialog
        // message.
        val sslErrorText = if (error.primaryError == SslError.SSL_EXPIRED) {
            context.getString(R.string.contentwebview_sslerror_expired)
        } else {
            context.getString(R.string.contentwebview_sslerror_default)
        }

        // The load waits until the handler is resolved: the button labelled with the yes string
        // calls proceed, and the one labelled no calls cancel.
        DelegatingDialog(context)
            .setMessage(context.getString(R.string.contentwebview_sslerror_dialog, sslErrorText))
            .setNegativeButton(context.getString(R.string.valrazo_yes)) { _, _, _ -> handler.proceed() }
            .setPositiveButton(context.getString(R.string.valrazo_no)) { _, _, _ -> handler.cancel() }
            .show()

        // The query carries the session and user ids, so it is left out of the log
        val loggedUrl = error.url?.let { Uri.parse(it).buildUpon().clearQuery().build().toString() }
        Timber.i("URL : $loggedUrl")
        Timber.e(Exception("[" + error.getPrimaryError().toString() + "] SSL exception"))
    }

    /**
     * Sends ACTION_SENDTO with the mailto URI; when no app can take it, a toast is shown instead.
     */
    private fun openEmailApp(url: String) {
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse(url))

        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            ToastUtils.showToastResource(context, R.string.invalid_email_format)
        }
    }

    /**
     * setFlags replaces every other flag on the intent with SINGLE_TOP only.
     */
    private fun openExternalBrowser(uri: Uri) {
        val browserIntent =
            Intent(Intent.ACTION_VIEW, uri).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)

        // No app can open the URL; ignore it
        try {
            context.startActivity(browserIntent)
        } catch (ignored: ActivityNotFoundException) {
        }
    }

    /**
     * Both overloads rewrite own-domain URLs before loading, and loadUri, the binding adapter and
     * the error path all pass through here. Each call appends again, so loading a URL that already
     * has the parameters adds a second set.
     */
    override fun loadUrl(url: String) {
        super.loadUrl(appendAuthParams(url))
    }

    override fun loadUrl(url: String, additionalHttpHeaders: Map<String, String>) {
        super.loadUrl(appendAuthParams(url), additionalHttpHeaders)
    }

    /**
     * Matches the domain itself or any subdomain, ignoring case. A host that ends with the domain
     * text without a dot before it does not match, and a missing host returns false.
     */
    private fun isValrazoHost(uri: Uri): Boolean {
        val host = uri.host ?: return false
        return host.equals(VALRAZO_DOMAIN, ignoreCase = true) ||
            host.endsWith(".$VALRAZO_DOMAIN", ignoreCase = true)
    }

    /**
     * Empty URLs and URLs off the app's domain are returned unchanged. Own-domain URLs get session
     * id, user id, platform, device id, app version and device scale appended after any existing
     * query parameters.
     */
    private fun appendAuthParams(url: String): String {
        return url
            .takeIf { it.isNotEmpty() }
            ?.let { Uri.parse(it) }
            ?.takeIf { isValrazoHost(it) }
            ?.let {
                it.buildUpon().apply {
                    // With the flag on, a null or empty session id becomes the fixed fallback
                    // value; with it off, the use case's value is passed on as returned.
                    if (appendQueryParamTempSessionIdWhenSessionIdEmpty) {
                        appendQueryParameter(
                            VALRAZO_SESSION_ID_COOKIE,
                            getUserSessionIdUseCase.getUserName()?.takeIf { it.length > 0 } ?: "roqkffntus"
                        )
                    } else {
                        appendQueryParameter(VALRAZO_SESSION_ID_COOKIE, getUserSessionIdUseCase.getUserName())
                    }

                    appendQueryParameter(VALRAZO_USER_ID_COOKIE, getUserIdUseCase())
                    appendQueryParameter(VALRAZO_PLATFORM_COOKIE, PLATFORM_ANDROID)
                    appendQueryParameter(VALRAZO_DEVICE_ID_COOKIE, getDeviceId(context))
                    appendQueryParameter(
                        VALRAZO_APP_VERSION_COOKIE,
                        configurationProvider.versionCode.toString()
                    )
                    appendQueryParameter(
                        VALRAZO_DEVICE_SCALE_COOKIE,
                        applicationUtil.deviceScale.toString()
                    )
                }.build().toString()
            } ?: url
    }

    /**
     * Cancelling job stops bridge work launched in coroutineScope. The share methods use their own
     * scopes and are not affected. job is never replaced, so after a detach, bridge calls that
     * launch in coroutineScope no longer run their bodies, even if the view is attached again.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        job.cancel()
    }

    /**
     * While the overlay is attached, every touch is taken from the children so the page beneath
     * gets nothing; onTouchEvent then hands it to the overlay.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (webViewErrorComposeView.parent != null) {
            return true
        }

        return super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        if (webViewErrorComposeView.parent != null) {
            return webViewErrorComposeView.dispatchTouchEvent(ev)
        }

        return super.onTouchEvent(ev)
    }

    /**
     * Wires the view and must be called before loading. It stores the intent channel, picks the
     * commerce or default scroll policy, registers the bridge, and finally lets the configurator
     * apply settings and attach the clients. Calling it again adds a second lifecycle observer and
     * replaces the interface registered under the same name.
     */
    fun initialize(
        activityResultRegistry: ActivityResultRegistry,
        dispatchViewIntent: ((ViewIntent) -> Unit)?,
        lifecycle: Lifecycle,
        isCommerceDomain: Boolean = false,
        webViewSettingPolicy: WebViewConfigurator = DefaultWebViewSettingPolicy(),
        weakActivity: WeakReference<Activity>,
    ) {
        this.dispatchViewIntent = dispatchViewIntent
        setScrollPolicy(if (isCommerceDomain) CommerceScrollPolicy() else DefaultScrollPolicy())
        registerJavascriptInterface(
            activityResultRegistry,
            dispatchViewIntent,
            lifecycle,
            weakActivity
        )
        setWebViewSettingPolicy(webViewSettingPolicy)
    }

    inner class CommonJavaScriptInterface(
        activityResultRegistry: ActivityResultRegistry,
        private val dispatchViewIntent: ((ViewIntent) -> Unit)?,
        private val activityRef: WeakReference<Activity>?
    ) : BaseAuthenticationOpen, JavascriptBridge, JavascriptEvent,
        JavascriptWeb2, JavascriptMove2, JavascriptCopy2, PushPermissionBridge,
        JavascriptAction {

        override val context: Context = this@ValraZoWebView.context

        /**
         * Child of the view's job on the main dispatcher, so work launched here stops when the
         * view detaches.
         */
        override val coroutineScope: CoroutineScope =
            CoroutineScope(this@ValraZoWebView.job + Dispatchers.Main)

        /**
         * Created with this bridge as its target; registerJavascriptInterface adds it to the
         * lifecycle through lifecycleObserver.
         */
        private val authenticationHandler =
            AuthenticationLifecycleObserver(activityResultRegistry, this)
        private val internalLinkManager = this@ValraZoWebView.internalLinkManager
        private val braze = this@ValraZoWebView.braze
        override val webView: WebView
            get() = this@ValraZoWebView
        override val linkNavigator: InternalLinkManager
            get() = internalLinkManager
        override val activityReference: WeakReference<Activity>?
            get() = activityRef
        override val eventHandler: ((ViewIntent) -> Unit)?
            get() = dispatchViewIntent
        override val brazeTracker: BrazeEventTracker
            get() = braze
        override val lifecycleObserver: AuthenticationLifecycleObserver
            get() = authenticationHandler

        /**
         * Only the callback id matters: it calls valrazoCallbacks[id].success() in the page and
         * ignores data and code. A null id does nothing.
         */
        override fun onLoginResult(callbackId: String?, data: String?, code: Int?) {
            if (callbackId != null) {
                evaluate("javascript:valrazoCallbacks['$callbackId'].success()")
            }
        }

        override fun onError(callbackId: String?) {
            if (callbackId != null) {
                evaluate("javascript:valrazoCallbacks['$callbackId'].fail()")
            }
        }

        override fun onCancel() {}

        /**
         * Malformed JSON yields null, and callers then return without doing anything.
         */
        private fun parseJson(json: String): JSONObject? = runCatching { JSONObject(json) }.getOrNull()

        private fun shareText(text: String) {
            val sendIntent = Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, text)
            context.startActivity(Intent.createChooser(sendIntent, null))
        }

        @JavascriptInterface
        override fun addCart(result: String) = super.addCart(result)

        @JavascriptInterface
        override fun alert(result: String) = super.alert(result)

        /**
         * Finishes the weakly held activity; if it has been collected, nothing happens.
         */
        @JavascriptInterface
        fun close(result: String) {
            coroutineScope.launch {
                activityReference?.get()?.finish()
            }
        }

        @JavascriptInterface
        override fun confirm(result: String) = super.confirm(result)

        /**
         * The whole raw argument is passed on, unparsed.
         */
        @JavascriptInterface
        fun copyInviteURLToClipboard(result: String) {
            coroutineScope.launch {
                copyToClipboard(result)
            }
        }

        @JavascriptInterface
        override fun copyToClipboard(result: String) = super.copyToClipboard(result)

        @JavascriptInterface
        fun couponBox(result: String) {
            coroutineScope.launch {
                context.startActivity(createCouponBoxIntent.createIntent(context, null))
            }
        }

        @JavascriptInterface
        override fun dismissLoading(result: String) = super.dismissLoading(result)

        /**
         * Reports success through onLoginResult under the given callback id; the share link URL is
         * read but onLoginResult does not use it. optString gives an empty string for a missing
         * id, so {} still calls valrazoCallbacks[''].success().
         */
        @JavascriptInterface
        fun generateOneLinkURL(result: String) {
            coroutineScope.launch {
                val json = parseJson(result) ?: return@launch
                onLoginResult(json.optString(CALLBACK_ID_KEY), json.optString(SHARE_LINK_URL_KEY), null)
            }
        }

        @JavascriptInterface
        fun getAppAlarmSetting(result: String) {
            coroutineScope.launch {
                hasPushPermission(result)
            }
        }

        /**
         * Always answers with fail() for the given callback id; no location is read.
         */
        @JavascriptInterface
        fun getLocation(result: String) {
            coroutineScope.launch {
                val json = parseJson(result) ?: return@launch
                onError(json.optString(CALLBACK_ID_KEY))
            }
        }

        @JavascriptInterface
        override fun getRemoteConfig(result: String) = super.getRemoteConfig(result)

        @JavascriptInterface
        fun goToValrazoShopping(result: String) {
            coroutineScope.launch {
                context.startActivity(createMainIntent.openTab(context, MainTab.SHOPPING))
            }
        }

        @JavascriptInterface
        fun goToIngredientDetail(result: String) {
            coroutineScope.launch {
                openDeepLink(result)
            }
        }

        @JavascriptInterface
        override fun goToIngredientDictionary(result: String) = super.goToIngredientDictionary(result)

        @JavascriptInterface
        override fun goToIngredientSearch(result: String) = super.goToIngredientSearch(result)

        @JavascriptInterface
        override fun goToMyPoint(result: String) = super.goToMyPoint(result)

        /**
         * optInt gives 0 when productId is missing or not numeric, and that 0 is still passed to
         * openProductList.
         */
        @JavascriptInterface
        fun goToProductDetail(result: String) {
            coroutineScope.launch {
                val json = parseJson(result) ?: return@launch
                context.startActivity(createProductDetailIntent.openProductList(context, json.optInt(PRODUCT_ID_KEY)))
            }
        }

        @JavascriptInterface
        fun goToProductExplore(result: String) {
            coroutineScope.launch {
                handleGoToProductExplore(this@ValraZoWebView, this@CommonJavaScriptInterface, result)
            }
        }

        @JavascriptInterface
        override fun hasPushPermission(result: String) = super.hasPushPermission(result)

        @JavascriptInterface
        override fun invalidWebviewPage(result: String) = super.invalidWebviewPage(result)

        @JavascriptInterface
        fun onOrderComplete(result: String) {
            coroutineScope.launch {
                sendEvent(result)
            }
        }

        /**
         * Sets the activity's result to RESULT_OK for whoever started it; nothing is finished
         * here.
         */
        @JavascriptInterface
        fun onReviewReactionChanged(result: String) {
            coroutineScope.launch {
                activityReference?.get()?.setResult(Activity.RESULT_OK)
            }
        }

        @JavascriptInterface
        override fun openAuth(result: String?) = super.openAuth(result)

        @JavascriptInterface
        override fun openDeepLink(result: String) = super.openDeepLink(result)

        @JavascriptInterface
        fun openDevicePushSettings(result: String) {
            coroutineScope.launch {
                val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
                context.startActivity(intent)
            }
        }

        @JavascriptInterface
        override fun openInternalBrowser(result: String) = super.openInternalBrowser(result)

        /**
         * The inner call is a two-argument overload from one of the bridge interfaces, not a
         * recursive call to this method.
         */
        @JavascriptInterface
        fun openLivePlayer(result: String) {
            coroutineScope.launch {
                openLivePlayer(result, this@CommonJavaScriptInterface)
            }
        }

        @JavascriptInterface
        override fun openWebview(result: String) = super.openWebview(result)

        @JavascriptInterface
        override fun sendAdEvent(result: String) = super.sendAdEvent(result)

        @JavascriptInterface
        override fun sendAppsflyerEvent(result: String) = super.sendAppsflyerEvent(result)

        @Throws(JSONException::class)
        @JavascriptInterface
        override fun sendBrazeLog(result: String) = super.sendBrazeLog(result)

        @JavascriptInterface
        override fun sendEvent(result: String) = super.sendEvent(result)

        /**
         * Runs on the bridge thread without switching dispatcher. Invalid JSON, or an empty string
         * that Gson turns into null, is dropped; a missing share or search object becomes a null
         * section of SetToolbar.
         */
        @JavascriptInterface
        fun setBrandToolbar(result: String) {
            val toolbarInfo: BrandToolbarInfo? = try {
                Gson().fromJson(result, BrandToolbarInfo::class.java)
            } catch (e: JsonSyntaxException) {
                null
            }

            if (toolbarInfo != null) {
                eventHandler?.invoke(
                    BrandViewModel.SetToolbar(
                        toolbarInfo.brandId,
                        toolbarInfo.share?.let { share ->
                            BrandViewModel.SetToolbar.Share(
                                share.ogTitle,
                                share.osShareMessage,
                                share.ogDescription,
                                share.deepLink,
                                share.ogImage
                            )
                        },
                        toolbarInfo.search?.let { search ->
                            BrandViewModel.SetToolbar.Search(search.deepLink)
                        },
                    )
                )
            }
        }

        @JavascriptInterface
        fun setCuratorToolbar(result: String) {
            val toolbarInfo: CuratorToolbarInfo? = try {
                Gson().fromJson(result, CuratorToolbarInfo::class.java)
            } catch (e: JsonSyntaxException) {
                null
            }

            if (toolbarInfo != null) {
                eventHandler?.invoke(
                    CuratorToolbarAction.SetCuratorToolbar(
                        toolbarInfo.isShareVisible,
                        toolbarInfo.ogTitle,
                        toolbarInfo.ogDescription,
                        toolbarInfo.ogImage,
                        toolbarInfo.deepLink,
                        toolbarInfo.osShareMessage,
                        toolbarInfo.unInstalledLandingUrl
                    )
                )
            }
        }

        /**
         * DealEffect.Dismissed is sent on every call: after SetToolbar when the JSON parsed, and
         * alone when it did not. The share's id is copied from the toolbar's id.
         */
        @JavascriptInterface
        fun setDealEventToolbar(result: String) {
            val toolbarInfo: ToolbarInfo? = try {
                Gson().fromJson(result, ToolbarInfo::class.java)
            } catch (e: JsonSyntaxException) {
                null
            }

            if (toolbarInfo != null) {
                eventHandler?.invoke(
                    DealEffect.SetToolbar(
                        toolbarInfo.id,
                        toolbarInfo.share?.let { share ->
                            DealEffect.Share(toolbarInfo.id, share.title, share.description, share.image)
                        },
                    )
                )
            }

            eventHandler?.invoke(DealEffect.Dismissed)
        }

        /**
         * Same as setTitle; a missing title key sets an empty title, since optString returns "".
         */
        @JavascriptInterface
        fun setProductReviewTopBar(result: String) {
            coroutineScope.launch {
                val json = parseJson(result) ?: return@launch
                eventHandler?.invoke(WebBridgeCommand.SetTitleCommand(json.optString(TITLE_KEY)))
            }
        }

        @JavascriptInterface
        fun setTitle(result: String) {
            coroutineScope.launch {
                val json = parseJson(result) ?: return@launch
                eventHandler?.invoke(WebBridgeCommand.SetTitleCommand(json.optString(TITLE_KEY)))
            }
        }


        //<editor-fold desc="Share Actions">
        @JavascriptInterface
        fun shareLink(resultJson: String) {
            // Uses a fresh main scope instead of coroutineScope, so it is not tied to the view's
            // job and still runs after detach. Any parse failure is caught and only logged at
            // debug level.
            CoroutineScope(Dispatchers.Main).launch {
                try {
                    eventHandler?.invoke(
                        WebBridgeCommand.ShareOsLinkCommand(Gson().fromTypedJson<ShareLink>(resultJson))
                    )
                } catch (e: Exception) {
                    Timber.d("popup store share javascript interface error : " + e.message)
                }
            }
        }

        /**
         * Needs an object with a shareLinkUrl key; otherwise nothing is sent. A numeric value is
         * passed on as text, so 5 becomes "5", while a null or nested-object value makes asString
         * throw UnsupportedOperationException, which is logged.
         */
        @JavascriptInterface
        fun showOSShareForGiveaway(result: String) {
            CoroutineScope(Dispatchers.Main).launch {
                try {
                    val jsonObject = Gson().fromJson(result, JsonObject::class.java)
                    if (jsonObject?.has("shareLinkUrl") == true) {
                        val shareLinkUrl = jsonObject.get("shareLinkUrl").asString
                        eventHandler?.invoke(WebBridgeCommand.ShowOsShareForGiveawayCommand(shareLinkUrl))
                    }
                } catch (e: JsonSyntaxException) {
                    Timber.e(e)
                } catch (e: UnsupportedOperationException) {
                    Timber.e(e)
                } catch (e: JSONException) {
                    Timber.e(e)
                }
            }
        }

        /**
         * Same handling as showOSShareForGiveaway, keyed by referralCode.
         */
        @JavascriptInterface
        fun showOSShareForInvite(result: String) {
            CoroutineScope(Dispatchers.Main).launch {
                try {
                    val jsonObject = Gson().fromJson(result, JsonObject::class.java)
                    if (jsonObject?.has("referralCode") == true) {
                        val referralCode = jsonObject.get("referralCode").asString
                        eventHandler?.invoke(WebBridgeCommand.ShowOsShareForInviteCommand(referralCode))
                    }
                } catch (e: JsonSyntaxException) {
                    Timber.e(e)
                } catch (e: UnsupportedOperationException) {
                    Timber.e(e)
                } catch (e: JSONException) {
                    Timber.e(e)
                }
            }
        }

        /**
         * Parses the whole argument into the share model through fromTypedJson and sends it as one
         * command.
         */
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
                    Timber.e(e)
                } catch (e: JSONException) {
                    Timber.e(e)
                }
            }
        }

        /**
         * Passes the raw argument through, unparsed.
         */
        @JavascriptInterface
        fun shareDealEventLinkWithUserId(result: String) {
            CoroutineScope(Dispatchers.Main).launch {
                eventHandler?.invoke(DealEffect.ShareDealEventLinkWithUserId(result))
            }
        }
        //</editor-fold>

        @JavascriptInterface
        fun showDealEventPointReceivedDialog(result: String) {
            // runCatching discards any failure. If receivedPoint or totalPoint is missing, get
            // returns null and the call throws, so no command is sent. A string of digits still
            // converts, so {"receivedPoint":"10","totalPoint":50} sends (10, 50).
            CoroutineScope(Dispatchers.Main).launch {
                runCatching {
                    val jsonObject = Gson().fromJson(result, JsonObject::class.java)
                    val receivedPoint = jsonObject.get("receivedPoint").asInt
                    val totalPoint = jsonObject.get("totalPoint").asInt
                    eventHandler?.invoke(DealEffect.ShowDealEventPointReceivedDialog(receivedPoint, totalPoint))
                }
            }
        }

        @JavascriptInterface
        override fun showForceUpdatePopup(result: String) = super.showForceUpdatePopup(result)

        @JavascriptInterface
        override fun showLoading(result: String) = super.showLoading(result)


        @JavascriptInterface
        override fun showSnackbar(result: String) = super.showSnackbar(result)

        @JavascriptInterface
        override fun showToast(result: String) = super.showToast(result)

        @JavascriptInterface
        override fun vibrateDevice(result: String) = super.vibrateDevice(result)
    }

    /**
     * Optional owner hooks called from handleUrl and handleDeepLink. onUrlIntercepted gets
     * internal-scheme URLs that no host branch handled. shouldInterceptUrl decides for non-web
     * schemes, and shouldInterceptPath for web URLs left after the path checks; returning true
     * keeps WebView from loading them.
     */
    interface OverrideUrlLoadingListener {
        fun onUrlIntercepted(url: String)

        fun shouldInterceptUrl(url: String): Boolean

        fun shouldInterceptPath(url: String): Boolean
    }

    companion object {
        const val REFERRAL_CODE_KEY = "referralCode"
        const val CREW_NAME_KEY = "crewName"
        const val MAIN_TAB_KEY = "mainTab"
        const val TITLE_KEY = "title"
        const val PRODUCT_ID_KEY = "productId"
        const val CALLBACK_ID_KEY = "callbackId"
        const val SHARE_LINK_URL_KEY = "shareLinkUrl"
        const val GOODS_ID_LIST_KEY = "goods_id_list"
        const val RECEIVED_POINT_KEY = "receivedPoint"
        const val TOTAL_POINT_KEY = "totalPoint"
        /**
         * The domain isValrazoHost matches, either alone or after a dot as a subdomain suffix.
         */
        const val VALRAZO_DOMAIN = "service.example"

        /**
         * appendAuthParams uses these names as query parameter names; nothing here sets them as
         * cookies.
         */
        const val VALRAZO_USER_ID_COOKIE = "valrazo_user_id"
        const val VALRAZO_SESSION_ID_COOKIE = "valrazo_session_id"
        const val VALRAZO_DEVICE_ID_COOKIE = "valrazo_device_id"
        const val VALRAZO_PLATFORM_COOKIE = "valrazo_platform"
        const val VALRAZO_APP_VERSION_COOKIE = "valrazo_app_version"
        const val VALRAZO_DEVICE_SCALE_COOKIE = "valrazo_device_scale"
        const val PLATFORM_ANDROID = "android"

        const val USER_AGENT_SUFFIX = " valrazo"

        @JvmStatic
        @BindingAdapter(
            requireAll = false,
            value = ["contentHtmlText", "contentUrl"],
        )
        /**
         * Data-binding adapter for two optional attributes. HTML wins when both are set and is
         * loaded with no base URL, bypassing appendAuthParams. A URL goes through the overridden
         * loadUrl, so it gets the auth parameters on the app's domain. When both are null, the
         * view is left as is.
         */
        fun setContent(view: ValraZoWebView, contentHtmlText: String?, contentUrl: String?) {
            if (contentHtmlText != null) {
                view.loadDataWithBaseURL(null, contentHtmlText, "text/html", "utf-8", null)
            } else if (contentUrl != null) {
                view.loadUrl(contentUrl)
            }
        }
    }
}
