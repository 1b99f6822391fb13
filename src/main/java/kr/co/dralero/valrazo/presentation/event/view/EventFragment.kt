/*
 * Shows a paged list of events under a horizontal category tab strip, and logs how the user
 * interacts with it. The view model's category list builds the tab adapter, and its paging data is
 * submitted to EventAdapter. The adapter's load-state listener drives the loading spinner and
 * forwards every CombinedLoadStates to the view model's getPagingRequests stream. A subscription
 * on that stream reacts to each finished refresh by toasting when the list is empty or scrolling
 * to the top. Choosing a tab, pulling to refresh and reload all end in loadCategory, which empties
 * the list and asks for page 0 of the chosen category. A tap logs impressions, and a long press
 * logs view and click events and then opens the event.
 */
package kr.co.dralero.valrazo.presentation.event.view

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FragmentValrazoEventBinding as FragmentEventBinding
import event.AdInfoDto as EventAdvertisementDto
import event.EventDto
import event.EventStatus as EventStatusDto
import app.benefit.EventCategoryTab
import app.benefit2.EventEntity.EventMainCategory
import app.benefit.Event as EventItem
import benefit.EventPage
import app.navigation.EventIntentFactory as AdEventContentIntent
import app.navigation.ShoppingPromotionIntentFactory as DealEventIntent
import app.navigation.SearchIntentFactory as EventContentIntent
import androidx.core.os.bundleOf
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.accuse.SpacingItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import kotlin.math.abs
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.event.viewmodel.EventLogsViewModel as EventDetailViewModel
import kr.co.dralero.valrazo.presentation.event.viewmodel.EventViewModel
import kr.co.dralero.valrazo.presentation.home.view.BottomHomeFragment
import kr.co.dralero.valrazo.presentation.home.viewmodel.AppBarLayoutViewModel
import kr.co.dralero.valrazo.presentation.log.EventLogger.LogEvent
import kr.co.dralero.valrazo.presentation.log.logEvent as sendLog
import kr.co.dralero.valrazo.presentation.main.view.MainTabPage as TopScrollable
import kr.co.dralero.valrazo.presentation.shopping.view.BottomShoppingFragment
import kr.co.dralero.valrazo.presentation.thirdparty.braze.BrazeEventTracker
import kr.co.dralero.valrazo.presentation.util.smoothScrollToPositionCentered as scrollToCenter
import kr.co.valrazo.designsystem.simulator.component.loadingspinner.LoadingProgressDialog as LoadingSpinner
import app.db.dao.UserDao
import app.db.entity.UserEntity as User
import widget.CustomToast

@AndroidEntryPoint
class EventFragment : Hilt_EventFragment(), TopScrollable {
    /**
     * Category id passed to loadCategory. It starts at DEFAULT_INDEX, may be replaced from
     * arguments in readArguments, and is updated by every loadCategory call.
     */
    private var selectedCategoryIndex = DEFAULT_INDEX
    private val disposables = CompositeDisposable()
    private lateinit var binding: FragmentEventBinding
    private lateinit var eventAdapter: EventAdapter
    val eventViewModel by viewModels<EventViewModel>()
    /**
     * Scoped to the parent fragment, so this shares the parent's AppBarLayoutViewModel instance
     * and its scroll offsets.
     */
    private val homeViewModel by viewModels<AppBarLayoutViewModel>(
        ownerProducer = { requireParentFragment() }
    )
    /**
     * Read only by intentEventReceiver; when it is null, incoming status broadcasts change
     * nothing.
     */
    private var events: List<EventDto>? = null
    @javax.inject.Inject
    lateinit var dealEventIntent: DealEventIntent
    @javax.inject.Inject
    lateinit var eventContentIntent: EventContentIntent
    @javax.inject.Inject
    lateinit var adEventContentIntent: AdEventContentIntent
    @javax.inject.Inject
    lateinit var myBraze: BrazeEventTracker
    private val eventDetailViewModel by viewModels<EventDetailViewModel>()
    private var user: User? = null
    @javax.inject.Inject
    lateinit var userDao: UserDao
    /**
     * Set in onCreate from the parent fragment's type; other parents leave it null.
     */
    private var itemUiName: String? = null
    private var categoryVisible = true
    /**
     * Makes the first reload keep the index read from arguments; later reloads may reset it to
     * DEFAULT_INDEX.
     */
    private var firstNavigation = true
    /**
     * Makes the first reload return before fetching anything.
     */
    private var isFirstResume = true
    /**
     * Copied from the EXTRA_PREVENT_RELOAD argument each time paging data is submitted, and
     * reported as resumeHandled only under BottomShoppingFragment.
     */
    private var preventReload = false
    /**
     * Becomes true once, when the tab with EVENT_CATEGORY_LABEL is bound; after that, onResume
     * repeats the tracker call on every resume.
     */
    private var hasSentBrazeEvent = false
    /**
     * Created on first access and needs an attached activity, so it must not be touched before
     * onAttach.
     */
    private val loadingSpinner by lazy {
        createLoadingSpinner(this)
    }

    private fun createLoadingSpinner(fragment: EventFragment): LoadingSpinner {
        val activity = fragment.requireActivity()
        return LoadingSpinner.create(activity)
    }

    /**
     * Reads an event index and a Serializable status from the broadcast and writes the status into
     * the first cached event with that index. It then redraws the whole adapter, because the
     * position of the changed row is not tracked.
     */
    private val intentEventReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            intent?.let {
                val index = it.getIntExtra(EXTRA_INDEX, DEFAULT_INDEX)
                val status = it.getSerializableExtra("status") as EventStatusDto
                events?.let { event ->
                    val list = event.filter { item ->
                        item.index == index
                    }
                    if (list.isNotEmpty()) {
                        list[0].status = status
                        eventAdapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    /**
     * A tap only logs: the viewable impression for ads, then the plain impression. A long press
     * logs the view and ad click, then opens the event.
     */
    private val eventItemListener = object : EventAdapter.OnItemClickListener {
        override fun onItemClick(parent: ViewGroup?, view: View, position: Int, item: EventItem) {
            logAdViewable(item, position)
            logEventImpression(item, position)
        }

        override fun onItemLongClick(parent: ViewGroup?, view: View, position: Int, item: EventItem) {
            logEventView(item, position)
            // The returned flag is true only when this press logged a new ad click; it is passed
            // on as isShow for the opened content.
            val sendAdViewLogServedPossible = handleAdClick(item, position)
            openEvent(item, sendAdViewLogServedPossible)
        }
    }

    /**
     * Fires the one-time tracker call when the tab whose label equals EVENT_CATEGORY_LABEL is
     * bound, no matter how often tabs rebind.
     */
    private val categoryTabListener = object : OnCategoryTabBoundListener {
        override fun onCategoryTabBound(eventCategoryTab: EventCategoryTab) {
            if (!hasSentBrazeEvent && eventCategoryTab.getLabel() == EVENT_CATEGORY_LABEL) {
                hasSentBrazeEvent = true
                myBraze.trackEventGgomView(requireContext())
            }
        }
    }

    private val categoryOptionListener = object : OnCategoryOptionSelectedListener {
        override fun onCategoryOptionSelected(position: Int) {
            // ✅ 이벤트 목록 갱신
            binding.eventCategoryTab.scrollToCenter(position)

            // getEventId maps the tab position to a category id; a null result falls back to
            // DEFAULT_INDEX.
            loadCategory(eventViewModel.getEventId(position) ?: DEFAULT_INDEX)

            // ✅ loadingSpinner 표시
            if (!isLoadingShowing) {
                showLoading()

                // ✅ 5초 후 loadingSpinner 종료
                viewLifecycleOwner.lifecycleScope.launch {
                    hideBackgroundProgressDeadLineFiveSeconds()
                }

                // Second five-second limit on the main looper, alongside the coroutine above; both
                // check isLoadingShowing, so a spinner that is already dismissed is left alone.
                val mainHandler = Handler(Looper.getMainLooper())
                mainHandler.postDelayed({
                    if (isLoadingShowing) {
                        hideLoading()
                    }
                }, 5000)
            }

            // Runs after loadCategory, so item_id carries the newly selected category id rather
            // than the previous one.
            requireContext().sendLog(
                LogEvent.UI_CLICK,
                bundleOf("ui_name" to EXTRA_CATEGORY_OPTION, "item_id" to selectedCategoryIndex)
            )
        }
    }

    /**
     * Zero spacing on both sides; the decoration object is shared and added once, in
     * setupRecyclerView.
     */
    val itemDecoration by lazy {
        createItemDecoration()
    }

    private fun createItemDecoration(): SpacingItemDecoration {
        return SpacingItemDecoration(0, 0)
    }

    /**
     * Reads the spinner's state each time; every show and hide path checks it first to avoid
     * double calls.
     */
    private val isLoadingShowing: Boolean
        get() {
            return loadingSpinner.isShowing()
        }

    /**
     * Arguments are read before the view exists so categoryVisible and selectedCategoryIndex are
     * ready for setupRecyclerView and the first load.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        readArguments()
        parentFragment?.let {
            when (it) {
                is BottomHomeFragment -> {
                    setScreenName("main/home/event_list")
                    itemUiName = EXTRA_EVENT_ITEM
                }
                is BottomShoppingFragment -> {
                    setScreenName("main/shopping/shopping_event_list")
                    itemUiName = EXTRA_SHOPPING_EVENT_ITEM
                }
            }
        }
    }

    /**
     * Missing arguments leave the defaults: categories visible and DEFAULT_INDEX.
     */
    fun readArguments() {
        arguments?.let { args ->
            val visible = args.getBoolean(EXTRA_CATEGORY_VISIBLE, true)
            categoryVisible = visible
            selectedCategoryIndex = args.getInt(EXTRA_INDEX, DEFAULT_INDEX)
        }
    }

    /**
     * Under BottomShoppingFragment the value comes from preventReload; anywhere else it comes from
     * the superclass. The setter always writes to the superclass.
     */
    override var resumeHandled: Boolean
        get() {
        return if (parentFragment is BottomShoppingFragment) preventReload else super.resumeHandled
    }
        set(value) {
            super.resumeHandled = value
        }

    /**
     * Trace: the first call keeps the argument index, clears firstNavigation and isFirstResume,
     * and returns. A second call with categories visible resets the index to 3, refetches the
     * category list and loads category 3. With categories hidden, the index is kept.
     */
    override fun reload() {
        if (categoryVisible && !firstNavigation) {
            selectedCategoryIndex = DEFAULT_INDEX
        }
        firstNavigation = false
        if (isFirstResume) {
            isFirstResume = false
            return
        }
        eventViewModel.fetchEventList()
        loadCategory(selectedCategoryIndex)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // user must be non-null here, because loadCategory dereferences it with !!.
        user = userDao.getUser()
        binding = FragmentEventBinding.inflate(inflater, container, false)
        val localBroadcastManager = LocalBroadcastManager.getInstance(requireContext())
        // Registered per view and unregistered in onDestroyView, so status broadcasts reach the
        // receiver only while binding and eventAdapter exist.
        localBroadcastManager.registerReceiver(intentEventReceiver, IntentFilter("intent_event_changed"))
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // dispose makes the composite refuse new subscriptions, so it happens only once the
        // fragment itself is gone.
        disposables.dispose()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // clear, not dispose, so a recreated view can add its new paging subscription in
        // setupAdapter to the same composite.
        disposables.clear()
        val localBroadcastManager = LocalBroadcastManager.getInstance(requireContext())
        localBroadcastManager.unregisterReceiver(intentEventReceiver)
    }

    override fun onPause() {
        super.onPause()
        // Stops any fling so it does not keep running while the fragment is paused.
        binding.eventRecyclerView.stopScroll()
    }

    override fun onResume() {
        // The view event is tracked on every resume, and the tab event again only if it was
        // already sent once.
        context?.let { ctx ->
            myBraze.trackEventView(ctx)
            if (hasSentBrazeEvent) {
                myBraze.trackEventGgomView(ctx)
            }
        }
        super.onResume()
    }

    /**
     * setupAdapter must run before observeViewModel, because the observers use the lateinit
     * eventAdapter as soon as LiveData delivers.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        setupAdapter()
        observeViewModel()
        setupScrollToTop()
        setupSwipeRefresh()
    }

    override fun scrollToTop() {
        binding.apply {
            eventRecyclerView.stopScroll()
            eventRecyclerView.scrollToPosition(0)
            // Hidden right away, instead of waiting for the button's own scroll tracking to hide
            // it.
            btnEventTop.visibility = View.INVISIBLE
        }
    }

    /**
     * The button follows eventRecyclerView's scrolling and, when clicked, calls scrollToTop.
     */
    private fun setupScrollToTop() = binding.btnEventTop.setImmediatelyVisible(true).also {
        binding.btnEventTop.setRecyclerView(binding.eventRecyclerView).also {
            binding.btnEventTop.setOnClickListener(this::onScrollToTopClicked)
        }
    }

    private fun onScrollToTopClicked(view: View) {
        scrollToTop()
    }

    private fun observeViewModel() {
        viewLifecycleOwner.apply {
            lifecycleScope.launch {
                // Keeps the button above the collapsing app bar. For example, totalScrollRange 300
                // and offset -120 put the guideline end at 180.
                homeViewModel.viewState.collect { viewState ->
                    binding.glBtnTopBottom.setGuidelineEnd(
                        viewState.totalScrollRange - abs(viewState.offset)
                    )
                }
            }
            eventViewModel.getPagingResult().observe(this) { pagingData ->
                submitPagingData(pagingData)
            }
            // Each EventPage is a newly loaded page; handling it resets selections and logs served
            // ads.
            eventViewModel.getEventPageResult().observe(this) { pair ->
                handleEventStateChange(pair)
            }
            eventViewModel.getEventList().observe(this) { categories ->
                showEventList(categories)
            }
        }
    }

    /**
     * Runs in the view lifecycle scope, so destroying the view cancels the delay before it can
     * touch the spinner.
     */
    private suspend fun hideBackgroundProgressDeadLineFiveSeconds() {
        delay(5000)
        if (isLoadingShowing) {
            hideLoading()
        }
    }

    private fun showEventList(categories: List<EventMainCategory>?) {
        // A null list means loading the categories failed; the existing tabs are left unchanged.
        if (categories == null) {
            CustomToast(context).setMessage(getString(R.string.data_receive_fail)).show()
        } else {
            binding.eventCategoryTab.apply {
                // A new tab adapter is built on every emission, pre-selected with the current
                // category.
                val categoryTabAdapter =
                    EventCategoryTabAdapter(categories, categoryOptionListener, categoryTabListener)
                categoryTabAdapter.selectCategory(selectedCategoryIndex)
                adapter = categoryTabAdapter
            }
        }
    }

    private fun setupAdapter() {
        val linearLayoutManager = LinearLayoutManager(this.context)
        binding.eventRecyclerView.layoutManager = linearLayoutManager
        eventAdapter = EventAdapter(eventItemListener)
        // Each load-state change stops the pull-to-refresh indicator and maps the refresh state
        // onto the spinner. Loading shows it with a five-second limit, Error hides it and toasts,
        // and NotLoading hides it.
        eventAdapter.addLoadStateListener { loadStates ->
            binding.sflEvent.isRefreshing = false
            when (loadStates.refresh) {
                is LoadState.Loading -> {
                    if (!isLoadingShowing) {
                        showLoading()
                        val handler = Handler(Looper.getMainLooper())
                        handler.postDelayed({ hideLoadingIfShowing() }, 5000)
                    }
                }
                is LoadState.Error -> {
                    hideLoading()
                    CustomToast(context).setMessage(getString(R.string.data_receive_fail)).show()
                }
                is LoadState.NotLoading -> hideLoading()
            }
            // Forwards every state, including append changes, to the stream that the subscription
            // below filters.
            eventViewModel.getPagingRequests().onNext(loadStates)
        }
        binding.eventRecyclerView.adapter = eventAdapter
        // Reacts once per completed refresh. For example, Loading then NotLoading then NotLoading
        // after an append emits only once, because only changes of the refresh field pass.
        val subscription = eventViewModel.getPagingRequests()
            .distinctUntilChanged(CombinedLoadStates::refresh)
            .filter { it.refresh is LoadState.NotLoading }
            .subscribe {
                onLoadStatesEmpty(it)
            }
        subscription.addTo(disposables)
    }

    private fun hideLoadingIfShowing() {
        if (isLoadingShowing) {
            hideLoading()
        }
    }

    private fun onLoadStatesEmpty(loadStates: CombinedLoadStates) {
        // A finished refresh with no rows toasts a failure; with rows, it jumps back to the first
        // item.
        if (!(eventAdapter.itemCount > 0)) {
            CustomToast(context).setMessage(getString(R.string.data_receive_fail)).show()
        } else {
            scrollToTop()
        }
    }

    private fun submitPagingData(it: PagingData<EventItem>) {
        // Tied to the view lifecycle so that submission stops when the view is destroyed.
        viewLifecycleOwner.lifecycle.let { lifecycle ->
            eventAdapter.submitData(lifecycle, it)
        }
        arguments?.let { args ->
            val prevent = args.getBoolean(EXTRA_PREVENT_RELOAD, false)
            preventReload = prevent
        }
        hideLoading()
    }

    fun setupRecyclerView() {
        binding.setEnabled(categoryVisible)
        binding.eventCategoryTab.apply {
            setHasFixedSize(true)
            addItemDecoration(itemDecoration)
            // Removes item animations from the tab strip.
            itemAnimator = null
            layoutManager = LinearLayoutManager(
                context,
                RecyclerView.HORIZONTAL,
                false
            )
        }
    }

    private fun handleEventStateChange(it: EventPage) {
        // previousItemCount 0 means a first page, so every row is redrawn.
        if (it.previousItemCount == 0) {
            eventAdapter.notifyDataSetChanged()
        }
        eventViewModel.initSelections(it.events)
        // previousItemCount offsets the indices so they count from the start of the whole list.
        logAdServed(it.events, it.previousItemCount)
    }

    private fun reloadCurrentCategory() {
        loadCategory(selectedCategoryIndex)
    }

    fun setupSwipeRefresh() {
        binding.sflEvent.apply {
            // Pull-to-refresh is enabled only under BottomShoppingFragment; elsewhere the listener
            // never fires.
            isEnabled = parentFragment is BottomShoppingFragment
            setOnRefreshListener {
                reloadCurrentCategory()
            }
        }
    }

    /**
     * Deal events log SHOPPING_EVENT_VIEW with an extra event_name_hint, while other events log
     * EVENT_VIEW without it. Both dispatch SendLogsEvent with the item id and the screen name.
     */
    fun logEventView(item: EventItem, position: Int) {
        val impressionType: LogEvent
        val logEvent: String?
        val uiName: String

        if (item.isDealEvent) {
            impressionType = LogEvent.SHOPPING_EVENT_VIEW
            logEvent = SHOPPING_PROMOTION_VIEW
            uiName = EXTRA_SHOPPING_EVENT_ITEM
        } else {
            impressionType = LogEvent.EVENT_VIEW
            logEvent = null
            uiName = EXTRA_EVENT_ITEM
        }

        val screenName = getScreenName()
        eventDetailViewModel.dispatch(
            EventDetailViewModel.EventLogsAction.SendLogsEvent(item.id, screenName.orEmpty())
        )
        requireContext().apply {
            val bundle = bundleOf("index" to position, "item_id" to item.id, "ui_name" to uiName)
            logEvent?.let {
                bundle.putString("event_name_hint", logEvent)
            }
            sendLog(
                impressionType,
                bundle
            )
        }
    }

    /**
     * Same deal or normal split as logEventView, but with impression events and no hint or view
     * model dispatch.
     */
    fun logEventImpression(item: EventItem, position: Int) {
        val impression: LogEvent
        val uiName: String

        if (item.isDealEvent) {
            impression = LogEvent.SHOPPING_EVENT_IMPRESSION
            uiName = EXTRA_SHOPPING_EVENT_ITEM
        } else {
            impression = LogEvent.EVENT_IMPRESSION
            uiName = EXTRA_EVENT_ITEM
        }

        requireContext().sendLog(
            impression,
            bundleOf("index" to position, "item_id" to item.id, "ui_name" to uiName)
        )
    }

    /**
     * Order matters. Selections are cleared and the adapter emptied first so rows from the old
     * category vanish, then the new index is stored and the spinner shown before page 0 is
     * requested for the user.
     */
    fun loadCategory(categoryIndex: Int) {
        eventViewModel.clearSelections()
        eventAdapter.submitData(viewLifecycleOwner.lifecycle, PagingData.empty())
        selectedCategoryIndex = categoryIndex
        if (!isLoadingShowing) {
            showLoading()
        }
        eventViewModel.loadEvents(user!!.userId, categoryIndex, 0)
    }

    private fun showLoading() {
        // A null activity compares unequal to false, so nothing is shown when the fragment is
        // detached or the activity is finishing.
        if (activity?.isFinishing == false) {
            loadingSpinner.show()
        }
    }

    private fun hideLoading() {
        // Same guard as showLoading.
        if (activity?.isFinishing == false) {
            loadingSpinner.dismiss()
        }
    }

    /**
     * Deal events open the shopping promotion screen and ignore the ad flag; all other events open
     * the content screen.
     */
    fun openEvent(item: EventItem, sendAdViewLogPossible: Boolean) {
        if (item.isDealEvent) {
            openDealEvent(item)
        } else {
            openEventContent(item, sendAdViewLogPossible)
        }
    }

    fun openDealEvent(item: EventItem) {
        val context = requireContext()
        val intent = dealEventIntent.createIntent(context, item.id)
        startActivity(intent)
    }

    fun openEventContent(
        eventsItem: EventItem,
        sendAdViewLogPossible: Boolean
    ) {
        val context = requireContext()
        val eventIndex = eventsItem.id
        // Ad details and the tracking id exist only for items with adInfo; other items pass null
        // and an empty query.
        val advertisement = eventsItem.adInfo?.let {
            EventAdvertisementDto(it.adId, it.creativeId)
        }
        val trackingId = eventsItem.adInfo?.let {
            eventViewModel.getSelectionId(it.adId)
        }.orEmpty()
        val intent = eventContentIntent.createIntent(
            context,
            eventIndex,
            adInfo = advertisement,
            query = trackingId,
            isShow = sendAdViewLogPossible
        )
        // Brings an existing instance of the target activity to the front instead of stacking a
        // new one.
        intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        startActivity(intent)
    }

    companion object {
        /**
         * Fallback category id for missing arguments and unmapped tab positions; reload also
         * resets to it.
         */
        const val DEFAULT_INDEX = 3
        const val BIG_DELAY_SECONDS = 5
        const val EXTRA_INDEX = "index"
        const val EXTRA_CATEGORY_VISIBLE = "event_category_visible"
        const val EXTRA_PREVENT_RELOAD = "prevent_reload"
        const val EXTRA_CATEGORY_OPTION = "event_category_option"
        const val EXTRA_EVENT_ITEM = "event_item"
        const val EXTRA_SHOPPING_EVENT_ITEM = "shopping_event_item"
        /**
         * Compared with each bound tab's getLabel() in categoryTabListener.
         */
        const val EVENT_CATEGORY_LABEL = "\uaf3c\ud3c9\ub2e8"
        const val SHOPPING_PROMOTION_VIEW = "shopping_promotion_view"
    }

    /**
     * Logs one served impression per event that carries ad info. The index is the item's place in
     * this page plus currentItemCount; for example, the third item after 20 earlier rows logs 22.
     */
    fun logAdServed(events: List<EventItem>, currentItemCount: Int) {
        events.forEach { event ->
            event.adInfo?.let { advertisement ->
                requireContext().sendLog(LogEvent.EVENT_AD_SERVED_IMPRESSION, bundleOf(
                    "item_id" to advertisement.adId,
                    "creative_id" to advertisement.creativeId,
                    "index" to (events.indexOf(event) + currentItemCount),
                    "tracking_id" to this.eventViewModel.getSelectionId(advertisement.adId)
                ))
            }
        }
    }

    /**
     * Logs only when markItemSelected returns true for the ad id; items without ad info log
     * nothing.
     */
    fun logAdViewable(item: EventItem, position: Int) {
        item.adInfo?.let {
            if (eventViewModel.markItemSelected(it.adId))
                requireContext().sendLog(LogEvent.EVENT_AD_VIEWABLE_IMPRESSION, bundleOf(
                    "item_id" to it.adId,
                    "creative_id" to it.creativeId,
                    "index" to position,
                    "tracking_id" to this.eventViewModel.getSelectionId(it.adId)
                ))
        }
    }

    /**
     * Logs a click and returns true only when the item has ad info and markItemExpanded returns
     * true; in every other case it returns false.
     */
    fun handleAdClick(item: EventItem, position: Int): Boolean {
        item.adInfo?.let {
            if (eventViewModel.markItemExpanded(it.adId)) {
                requireContext().sendLog(LogEvent.EVENT_AD_CLICK, bundleOf(
                    "item_id" to it.adId,
                    "creative_id" to it.creativeId,
                    "index" to position,
                    "tracking_id" to this.eventViewModel.getSelectionId(it.adId)
                ))
                return true
            }
        }
        return false
    }
}
