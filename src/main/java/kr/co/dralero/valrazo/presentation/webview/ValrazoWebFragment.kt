/*
 * Hosts one ValraZoWebView inside a fragment, shows it through a Compose screen and answers
 * commands that the web page sends over the bridge. Settings passed to newInstance are saved in
 * the arguments bundle and read in onCreate, where the web view is built and kept for the
 * fragment's whole life. Bridge commands come out of the view model's effects flow into
 * handleWebEvent, which stores the page's callback id and starts a location, alarm-setting, share,
 * push-setting or link request. Each request finishes in the matching ...ToWeb method, which runs
 * a valrazoCallbacks success or fail script for that id on the main dispatcher. Location requests
 * pass back and forth between LocationProvider listeners, permission and settings launchers and a
 * progress dialog until a location or a failure reaches the page.
 */
package kr.co.dralero.valrazo.presentation.webview

import notification.settings.IntentLauncher
import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.location.Location
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebView
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.appsflyer.share.LinkGenerator
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.SettingsClient
import com.google.gson.Gson
import com.google.gson.JsonObject
import dagger.hilt.android.AndroidEntryPoint
import dialog.DelegatingDialog
import dialog.DialogBuilder
import app.binding.DispatcherQualifier
import app.binding.DispatcherType
import java.lang.ref.WeakReference
import javax.inject.Inject
import timber.log.Timber
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.inappreview.InAppReviewManager
import kr.co.dralero.valrazo.presentation.log.EventLogger.LogEvent
import kr.co.dralero.valrazo.presentation.log.logEvent as sendLogEvent
import kr.co.dralero.valrazo.presentation.util.ToastUtils.showToast
import kr.co.dralero.valrazo.presentation.view.ValraZoWebView
import kr.co.dralero.valrazo.presentation.view.NestedComposeView
import kr.co.dralero.valrazo.presentation.webview.viewmodel.WebViewCommonViewModel
import kr.co.dralero.valrazo.presentation.webview.viewmodel.WebViewCommonViewModel.WebViewIntent.SetUrl as SetUrlIntent
import kr.co.valrazo.designsystem.component.loadingspinner.HDSContentLoadingSpinner
import kr.co.valrazo.designsystem.component.loadingspinner.HDSLoadingSpinnerState as HDSContentLoadingSpinnerState
import kr.co.valrazo.designsystem.simulator.component.loadingspinner.LoadingProgressDialog
import app.location.LocationProvider
import app.deeplink.WebOneLinkSender
import app.deeplink.ShareIntentBuilder
import app.shoplive.ShopLiveManager
import app.bridge.BridgeCommand
import app.bridge.ViewIntent as BridgeResult
import app.bridge.OneLinkInfo
import app.bridge.ReviewReactionChanged as ReviewReaction
import app.bridge.ShareLink
import app.bridge.ViewIntent
import app.bridge.WebBridgeCommand
import kr.co.dralero.valrazo.presentation.webview.WebViewConfigurator as WebViewSettingPolicy
import ui.webview.WebViewState

@AndroidEntryPoint
class ValrazoWebFragment : HiltBaseFragment() {
    /**
     * The ARG_ keys tie newInstance to readArguments, and the JS_ pieces build every callback
     * script the fragment sends to the page.
     */
    companion object {
        /**
         * Plain settings go into the arguments bundle, but the callbacks and the setting policy
         * are only set on fields; when the system recreates the fragment from its bundle those
         * fields start again as null or as DefaultWebViewSettingPolicy.
         */
        fun newInstance(
            isCommerceDomain: Boolean = false,
            url: String,
            isLinkToExternal: Boolean = true,
            isSendCloseButtonEvent: Boolean = true,
            isSendDeepLinkEvent: Boolean = true,
            appendTempSessionIdWhenEmpty: Boolean = false,
            customBackPressed: Boolean = false,
            webViewSettingPolicy: WebViewSettingPolicy = DefaultWebViewSettingPolicy(),
            stringCallback: StringCallback? = null,
            invalidDeepLinkListener: InvalidDeepLinkListener? = null,
            onScrollChangeListener: View.OnScrollChangeListener? = null,
            onBridgeResult: ((BridgeResult) -> Unit)? = null
        ): ValrazoWebFragment {
            // The no-argument constructor is used so the framework can build the same class again
            // when it restores the fragment.
            val fragment = ValrazoWebFragment()
            fragment.stringCallback = stringCallback
            fragment.invalidDeepLinkListener = invalidDeepLinkListener
            fragment.onScrollChangeListener = onScrollChangeListener
            fragment.onBridgeResult = onBridgeResult
            fragment.webViewSettingPolicy = webViewSettingPolicy

            // Keys must match the ones readArguments reads, or those settings fall back to false
            // there.
            fragment.arguments = Bundle().apply {
                putBoolean(ARG_IS_COMMERCE_DOMAIN, isCommerceDomain)
                putString(ARG_URL, url)
                putBoolean(ARG_IS_LINK_TO_EXTERNAL, isLinkToExternal)
                putBoolean(ARG_IS_SEND_CLOSE_BUTTON_EVENT, isSendCloseButtonEvent)
                putBoolean(ARG_IS_SEND_DEEP_LINK_EVENT, isSendDeepLinkEvent)
                putBoolean(ARG_APPEND_TEMP_SESSION_ID_WHEN_EMPTY, appendTempSessionIdWhenEmpty)
                putBoolean(ARG_CUSTOM_BACK_PRESSED, customBackPressed)
            }

            return fragment
        }

        const val ARG_IS_COMMERCE_DOMAIN = "isCommerceDomain"
        const val ARG_URL = "url"
        const val ARG_IS_LINK_TO_EXTERNAL = "isLinkToExternal"
        const val ARG_IS_SEND_CLOSE_BUTTON_EVENT = "isSendCloseButtonEvent"
        const val ARG_IS_SEND_DEEP_LINK_EVENT = "isSendDeepLinkEvent"
        const val ARG_APPEND_TEMP_SESSION_ID_WHEN_EMPTY = "appendQueryParamTempSessionIdWhenSessionIdEmpty"
        const val ARG_CUSTOM_BACK_PRESSED = "customBackPressed"

        /**
         * The same action is used on every API level in openDevicePushSettings; only the extras
         * change.
         */
        const val ACTION_APP_NOTIFICATION_SETTINGS = "android.settings.APP_NOTIFICATION_SETTINGS"
        /**
         * ARG_APP_PACKAGE and ARG_APP_UID are the extra names used below API 26.
         */
        const val ARG_APP_PACKAGE = "app_package"
        const val ARG_APP_UID = "app_uid"

        /**
         * These pieces join into calls such as javascript:valrazoCallbacks['42'].success() or
         * javascript:valrazoCallbacks['42'].success('value'), where 42 is the callback id the web
         * page sent.
         */
        const val JS_CALLBACK_PREFIX = "javascript:valrazoCallbacks['"
        const val JS_SUCCESS_SUFFIX = "'].success()"
        /**
         * Unlike the other suffixes, this one leaves a quote and bracket open, so JS_ARG_END must
         * follow the value.
         */
        const val JS_SUCCESS_WITH_RESULT_SUFFIX = "'].success('"
        const val JS_FAIL_SUFFIX = "'].fail()"
        const val JS_ARG_END = "')"

        const val BACK_BUTTON_UI_NAME = "back_btn"
    }

    /**
     * Receives the page title from a SetTitle command.
     */
    interface StringCallback {
        fun fromWeb(data: String)
    }

    /**
     * When set, a Login command calls this listener instead of showing a toast and finishing the
     * activity.
     */
    interface InvalidDeepLinkListener {
        fun onInvalidDeepLink()
    }

    // 공유 화면에서 돌아오면 웹에 성공 콜백을 보낸다
    private val shareLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Any return from the share sheet counts as success, whatever result code the chooser
            // reports.
            shareCallbackWeb(true)
        }

    /**
     * Scoped to this fragment, so it lives across view recreation just as the web view does.
     */
    val viewModel: WebViewCommonViewModel by viewModels()

    @Inject
    lateinit var locationProvider: LocationProvider

    @Inject
    lateinit var appAlarmChecker: IntentLauncher

    @Inject
    lateinit var shareOSMessage: ShareIntentBuilder

    @Inject
    lateinit var webOneLink: WebOneLinkSender

    @Inject
    @DispatcherQualifier(valraZoDispatchers = DispatcherType.Main)
    lateinit var mainDispatcher: CoroutineDispatcher

    @Inject
    lateinit var valrazoShopLive: ShopLiveManager

    @Inject
    lateinit var inAppReviewManager: InAppReviewManager

    lateinit var composeView: NestedComposeView

    /**
     * Holds the most recent OsShareLink payload; shareCallbackWeb later reads its callbackId.
     */
    private var shareLink: ShareLink? = null

    /**
     * Built in onCreate, not in onCreateView, so the same page and history survive when only the
     * fragment's view is rebuilt.
     */
    private lateinit var webView: ValraZoWebView

    /**
     * These fields start as true or false here and keep those values when the fragment has no
     * arguments bundle at all.
     */
    private var isCommerceDomain = false
    var isLinkToExternal = true
    var isSendCloseButtonEvent = true
    var isSendDeepLinkEvent = true
    var appendQueryParamTempSessionIdWhenSessionIdEmpty = false
    var customBackPressed = false

    /**
     * Lazy because requireActivity() is only valid after the fragment is attached.
     */
    private val fusedLocationProviderClient: FusedLocationProviderClient by lazy {
        LocationServices.getFusedLocationProviderClient(requireActivity())
    }

    private val settingsClient: SettingsClient by lazy {
        LocationServices.getSettingsClient(requireActivity())
    }

    /**
     * Both permissions are asked together so the user can grant either precise or approximate
     * location.
     */
    private var locationPermissions = arrayOf(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION
    )

    /**
     * Each id names the page-side callback waiting for the answer to one kind of request; a null
     * id means no script is sent.
     */
    private var locationCallbackId: String? = null
    private var closeCallbackId: String? = null
    private var oneLinkCallbackId: String? = null

    private var permissionDialog: DialogBuilder? = null
    private var appAlarmDialog: DialogBuilder? = null

    private lateinit var launcherForOpenDevicePushSettings: ActivityResultLauncher<Intent>
    private lateinit var activityResultLauncherForAppAlarmSetting: ActivityResultLauncher<Intent>

    /**
     * appAlarmCallbackId is kept after use, so later results reuse it, while
     * openDevicePushCallbackId is cleared once answered.
     */
    private var appAlarmCallbackId: String? = null
    private var openDevicePushCallbackId: String? = null

    /**
     * Registered in onViewCreated, so they must not be launched before the view exists.
     */
    private lateinit var activityResultLauncherForFineLocation: ActivityResultLauncher<String>
    private lateinit var activityResultLauncherForHighAccuracy: ActivityResultLauncher<IntentSenderRequest>
    private lateinit var activityResultLauncherForExternalLocation: ActivityResultLauncher<Intent>
    private lateinit var activityResultLauncherForFineLocationTarget31: ActivityResultLauncher<Array<String>>

    /**
     * Created once per fragment and reused for every show and dismiss.
     */
    private val loadingProgressDialog: LoadingProgressDialog by lazy {
        LoadingProgressDialog.create(requireActivity())
    }

    /**
     * Set only by newInstance and never from the arguments bundle.
     */
    private var stringCallback: StringCallback? = null
    private var invalidDeepLinkListener: InvalidDeepLinkListener? = null
    private var onScrollChangeListener: View.OnScrollChangeListener? = null
    private var onBridgeResult: ((BridgeResult) -> Unit)? = null

    /**
     * Starts enabled, so while the fragment is started it sees back presses before the activity's
     * own handling.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Goes back inside the page history first; only when there is nothing left does the
            // press leave this screen.
            if (webView.canGoBack()) {
                webView.goBack()
            } else {
                // Removed before the press is dispatched again, otherwise the dispatcher would
                // hand it straight back to this callback.
                remove()
                sendLogEvent(
                    requireActivity(),
                    LogEvent.SCREEN_BACK,
                    bundleOf("ui_name" to BACK_BUTTON_UI_NAME)
                )
                // Dispatches the press a second time so the next callback or the activity default
                // handles it.
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    /**
     * Replaced by newInstance before onCreate; initWebView passes whatever value is here at that
     * point.
     */
    private var webViewSettingPolicy: WebViewSettingPolicy = DefaultWebViewSettingPolicy()

    /**
     * Answers generateOneLink; each response goes to the callback id stored by the most recent
     * request.
     */
    private val oneLinkResponseListener = object : LinkGenerator.ResponseListener {
        override fun onResponse(link: String) {
            // Skipped when the activity is finishing or the fragment is detached, since activity
            // is then null and null == false is false.
            if (activity?.isFinishing == false) {
                // The link generator can call back on another thread, so the script is run on the
                // main dispatcher where WebView calls belong.
                lifecycleScope.launch(mainDispatcher) {
                    oneLinkCallbackId?.let { callbackId ->
                        webView.evaluateJavascript(
                            "$JS_CALLBACK_PREFIX$callbackId$JS_SUCCESS_WITH_RESULT_SUFFIX$link$JS_ARG_END",
                            null
                        )
                    }
                }
            }
        }

        override fun onResponseError(err: String) {
            if (activity?.isFinishing == false) {
                lifecycleScope.launch(mainDispatcher) {
                    oneLinkCallbackId?.let { callbackId ->
                        webView.evaluateJavascript("$JS_CALLBACK_PREFIX$callbackId$JS_FAIL_SUFFIX", null)
                    }
                }
            }
        }
    }

    /**
     * Order matters: the web view reads the flags set by readArguments, and the listeners and back
     * callback need both the web view and customBackPressed to be set.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        readArguments()
        initWebView()
        setupWebListeners()
        registerBackPressedCallback()
    }

    /**
     * A new NestedComposeView is made each time the view is created, while the web view inside it
     * stays the same object.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = NestedComposeView(requireContext())
        view.setContent {
            WebViewScreen(webView = webView, viewModel = viewModel)
        }
        // Needed so the view can start and dispatch nested scrolls to its parents for the Compose
        // nested scroll connection below.
        view.isNestedScrollingEnabled = true
        // Stored for WebViewScreen, whose scroll code calls into this view.
        composeView = view
        return view
    }

    /**
     * With customBackPressed the callback was never added, so it is not touched here.
     */
    override fun onDetach() {
        super.onDetach()
        if (!customBackPressed && backPressedCallback.isEnabled) {
            backPressedCallback.remove()
        }
    }

    /**
     * registerActivityResultLaunchers must run before setupAppAlarmChecker, which hands one of
     * those launchers to appAlarmChecker.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerActivityResultLaunchers()
        setupLocationClients(fusedLocationProviderClient, settingsClient)
        setupAppAlarmChecker()
        // Bridge commands are only handled from here on, after launchers and location clients
        // exist.
        collectEvent()
    }

    /** ------------------------------ Functions --------------------------------- **/

    fun readArguments() {
        // A bundle that lacks a key gives false here, even though the field and the newInstance
        // parameter default to true.
        arguments?.let { args ->
            isCommerceDomain = args.getBoolean(ARG_IS_COMMERCE_DOMAIN, false)
            isLinkToExternal = args.getBoolean(ARG_IS_LINK_TO_EXTERNAL, false)
            isSendCloseButtonEvent = args.getBoolean(ARG_IS_SEND_CLOSE_BUTTON_EVENT, false)
            isSendDeepLinkEvent = args.getBoolean(ARG_IS_SEND_DEEP_LINK_EVENT, false)
            appendQueryParamTempSessionIdWhenSessionIdEmpty =
                args.getBoolean(ARG_APPEND_TEMP_SESSION_ID_WHEN_EMPTY, false)

            // A missing or empty url sends no SetUrl intent, so the page stays blank until loadUrl
            // is called.
            val url = args.getString(ARG_URL) ?: ""
            if (url.isNotEmpty()) {
                viewModel.dispatchIntent(SetUrlIntent(url))
            }
            // Must be read before registerBackPressedCallback runs in onCreate.
            customBackPressed = args.getBoolean(ARG_CUSTOM_BACK_PRESSED, false)
        }
    }

    /**
     * Uses requireActivity() and lifecycle, so it can only run once the fragment is attached, as
     * it is in onCreate.
     */
    fun initWebView() {
        val view = ValraZoWebView(requireActivity()).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            )
            // Clips the web view to its outline, such as rounded corners set on it.
            clipToOutline = true
        }
        // The view model's dispatchIntent is passed in so the web view can feed commands into the
        // same flow that handleWebEvent collects.
        view.initialize(
            requireActivity().activityResultRegistry,
            viewModel::dispatchIntent,
            lifecycle,
            isCommerceDomain,
            webViewSettingPolicy,
            WeakReference(activity)
        )
        webView = view
        // These flags are copied once; changing the public fields later does not reach the web
        // view.
        view.setLinkToExternal(isLinkToExternal)
        webView.setSendCloseButtonEvent(isSendCloseButtonEvent)
        webView.setSendDeepLinkEvent(isSendDeepLinkEvent)
        webView.setAppendQueryParamTempSessionIdWhenSessionIdEmpty(appendQueryParamTempSessionIdWhenSessionIdEmpty)
    }

    /**
     * Each launcher turns a returning system screen or permission prompt back into the location or
     * alarm flow.
     */
    private fun registerActivityResultLaunchers() {
        launcherForOpenDevicePushSettings =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                // The answer comes from checking the setting again, not from the result code of
                // the settings screen.
                appAlarmSettingFromOpenDevicePushCallbackToWeb(appAlarmChecker.isAvailable())
            }
        activityResultLauncherForAppAlarmSetting =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                appAlarmSettingCallbackToWeb(appAlarmChecker.isAvailable())
            }
        // Runs on return from the app details screen; if neither location permission is granted
        // nothing is sent to the page.
        activityResultLauncherForExternalLocation =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                if (ContextCompat.checkSelfPermission(
                        requireActivity(),
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(
                        requireActivity(),
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    showBackgroundProgress()
                    requestLocation()
                }
            }
        activityResultLauncherForFineLocation =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
                if (granted) {
                    showBackgroundProgress()
                    requestLocation()
                } else {
                    // A refusal opens the dialog that leads to the app details screen.
                    showPermissionDialog(getString(R.string.location_permission_setting_description))
                }
            }
        activityResultLauncherForHighAccuracy =
            registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    showBackgroundProgress()
                    startLocationFlow()
                }
            }
        activityResultLauncherForFineLocationTarget31 =
            registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    if (permissions.getOrDefault(Manifest.permission.ACCESS_FINE_LOCATION, false)) {
                        showBackgroundProgress()
                        requestLocation()
                    } else if (permissions.getOrDefault(Manifest.permission.ACCESS_COARSE_LOCATION, false)) {
                        showBackgroundProgress()
                        requestLocation()
                    } else {
                        showPermissionDialog(getString(R.string.location_permission_setting_description))
                    }
                }
            }
    }

    /**
     * Lint cannot see a permission check here; callers only reach this after a grant or a
     * satisfied settings check.
     */
    @SuppressLint("MissingPermission")
    private fun startLocationFlow() {
        // Results arrive through the LocationResultListener set in setupLocationClients.
        locationProvider.startLocationUpdates()
    }

    private fun setupLocationClients(
        fusedLocationProviderClient: FusedLocationProviderClient,
        settingsClient: SettingsClient
    ) {
        // The fused client and settings client are handed to LocationProvider before any request
        // can run.
        locationProvider.setFusedLocationClient(fusedLocationProviderClient)

        locationProvider.setSettingsClient(settingsClient)

        // Handles the results of startLocationUpdates.
        locationProvider.setLocationResultListener(object : LocationProvider.LocationResultListener {
            override fun onLocationResult(locationResult: LocationResult) {
                if (activity?.isFinishing == false) {
                    // A result with no locations is reported as a failure with null coordinates.
                    if (locationResult.locations.isEmpty()) {
                        locationCallbackToWeb(null, null, false)
                    } else {
                        // Uses the newest location, for example 37.5 and 127.0, sent as a success.
                        locationCallbackToWeb(
                            locationResult.lastLocation?.latitude,
                            locationResult.lastLocation?.longitude,
                            true
                        )
                    }
                }
            }
        })
    }

    /**
     * Both callbacks answer the page through appAlarmCallbackId, set by a GetAppAlarmSetting
     * command.
     */
    private fun setupAppAlarmChecker() {
        // On cancel the user is offered the settings dialog instead of an immediate failure.
        appAlarmChecker.setCancelCallback {
            showAppAlarmSettingDialog()
        }
        appAlarmChecker.setResultCallback { isEnabled ->
            appAlarmSettingCallbackToWeb(isEnabled)
        }
        // The launcher registered above, whose result is checked again with isAvailable.
        appAlarmChecker.registerLauncher(activityResultLauncherForAppAlarmSetting)
    }

    /**
     * Bound to the view lifecycle, so collection stops when the view is destroyed and starts again
     * with a new view.
     */
    private fun collectEvent() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.effects.collect { event ->
                handleWebEvent(event)
            }
        }
    }

    /**
     * Tied to the fragment as lifecycle owner, so the callback is only active while the fragment
     * is at least started.
     */
    fun registerBackPressedCallback() {
        if (!customBackPressed) {
            // Skipped with customBackPressed, leaving back handling to the host.
            requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
        }
    }

    /**
     * Needs webView, so it must run after initWebView.
     */
    fun setupWebListeners() {
        // The scroll listener is only installed when one was given to newInstance.
        onScrollChangeListener?.let { listener ->
            webView.setOnScrollChangeListener(listener)
        }
        // 로딩이 끝나기 전까지 프로그레스를 표시한다
        webView.onProgressChangeListener = { progress ->
            if (progress != 100) {
                // Any progress below 100 sends ShowBackgroundProgressCommand(false) to the view
                // model.
                viewModel.dispatchIntent(WebBridgeCommand.ShowBackgroundProgressCommand(false))
            } else {
                // Exactly 100 sends ReloadCommand instead.
                viewModel.dispatchIntent(WebBridgeCommand.ReloadCommand)
            }
        }
    }

    /**
     * Sends the same two intents as the progress listener: true maps to the 0 to 99 case, false to
     * the 100 case.
     */
    fun setProgressVisible(isVisible: Boolean = true) {
        if (isVisible) {
            viewModel.dispatchIntent(WebBridgeCommand.ShowBackgroundProgressCommand(false))
        } else {
            viewModel.dispatchIntent(WebBridgeCommand.ReloadCommand)
        }
    }

    /**
     * Passes straight to the web view.
     */
    fun flingScroll(vx: Int, vy: Int) {
        webView.flingScroll(vx, vy)
    }

    fun scrollWebViewTo(x: Int, y: Int) {
        webView.scrollTo(x, y)
    }

    /**
     * Goes through the view model, so the load happens when the new page state reaches the WebView
     * composable.
     */
    fun loadUrl(url: String) {
        viewModel.dispatchIntent(SetUrlIntent(url))
    }

    fun evaluateJavascript(javascript: String, resultCallback: ValueCallback<String>?) {
        webView.evaluateJavascript(javascript, resultCallback)
    }

    fun canGoBack(): Boolean {
        return webView.canGoBack()
    }

    /**
     * The same instance built in onCreate.
     */
    fun getWebView(): WebView {
        return webView
    }

    fun setOverrideUrlLoadingListener(overrideUrlLoadingListener: ValraZoWebView.OverrideUrlLoadingListener) {
        webView.setOverrideUrlLoadingListener(overrideUrlLoadingListener)
    }

    /**
     * Runs on the main dispatcher; nothing is sent if no link or callback id was stored.
     */
    private fun shareCallbackWeb(isSuccess: Boolean) {
        lifecycleScope.launch(mainDispatcher) {
            shareLink?.callbackId?.let { callbackId ->
                val suffix = if (isSuccess) JS_SUCCESS_SUFFIX else JS_FAIL_SUFFIX
                webView.evaluateJavascript("$JS_CALLBACK_PREFIX$callbackId$suffix", null)
            }
        }
    }

    /**
     * Does nothing when no share payload has been received yet.
     */
    private fun shareOS() {
        shareLink?.let { link ->
            val intent = shareOSMessage.buildIntent(link.title, link.url)
            shareLauncher.launch(intent)
        }
    }

    /**
     * The id is not cleared, so every later result from appAlarmChecker goes to the same page
     * callback.
     */
    private fun appAlarmSettingCallbackToWeb(isSuccess: Boolean) {
        lifecycleScope.launch(mainDispatcher) {
            appAlarmCallbackId?.let { callbackId ->
                val suffix = if (isSuccess) JS_SUCCESS_SUFFIX else JS_FAIL_SUFFIX
                webView.evaluateJavascript("$JS_CALLBACK_PREFIX$callbackId$suffix", null)
            }
        }
    }

    /**
     * Uses lifecycleScope's own main dispatcher rather than mainDispatcher.
     */
    fun appAlarmSettingFromOpenDevicePushCallbackToWeb(isSuccess: Boolean) {
        lifecycleScope.launch {
            openDevicePushCallbackId?.let { callbackId ->
                val suffix = if (isSuccess) JS_SUCCESS_SUFFIX else JS_FAIL_SUFFIX
                webView.evaluateJavascript("$JS_CALLBACK_PREFIX$callbackId$suffix", null)
                // Cleared so a second result cannot answer the same page request twice.
                openDevicePushCallbackId = null
            }
        }
    }

    /**
     * Every location path ends here, and the progress dialog is hidden whether or not a callback
     * id is stored.
     */
    private fun locationCallbackToWeb(latitude: Double?, longitude: Double?, isSuccess: Boolean) {
        lifecycleScope.launch(mainDispatcher) {
            locationCallbackId?.let { callbackId ->
                val json = JsonObject().apply {
                    addProperty("lat", latitude)
                    addProperty("lon", longitude)
                }
                val jsonString = Gson().toJson(json)
                // For id 7 at 37.5, 127.0 the script is
                // javascript:valrazoCallbacks['7'].success('{"lat":37.5,"lon":127.0}').
                val suffix = if (isSuccess) {
                    "$JS_SUCCESS_WITH_RESULT_SUFFIX$jsonString$JS_ARG_END"
                } else {
                    JS_FAIL_SUFFIX
                }
                webView.evaluateJavascript("$JS_CALLBACK_PREFIX$callbackId$suffix", null)
            }
            hideBackgroundProgress()
        }
    }

    /**
     * Skipped when the activity is finishing or the fragment is detached, so the dialog is not
     * shown on a window that is going away.
     */
    private fun showBackgroundProgress() {
        lifecycleScope.launch(mainDispatcher) {
            if (activity?.isFinishing == false) {
                loadingProgressDialog.show()
            }
        }
    }

    private fun hideBackgroundProgress() {
        lifecycleScope.launch(mainDispatcher) {
            if (activity?.isFinishing == false) {
                loadingProgressDialog.dismiss()
            }
        }
    }

    /**
     * Built on first use and reused; later calls only show it again.
     */
    private fun showAppAlarmSettingDialog() {
        if (appAlarmDialog == null) {
            appAlarmDialog = DelegatingDialog(requireContext())
                .setTitle(getString(R.string.alarm_setting_management))
                .setMessage(getString(R.string.app_alarm_setting_description))
                .setPositiveButton(getString(R.string.app_alarm_setting)) { dialog, _, _ ->
                    appAlarmChecker.launch()
                    dialog.dismiss()
                    sendPushSettingConfirmLog()
                }
                .setNegativeButton(getString(R.string.dialog_negative)) { dialog, _, _ ->
                    appAlarmSettingCallbackToWeb(false)
                    dialog.dismiss()
                }
        }
        appAlarmDialog?.show()
    }

    /**
     * The dialog is built once, so the message passed on later calls is not used; the first
     * message shown stays.
     */
    private fun showPermissionDialog(message: String) {
        if (permissionDialog == null) {
            permissionDialog = DelegatingDialog(requireActivity())
                .setMessage(message)
                .setPositiveButton(getString(R.string.valrazo_yes)) { dialog, _, _ ->
                    // 앱 상세 설정 화면에서 위치 권한을 켜도록 안내한다
                    val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                    // Points the settings screen at this app; on return the external-location
                    // launcher checks the permissions again.
                    intent.data = Uri.parse("package:${activity?.packageName}")
                    activityResultLauncherForExternalLocation.launch(intent)
                    dialog.dismiss()
                }
                .setNegativeButton(getString(R.string.valrazo_no)) { dialog, _, _ ->
                    dialog.dismiss()
                }
        }
        permissionDialog?.show()
    }

    private fun sendPushSettingConfirmLog() {
        sendLogEvent(
            requireContext(),
            LogEvent.UI_CLICK,
            bundleOf("ui_name" to "push_setting_popup_confirm_btn")
        )
    }

    /**
     * Listener methods map each outcome to a next step: permission prompts, a settings check, or a
     * callback to the page.
     */
    fun requestLocation() {
        locationProvider.requestLocation(object : LocationProvider.LocationListener {
            // Progress is hidden first so the permission prompt is not covered, then both
            // permissions are requested.
            override fun onLocationPermissionDenied() {
                hideBackgroundProgress()
                activityResultLauncherForFineLocationTarget31.launch(locationPermissions)
            }

            // A failed current-location read falls through to the location settings check.
            override fun onCurrentLocationFailure() {
                if (activity?.isFinishing == false) {
                    checkLocationSettings()
                }
            }

            // A null last location also goes to the settings check rather than failing at once.
            override fun onLastLocation(location: Location?) {
                if (activity?.isFinishing == false) {
                    if (location == null) {
                        checkLocationSettings()
                    } else {
                        locationCallbackToWeb(location.latitude, location.longitude, true)
                    }
                }
            }

            // A failed last-location read is reported to the page as a failure.
            override fun onLastLocationFailure() {
                if (activity?.isFinishing == false) {
                    locationCallbackToWeb(null, null, false)
                }
            }

            // Only precise location is missing here, so just that permission is requested.
            override fun onFineLocationPermissionDenied() {
                hideBackgroundProgress()
                activityResultLauncherForFineLocation.launch(Manifest.permission.ACCESS_FINE_LOCATION)
            }

            // A null current location is treated as high accuracy being off and shows the settings
            // dialog with that message.
            override fun onCurrentLocation(location: Location?) {
                if (activity?.isFinishing == false) {
                    if (location == null) {
                        hideBackgroundProgress()
                        showPermissionDialog(getString(R.string.location_permission_high_accuracy_setting_description))
                    } else {
                        locationCallbackToWeb(location.latitude, location.longitude, true)
                    }
                }
            }
        })
    }

    /**
     * Decides whether location can start directly or the user must first change system settings.
     */
    private fun checkLocationSettings() {
        locationProvider.checkLocationSettings(object : LocationProvider.LocationSettingsListener {
            // Settings are good, so updates start and their results arrive through the listener
            // set in setupLocationClients.
            override fun onLocationSettingsSatisfied() {
                if (activity?.isFinishing == false) {
                    startLocationFlow()
                }
            }

            override fun onLocationSettingsFailure(e: Exception) {
                if (activity?.isFinishing == false) {
                    // Only resolvable failures carry an intent for the system dialog; any other
                    // failure goes to the page as fail.
                    if (e is ResolvableApiException) {
                        try {
                            // 고정밀 위치 설정을 켜도록 시스템 다이얼로그를 띄운다
                            val request = IntentSenderRequest.Builder(e.resolution.intentSender).build()
                            // Progress is hidden before the system dialog; the high-accuracy
                            // launcher shows it again on RESULT_OK.
                            hideBackgroundProgress()
                            activityResultLauncherForHighAccuracy.launch(request)
                        } catch (sendException: IntentSender.SendIntentException) {
                            Timber.e(sendException)
                            locationCallbackToWeb(null, null, false)
                        }
                    } else {
                        locationCallbackToWeb(null, null, false)
                    }
                }
            }
        })
    }

    /**
     * The callback id is stored before launching so the launcher result can answer the right page
     * callback.
     */
    fun openDevicePushSettings(callbackId: String?) {
        openDevicePushCallbackId = callbackId
        val intent = Intent()
        // API 26 and up use the public package extra; older versions get package name and uid
        // under other extra names.
        if (Build.VERSION.SDK_INT >= 26) {
            intent.action = ACTION_APP_NOTIFICATION_SETTINGS
            intent.putExtra("android.provider.extra.APP_PACKAGE", requireActivity().packageName)
        } else {
            intent.action = ACTION_APP_NOTIFICATION_SETTINGS
            intent.putExtra(ARG_APP_PACKAGE, requireActivity().packageName)
            intent.putExtra(ARG_APP_UID, requireActivity().applicationInfo?.uid)
        }
        // On return, launcherForOpenDevicePushSettings sends success or fail from
        // appAlarmChecker.isAvailable().
        launcherForOpenDevicePushSettings.launch(intent)
    }

    /**
     * Does nothing when detached; otherwise the id is stored and oneLinkResponseListener answers
     * it.
     */
    fun generateOneLink(oneLinkInfo: OneLinkInfo) {
        val context = context
        if (context != null) {
            oneLinkCallbackId = oneLinkInfo.callbackId
            webOneLink.send(
                context,
                oneLinkInfo.link,
                oneLinkInfo.campaign,
                oneLinkInfo.title,
                oneLinkInfo.description,
                oneLinkInfo.thumbnail,
                oneLinkResponseListener
            )
        }
    }

    // 웹 브릿지에서 전달된 명령 처리
    fun handleWebEvent(event: BridgeCommand) {
        // Only the listed commands act; any other command is ignored.
        when (event) {
            is BridgeCommand.GetLocation -> {
                // Stores the id that every location result and failure is sent to.
                locationCallbackId = event.callbackId
                requestLocation()
            }

            is BridgeCommand.GetAppAlarmSetting -> {
                appAlarmCallbackId = event.callbackId
                // The answer comes later through the result or cancel callback set in
                // setupAppAlarmChecker.
                appAlarmChecker.reset()
            }

            is BridgeCommand.OsShareLink -> {
                shareLink = event.shareLink
                shareOS()
            }

            is BridgeCommand.Close -> {
                val callbackId = event.callbackId
                closeCallbackId = callbackId
                // The fail script is sent just before the activity finishes.
                if (callbackId != null) {
                    webView.evaluateJavascript("$JS_CALLBACK_PREFIX$callbackId$JS_FAIL_SUFFIX", null)
                }
                activity?.finish()
            }

            is BridgeCommand.OpenDevicePushSettings -> {
                openDevicePushSettings(event.callbackId)
            }

            is BridgeCommand.GenerateOneLinkURL -> {
                generateOneLink(event.oneLinkInfo)
            }

            is BridgeCommand.Login -> {
                // Copied to a local so the null check and the call use the same value.
                val listener = invalidDeepLinkListener
                if (listener != null) {
                    listener.onInvalidDeepLink()
                } else {
                    showToast(requireActivity(), R.string.invalid_deeplink_message)
                    requireActivity().finish()
                }
            }

            is BridgeCommand.SetTitle -> {
                stringCallback?.fromWeb(event.title)
            }

            is BridgeCommand.OpenLivePlayer -> {
                valrazoShopLive.playCampaign(event.campaignKey)
            }

            is BridgeCommand.RequestInAppReview -> {
                // Only asks for a review when the page says one is required.
                if (event.isRequired) {
                    inAppReviewManager.requestInAppReview(requireActivity())
                }
            }

            is BridgeCommand.ReviewReactionChanged -> {
                // Only adding a reaction asks for a review; other actions do nothing.
                if (event.data.action == ReviewReaction.ReactionAction.ADD) {
                    inAppReviewManager.requestInAppReview(requireActivity())
                }
            }

            is BridgeCommand.IsNotCommon -> {
                // Commands outside this fragment's set are handed to the host's onBridgeResult, if
                // any.
                onBridgeResult?.invoke(event.intent)
            }

            else -> Unit
        }
    }

    /**
     * Touch down starts a nested scroll on composeView, pre-scroll deltas go to it first, and a
     * finished fling stops it.
     */
    @OptIn(ExperimentalComposeUiApi::class)
    @Composable
    fun WebViewScreen(
        webView: ValraZoWebView,
        viewModel: WebViewCommonViewModel = hiltViewModel()
    ) {
        // Set by pageEvents below; each new value makes the WebView composable load that state's
        // url.
        var webViewState by remember { mutableStateOf<WebViewState?>(null) }

        Box(modifier = Modifier.fillMaxSize()) {
            // Scroll is only passed on after a touch has started, so scroll that does not come
            // from a finger is left alone.
            var isTouchStarted by remember { mutableStateOf(false) }
            // 웹뷰 스크롤을 바깥 NestedComposeView 로 전달한다
            val nestedScrollConnection = remember {
                object : NestedScrollConnection {
                    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                        // Before any touch, nothing is consumed and the web view keeps the whole
                        // delta.
                        if (!isTouchStarted) return Offset.Zero
                        val consumed = IntArray(2)
                        // Compose and View use opposite signs for y, so the delta is negated on
                        // the way out and the consumed amount on the way back.
                        composeView.dispatchNestedPreScroll(
                            0,
                            -available.y.toInt(),
                            consumed,
                            null,
                            ViewCompat.TYPE_TOUCH
                        )
                        // If available.y is -30, dy 30 is sent; if parents take 10, consumed[1] is
                        // 10 and Offset(0, -10) is returned.
                        return Offset(0f, -consumed[1].toFloat())
                    }

                    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
                        // Resets the flag and ends the View-side nested scroll so the next gesture
                        // starts fresh.
                        isTouchStarted = false
                        composeView.stopNestedScroll(ViewCompat.TYPE_TOUCH)
                        return Velocity.Zero
                    }
                }
            }

            WebView(
                webView = webView,
                state = webViewState,
                modifier = Modifier
                    .pointerInteropFilter { event ->
                        if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                            isTouchStarted = true
                            composeView.startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL, ViewCompat.TYPE_TOUCH)
                        }
                        // Returning false leaves the event for the web view, so this filter only
                        // watches for touch down.
                        false
                    }
                    .nestedScroll(nestedScrollConnection)
            )

            // Passed as a provider so reading the flow happens inside Loading.
            Loading(loadingStateProvider = { viewModel.loadingState })
        }

        // Keyed on Unit, so collection starts once per composition and lasts until the screen
        // leaves it.
        LaunchedEffect(Unit) {
            viewModel.pageEvents.collect { state ->
                webViewState = state
            }
        }
    }

    @Composable
    fun WebView(
        webView: ValraZoWebView,
        state: WebViewState?,
        modifier: Modifier = Modifier
    ) {
        // Keyed on state, so only a new state that is not equal to the last one loads again; a
        // null state loads nothing.
        LaunchedEffect(state) {
            state?.let { webView.loadUrl(it.url) }
        }

        // Always returns the same web view, so no new view is made when this recomposes.
        AndroidView(
            factory = { webView },
            modifier = modifier
        )
    }

    @Composable
    fun Loading(loadingStateProvider: () -> StateFlow<WebViewCommonViewModel.LoadingState>) {
        // Collection pauses while the lifecycle is below started.
        val loadingState by loadingStateProvider().collectAsStateWithLifecycle()
        // Remembered so the spinner's state is not reset on recomposition.
        val spinnerState = remember { HDSContentLoadingSpinnerState() }
        val coroutineScope = rememberCoroutineScope()

        HDSContentLoadingSpinner(state = spinnerState)

        // Runs again each time isLoading flips.
        LaunchedEffect(loadingState.isLoading) {
            // Launched in the remembered scope, so a show or hide that has started is not
            // cancelled when the effect restarts for the next value.
            coroutineScope.launch {
                if (loadingState.isLoading) {
                    spinnerState.show(this)
                } else {
                    spinnerState.hide()
                }
            }
        }
    }
}
