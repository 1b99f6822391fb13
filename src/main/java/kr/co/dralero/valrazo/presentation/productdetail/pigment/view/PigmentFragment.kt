/*
 * Shows a product's pigment photo section inside the product detail screen: category filters, skin
 * tone tabs, a photo list, and lists of other-color and similar products. A new productDetail
 * emission leads to pigmentViewModel fetches. The categories that come back pick a category, load
 * pigments and rebuild the tabs. Category pigments then fill the photo adapter. Both view models
 * are activity-scoped, so the fragment reads the product id from productDetailViewModel.pageState
 * and reports section presence and loaded counts back to it. Handlers and a Timer drive the
 * delayed popup, the tooltip auto-hide and a visible-time counter, and onPause and onDestroyView
 * cancel them.
 */
package kr.co.dralero.valrazo.presentation.productdetail.pigment.view

import app.pigment3.OtherColorAdapter
import app.pigment3.PigmentCategoryAdapter
import app.pigment3.PigmentImageAdapter
import app.pigment3.SimilarColorAdapter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FragmentPigmentBinding
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject
import kr.co.dralero.valrazo.domain.pigment.model.SyroRexProductEntity
import kr.co.dralero.valrazo.presentation.impression.setImpressionListener
import kr.co.dralero.valrazo.presentation.impression.setImpressionListenerWithFinish
import kr.co.dralero.valrazo.presentation.log.EventLogger.LogEvent
import kr.co.dralero.valrazo.presentation.log.EventTracker
import kr.co.dralero.valrazo.presentation.pigment.model.Pigment
import kr.co.dralero.valrazo.presentation.pigment.model.PigmentCategory
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductDetailViewModel
import kr.co.dralero.valrazo.presentation.thirdparty.MyFirebase
import kr.co.dralero.valrazo.presentation.thirdparty.braze.BrazeEventTracker
import kr.co.dralero.valrazo.presentation.util.applySelectedTabStyle
import app.navigation.PigmentIntentFactory
import app.navigation.SyroRexIntentFactory
import app.navigation.ProductDetailActivityIntentFactory
import app.navigation.ReviewWriteIntentFactory
import app.pigment.BelleVioType
import pigment.viewmodel.PigmentViewModel

/**
 * Acts as its own tab listener; setupSkinToneTabs registers it on tabSkinTone.
 */
@AndroidEntryPoint
class PigmentFragment : Hilt_PigmentFragment(), TabLayout.OnTabSelectedListener {
    /**
     * Used by openPigmentImageSlide to open the photo slider at a tapped position.
     */
    @Inject
    lateinit var createPigmentImageSlideGalleryIntent: PigmentIntentFactory

    /**
     * Used by openPigmentImageGallery when the photo-more container is tapped.
     */
    @Inject
    lateinit var createPigmentImageGalleryIntent: SyroRexIntentFactory

    /**
     * Used by openProductDetail for taps in the other-color and similar lists.
     */
    @Inject
    lateinit var createProductDetailIntent: ProductDetailActivityIntentFactory

    /**
     * Builds the intent for the write-event button, with an event id read through
     * MyFirebase.getInt.
     */
    @Inject
    lateinit var createEventContentIntent: ReviewWriteIntentFactory

    /**
     * Receives A/B-split events, and only when pigmentViewModel.isBrazeTarget() is true.
     */
    @Inject
    lateinit var myBraze: BrazeEventTracker

    /**
     * Shared with the host activity; pageState.value serves as the product id (an Int) and is null
     * until set, which makes most actions here no-ops.
     */
    private val productDetailViewModel: ProductDetailViewModel by activityViewModels()

    internal val pigmentViewModel: PigmentViewModel by activityViewModels()

    /**
     * Created once per fragment instance; setupRecyclerViews adds each one to its list every time
     * a view is created.
     */
    val categoryDecoration: CategoryDecoration by lazy { CategoryDecoration() }
    val pigmentImageDecoration: PigmentImageDecoration by lazy { PigmentImageDecoration() }
    val otherColorDecoration: OtherColorDecoration by lazy { OtherColorDecoration() }
    val similarPigmentDecoration: SimilarPigmentDecoration by lazy { SimilarPigmentDecoration() }

    /**
     * Holds the handler from schedulePopupDelay; cancelPopupHandler removes its pending popup
     * callback.
     */
    private var hideHandler: Handler? = null
    /**
     * Visible time of the photo list in TIMER_STEP_MS steps, capped at TIMER_LIMIT_MS. It is
     * zeroed only by resetTimer, so time adds up across several appearances.
     */
    private var elapsedMillis: Long = 0L
    /**
     * Holds the handler from scheduleHideRequestPigment; cancelHideHandler removes its pending
     * tooltip hide.
     */
    private var dialogHandler: Handler? = null

    private lateinit var binding: FragmentPigmentBinding

    /**
     * Assigned in setupAdapters; reading one earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var categoryFilterAdapter: PigmentCategoryAdapter
    private lateinit var pigmentImageAdapter: PigmentImageAdapter
    private lateinit var otherColorAdapter: OtherColorAdapter
    private lateinit var similarPigmentAdapter: SimilarColorAdapter

    /**
     * The current task's identity is checked inside the task to ignore ticks from a replaced task.
     */
    private var timerTask: TimerTask? = null
    private var timer: Timer? = null

    /**
     * Stops the timer and drops pending posts so none of them touch the binding of a destroyed
     * view; resetTimer also zeroes elapsedMillis.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        resetTimer()
        cancelHideHandler()
        cancelPopupHandler()
    }

    /**
     * Only the delayed popup is dropped on pause; a pending tooltip hide stays scheduled.
     */
    override fun onPause() {
        super.onPause()
        cancelPopupHandler()
    }

    /**
     * The tab maps to a sort option first, so the category list and category pigments that follow
     * use it. Tracking and the delayed popup run only when grouping is enabled.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        tab?.let { selectedTab ->
            selectSkinTone(selectedTab)
            categoryFilterAdapter.submitList(pigmentViewModel.getCategoryList())
            pigmentViewModel.updateCategoryPigments()

            if (pigmentViewModel.isGroupingEnabled) {
                trackSkinToneFilterClick(selectedTab.text.toString())
                trackBrazeTabSelected()
                // Rescheduling cancels the previous delay, so only the last tab change within 3
                // seconds can trigger the popup.
                schedulePopupDelay()
            }
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
        // do nothing.
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        // do nothing.
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated without a parent; using viewLifecycleOwner ties layout LiveData bindings to the
        // view, not the fragment.
        binding = FragmentPigmentBinding.inflate(inflater).apply {
            lifecycleOwner = viewLifecycleOwner
        }

        return binding.root
    }

    /**
     * setupAdapters must come first because setupRecyclerViews and the observer callbacks use the
     * lateinit adapters. observeProduct is registered last, since it starts the fetches.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupAdapters()
        bindViewModel()
        observeViewModels()
        setupRecyclerViews()
        setupImpressionListeners()
        setupReviewButton()
        setupWriteEventButton()
        setupRequestPigmentButton()
        setupRequestPigmentTooltip()
        observeProduct()
    }

    private fun setupAdapters() {
        // A category tap selects it and then logs its description as the filter type.
        categoryFilterAdapter = PigmentCategoryAdapter {
            selectCategory(it)
            trackDetailFilter(it.description)
        }
        // The first callback handles a photo tap at a position. The second handles an impression,
        // logged only for non-target users once a product id exists.
        pigmentImageAdapter = PigmentImageAdapter(
            { i, pigment ->
                productDetailViewModel.pageState.value?.let { productId ->
                    openPigmentImageSlide(productId, i)
                    trackPigmentClick(i, pigment)
                    trackBrazePigmentClick()
                }
            },
            { i, syroRex ->
                if (!pigmentViewModel.isBrazeTarget() && productDetailViewModel.pageState.value != null) {
                    trackPigmentImpression(i, syroRex)
                }
            },
        )
        // Both product lists open the tapped product's detail and log a PRODUCT_CLICK that differs
        // only in ui_name.
        otherColorAdapter = OtherColorAdapter { productId, position ->
            openProductDetail(productId)
            trackOtherColorClick(productId, position)
        }
        similarPigmentAdapter = SimilarColorAdapter { productId, position ->
            openProductDetail(productId)
            trackSimilarPigmentClick(productId, position)
        }
    }

    fun bindViewModel() {
        // Layout expressions read pigmentViewModel through this variable.
        binding.viewModel = pigmentViewModel
    }

    private fun observeViewModels() {
        // Each emission counts as one load toward productDetailViewModel's loaded count, including
        // repeats after a category or sort change.
        pigmentViewModel.getCategoryPigmentsLiveData().observe(viewLifecycleOwner) {
            productDetailViewModel.increaseLoadedCount()
            pigmentImageAdapter.setPigments(it)
        }

        pigmentViewModel.getCategoriesLiveData().observe(viewLifecycleOwner) {
            // With no categories no pigments will load, so this path counts the section as loaded
            // and hides it.
            if (it.isEmpty()) {
                productDetailViewModel.increaseLoadedCount()
                productDetailViewModel.setHasPigmentSection(false)
            } else {
                // The selection is resolved against the new list before getSelectedCategory is
                // read below.
                pigmentViewModel.updateSelectedCategory(it)
                productDetailViewModel.setHasPigmentSection(true)
                categoryFilterAdapter.submitList(it)
                loadPigments()

                pigmentViewModel.getSelectedCategory()?.let { category ->
                    categoryFilterAdapter.setSelectedCategory(category)
                }

                // The tabs are rebuilt on every non-empty categories emission.
                setupSkinToneTabs()
            }
        }

        pigmentViewModel.getPigmentsLiveData().observe(viewLifecycleOwner) {
            productDetailViewModel.setHasPigmentReviews(it.isNotEmpty())
        }

        // Writes the same flag as the categories observer, so the latest write wins.
        pigmentViewModel.hasPigmentSection().observe(viewLifecycleOwner) {
            productDetailViewModel.setHasPigmentSection(it)
        }

        // A failed fetch still advances the loaded count.
        pigmentViewModel.errorState.observe(viewLifecycleOwner) {
            productDetailViewModel.increaseLoadedCount()
        }

        pigmentViewModel.getOtherColorProductsLiveData().observe(viewLifecycleOwner) {
            otherColorAdapter.submitList(it)
        }

        observeSimilarPigments()

        observeEventContent()

        observeRequestPigmentState()
    }

    /**
     * Every containerMoveToPigmentImageGallery tap opens the gallery, then logs the tap and a Braze event.
     */
    fun setupReviewButton() {
        binding.containerMoveToPigmentImageGallery.setOnClickListener {
            // The gallery opens only when both a product id and product detail exist; the tracking
            // calls below run regardless.
            openPigmentImageGallery()

            trackPhotoMoreClick()

            trackBrazeButtonTap()
        }
    }

    private fun setupWriteEventButton() {
        // Set as a layout variable; the layout decides which view uses this listener.
        binding.clickHandler = View.OnClickListener {
            startActivity(
                createEventContentIntent.createIntent(
                    requireContext(),
                    MyFirebase.getInt("pigment_review_write_event_id"),
                    null,
                ),
            )
            EventTracker.logEvent(
                requireContext(),
                LogEvent.UI_CLICK,
                bundleOf(
                    "ui_name" to "participate_pigment_review_event_btn",
                    "event_name_hint" to "pigment_review_event_entry_point",
                ),
            )
        }
    }

    fun setupRequestPigmentButton() {
        binding.layoutRequestPigment.setOnClickListener {
            // Passing true marks a user tap; the automatic paths use the default false.
            showPopularPigmentPopup(true)
            trackRegisterPopularClick()
        }
    }

    fun setupRequestPigmentTooltip() {
        binding.tooltip.setOnClickListener {
            // A tap hides the tooltip at once and drops its pending auto-hide.
            onCloseDelayed()
        }
    }

    fun observeProduct() {
        // Each product emission clears the reviews flag and zeroes the visible-time counter, so
        // the 5-second count starts over per product.
        productDetailViewModel.productDetail.observe(viewLifecycleOwner) {
            resetOtherColorsState()
            resetTimer()

            // goodsSelectable products get no pigment section and count as loaded at once. Others
            // fetch categories, best pigments and promotion text by product.id.
            if (it.goodsSelectable) {
                productDetailViewModel.increaseLoadedCount()
                productDetailViewModel.setHasPigmentSection(false)
            } else {
                pigmentViewModel.fetchCategories(it.product.id)
                pigmentViewModel.fetchBestPigments(it.product.id)
                pigmentViewModel.fetchPromotionText()
            }
        }
    }

    private fun setupImpressionListeners() {
        // Logs the whole section with flags from buildImpressionBundle, but only once a product id
        // exists.
        binding.root.setImpressionListener {
            productDetailViewModel.pageState.value?.let {
                trackProductImpression(it)
            }
        }

        // When the list appears, the visible-time counter resumes and the tooltip may show. When
        // it disappears, the counter stops but keeps elapsedMillis.
        binding.rvPigmentImage.setImpressionListenerWithFinish(
            listener = {
                startTimerTask()
                showRequestPigmentAndSchedule()

                EventTracker.logEvent(
                    requireContext(),
                    LogEvent.UI_IMPRESSION,
                    bundleOf(
                        "ui_name" to "pigment_section_appear",
                        "item_id" to productDetailViewModel.pageState.value,
                        "item_type" to "product",
                        "tracking_id" to pigmentViewModel.getSelectedPigmentId(),
                    ),
                )
            },
            finishListener = {
                cancelTimerTask()

                EventTracker.logEvent(
                    requireContext(),
                    LogEvent.UI_IMPRESSION,
                    bundleOf(
                        "ui_name" to "pigment_section_disappear",
                        "item_id" to productDetailViewModel.pageState.value,
                        "item_type" to "product",
                        "tracking_id" to pigmentViewModel.getSelectedPigmentId(),
                    ),
                )
            },
        )
    }

    fun showPopularPigmentPopupIfNeeded() {
        // shouldShowBestHint gates every automatic popup path: tab delay, timer end.
        if (pigmentViewModel.shouldShowBestHint()) {
            showPopularPigmentPopup()
        }
    }

    fun schedulePopupDelay() {
        // Cancelling first keeps at most one delayed popup pending.
        cancelPopupHandler()
        val handler = Handler(Looper.getMainLooper())
        hideHandler = handler
        handler.postDelayed({ showPopularPigmentPopupIfNeeded() }, 3_000L)
    }

    /**
     * The A/B variant goes through fetchPigments, others through fetchPigmentsWithDefaults. Neither runs
     * before productId is set.
     */
    fun loadPigments() {
        if (pigmentViewModel.isAbTestVariant()) {
            fetchPigments()
        } else {
            fetchPigmentsWithDefaults()
        }
    }

    /**
     * Clears the has-reviews flag until the next pigments emission sets it again.
     */
    fun resetOtherColorsState() {
        productDetailViewModel.setHasPigmentReviews(false)
    }

    fun resetTimer() {
        cancelTimerTask()
        elapsedMillis = 0L
    }

    fun fetchPigments() {
        productDetailViewModel.pageState.value?.let {
            pigmentViewModel.fetchPigments(it)
        }
    }

    fun updateRequestPigmentVisibility() {
        // GONE, not INVISIBLE, so the hidden row takes no space.
        if (pigmentViewModel.canShowBestHint()) {
            binding.layoutRequestPigment.visibility = View.VISIBLE
        } else {
            binding.layoutRequestPigment.visibility = View.GONE
        }
    }

    fun fetchPigmentsWithDefaults() {
        productDetailViewModel.pageState.value?.let {
            pigmentViewModel.fetchPigments(it)
        }
    }

    fun refreshPigments() {
        // A pending tooltip auto-hide is dropped before reloading.
        cancelHideHandler()
        productDetailViewModel.pageState.value?.let {
            // Once the best product is fetched, the list is requested best-first.
            if (pigmentViewModel.isBestProductFetched()) {
                pigmentViewModel.fetchPigments(it, PigmentViewModel.SORT_BEST_FIRST)
            } else {
                pigmentViewModel.fetchPigments(it)
            }
        }
    }

    fun cancelTimerTask() {
        // Cancelling the Timer ends its thread's future runs; elapsedMillis is kept so a later
        // start resumes the count.
        timerTask?.cancel()
        timer?.cancel()
        timer = null
    }

    // Counts the visible time of the section; at the limit, logs it and shows the popup.
    fun startTimerTask() {
        // Any earlier task and timer are cancelled before the replacement is created.
        timerTask?.run { cancelTimerTask() }
        val task = object : TimerTask() {
            override fun run() {
                // Timer ticks run on a background thread; posting to the main looper keeps
                // elapsedMillis and the UI on the main thread.
                Handler(Looper.getMainLooper()).post {
                    // Here this is the TimerTask, so a tick posted by a replaced task, or one
                    // arriving after the limit, is ignored.
                    if (timerTask !== this || elapsedMillis >= TIMER_LIMIT_MS) return@post
                    // Example: ticks run at 0, 100, …, 4900 ms, so the 50th tick reaches 5000 at
                    // about 4.9 s of continuous visibility. Three seconds visible leaves 20 ticks
                    // for the next appearance.
                    elapsedMillis += TIMER_STEP_MS
                    if (elapsedMillis >= TIMER_LIMIT_MS) {
                        trackBrazeTimerEnd()
                        showPopularPigmentPopupIfNeeded()
                        cancelTimerTask()
                    }
                }
            }
        }
        timerTask = task
        // Once the limit is reached, no timer starts until resetTimer, so the end events fire once
        // per product.
        if (elapsedMillis < TIMER_LIMIT_MS) {
            timer = Timer().apply { schedule(task, 0, TIMER_STEP_MS) }
        }
    }

    /**
     * The four myBraze helpers share one pattern: skip non-targets, then send the B event to the
     * A/B variant and the A event to everyone else.
     */
    fun trackBrazeButtonTap() {
        if (!pigmentViewModel.isBrazeTarget()) return

        if (pigmentViewModel.isAbTestVariant()) {
            myBraze.trackPigmentPhotoMoreBtnClickB(requireContext())
        } else {
            myBraze.trackPigmentPhotoMoreBtnClickA(requireContext())
        }
    }

    fun trackBrazePigmentClick() {
        if (!pigmentViewModel.isBrazeTarget()) return

        if (pigmentViewModel.isAbTestVariant()) {
            myBraze.trackPigmentPhotoItemClickB(requireContext())
        } else {
            myBraze.trackPigmentPhotoItemClickA(requireContext())
        }
    }

    /**
     * Called from the timer once visible time reaches TIMER_LIMIT_MS.
     */
    fun trackBrazeTimerEnd() {
        if (!pigmentViewModel.isBrazeTarget()) return

        if (pigmentViewModel.isAbTestVariant()) {
            myBraze.trackPigmentSectionImpressionB(requireContext())
        } else {
            myBraze.trackPigmentSectionImpressionA(requireContext())
        }
    }

    /**
     * Called from onTabSelected only when grouping is enabled.
     */
    fun trackBrazeTabSelected() {
        if (!pigmentViewModel.isBrazeTarget()) return

        if (pigmentViewModel.isAbTestVariant()) {
            myBraze.trackPigmentSkintoneFilterClickB(requireContext())
        } else {
            myBraze.trackPigmentSkintoneFilterClickA(requireContext())
        }
    }

    fun scheduleHideRequestPigment() {
        // The tooltip hides itself after 3 seconds unless a tap or refreshPigments cancels it.
        val handler = Handler(Looper.getMainLooper())
        dialogHandler = handler
        handler.postDelayed({ onCloseDelayed() }, 3_000L)
    }

    private fun observeEventContent() {
        pigmentViewModel.getPromotionTextLiveData().observe(viewLifecycleOwner) {
            // Only the product-detail text value of the promotion is passed on.
            productDetailViewModel.setPigmentEventInfo(it.getProductDetailTextValue())
        }
    }

    private fun observeRequestPigmentState() {
        // Each change of the best-product state reloads the photos, choosing the sort order, and
        // updates the request row.
        pigmentViewModel.getBestProductFetchedLiveData().observe(viewLifecycleOwner) {
            refreshPigments()
            updateRequestPigmentVisibility()
        }
    }

    fun observeSimilarPigments() {
        pigmentViewModel.getSimilarPigmentsLiveData().observe(viewLifecycleOwner) {
            similarPigmentAdapter.submitList(it)
        }
    }

    fun cancelPopupHandler() {
        // A null token removes every pending post on the handler currently stored.
        hideHandler?.removeCallbacksAndMessages(null)
    }

    fun cancelHideHandler() {
        dialogHandler?.removeCallbacksAndMessages(null)
    }

    private fun openPigmentImageGallery() {
        // Both the product id and product detail must exist; otherwise nothing opens. A null image
        // URL becomes an empty string.
        productDetailViewModel.pageState.value?.let { productId ->
            productDetailViewModel.productDetail.value?.let { product ->
                startActivity(
                    createPigmentImageGalleryIntent.createIntent(
                        requireContext(),
                        productId,
                        pigmentViewModel.getSortOption(),
                        SyroRexProductEntity(
                            productId,
                            product.product.name,
                            product.brand.name,
                            product.product.imageUrl.orEmpty(),
                        ),
                        pigmentViewModel.shouldShowBestHint(),
                    ),
                )
            }
        }
    }

    fun showRequestPigmentAndSchedule() {
        // The tooltip shows only if it was not shown before and the best product is fetched;
        // setting the flag stops later appearances from showing it again.
        if (pigmentViewModel.getShowBestTooltipLiveData() || !pigmentViewModel.isBestProductFetched()) return

        scheduleHideRequestPigment()
        binding.tooltip.visibility = View.VISIBLE
        pigmentViewModel.setShowBestTooltip(true)
    }

    fun openPigmentImageSlide(productId: Int, position: Int) {
        // Copies the current category pigments, or an empty list, so the passed position indexes
        // the same items the adapter showed.
        val list = ArrayList(
            pigmentViewModel.getCategoryPigmentsLiveData().value ?: emptyList(),
        )
        productDetailViewModel.productDetail.value?.let { product ->
            startActivity(
                createPigmentImageSlideGalleryIntent.createIntent(
                    requireContext(),
                    productId,
                    position,
                    true,
                    list,
                    pigmentViewModel.getSortOption(),
                    true,
                    SyroRexProductEntity(
                        productId,
                        product.product.name,
                        product.brand.name,
                        product.product.imageUrl.orEmpty(),
                    ),
                    pigmentViewModel.shouldShowBestHint(),
                ),
            )
        }
    }

    private fun onCloseDelayed() {
        binding.tooltip.hide()
        // Also clears the pending auto-hide so it does not run again on an already hidden tooltip.
        cancelHideHandler()
    }

    fun selectCategory(categoryType: PigmentCategory) {
        // The adapter highlight and view model selection change together; updateCategoryPigments
        // then emits to the category pigments observer.
        categoryFilterAdapter.setSelectedCategory(categoryType)
        pigmentViewModel.setSelectedCategory(categoryType)
        pigmentViewModel.updateCategoryPigments()
    }

    fun showPopularPigmentPopup(isClicked: Boolean = false) {
        // Skipped when detached or when the activity is finishing. The shown flag is set before
        // the dialog, and the pending delayed popup is cancelled so it cannot show a second one.
        activity?.let { activity ->
            if (!activity.isFinishing) {
                pigmentViewModel.setShowedRequestPigment(true)
                PigmentRequestDialog
                    .newInstance(isClicked)
                    .apply {
                        show(
                            activity.supportFragmentManager,
                            PigmentRequestDialog::class.java.simpleName,
                        )
                    }
                cancelPopupHandler()
            }
        }
    }

    fun selectSkinTone(tab: TabLayout.Tab) {
        // Tab text is mapped back to a BelleVioType, so tabs must carry exactly the enum
        // content strings set in setupSkinToneTabs.
        pigmentViewModel.setSortOption(BelleVioType.fromContent(tab.text.toString()))
    }

    fun setupRecyclerViews() {
        binding.rvCategoryFilter.adapter = categoryFilterAdapter
        binding.rvCategoryFilter.addItemDecoration(categoryDecoration)
        // Change animations are off for the category and photo lists.
        binding.rvCategoryFilter.itemAnimator = null

        binding.rvPigmentImage.adapter = pigmentImageAdapter
        binding.rvPigmentImage.addItemDecoration(pigmentImageDecoration)
        binding.rvPigmentImage.itemAnimator = null

        binding.rvOtherColor.adapter = otherColorAdapter
        binding.rvOtherColor.addItemDecoration(otherColorDecoration)

        binding.rvSimilarColor.adapter = similarPigmentAdapter
        binding.rvSimilarColor.addItemDecoration(similarPigmentDecoration)
    }

    fun setupSkinToneTabs() {
        // Five tabs in fixed order, starting with ALL. TabLayout selects the first tab added, and
        // because the listener is attached afterward, that selection does not run onTabSelected.
        binding.tabSkinTone.removeAllTabs()
        binding.tabSkinTone.applySelectedTabStyle()
        binding.tabSkinTone
            .addTab(binding.tabSkinTone.newTab().setText(BelleVioType.ALL.content))
        binding.tabSkinTone
            .addTab(binding.tabSkinTone.newTab().setText(BelleVioType.SPRING_WARM.content))
        binding.tabSkinTone
            .addTab(binding.tabSkinTone.newTab().setText(BelleVioType.SUMMER_COOL.content))
        binding.tabSkinTone
            .addTab(binding.tabSkinTone.newTab().setText(BelleVioType.FALL_WARM.content))
        binding.tabSkinTone
            .addTab(binding.tabSkinTone.newTab().setText(BelleVioType.WINTER_COOL.content))
        binding.tabSkinTone.addOnTabSelectedListener(this)
    }

    private fun trackSkinToneFilterClick(filterName: String) {
        productDetailViewModel.pageState.value?.let { productId ->
            EventTracker.logEvent(
                requireContext(),
                LogEvent.UI_CLICK,
                bundleOf(
                    "ui_name" to "pigment_skintone_filter",
                    "product_id" to productId,
                    "filter_type" to filterName,
                ),
            )
        }
    }

    /**
     * filter_type may be null when no category is selected. ml_score is the list of scores as
     * text, e.g. scores 0.8 and 0.5 give "[0.8, 0.5]".
     */
    fun trackPigmentImpression(index: Int, pigment: Pigment) {
        productDetailViewModel.pageState.value?.let { productId ->
            val bundle = Bundle().apply {
                putString("ui_name", "pigment_photo_item")
                putInt("product_id", productId)
                putInt("index", index)
                putString(
                    "filter_type",
                    pigmentViewModel.getSelectedCategory()?.description,
                )
                putInt("pigment_image_id", pigment.pigmentId)
                if (!pigmentViewModel.isBrazeTarget()) {
                    pigment.abTests?.let { abTests ->
                        putString("ml_score", abTests.map { it.score }.toString())
                    }
                }
            }

            EventTracker.logEvent(
                requireContext(),
                LogEvent.PIGMENT_IMPRESSION,
                bundle,
            )
        }
    }

    /**
     * Unlike the impression, the click includes ml_score for every user whose pigment has abTests.
     */
    fun trackPigmentClick(index: Int, pigment: Pigment) {
        productDetailViewModel.pageState.value?.let { productId ->
            val bundle = Bundle().apply {
                putString("ui_name", "pigment_photo_item")
                putInt("product_id", productId)
                putInt("index", index)
                putString(
                    "filter_type",
                    pigmentViewModel.getSelectedCategory()?.description,
                )
                putInt("pigment_image_id", pigment.pigmentId)
                pigment.abTests?.let { abTests ->
                    putString("ml_score", abTests.map { it.score }.toString())
                }
            }

            EventTracker.logEvent(
                requireContext(),
                LogEvent.PIGMENT_CLICK,
                bundle,
            )
        }
    }

    /**
     * Logged only once a product id exists.
     */
    fun trackPhotoMoreClick() {
        productDetailViewModel.pageState.value?.let { productId ->
            EventTracker.logEvent(
                requireContext(),
                LogEvent.UI_CLICK,
                bundleOf(
                    "ui_name" to "pigment_photo_more_btn",
                    "product_id" to productId,
                ),
            )
        }
    }

    fun trackProductImpression(productId: Int) {
        EventTracker.logEvent(
            requireContext(),
            LogEvent.UI_IMPRESSION,
            buildImpressionBundle(productId),
        )
    }

    /**
     * Receives the category description from the category adapter's callback.
     */
    fun trackDetailFilter(filterType: String) {
        productDetailViewModel.pageState.value?.let { productId ->
            EventTracker.logEvent(
                requireContext(),
                LogEvent.UI_CLICK,
                bundleOf(
                    "ui_name" to "pigment_detail_filter",
                    "product_id" to productId,
                    "filter_type" to filterType,
                ),
            )
        }
    }

    /**
     * Here position is the index inside the other-color list.
     */
    fun trackOtherColorClick(productId: Int, position: Int) {
        EventTracker.logEvent(
            requireContext(),
            LogEvent.PRODUCT_CLICK,
            bundleOf(
                "ui_name" to "other_color_product",
                "item_id" to productId,
                "index" to position,
                "item_type" to "product",
            ),
        )
    }

    /**
     * Here position is the index inside the similar list.
     */
    fun trackSimilarPigmentClick(productId: Int, position: Int) {
        EventTracker.logEvent(
            requireContext(),
            LogEvent.PRODUCT_CLICK,
            bundleOf(
                "ui_name" to "similar_pigment_product",
                "item_id" to productId,
                "index" to position,
                "item_type" to "product",
            ),
        )
    }

    fun trackRegisterPopularClick() {
        EventTracker.logEvent(
            requireContext(),
            LogEvent.UI_CLICK,
            bundleOf("ui_name" to "register_popular_pigment_product_popup_btn"),
        )
    }

    /**
     * Each flag is 1 only for a non-empty value. A null value makes isEmpty() ?: true yield true,
     * which negates to false, giving 0.
     */
    fun buildImpressionBundle(productId: Int): Bundle {
        val hasImages =
            !(pigmentViewModel.getCategoryPigmentsLiveData().value?.isEmpty() ?: true)
        val hasOtherColors =
            !(pigmentViewModel.getOtherColorProductsLiveData().value?.isEmpty() ?: true)
        val hasSimilarPigments =
            !(pigmentViewModel.getSimilarPigmentsLiveData().value?.isEmpty() ?: true)

        return bundleOf(
            "ui_name" to "pigment_section",
            "product_id" to productId,
            "show_image" to if (hasImages) 1 else 0,
            "show_other_color" to if (hasOtherColors) 1 else 0,
            "show_similar_color" to if (hasSimilarPigments) 1 else 0,
        )
    }

    private fun openProductDetail(productId: Int) {
        // The intent comes from openProductList on the injected factory.
        startActivity(
            createProductDetailIntent.openProductList(requireContext(), productId),
        )
    }

    companion object {
        /**
         * 5000 / 100 gives 50 ticks before the end events.
         */
        const val TIMER_LIMIT_MS = 5_000L
        const val TIMER_STEP_MS = 100L
    }
}
