/*
 * Shows the events the user has applied to in one scrolling list, with header items stacked above
 * the paged events, and a Compose empty-state panel on top. onCreateView inflates the layout,
 * registers the refresh receiver and sets the Compose content. onViewCreated then reads the user,
 * builds the adapters, attaches the LiveData observers and finally requests data, in that order,
 * because the observers and callbacks use the lateinit adapters and the load uses the user id.
 * Paging load states drive the spinner, the empty-state ViewModel and the error dialog. The
 * winner-announcement count rebuilds the header, and clicks log analytics before launching screens
 * or switching the host's tab.
 */
package kr.co.dralero.valrazo.presentation.mypage.mypage.view.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import app.db.dao.UserDao
import app.databinding.FragmentEventApplyListBinding
import dialog.HdsDialog
import emptystate.EmptyState
import emptystate.EmptyStateAlignment
import app.db.entity.UserEntity
import event.EventDto
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.event.view.ApplyEventHeaderAdapter
import kr.co.dralero.valrazo.presentation.event.view.EventPagingAdapter
import kr.co.dralero.valrazo.presentation.event.viewmodel.EventApplyListViewModel
import kr.co.dralero.valrazo.presentation.event.viewmodel.EventEmptyStateViewModel
import kr.co.dralero.valrazo.presentation.event.viewmodel.EventListPagingViewModel
import kr.co.dralero.valrazo.presentation.event.viewmodel.EventLogsViewModel
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.EventTracker
import kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.MyEventViewModel
import kr.co.valrazo.designsystem.foundation.icon.HDSIcon
import kr.co.valrazo.designsystem.simulator.component.loadingspinner.LoadingProgressDialog
import app.navigation.FreeTrialIntentFactory
import app.navigation.SearchIntentFactory
import app.ui.theme.MaterialColors

/**
 * 응모한 이벤트 목록을 보여주는 프래그먼트
 * 메인 기능:
 * 1. RecyclerView로 이벤트 목록 표시
 * 2. 무한 스크롤을 통한 이벤트 로딩
 * 3. 빈 상태 처리 및 적절한 UI 표시
 * 4. 이벤트 클릭 및 클릭 로깅
 * 5. 결과 발표 배너 표시
 * 6. BroadcastReceiver를 통한 이벤트 변경 감지
 * 7. 로딩 상태 처리 및 에러 핸들링
 */
@AndroidEntryPoint
internal class EventApplyListFragment : Hilt_EventApplyListFragment() {
//<editor-fold desc="Declarations">
    lateinit var binding: FragmentEventApplyListBinding
    //이벤트 데이터 표시를 위한 어댑터
    private lateinit var eventAdapter: EventPagingAdapter
    /**
     * Receives its items only from updateHeader; its click callback routes to handleHeaderIntent.
     */
    private lateinit var headerAdapter: ApplyEventHeaderAdapter
    /**
     * Filled from userDao in onViewCreated; loadInitialData reads its userId.
     */
    private var userProfile: UserEntity? = null

    @Inject
    lateinit var userDao: UserDao

    @Inject
    lateinit var createFreeTrialIntent: FreeTrialIntentFactory

    @Inject
    lateinit var eventContentIntent: SearchIntentFactory

    // 이벤트 목록을 위한 ViewModel
    val applyListViewModel: EventListPagingViewModel by viewModels()

    // 이벤트 로그 관련 ViewModel
    private val applyEventViewModel: EventLogsViewModel by viewModels()
    // 결과 발표 배너를 위한 ViewModel
    val bannerViewModel: EventApplyListViewModel by viewModels()

    // 마이페이지 ViewModel
    val mypageViewModel: MyEventViewModel by activityViewModels()

    // 빈 상태 표시를 관리하는 ViewModel
    val loadStateViewModel: EventEmptyStateViewModel by viewModels()
//</editor-fold>

    override fun getScreenName(): String? = "event_apply_history"


//<editor-fold desc="Broadcast Receiver">
    /**
     * 이벤트 변경을 감지하는 BroadcastReceiver
     * 이벤트가 변경될 때마다 목록을 새로고침
     */
    private val refreshReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // A null intent is ignored, and of the actions only "intent_event_changed" triggers
            // eventAdapter.refresh(), which reloads the paged events from the first page.
            intent ?: return
            when (intent.action) {
                "intent_event_changed" -> eventAdapter.refresh()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the registration in onCreateView, so each created view registers the receiver
        // once and its destruction removes it.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(refreshReceiver)
    }
//</editor-fold>

//<editor-fold desc="Lifecycle Methods">
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflates with no parent and without attaching; the fragment framework adds the returned
        // root to the container itself.
        binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.fragment_event_apply_list,
            null,
            false,
        )
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(
            refreshReceiver,
            IntentFilter().apply {
                addAction("intent_event_changed")
            },
        )
        // Compose로 빈 상태 UI 구성
        binding.eventComposeView.setContent {
            // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED,
            // and each new state recomposes this block.
            val loadState = loadStateViewModel.state.collectAsStateWithLifecycle().value
            // When isVisible is false nothing is composed. isVisible follows the Show/Hide intents
            // sent from handleLoadStates.
            if (loadState.isVisible) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(MaterialColors.backgroundColor),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // 빈 상태 UI 표시
                    EmptyState(
                        title = stringResource(R.string.event_no_more_applied),
                        description = stringResource(R.string.event_no_more_applied_message),
                        modifier = Modifier.padding(bottom = 24.dp),
                        alignment = EmptyStateAlignment.Center,
                        icon = HDSIcon.GeneralIcon.InfoLine,
                        buttonText = stringResource(R.string.apply_event),
                        onButtonClick = ::goToFreeTrial,
                    )
                }
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before loadInitialData, which passes this user's id to the paging load.
        userProfile = userDao.getUser()
        setupAdapters()
        observeViewModels()
        loadInitialData()
    }
//</editor-fold>

//<editor-fold desc="Initialization">
    /**
     * 어댑터 설정 및 초기화
     * 1. 이벤트 목록 어댑터 설정
     * 2. 로딩 상태 리스너 추가
     * 3. 리사이클러뷰 레이아웃 매니저 설정
     */
    private fun setupAdapters() {
        binding.eventList.layoutManager = LinearLayoutManager(context)
        eventAdapter = EventPagingAdapter(
            ::onEventClicked,
            ::onEventImpression,
        ).apply {
            // The listener passes this adapter so that handleLoadStates counts only event rows,
            // not header rows.
            addLoadStateListener { loadStates -> handleLoadStates(this, loadStates) }
        }
        headerAdapter = ApplyEventHeaderAdapter(::handleHeaderIntent)

        // Header adapter first, so header items render above the events in the same RecyclerView.
        binding.eventList.adapter = ConcatAdapter(
            headerAdapter,
            eventAdapter,
        )
    }

//</editor-fold>

//<editor-fold desc="View Setup">
    /**
     * ViewModel 데이터 관찰 설정
     * 1. 이벤트 목록 데이터 변경 감지
     * 2. 결과 발표 배너 데이터 변경 감지
     */
    private fun observeViewModels() {
        // Scoping to viewLifecycleOwner removes the observers when the view is destroyed, so a
        // recreated view does not receive duplicate deliveries.
        applyListViewModel.pagingData.observe(
            viewLifecycleOwner,
            ::submitEvents,
        )

        // A null or changed count is delivered to updateHeader, which rebuilds the whole header
        // list.
        bannerViewModel.winnerAnnounceCount.observe(
            viewLifecycleOwner,
            ::updateHeader,
        )
    }

    /**
     * 로딩 스피너 다이얼로그 생성
     */
    private val loadingSpinner by lazy { LoadingProgressDialog.create(requireActivity()) }

    /**
     * 초기 데이터 로드
     * 1. 이벤트 목록 로드
     * 2. 결과 발표 배너 데이터 로드
     */
    private fun loadInitialData() {
        // The observers were attached just before this, so the first paging data and the banner
        // count reach the adapters as soon as they arrive.
        applyListViewModel.loadEvents(userProfile!!.userId, false)
        bannerViewModel.dispatchIntent(
            EventApplyListViewModel.EventApplyListIntent.GetWinnerAnnounceCount,
        )
    }
//</editor-fold>

//<editor-fold desc="Event Handling">
    /**
     * 이벤트 클릭 처리
     */
    private fun onEventClicked(eventId: Int, pos: Int, eventType: Int, eventDto: EventDto) {
        EventTracker.logEvent(
            requireContext(),
            EventLogger.LogEvent.EVENT_VIEW,
            bundleOf("item_id" to eventId, "ui_name" to "apply_event_item"),
        )
        // Besides the analytics event, sends a log through the ViewModel with the screen name
        // "event_apply_history" as the path; orEmpty turns a null name into an empty string.
        applyEventViewModel.dispatchIntent(
            EventLogsViewModel.EventLogsIntent.SendLogsIntent(
                eventId = eventId,
                path = getScreenName().orEmpty(),
            ),
        )
        // When the fragment is detached, context is null and no screen is opened, though both logs
        // above have already run.
        context?.let {
            startActivity(
                eventContentIntent.createIntent(it, eventId, eventType, adInfo = eventDto.adInfo).apply {
                    // REORDER_TO_FRONT brings an existing instance of the target activity forward
                    // instead of stacking a new one.
                    flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                },
            )
        }
    }

    private fun onEventImpression(eventId: Int, pos: Int) {
        // Impressions count only while the fragment is resumed, so rows bound before resume or
        // after pause are not logged.
        if (isResumed) {
            EventTracker.logEvent(
                requireContext(),
                EventLogger.LogEvent.EVENT_IMPRESSION,
                bundleOf("index" to pos, "item_id" to eventId),
            )
        }
    }

    /**
     * 로딩 상태 처리
     */
    private fun handleLoadStates(
        eventAdapter: EventPagingAdapter,
        loadStates: CombinedLoadStates,
    ) {
        // Only the refresh state is checked; append and prepend loads at the list's ends neither
        // show the spinner nor change the empty state. Example: a refresh that ends NotLoading
        // with 0 events sends ShowEmptyStateIntent and the Compose panel appears; with 5 events it
        // sends HideEmptyStateIntent.
        when (loadStates.refresh) {
            is LoadState.Loading -> loadingSpinner.show()
            is LoadState.NotLoading -> {
                loadingSpinner.dismiss()
                // itemCount comes from the paging adapter alone, so header items such as the
                // six-month guide never hide the empty state.
                val intent = if (eventAdapter.itemCount > 0) {
                    EventEmptyStateViewModel.EventEmptyStateIntent.HideEmptyStateIntent
                } else {
                    EventEmptyStateViewModel.EventEmptyStateIntent.ShowEmptyStateIntent
                }
                loadStateViewModel.dispatchIntent(intent)
            }
            is LoadState.Error -> {
                loadingSpinner.dismiss()
                // A failed refresh shows only this dialog; the empty-state visibility keeps
                // whatever value it had before.
                HdsDialog(context)
                    .setMessage(getString(R.string.data_receive_fail))
                    .show()
            }
        }
    }

    /**
     * 헤더 인텐트 처리
     */
    private fun handleHeaderIntent(viewIntent: ApplyEventHeaderAdapter.Intent) {
        when (viewIntent) {
            is ApplyEventHeaderAdapter.Intent.ClickWinnerAnnounceCount -> {
                logResultBannerClick()
                // The tab switch goes to the activity-scoped MyEventViewModel, so it is seen by
                // the host activity rather than by this fragment.
                mypageViewModel.dispatchIntent(MyEventViewModel.MyEventIntent.SelectTab(1))
            }
        }
    }

    /**
     * 네비게이션 핸들러
     */
    fun goToFreeTrial() {
        logApplyButtonClick()
        // Called from the empty-state button; the click is logged before the free-trial screen is
        // started.
        startActivity(createFreeTrialIntent.createIntent(requireContext()))
    }
//</editor-fold>

//<editor-fold desc="UI Updates">
    /**
     * 헤더 아이템 업데이트
     */
    private fun updateHeader(count: Int?) {
        headerAdapter.submitList(
            buildList {
                // With a count of 3 the list becomes [WinnerAnnounceCount(3),
                // RecentSixMonthGuide]; with 0 only the guide remains.
                if (count!! > 0) {
                    add(ApplyEventHeaderAdapter.Item.WinnerAnnounceCount(count))
                }
                // Added unconditionally, so the header always holds at least this one item.
                add(ApplyEventHeaderAdapter.Item.RecentSixMonthGuide)
            },
        )
    }

    /**
     * 이벤트 데이터 제출
     */
    private fun submitEvents(events: PagingData<EventDto>) {
        // Uses the view lifecycle, not the fragment lifecycle, to scope this submission.
        eventAdapter.submitData(viewLifecycleOwner.lifecycle, events)
    }
//</editor-fold>

    companion object {
        /**
         * Used as the ui_name of the result-banner click log.
         */
        const val bannerKey = "result_announcement_banner"
    }

//<editor-fold desc="Logging Methods">
    fun logResultBannerClick() {
        // Returns when detached, so the requireContext call below cannot throw.
        context ?: return
        EventTracker.logEvent(
            requireContext(),
            EventLogger.LogEvent.UI_CLICK,
            bundleOf("ui_name" to bannerKey),
        )
    }

    fun logApplyButtonClick() {
        // event_name_hint and ui_name together identify the empty-state apply button in the
        // UI_CLICK log.
        EventTracker.logEvent(
            requireContext(),
            EventLogger.LogEvent.UI_CLICK,
            bundleOf(
                "event_name_hint" to "event_list_view",
                "ui_name" to "goto_event_apply_btn",
            ),
        )
    }
//</editor-fold>
}
