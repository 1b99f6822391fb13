/*
 * Shows a deal-event web page in a child web fragment, with share and scroll-to-top buttons,
 * pull-to-refresh and a Compose layer for a points dialog and a snackbar. onViewCreated wires the
 * views, then flows from DealEventViewModel drive the screen: state carries the URL handed to the
 * web fragment, and effects open or close the loading dialog, start a share link or start a
 * welcome-deal session check. onResume decides whether to parse the page again, either for a
 * pending anchor argument in the activity-scoped ArgumentViewModel or when no URL has loaded yet.
 * The floating buttons follow the web scroll position and the parent app bar's offset.
 */
package kr.co.dralero.valrazo.presentation.dealevent.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.appsflyer.share.LinkGenerator
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ShoppingTabDealEventBinding
import app.deal3.DealState
import javax.inject.Inject
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.dealevent.viewmodel.DealEventViewModel
import kr.co.dralero.valrazo.presentation.firstpurchasedeal.FirstPurchaseDealAction
import kr.co.dralero.valrazo.presentation.firstpurchasedeal.FirstPurchaseDealViewModel as FirstPurchaseDealInfo
import kr.co.dralero.valrazo.presentation.firstpurchasedeal.WelcomeDealSessionChecker
import kr.co.dralero.valrazo.presentation.home.viewmodel.AppBarLayoutViewModel
import kr.co.dralero.valrazo.presentation.home.viewmodel.AppBarLayoutViewModel.AppBarLayoutViewState
import kr.co.dralero.valrazo.presentation.link.InternalLinkManager
import kr.co.dralero.valrazo.presentation.log.EventLogger.LogEvent
import kr.co.dralero.valrazo.presentation.log.EventTracker
import kr.co.dralero.valrazo.presentation.main.model.MainTab
import kr.co.dralero.valrazo.presentation.main.viewmodel.ArgumentViewModel
import kr.co.dralero.valrazo.presentation.main.viewmodel.DealEventArgument
import kr.co.dralero.valrazo.presentation.util.ToastUtils
import kr.co.dralero.valrazo.presentation.webview.ValrazoWebFragment
import kr.co.valrazo.designsystem.simulator.component.loadingspinner.LoadingProgressDialog
import app.bridge.ExploreEvent as ViewEvent
import app.navigation.MainTabIntentFactory
import app.deeplink.LinkSenderInt
import app.deeplink.ShareIntentBuilder

/**
 * Hilt sets the lateinit fields below when the fragment attaches, so every lifecycle method from
 * onCreate on can use them.
 */
@AndroidEntryPoint
class ShoppingTabDealEventFragment : Hilt_ShoppingTabDealEventFragment() {
    @Inject
    lateinit var mainIntent: MainTabIntentFactory

    @Inject
    lateinit var shareOSMessage: ShareIntentBuilder

    @Inject
    lateinit var linkManager: InternalLinkManager

    @Inject
    lateinit var welcomeDealSessionChecker: WelcomeDealSessionChecker

    @Inject
    lateinit var eventOneLink: LinkSenderInt

    /**
     * Assigned in setupWebView during onViewCreated; renderState and the scroll and progress
     * handlers all read it, so none of them may run before the view exists.
     */
    private lateinit var valrazoWebFragment: ValrazoWebFragment
    private lateinit var binding: ShoppingTabDealEventBinding
    /**
     * Scoped to the activity, so an argument stored by another screen can reach this fragment in
     * onResume.
     */
    private val mainViewModel: ArgumentViewModel by activityViewModels()

    /**
     * OneLink 생성 결과 리스너.
     * - 성공 시: 로딩을 닫고 생성된 링크로 OS 공유 시트를 실행한다.
     * - 실패 시: 로딩을 닫고 에러 메시지를 토스트로 표시한다.
     */
    private val linkResponseListener =
        object : LinkGenerator.ResponseListener {
            override fun onResponse(link: String) {
                handleViewEvent(DealEventViewModel.Effect.Ready)
                // The callback can arrive after the user has left, so the share sheet starts only
                // while the fragment still has an activity that is not finishing.
                activity
                    ?.takeIf { !it.isFinishing }
                    ?.let { startActivity(shareOSMessage.buildIntent(link, "")) }
            }

            override fun onResponseError(fail: String) {
                handleViewEvent(DealEventViewModel.Effect.Ready)
                // Same guard as the success path: a detached fragment or a finishing activity gets
                // no toast, but the dialog is still dismissed above.
                activity?.takeIf { !it.isFinishing }?.let { ToastUtils.showMessage(requireActivity(), fail) }
            }
        }
    private val dealEventViewModel: DealEventViewModel by viewModels()
    /**
     * Scoped to the parent fragment, so this screen reads the host's app bar state;
     * requireParentFragment throws if the fragment is placed with no parent.
     */
    private val homeViewModel: AppBarLayoutViewModel by viewModels({ requireParentFragment() })
    private val firstPurchaseViewModel: FirstPurchaseDealInfo by viewModels()
    /**
     * The first access decides the value for the fragment's lifetime: if no activity is attached
     * then, it stays null and every show or dismiss call does nothing.
     */
    private val loadingDialog: LoadingProgressDialog? by lazy { activity?.let { LoadingProgressDialog.create(it) } }
    /**
     * Falls back to 0 when there are no arguments or the key is missing; the same id is used for
     * parsing, for logging and for matching a pending argument.
     */
    val screenItemId: Int by lazy {
        arguments?.getInt(ARG_ID, 0) ?: 0
    }
    /**
     * Picks the screen name in onCreate and gates the welcome-deal session check on Idle events.
     */
    val isHomeTabDealEvent: Boolean by lazy {
        arguments?.getBoolean(HOME_TAB_DEAL_EVENT_ARG, false) ?: false
    }
    private val webViewListener =
        object : ValrazoWebFragment.InvalidDeepLinkListener {
            override fun onInvalidDeepLink() {
                context?.let { ToastUtils.showToast(it, R.string.invalid_deeplink_message) }
                // A parent that is not a ShoppingTabHost gets no notice. Only the toast remains.
                val shoppingTabHost = parentFragment as? ShoppingTabHost
                shoppingTabHost?.handleInvalidDeepLink()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // For example, a fragment created with HOME_TAB_DEAL_EVENT_ARG set to true reports
        // shopping_event_home, and any other fragment reports the experiment path.
        setScreenName(
            if (isHomeTabDealEvent) {
                SHOPPING_EVENT_HOME_PATH
            } else {
                SHOPPING_EXPERIMENT_PATH
            },
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Runs on every view creation, so a recreated view sets the log params again with the same
        // screenItemId.
        setLogParams(bundleOf("screen_item_id" to screenItemId))
        // The root is not attached here because the fragment manager adds the returned view to the
        // container itself.
        binding = ShoppingTabDealEventBinding.inflateWithRoot(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The web fragment must exist before collectState starts, because the state flow's first
        // value goes straight to renderState and valrazoWebFragment is lateinit.
        setupWebView()
        setupViews()
        collectEvents()
        collectState()
    }

    override fun onResume() {
        super.onResume()
        // Null when no DealEventArgument is pending, which sends control to the else branch.
        val dealEventArgument = mainViewModel.getArgument<DealEventArgument>()
        // A pending argument is consumed only when its eventId matches this screen's id. It is
        // removed before the reload so that a later resume does not reload with the same anchor
        // again.
        if (dealEventArgument != null && dealEventArgument.subTabIndex == screenItemId) {
            mainViewModel.removeArgument<DealEventArgument>()
            dealEventViewModel.dispatchIntent(
                DealEventViewModel.DealEventIntent.Parse(
                    screenItemId,
                    null,
                    false,
                    activeAnchor = dealEventArgument.anchor,
                ),
            )
        } else {
            // Load the page when no URL has been loaded yet
            val needsRefresh = dealEventViewModel.dealEventState.value.webViewState.url.isEmpty()
            // On the first resume the state URL is still empty, so a parse is dispatched; once a
            // URL has arrived, later resumes skip it and leave the page as it was.
            if (needsRefresh) {
                dealEventViewModel.dispatchIntent(
                    DealEventViewModel.DealEventIntent.Parse(screenItemId, null, false),
                )
            }
        }
    }

    private fun setupWebView() {
        // The scroll callback keeps only its third value, the vertical offset, and bridge results
        // from the page go straight to the view model as intents.
        valrazoWebFragment =
            ValrazoWebFragment.newInstance(
                false,
                "",
                invalidDeepLinkListener = webViewListener,
                onScrollChangeListener = { _, _, scrollY, _, _ -> onWebScrollChanged(scrollY) },
                onBridgeResult = dealEventViewModel::dispatchIntent,
            )
        // replace rather than add, so recreating the view never stacks a second web fragment in
        // the container; at once, as the first state's URL is handed to it right after.
        childFragmentManager.beginTransaction().replace(R.id.fl_webview_container, valrazoWebFragment).commitNow()
    }

    private fun setupViews() {
        setupRefreshListener()
        setupWebScrollListener()
        setupShareListener()
        initComposeView()
    }

    fun setupWebScrollListener() {
        binding
            .scrollTopButton
            .setOnClickListener {
                onScrollTopClick()
            }
    }

    fun setupShareListener() {
        binding
            .shareButton
            .setOnClickListener {
                onShareClick()
            }
    }

    fun setupRefreshListener() {
        binding
            .dealEventRefreshLayout
            .setOnRefreshListener {
                onRefresh()
            }
    }

    fun initComposeView() {
        binding
            .composeView
            .setContent {
                Content()
            }
    }

    @Composable
    private fun Content() {
        // Every clickable inside this provider uses the ripple given here instead of the theme
        // default.
        CompositionLocalProvider(LocalIndication provides ripple(color = Color(0x00FFFFFF))) {
            val context = LocalContext.current
            // remember keeps one lambda per callback across recompositions; pointClick keeps the
            // context it captured in the first composition.
            val pointClick = remember { { navigateToEventBenefit(context) } }
            val laterClick = remember { { onSavePopupLaterClick() } }
            val popupShow = remember { { logShowPointReceivePopup() } }
            val dismissClick = remember { { onPopupDismissClick() } }
            Box(modifier = Modifier.fillMaxWidth()) {
                // The dialog observes the view model's points state directly and reports clicks
                // and its impression through the four callbacks.
                DealEventPointReceivedDialog(
                    pointDialogState = dealEventViewModel.points,
                    onClickMorePoints = pointClick,
                    onClickDoLater = laterClick,
                    onImpression = popupShow,
                    onDismiss = dismissClick,
                )
                // Renders the view model's snackBarEffect, with linkManager passed along.
                DealEventState(dealEventViewModel.snackBarEffect, linkManager)
            }
        }
    }

    private fun collectEvents() {
        // Collectors started on the view lifecycle scope end when the view is destroyed and start
        // again with the next view; they keep running while the view is stopped.
        viewLifecycleOwner.lifecycleScope.launch {
            dealEventViewModel.effect.collect {
                handleViewEvent(it)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            dealEventViewModel.webProgressVisible.collect {
                updateWebState(it)
            }
        }
    }

    fun collectState() {
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            // Every emission hands its URL to loadUrl, even one in which only other fields
            // changed.
            dealEventViewModel.dealEventState.collect {
                renderState(it)
            }
        }
        owner.lifecycleScope.launch {
            homeViewModel.viewState.collect {
                updateGuideline(it)
            }
        }
    }

    /**
     * 홈 탭 딜 이벤트일 때 웰컴딜 세션 체커가 허용하면
     * 세션 카운트 증가를 요청하고 체커에 처리 완료를 알린다.
     */
    fun checkHomeTabSession() {
        // Runs in the fragment's lifecycle scope, not the view's; markChecked is called only after
        // the count increase has been dispatched, and nothing happens when needsCheck returns
        // false.
        lifecycleScope.launch {
            if (!isHomeTabDealEvent) return@launch
            if (!welcomeDealSessionChecker.needsCheck()) return@launch
            firstPurchaseViewModel.dispatchIntent(FirstPurchaseDealAction.IncreaseWelcomeDealSessionCount(screenItemId))
            welcomeDealSessionChecker.markChecked()
        }
    }

    /**
     * Takes both view-model effects and the link listener's calls; a share runs as Share, which
     * shows the dialog, then send, then the listener, which sends Ready to close it.
     */
    private fun handleViewEvent(event: ViewEvent) {
        when (event) {
            is DealEventViewModel.Effect.Share -> {
                // A detached fragment skips logging and link creation, so no dialog is opened that
                // nothing would close.
                context ?: return
                logShareClick(event.id)
                // Reuses this dispatcher to open the loading dialog before the asynchronous link
                // request starts.
                handleViewEvent(DealEventViewModel.Effect.ShowWebProgress)
                // context가 null이 아닌 상태에서 호출되므로 requireContext()를 안전하게 사용
                eventOneLink.send(
                    requireContext(),
                    event.id,
                    getString(R.string.deal_event_share_campaign),
                    event.title,
                    event.description,
                    event.image,
                    linkResponseListener,
                )
            }

            is DealEventViewModel.Effect.ShowWebProgress -> {
                loadingDialog?.show()
            }

            is DealEventViewModel.Effect.Ready -> {
                loadingDialog?.dismiss()
            }

            is DealState.Idle -> {
                // An Idle deal state starts the session check only on the home-tab variant;
                // checkHomeTabSession checks the flag again.
                if (isHomeTabDealEvent) {
                    checkHomeTabSession()
                }
            }
        }
    }

    fun renderState(state: DealEventViewModel.DealEventState) {
        // While detached, the state is dropped and the web fragment is not touched.
        context ?: return
        valrazoWebFragment.loadUrl(state.webViewState.url)
    }

    private fun logShowPointReceivePopup() {
        EventTracker.logEvent(
            requireContext(),
            LogEvent.UI_SHOW,
            bundleOf(
                "ui_name" to "point_receive_popup",
                "value" to "shopping_event",
            ),
        )
    }

    private fun logPointSaveLaterClick() {
        context ?: return
        EventTracker.logEvent(
            requireContext(),
            LogEvent.UI_CLICK,
            bundleOf(
                "ui_name" to "point_save_popup_later_btn",
                "value" to "shopping_event",
            ),
        )
    }

    private fun logPointCollectMoreClick() {
        context ?: return
        EventTracker.logEvent(
            requireContext(),
            LogEvent.UI_CLICK,
            bundleOf(
                "ui_name" to "point_receive_popup_collect_more_btn",
                "value" to "shopping_event",
            ),
        )
    }

    private fun logScrollToTopClick() {
        context ?: return
        EventTracker.logEvent(
            requireContext(),
            LogEvent.UI_CLICK,
            bundleOf(
                "ui_name" to SCROLL_TO_TOP_BTN,
            ),
        )
    }

    private fun logShareClick(eventId: Int) {
        context ?: return
        EventTracker.logEvent(
            requireContext(),
            LogEvent.SHOPPING_EVENT_SHARE,
            bundleOf(
                "ui_name" to FLOATING_SHARE_BTN,
                "event_name_hint" to CLICK_SHARE_BTN,
                "item_id" to eventId,
            ),
        )
    }

    fun requestRefresh() {
        dealEventViewModel.dispatchIntent(DealEventViewModel.DealEventIntent.Parse(screenItemId, null, false))
    }

    private fun onWebScrollChanged(scrollY: Int) {
        // For example, scrollY 120 with share data in the top bar shows both buttons; scrollY 120
        // without share data shows only scroll-to-top; scrollY 0 hides both.
        binding.shareButton.visibility =
            if (scrollY > 0 && dealEventViewModel.topBarState.value.share != null) {
                View.VISIBLE
            } else {
                View.GONE
            }
        binding.scrollTopButton.visibility = if (scrollY > 0) View.VISIBLE else View.GONE
        // The view model also receives every offset, so it can derive its own progress from the
        // scroll.
        dealEventViewModel.updateProgress(scrollY)
    }

    private fun onScrollTopClick() {
        // The fling call comes before the jump to offset (0, 0), and the click is logged
        // afterwards.
        valrazoWebFragment.flingScroll(0, 0)
        valrazoWebFragment.scrollWebViewTo(0, 0)
        logScrollToTopClick()
    }

    private fun onShareClick() {
        // Reads one snapshot of the top bar; with no share data the click does nothing, which
        // matches the share button being hidden in that case.
        val topBar = dealEventViewModel.topBarState.value
        val eventId = topBar.id
        val share = topBar.share ?: return
        dealEventViewModel.dispatchIntent(
            DealEventViewModel.DealEventIntent.Share(
                id = eventId,
                title = share.title,
                description = share.description,
                image = share.image,
            ),
        )
    }

    private fun onRefresh() {
        // The pull spinner is cleared at once, and the refresh goes out as a Resume intent, not
        // the Parse intent that requestRefresh sends.
        binding.dealEventRefreshLayout.isRefreshing = false
        dealEventViewModel.dispatchIntent(DealEventViewModel.DealEventIntent.Resume)
    }

    private fun onSavePopupLaterClick() {
        logPointSaveLaterClick()
        dealEventViewModel.dispatchIntent(DealEventViewModel.DealEventIntent.DismissPointDialog)
    }

    private fun onPopupDismissClick() {
        dealEventViewModel.dispatchIntent(DealEventViewModel.DealEventIntent.DismissPointDialog)
    }

    private fun navigateToEventBenefit(context: Context) {
        logPointCollectMoreClick()
        dealEventViewModel.dispatchIntent(DealEventViewModel.DealEventIntent.DismissPointDialog)
        // FLAG_ACTIVITY_REORDER_TO_FRONT brings an existing instance of the target activity
        // forward instead of stacking a new one; the dialog is dismissed before leaving.
        startActivity(mainIntent.openTab(context = context, mainTab = MainTab.EVENT_BENEFIT).apply {
            flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        })
    }

    private fun updateWebState(show: Boolean) {
        valrazoWebFragment.setProgressVisible(show)
    }

    private fun updateGuideline(state: AppBarLayoutViewState) {
        // The guideline sits above the part of the app bar's scroll range not yet scrolled away, so
        // the floating buttons stay on screen while the app bar collapses.
        binding.bottomGuideline.setGuidelineEnd(state.totalScrollRange + state.offset)
    }

    /**
     * Argument keys read in the lazy properties, plus the screen names and log values sent to the
     * tracker.
     */
    companion object {
        const val ARG_ID = "id"
        const val HOME_TAB_DEAL_EVENT_ARG = "home_tab_deal_event"
        const val SCROLL_TO_TOP_BTN = "scroll_to_top_btn"
        const val FLOATING_SHARE_BTN = "floating_share_btn"
        const val CLICK_SHARE_BTN = "click_share_btn"
        const val SHOPPING_EXPERIMENT_PATH = "main/shopping/shopping_experiment"
        const val SHOPPING_EVENT_HOME_PATH = "shopping_event_home"
    }
}
