/*
 * Shows the signed-in user's event entry history as a paged list, with a Compose layer on top for
 * a winner-result popup and an empty-state screen. Paging load states drive the list's visibility,
 * the loading spinner and the empty-state view model, whose state the Compose layer reads. The
 * popup view model's winner target is collected into Compose state, and the popup appears only
 * while that target is applied and the screen is resumed. Popup, list and button callbacks send
 * analytics events through the logging helpers at the end of the class. onViewCreated must run
 * initRecyclerView before setupObservers, and only then ask for the winner target and the first
 * page load.
 */
package kr.co.dralero.valrazo.presentation.mypage.mypage.view.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.LoadState
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FragmentEventWinnerListBinding
import app.db.dao.UserDao
import dialog.HdsDialog
import emptystate.EmptyState
import emptystate.EmptyStateAlignment
import event.EventDto
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.event.view.ApplyEventHeaderAdapter
import kr.co.dralero.valrazo.presentation.event.view.EventPagingAdapter
import kr.co.dralero.valrazo.presentation.event.viewmodel.EventEmptyStateViewModel
import kr.co.dralero.valrazo.presentation.event.viewmodel.EventListPagingViewModel
import kr.co.dralero.valrazo.presentation.event.viewmodel.EventLogsViewModel
import kr.co.dralero.valrazo.presentation.event.viewmodel.EventWinnerListViewModel
import kr.co.dralero.valrazo.presentation.inappreview.InAppReviewManager
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.logEvent
import kr.co.dralero.valrazo.presentation.mypage.mypage.view.compose.EventWinnerListPopup
import kr.co.valrazo.designsystem.foundation.icon.HDSIcon
import kr.co.valrazo.designsystem.simulator.component.loadingspinner.LoadingProgressDialog
import app.navigation.ArticleIntentFactory
import app.navigation.FreeTrialIntentFactory
import app.navigation.SearchIntentFactory
import app.navigation.ShareIntents
import app.ui.theme.ThemeColors.background as ScreenBackground
import app.db.entity.UserEntity
import mypage.profile.WinnerTarget

@AndroidEntryPoint
class EventWinnerListFragment : Hilt_EventWinnerListFragment() {

    /**
     * Both adapters are assigned in initRecyclerView; touching them before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var eventAdapter: EventPagingAdapter
    private lateinit var headerAdapter: ApplyEventHeaderAdapter

    /**
     * Used only to forward list click logs together with the screen name.
     */
    private val winnerViewModel: EventLogsViewModel by viewModels()

    /**
     * Receives show and hide intents from the load state listener; its state decides whether the
     * Compose empty screen is drawn.
     */
    private val eventViewModel: EventEmptyStateViewModel by viewModels()

    private val popupViewModel: EventWinnerListViewModel by viewModels()

    /**
     * Created on first use, so it is only built once the first refresh reports Loading, and it
     * needs an attached activity.
     */
    private val loadingSpinner by lazy {
        LoadingProgressDialog.create(requireActivity())
    }

    @Inject
    lateinit var adEventWinnerIntent: ArticleIntentFactory

    @Inject
    lateinit var userDao: UserDao

    @Inject
    lateinit var eventContentIntent: SearchIntentFactory

    @Inject
    lateinit var createFreeTrialIntent: FreeTrialIntentFactory

    @Inject
    lateinit var createReviewWriteIntent: ShareIntents

    @Inject
    lateinit var inAppReviewManager: InAppReviewManager

    lateinit var binding: FragmentEventWinnerListBinding

    var selectedIndex: Int = 0
    /**
     * Filled from the DAO in onViewCreated and read right after to load events.
     */
    private var currentUser: UserEntity? = null

    private val eventListViewModel: EventListPagingViewModel by viewModels()

    /**
     * These values are sent as ui_name. Popup 1 uses UI_IMPRESSION, popups 2A to 2D and 3 use
     * UI_SHOW, and button taps use UI_CLICK, except the review button, which uses
     * REVIEW_WRITE_BEGIN.
     */
    companion object {
        // LogSpec 정의
        const val RESULT_LOADING_POPUP          = "result_loading_popup"
        const val RESULT_WIN_POPUP              = "result_win_popup"
        const val RESULT_LOSE_FIRSTTIME_POPUP   = "result_lose_firsttime_popup"
        const val RESULT_LOSE_REPEAT_POPUP      = "result_lose_repeat_popup"
        const val RESULT_NOENTRY_POPUP          = "result_noentry_popup"
        const val RESULT_LOSE_FIRSTTIME_REVIEW_POPUP = "result_lose_firsttime_review_popup"

        const val RESULT_WIN_VIEW_BTN                 = "result_win_view_btn"
        const val RESULT_LOSE_FIRSTTIME_VIEW_BTN      = "result_lose_firsttime_view_btn"
        const val RESULT_LOSE_REPEAT_APPLY_BTN        = "result_lose_repeat_apply_btn"
        const val RESULT_NOENTRY_APPLY_BTN            = "result_noentry_apply_btn"
        const val RESULT_LOSE_FIRSTTIME_APPLY_BTN     = "result_lose_firsttime_apply_btn"
        const val RESULT_LOSE_FIRSTTIME_REVIEW_BTN    = "result_lose_firsttime_review_btn"
    }

    /**
     * Also passed as the screen argument of SendLogsIntent when a list item is clicked.
     */
    override fun getScreenName(): String? = "event_win_history"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with no parent and not attached; the returned root is handed back to the
        // fragment framework.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_event_winner_list, null, false)

        binding.composeView.setContent {
            // True only between resume and pause, so the popup is removed while the screen is
            // paused and drawn again after it resumes.
            var isScreenResumed by remember { mutableStateOf(false) }

            LifecycleResumeEffect(Unit) {
                isScreenResumed = true
                onPauseOrDispose { isScreenResumed = false }
            }

            // Starts with isApplied false, so neither the popup nor the suppression of the empty
            // screen applies until the view model emits a real target.
            var showWinnerTargetDialog by remember {
                mutableStateOf(
                    WinnerTarget(
                        targetDate = "",
                        isApplied = false,
                        hasWon = false,
                        hasWonHistory = false,
                        step = 0
                    )
                )
            }

            // 팝업 호출
            if (showWinnerTargetDialog.isApplied && isScreenResumed) {
                // Every callback goes back either to the popup view model as an intent or to a
                // logger. The win-view button in popup 2A also requests an in-app review from the
                // activity.
                EventWinnerListPopup(
                    winnerTarget = showWinnerTargetDialog,
                    onDismiss = {
                        popupViewModel.dispatchIntent(EventWinnerListViewModel.Intent.DismissWinnerPopup)
                    },
                    updateWinnerTarget = { newState ->
                        popupViewModel.dispatchIntent(EventWinnerListViewModel.Intent.UpdateWinnerTarget(newState))
                    },
                    showOtherEvents = {
                        startActivity(createFreeTrialIntent.createIntent(requireContext()))
                    },
                    writeReview = {
                        val intent = createReviewWriteIntent.buildIntent(requireContext())
                        startActivity(intent)
                    },
                    sendPopup1ShowEvent = {
                        logUiImpression(RESULT_LOADING_POPUP)
                    },
                    sendPopup2AShowEvent = { logUiShow(RESULT_WIN_POPUP) },
                    sendPopup2BShowEvent = { logUiShow(RESULT_LOSE_FIRSTTIME_POPUP) },
                    sendPopup2CShowEvent = { logUiShow(RESULT_LOSE_REPEAT_POPUP) },
                    sendPopup2DShowEvent = { logUiShow(RESULT_NOENTRY_POPUP) },
                    sendPopup3ShowEvent = { logUiShow(RESULT_LOSE_FIRSTTIME_REVIEW_POPUP) },
                    sendPopup2AClickEvent = {
                        logUiClick(RESULT_WIN_VIEW_BTN)
                        inAppReviewManager.requestInAppReview(requireActivity())
                    },
                    sendPopup2BClickEvent = { logUiClick(RESULT_LOSE_FIRSTTIME_VIEW_BTN) },
                    sendPopup2CClickEvent = { logUiClick(RESULT_LOSE_REPEAT_APPLY_BTN) },
                    sendPopup2DClickEvent = { logUiClick(RESULT_NOENTRY_APPLY_BTN) },
                    sendPopup3ClickEvent = { logUiClick(RESULT_LOSE_FIRSTTIME_APPLY_BTN) },
                    sendPopup3ReviewClickEvent = { logReviewWriteBegin(RESULT_LOSE_FIRSTTIME_REVIEW_BTN) }
                )
            }

            // Runs once for the life of the composition and replaces the dialog state on each
            // emission. Dismiss and update intents from the popup come back through this flow.
            LaunchedEffect(Unit) {
                popupViewModel.winnerTarget.collect { data ->
                    showWinnerTargetDialog = data
                }
            }

            // Collection follows the lifecycle, so updates are paused while the screen is below
            // the started state.
            val emptyState by eventViewModel.state.collectAsStateWithLifecycle()

            // 응모 내역이 없고 팝업도 없을 때 보여줄 빈 화면
            if (emptyState.isVisible && !showWinnerTargetDialog.isApplied) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    modifier = Modifier
                        .fillMaxSize()
                        .background(ScreenBackground)
                ) {
                    EmptyState(
                        stringResource(R.string.event_no_more_wined),
                        stringResource(R.string.event_no_more_applied_message),
                        Modifier.padding(bottom = 24.dp),
                        EmptyStateAlignment.Center,
                        HDSIcon.GeneralIcon.InfoLine,
                        buttonText = stringResource(R.string.apply_event),
                        onButtonClick = ::goToFreeTrial
                    )
                }
            }
        }

        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A stored user is required; if getUser returns null, the !! below throws.
        currentUser = userDao.getUser()

        // initRecyclerView must come first because setupObservers uses both lateinit adapters.
        initRecyclerView()
        setupObservers()

        // The result arrives through winnerTarget, which the Compose block collects.
        popupViewModel.dispatchIntent(EventWinnerListViewModel.Intent.GetWinnerTarget)

        eventListViewModel.loadEvents(currentUser!!.userId, true)
    }

    private fun initRecyclerView() {
        // Stays hidden until a refresh finishes with at least one item.
        binding.eventRecyclerView.visibility = View.GONE
        binding.eventRecyclerView.layoutManager = LinearLayoutManager(context)

        // A click logs EVENT_VIEW locally, sends the server-side log through the logs view model,
        // then navigates.
        eventAdapter = EventPagingAdapter(
            onClick = { itemId, _, _, eventDto ->
                logEvent(
                    requireContext(),
                    EventLogger.LogEvent.EVENT_VIEW,
                    bundleOf("item_id" to itemId, "ui_name" to "apply_event_item")
                )
                winnerViewModel.dispatchIntent(
                    EventLogsViewModel.EventLogsIntent.SendLogsIntent(itemId, getScreenName().orEmpty())
                )
                openEvent(eventDto)
            },
            onImpression = { itemId, index ->
                if (isResumed) {
                    logEvent(
                        requireContext(),
                        EventLogger.LogEvent.EVENT_IMPRESSION,
                        bundleOf("index" to index, "item_id" to itemId)
                    )
                }
            }
        )

        // Only the refresh state is handled, so append loads never show the spinner. itemCount
        // counts only event items, not the header, so a list with just the guide header still
        // counts as empty.
        eventAdapter.addLoadStateListener { loadStates ->
            when (loadStates.refresh) {
                is LoadState.Loading -> loadingSpinner.show()
                is LoadState.NotLoading -> {
                    loadingSpinner.dismiss()
                    // The list is hidden until it holds the user's won events.
                    binding.eventRecyclerView.visibility = if (eventAdapter.itemCount > 0) View.VISIBLE else View.GONE
                    val intent = if (eventAdapter.itemCount <= 0) {
                        EventEmptyStateViewModel.EventEmptyStateIntent.ShowEmptyStateIntent
                    } else {
                        EventEmptyStateViewModel.EventEmptyStateIntent.HideEmptyStateIntent
                    }
                    eventViewModel.dispatchIntent(intent)
                }
                is LoadState.Error -> {
                    // On error the list visibility and empty state are left as they were; only the
                    // spinner goes away and a failure dialog is shown.
                    loadingSpinner.dismiss()
                    HdsDialog(context).setMessage(getString(R.string.data_receive_fail)).show()
                }
            }
        }

        // The header click does nothing. In the ConcatAdapter the header comes before the paged
        // events.
        headerAdapter = ApplyEventHeaderAdapter { }
        binding.eventRecyclerView.adapter = ConcatAdapter(headerAdapter, eventAdapter)
    }

    private fun setupObservers() {
        // Tied to viewLifecycleOwner so paging data stops being submitted after the view is
        // destroyed.
        eventListViewModel.pagingData.observe(viewLifecycleOwner) { eventCardDtoList ->
            eventAdapter.submitData(viewLifecycleOwner.lifecycle, eventCardDtoList)
        }

        // The header always holds one item: the recent-six-months guide.
        headerAdapter.submitList(listOf(ApplyEventHeaderAdapter.Item.RecentSixMonthGuide))

    }

    /**
     * Called by the empty screen's button; it logs the click before starting the free trial
     * screen.
     */
    private fun goToFreeTrial() {
        logApplyButtonClick()

        val intent = createFreeTrialIntent.createIntent(requireContext())
        startActivity(intent)
    }

    private fun logApplyButtonClick() {
        logEvent(
            requireContext(),
            EventLogger.LogEvent.UI_CLICK,
            bundleOf("event_name_hint" to "event_list_view", "ui_name" to "goto_event_apply_btn")
        )
    }

    private fun openEvent(event: EventDto) {
        // Returns quietly when detached, because popup and list callbacks can fire after the
        // fragment has left its context.
        val ctx = context ?: return
        // 광고 이벤트 링크가 있으면 우선 사용하고, 없으면 이벤트 상세로 이동
        val intent = event.adInfo?.let { adEventWinnerIntent.createIntent(ctx, it.adId) }
            ?: eventContentIntent.createIntent(
                ctx,
                id = event.index,
                category = event.type.toEntity().value
            ).apply {
                flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            }
        startActivity(intent)
    }

    /**
     * Each logging helper checks context first, so requireContext never throws when a callback
     * arrives after the fragment is detached.
     */
    private fun logUiShow(uiName: String) {
        if (context == null) return
        logEvent(requireContext(), EventLogger.LogEvent.UI_SHOW, bundleOf("ui_name" to uiName))
    }

    private fun logUiClick(uiName: String) {
        if (context == null) return
        logEvent(requireContext(), EventLogger.LogEvent.UI_CLICK, bundleOf("ui_name" to uiName))
    }


    /**
     * Used only for popup 1, the loading popup.
     */
    private fun logUiImpression(uiName: String) {
        if (context == null) return
        logEvent(requireContext(), EventLogger.LogEvent.UI_IMPRESSION, bundleOf("ui_name" to uiName))
    }

    /**
     * Used only by the review button in popup 3.
     */
    private fun logReviewWriteBegin(uiName: String) {
        if (context == null) return
        logEvent(requireContext(), EventLogger.LogEvent.REVIEW_WRITE_BEGIN, bundleOf("ui_name" to uiName))
    }
}
