/*
 * Shows a brand page as a Compose screen with a top bar, a loading spinner and an embedded web
 * view, all driven by BrandViewModel. The activity reads a brand id from each intent it receives
 * and sends it to the view model as a load request, and user actions also go to the view model as
 * intents. The view model answers through flows: effect events that the activity turns into
 * finishing, sharing, deep links or starting an activity, and screen-log events that set the
 * screen name and item id before a screen view is logged. Sharing takes two steps: a share event
 * starts link generation, and the listener's callback then opens the system share sheet or shows a
 * toast.
 */
package kr.co.dralero.valrazo.presentation.brand.view

import notification.settings.IntentLauncher
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.core.os.bundleOf
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.appsflyer.share.LinkGenerator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.brand.viewmodel.BrandViewModel
import kr.co.dralero.valrazo.presentation.link.InternalLinkManager
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.EventTracker
import app.bridge.ViewEvent
import kr.co.dralero.valrazo.presentation.util.ToastUtils
import kr.co.dralero.valrazo.presentation.webview.ValraZoWebFragmentInCompose
import kr.co.dralero.valrazo.presentation.webview.handle
import kr.co.dralero.valrazo.presentation.webview.rememberValrazoWebViewState
import kr.co.valrazo.designsystem.component.loadingspinner.HDSLoadingSpinner
import kr.co.valrazo.designsystem.component.loadingspinner.HDSLoadingSpinnerState
import app.navigation.ColorIntentFactory
import app.navigation.SplashIntentFactory
import app.deeplink.LinkSenderBasic
import app.deeplink.ShareIntentBuilder
import app.designsystem.items.HDSTopBar
import app.designsystem.items.UiItem

@AndroidEntryPoint
class BrandActivity : Hilt_BrandActivity() {

    /**
     * Always null, so toolbar never returns one. The top bar is drawn by BrandTopBar.
     */
    private val toolbar2: androidx.appcompat.widget.Toolbar? = null

    @Inject lateinit var internalLinkManager: InternalLinkManager
    @Inject lateinit var brandOneLink: LinkSenderBasic
    @Inject lateinit var shareOSMessage: ShareIntentBuilder
    @Inject lateinit var createCartIntent: SplashIntentFactory
    @Inject lateinit var appAlarmChecker: IntentLauncher

    private val viewModel: BrandViewModel by viewModels()

    /**
     * Holds the message from the latest Share event until the generated link comes back. A second
     * share before the first link arrives overwrites it, and null becomes an empty string when the
     * share intent is built.
     */
    private var osShareMessage: String? = null

    /**
     * Passed to the link sender in the Share branch. Each callback is posted to the main thread,
     * so the handlers can start activities and show toasts whatever thread the response arrives
     * on.
     */
    private val linkResponseListener = object : LinkGenerator.ResponseListener {
        override fun onResponse(link: String) {
            runOnUiThread { onLinkReady(link) }
        }

        override fun onResponseError(fail: String) {
            runOnUiThread { onLinkError(fail) }
        }
    }
    var alertDialog: AlertDialog? = null

    override val toolbar: Toolbar?
        get() = toolbar2

    /**
     * Tells the view model the link request has ended before anything else, even when the activity
     * is finishing. The share sheet is started only if the activity is still alive.
     */
    private fun onLinkReady(link: String) {
        viewModel.dispatchIntent(BrandViewModel.BrandIntent.ShareLinkReceived)
        if (!isFinishing) {
            startActivity(shareOSMessage.buildIntent(link, osShareMessage ?: ""))
        }
    }

    /**
     * Mirrors onLinkReady: the request is marked as ended either way, and the failure text is
     * shown as a toast only while the activity is alive.
     */
    private fun onLinkError(fail: String) {
        viewModel.dispatchIntent(BrandViewModel.BrandIntent.ShareLinkReceived)
        if (!isFinishing) {
            ToastUtils.showToast(this, fail)
        }
    }

    /**
     * The UI_ and EVENT_ strings are the values put into analytics bundles. BRAND_ID_NONE is the
     * default when the launching intent has no brand id, and logScreenItemId skips it.
     */
    companion object {
        const val UI_SHARE_BTN = "actionbar_share_btn"
        const val UI_CART_BTN = "actionbar_cart_btn"
        const val UI_SEARCH_BTN = "actionbar_search_btn"
        const val SCREEN_NAME_BRAND = "brand"
        const val EXTRA_KEY_BRAND_ID = "extra_key_brand_id"
        const val BRAND_ID_NONE = -1
        const val EVENT_BRAND_SHARE = "brand_share"
        const val EVENT_VIEW_CART = "view_cart"
        const val EVENT_CLICK_SHARE_BTN = "click_share_btn"
        const val EVENT_PRODUCT_SEARCH_BEGIN = "product_search_begin"
    }

    /**
     * Only BrandEvent types have branches, so an event of any other type matches nothing and is
     * ignored.
     */
    private fun handleViewEvent(event: ViewEvent) {
        when (event) {
            is BrandViewModel.BrandEvent.Finish -> {
                finish()
            }

            is BrandViewModel.BrandEvent.Share -> {
                // The view model hears about the click before the link request starts. onLinkReady
                // or onLinkError later sends ShareLinkReceived to close the request.
                viewModel.dispatchIntent(BrandViewModel.BrandIntent.ShareClicked)
                osShareMessage = event.shareData.message
                val title: String = event.shareData.title
                // A missing description is sent as an empty string, and the default message always
                // comes from the brand_share_campaign resource.
                val description: String = event.shareData.description ?: ""
                val defaultMessage: String = getString(R.string.brand_share_campaign)
                val imageUrl = event.shareData.image
                val path = event.shareData.url

                // Returns before the link is ready. The result arrives later through
                // linkResponseListener.
                brandOneLink.send(
                    this@BrandActivity,
                    path,
                    defaultMessage,
                    title,
                    description,
                    imageUrl,
                    linkResponseListener
                )

            }

            is BrandViewModel.BrandEvent.Link -> {
                internalLinkManager.handleDeepLink(
                    this,
                    event.uri
                )
            }

            is BrandViewModel.BrandEvent.Create -> {
                startActivity(createCartIntent.createIntent(this))
            }
        }
    }

    /**
     * Each flow runs in its own coroutine so that a collection that never ends does not block the
     * other. Both are cancelled with the lifecycle scope. Calling this again would add duplicate
     * collectors, so onCreate calls it once.
     */
    fun collectEvent() {
        lifecycleScope.launch { viewModel.effect.collect { handleViewEvent(it) } }
        lifecycleScope.launch {
            // The screen name and item id must be set first, because logScreenView reads
            // screenName and extras when it sends the event.
            viewModel.screenLogEvent.collect { screenLog ->
                updateScreenName(screenLog.screenName)
                logScreenItemId(screenLog.brandId)
                logScreenView()
            }
        }
    }

    @Composable
    private fun BrandScreen() {
        // The insets padding keeps the content clear of the status and navigation bars. Box
        // children stack in order, so the column below is drawn over the spinner.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.White)
                .windowInsetsPadding(WindowInsets.systemBars)
        ) {
            BrandLoading(viewModel.loadingState)
            Column(modifier = Modifier.fillMaxSize()) {
                BrandTopBar(
                    viewModel = viewModel,
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    onBack = { viewModel.dispatchIntent(BrandViewModel.TopBarIntent.Back) },
                    onShare = { share, itemId ->
                        viewModel.dispatchIntent(
                            BrandViewModel.TopBarIntent.Share(
                                BrandViewModel.ShareTarget.Brand(
                                    share.title,
                                    share.message,
                                    share.description,
                                    share.url,
                                    share.image
                                )
                            )
                        )
                        logEvent(
                            EVENT_BRAND_SHARE,
                            bundleOf(
                                "ui_name" to UI_SHARE_BTN,
                                "event_name_hint" to EVENT_CLICK_SHARE_BTN,
                                "item_id" to itemId
                            )
                        )
                    },
                    onSearch = { deepLink ->
                        viewModel.dispatchIntent(BrandViewModel.TopBarIntent.Search(deepLink))
                        logEvent(
                            EventLogger.LogEvent.UI_CLICK.eventName,
                            bundleOf(
                                "ui_name" to UI_SEARCH_BTN,
                                "event_name_hint" to EVENT_PRODUCT_SEARCH_BEGIN
                            )
                        )
                    },
                    onCart = {
                        viewModel.dispatchIntent(BrandViewModel.TopBarIntent.Cart)
                        logEvent(EVENT_VIEW_CART, bundleOf("ui_name" to UI_CART_BTN))
                    }
                )
                // Inside the column, fillMaxSize lets the web view take all the height left below
                // the top bar.
                BrandWeb(modifier = Modifier.fillMaxSize(), viewModel = viewModel)
            }
        }
    }


    /**
     * Reads everything from the view model's state. The share and search buttons appear only when
     * their state is non-null, while the cart button is always shown with the cart count's badge.
     * Each button only calls its callback, and the caller decides what to dispatch and log.
     */
    @Composable
    fun BrandTopBar(
        viewModel: BrandViewModel = hiltViewModel(),
        modifier: Modifier = Modifier,
        onBack: () -> Unit = {},
        onShare: (BrandViewModel.TopBarState.Share, Int) -> Unit = { _, _ -> },
        onSearch: (String) -> Unit = {},
        onCart: () -> Unit = {}
    ) {
        val state by viewModel.state.collectAsStateWithLifecycle()
        val itemId = state.itemId
        val action = state.shareAction
        val search = state.search
        val brandCart = state.cartCount

        HDSTopBar(
            modifier = modifier,
            leftIcon = UiItem.IconButtonItem.BackButtonItem(onClick = { onBack() }),
            rightIcon = action?.let { share ->
                UiItem.IconButtonItem.ShareButtonItem(onClick = { onShare(share, itemId) })
            },
            rightIconSecond = search?.let { searchInfo ->
                UiItem.IconButtonItem.SearchButtonItem(onClick = { onSearch(searchInfo.deepLink) })
            },
            rightIconThird = UiItem.ActionItem.ShoppingBagActionItem(brandCart.badge, onClick = { onCart() })
        )
    }

    /**
     * Takes the loading-state flow itself, not the view model. The spinner stays in composition,
     * and only its show or hide state follows isLoading.
     */
    @Composable
    fun BrandLoading(viewModel: StateFlow<BrandViewModel.LoadingState>) {
        val state by viewModel.collectAsStateWithLifecycle()
        val indicatorState = remember { HDSLoadingSpinnerState() }
        val coroutineScope = rememberCoroutineScope()

        HDSLoadingSpinner(indicatorState)

        (state as? BrandViewModel.LoadingState)?.let { loadingState ->
            LaunchedEffect(loadingState.isLoading) {
                // The call runs in the remembered scope, not the effect's own scope. When
                // isLoading flips again and the effect restarts, a show or hide already started is
                // not cancelled.
                coroutineScope.launch {
                    if (loadingState.isLoading) indicatorState.show(coroutineScope) else indicatorState.hide()
                }
            }
        }
    }

    @Composable
    fun BrandWeb(modifier: Modifier = Modifier, viewModel: BrandViewModel = hiltViewModel()) {
        // The state is null until the first emission, and the web fragment receives that null
        // before any state arrives.
        val state by viewModel.webViewState.collectAsStateWithLifecycle(initialValue = null)
        val valrazoWebViewState = rememberValrazoWebViewState()

        // stateListener passes web view callbacks straight to the view model as intents.
        ValraZoWebFragmentInCompose(
            state,
            modifier,
            false,
            valrazoWebViewState,
            stateListener = viewModel::dispatchIntent
        )

        // Forwards the view model's web commands to the web view
        LaunchedEffect(Unit) {
            viewModel.webViewEvent.collect { valrazoWebViewState.handle(it) }
        }
    }

    /**
     * The collectors are started before the first LoadBrand is dispatched, so events that answer
     * the load already have a collector.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { BrandScreen() }
        collectEvent()
        handleIntent(intent)
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, including the first one right after onCreate.
        viewModel.dispatchIntent(BrandViewModel.BrandIntent.Resume)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    /**
     * A missing extra yields BRAND_ID_NONE, which is still sent to the view model as the brand to
     * load. Only the item-id logging skips it.
     */
    private fun handleIntent(intent: Intent) {
        val extraBrandId = intent.getIntExtra(EXTRA_KEY_BRAND_ID, BRAND_ID_NONE)

        logScreenItemId(extraBrandId)
        viewModel.dispatchIntent(BrandViewModel.BrandIntent.LoadBrand(extraBrandId))
    }

    private fun updateScreenName(screenName: String) {
        this.screenName = screenName
    }

    /**
     * For BRAND_ID_NONE the extras are left as they were, so an earlier item id stays in place for
     * the next screen view.
     */
    private fun logScreenItemId(extraBrandId: Int) {
        if (extraBrandId != BRAND_ID_NONE) {
            extras = bundleOf("screen_item_id" to extraBrandId)
        }
    }

    fun logPushSettingPopupShow() {
        EventTracker.logEvent(this, EventLogger.LogEvent.UI_SHOW, bundleOf("ui_name" to "push_setting_popup"))
    }

    private fun logScreenView() {
        EventTracker.logScreenView(this, screenName, extras)
    }

    fun logEvent(eventName: String, data: Bundle? = null) {
        EventTracker.logEvent(this, eventName, data)
    }

    /**
     * Builds the explicit intent that opens this activity. It stores the brand id under the same
     * key that handleIntent reads, and it needs no dependencies to inject.
     */
    class BrandIntentFactory @Inject constructor() : ColorIntentFactory {
        override fun openColor(context: Context, brandId: Int): Intent {
            val intent = Intent(context, BrandActivity::class.java)
            intent.putExtra(EXTRA_KEY_BRAND_ID, brandId)
            return intent
        }
    }
}
