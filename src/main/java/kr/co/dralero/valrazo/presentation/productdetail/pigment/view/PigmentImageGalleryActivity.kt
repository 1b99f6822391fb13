/*
 * Shows a product's pigment photos in a three-column grid, with category tabs that jump to
 * sections and skin-tone tabs that filter them. The launching intent supplies the product id, the
 * product entity, an optional initial skin tone and whether to offer the request dialog.
 * PigmentGalleryViewModel loads categories and details, and LiveData observers push them into the
 * tabs and the adapter. Category tabs and grid scrolling keep each other in step through the
 * shared flags isScrollFromTab and lastCategoryIndex. The touched flags keep programmatic tab
 * selections out of the click logs.
 */
package kr.co.dralero.valrazo.presentation.productdetail.pigment.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.pigment3.PigmentListAdapter
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ActivityPigmentImageGalleryBinding
import javax.inject.Inject
import kr.co.dralero.valrazo.domain.pigment.model.SyroRexProductEntity
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.EventTracker
import kr.co.dralero.valrazo.presentation.pigment.model.Pigment
import kr.co.dralero.valrazo.presentation.pigment.model.PigmentCategory
import kr.co.dralero.valrazo.presentation.thirdparty.MyFirebase
import kr.co.dralero.valrazo.presentation.util.applyInsetsPadding
import kr.co.dralero.valrazo.presentation.util.applySelectedTabStyle
import kr.co.dralero.valrazo.presentation.util.applyTabTextStyle
import app.navigation.PigmentIntentFactory
import app.navigation.SyroRexIntentFactory
import app.navigation.ReviewWriteIntentFactory
import app.pigment.BelleVioType
import pigment.viewmodel.PigmentGalleryViewModel

@AndroidEntryPoint
internal class PigmentImageGalleryActivity : Hilt_PigmentImageGalleryActivity() {
    // PigmentSlideGalleryActivity로 이동
    @Inject
    lateinit var createPigmentImageSlideGalleryIntent: PigmentIntentFactory

    /**
     * Builds the intent for the review-write event screen opened from the adapter's second
     * callback.
     */
    @Inject
    lateinit var createEventContentIntent: ReviewWriteIntentFactory

    /**
     * The EXTRA_ keys are written by IntentFactoryImpl below and read back in applyIntentExtras,
     * so both must use the same constants.
     */
    companion object {
        const val EXTRA_PRODUCT_ID = "productId"
        const val EXTRA_SKIN_TONE = "skinTone"
        const val EXTRA_PIGMENT_REVIEW_PRODUCT = "syroRexProduct"
        const val EXTRA_SHOW_REQUEST_PIGMENT_DIALOG = "showRequestPigmentDialog"
        private const val DEFAULT_VALUE = 0
    }

    /**
     * This stays 0 when the intent has no product id extra. It is also what gets logged and passed
     * to the view model then.
     */
    private var productId = DEFAULT_VALUE

    private lateinit var binding: ActivityPigmentImageGalleryBinding
    private lateinit var galleryAdapter: PigmentListAdapter

    private val viewModel: PigmentGalleryViewModel by viewModels()
    override var screenName: String? = "pigment_photo_collection"
    /**
     * Set by a category tab selection so the scroll that follows does not move the tab indicator
     * again. It is reset at the end of every scroll callback.
     */
    private var isScrollFromTab = false
    /**
     * While false, the next category selection is treated as programmatic and not logged.
     * logCategoryFilter then sets it true.
     */
    private var isCategoryTabTouched = false
    private var isSkinToneTabTouched = false
    /**
     * The category index last applied from scrolling, so selectTab only runs when the section
     * under the top row changes.
     */
    private var lastCategoryIndex = 0
    private var syroRexProduct: SyroRexProductEntity? = null
    /**
     * The intent's initial tone. The first skin-tone selection consumes it and then clears it.
     */
    private var skinTone: BelleVioType? = null
    private var showRequestPigmentDialog = false

    private val handler by lazy { Handler(Looper.getMainLooper()) }

    override val toolbar: Toolbar
        get() = binding.toolbarWrapper.getToolbar()

    private val itemDecoration: RecyclerView.ItemDecoration = PigmentGridDecoration()

    /**
     * With a null intent all fields keep their defaults, and extras still records productId, which
     * is 0 in that case.
     */
    private fun applyIntentExtras(intent: Intent?) {
        intent?.let {
            productId = it.getIntExtra(EXTRA_PRODUCT_ID, DEFAULT_VALUE)
            syroRexProduct =
                it.getParcelableExtra(EXTRA_PIGMENT_REVIEW_PRODUCT)
            // A missing extra, or one that is not a BelleVioType, leaves skinTone null, so no
            // initial tone is applied.
            skinTone = (it.getSerializableExtra(EXTRA_SKIN_TONE) as? BelleVioType)
            showRequestPigmentDialog = it.getBooleanExtra(EXTRA_SHOW_REQUEST_PIGMENT_DIALOG, false)
        }
        extras = bundleOf("screen_item_id" to productId)
    }

    private fun setupToolbar() {
        binding.toolbarWrapper.setTitle(getString(R.string.show_all_pigment_image))
        binding.toolbarWrapper.setBackButton()
    }

    /**
     * Restyles every tab on each call: the selected one in black, the rest in gray3.
     */
    private fun updateTabStyles(selectedPosition: Int) {
        for (i in 0 until binding.categoryTabs.tabCount) {
            if (i == selectedPosition) {
                applyTabTextStyle(
                    binding.categoryTabs.getTabAt(i),
                    true,
                    ContextCompat.getColor(this, R.color.black)
                )
            } else {
                applyTabTextStyle(
                    binding.categoryTabs.getTabAt(i),
                    false,
                    ContextCompat.getColor(this, R.color.gray3)
                )
            }
        }
    }

    /**
     * Called from onResume. The dialog appears 3000 ms later, only if the intent asked for it and
     * the view model has not recorded it as shown.
     */
    private fun showRequestDialog() {
        if (showRequestPigmentDialog && !viewModel.isShowedRequestPigment()) {
            handler.postDelayed({
                displayRequestPigmentDialog()
            }, 3000)
        }
    }

    /**
     * Skips a finishing activity. It marks the request as shown before showing, so later resumes
     * do not post it again.
     */
    private fun displayRequestPigmentDialog() {
        if (!isFinishing) {
            viewModel.setShowedRequest(true)
            val dialog =
                PigmentRequestDialog.newInstance()
            dialog.show(
                supportFragmentManager,
                PigmentRequestDialog::class.java.simpleName
            )
        }
    }

    private fun loadCategoryDetail() {
        viewModel.loadCategoryDetail(productId)
    }

    private fun loadSortType() {
        viewModel.loadSortType()
    }

    /**
     * binding must exist before any setup call, since they all touch it. Extras are applied before
     * the tab and load steps, which read productId and skinTone. setupGallery runs before the
     * observers, because observeCategoryDetails uses galleryAdapter. setupTabListeners runs before
     * setupSkinToneTabs so the listener sees the selection made when the first skin-tone tab is
     * added.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_pigment_image_gallery,
        )
        binding.apply {
            lifecycleOwner = this@PigmentImageGalleryActivity
        }
        binding.root.applyInsetsPadding()
        applyIntentExtras(intent)
        setupToolbar()
        setupTabListeners()
        setupGallery()
        setupSkinToneTabs()
        setupScrollToTop()
        loadCategoryDetail()
        loadSortType()
        observeCategories()
        observeCategoryDetails()
        observeSkinTone()
        observeShowRequest()
    }

    override fun onDestroy() {
        super.onDestroy()

        // Drops any pending delayed dialog post so it cannot run after the activity is gone.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onPause() {
        super.onPause()
        // Cancels the pending dialog when leaving. A later onResume posts it again with a fresh
        // 3000 ms wait.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onResume() {
        super.onResume()
        showRequestDialog()
    }

    private fun setupScrollToTop() {
        binding.scrollToTopButton.setOnClickListener {
            // Clearing the flag keeps this programmatic jump to the first category out of the
            // filter log. Selecting tab 0 then scrolls through onTabSelected or onTabReselected.
            isCategoryTabTouched = false
            selectDefaultTab()
        }
    }

    private fun setupGallery() {
        // The first callback handles photo taps, and the third opens the review-write event
        // screen.
        galleryAdapter = PigmentListAdapter(
            { selectedItem ->
                // PigmentSlideGallery 이동 이벤트
                viewModel.categoryDetails.value?.let { categoryDetails ->
                    val pigments = categoryDetails
                        .filter { it.viewType == 2 }
                        .map {
                            // A null image on any such row returns from the whole click lambda, so
                            // nothing opens and nothing is logged.
                            it.pigmentImage
                                ?: return@PigmentListAdapter // 문제가 있으면 여기서
                            // 이동 처리 중절
                        }

                    // indexOf gives -1 if the tapped image is not among the filtered pigments, and
                    // that value is still passed on and logged.
                    val position = pigments.indexOf(selectedItem.pigmentImage)
                    openPigmentSlideGallery(productId, pigments, position)
                    selectedItem.pigmentImage?.let { entity ->
                        logPigmentClick(position, entity)
                    }
                }
            },
            viewModel,
            {
                // The event id is read from MyFirebase under "pigment_review_write_event_id" each
                // time the entry is tapped.
                val intent = createEventContentIntent.createIntent(
                    this,
                    MyFirebase.getInt("pigment_review_write_event_id"),
                    null
                )
                startActivity(intent)
                EventTracker.logEvent(
                    this, EventLogger.LogEvent.UI_CLICK,
                    bundleOf(
                        "ui_name" to "participate_pigment_review_event_btn",
                        "event_name_hint" to "pigment_review_event_entry_point"
                    )
                )
            })

        binding.pigmentList.apply {
            adapter = galleryAdapter
            // The span count of 3 must match the largest span returned below, or full-width rows
            // would not fill a line.
            val gridLayoutManager = GridLayoutManager(this@PigmentImageGalleryActivity, 3)
            gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // Pigment photo items share a row three to a line; other rows span the grid
                    return when (galleryAdapter.getItemViewType(position)) {
                        1 -> 3
                        2 -> 1
                        5 -> 1
                        else -> 3
                    }
                }
            }
            layoutManager = gridLayoutManager
            // Tab syncing is driven by scroll changes of the RecyclerView view itself.
            setOnScrollChangeListener(scrollListener)
            addItemDecoration(itemDecoration)
            // No item animator, so submitList swaps rows without change animations.
            itemAnimator = null
        }
    }

    /**
     * Valid only after setupGallery has installed a GridLayoutManager, because the cast would fail
     * otherwise.
     */
    private val gridLayoutManager: GridLayoutManager
        get() {
            return binding.pigmentList.layoutManager as GridLayoutManager
        }

    /**
     * Maps the first visible row to a category tab. With category starts at [0, 10, 25] and first
     * visible row 12, indexOfFirst gives 2, so realIndex is 1. Past the last start, index becomes
     * the list size, so the last category is chosen.
     */
    private val scrollListener = View.OnScrollChangeListener { _: View?, _: Int, _: Int, _: Int, _: Int ->
        val firstVisibleItem = gridLayoutManager.findFirstVisibleItemPosition()
        val lastCompletelyVisibleItem =
            gridLayoutManager.findLastCompletelyVisibleItemPosition()

        var index = viewModel.categoryCounts.indexOfFirst { it.itemPosition > firstVisibleItem }
        val lastCategory = viewModel.categoryCounts.lastOrNull()
        index = if (index < 0) viewModel.categoryCounts.size else index

        val realIndex = index - 1

        // Skipped while a tab-initiated scroll is in progress, and only applied when the computed
        // category changes.
        if (!isScrollFromTab && this.lastCategoryIndex != realIndex) {
            selectTab(realIndex)
            this.lastCategoryIndex = realIndex
        }
        (viewModel.categoryDetails.value?.size?.minus(1))?.let { maxCount ->
            when {
                // At the very top the first tab is forced, even during a tab-initiated scroll.
                firstVisibleItem == 0 -> selectTab(0)
                // When the last row is fully visible, the last category is selected. A short final
                // section may never reach the top of the screen.
                !isScrollFromTab && maxCount == lastCompletelyVisibleItem -> {
                    this.lastCategoryIndex = viewModel.categoryCounts.indexOf(lastCategory)
                    selectTab(this.lastCategoryIndex)
                }
            }
        }
        // The scroll-to-top button shows only once the first row has left the top.
        binding.scrollToTopButton.visibility = if (firstVisibleItem > 0) View.VISIBLE else View.GONE
        isScrollFromTab = false // Reset the flag after handling
    }

    private fun setupTabListeners() {
        binding.categoryTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Reselection runs the same steps, so tapping the current tab scrolls back to the
            // start of its section.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                logCategoryFilter(tab)
                // This must be set before scrollToCategory, because the resulting scroll callback
                // reads it.
                isScrollFromTab = true
                tab?.let { scrollToCategory(it.position) }
                tab?.let { updateTabStyles(it.position) }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {
                logCategoryFilter(tab)
                isScrollFromTab = true
                tab?.let { scrollToCategory(it.position) }
                tab?.let { updateTabStyles(it.position) }
            }
        })
        // The first tab added in setupSkinToneTabs triggers this listener once at startup.
        binding.skinToneTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab != null) {
                    // Tab text is mapped back through the content strings the tabs were created
                    // with, so tab labels must stay equal to BelleVioType.content.
                    viewModel.selectedSkinTone = BelleVioType.fromContent("${tab.text}")
                    // Resetting the category flag keeps the automatic jump to the first category
                    // out of the filter log.
                    isCategoryTabTouched = false
                    selectDefaultTab()
                    viewModel.refreshCategoryDetails()
                    logSkinToneFilter("${tab.text}")
                    // The intent's tone is handed to the view model only on the first selection.
                    // It is then cleared so later taps are not overridden.
                    skinTone?.let {
                        viewModel.selectSkinTone(it)
                        skinTone = null
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }

    private fun selectDefaultTab() {
        binding.categoryTabs.selectTab(binding.categoryTabs.getTabAt(0))
    }

    /**
     * Tab order and text come from BelleVioType.content. The skin-tone listener and
     * observeSkinTone both depend on that text to match tones.
     */
    private fun setupSkinToneTabs() {
        binding.skinToneTabs.applySelectedTabStyle()
        binding.skinToneTabs.addTab(
            binding.skinToneTabs.newTab().setText(BelleVioType.ALL.content)
        )
        binding.skinToneTabs.addTab(
            binding.skinToneTabs.newTab().setText(BelleVioType.SPRING_WARM.content)
        )
        binding.skinToneTabs.addTab(
            binding.skinToneTabs.newTab().setText(BelleVioType.SUMMER_COOL.content)
        )
        binding.skinToneTabs.addTab(
            binding.skinToneTabs.newTab().setText(BelleVioType.FALL_WARM.content)
        )
        binding.skinToneTabs.addTab(
            binding.skinToneTabs.newTab().setText(BelleVioType.WINTER_COOL.content)
        )
    }

    private fun observeCategories() {
        viewModel.categories.observe(this) { categories ->
            addCategoryTabs(categories!!)
        }
    }

    /**
     * Category counts are recomputed after each new list, since scrollToCategory and the scroll
     * listener read their item positions.
     */
    private fun observeCategoryDetails() {
        viewModel.categoryDetails.observe(this) { details ->
            galleryAdapter.submitList(details)
            viewModel.updateCategoryCounts()
        }
    }

    private fun observeSkinTone() {
        // Selects the tab whose text equals the tone's content. The touched flag is cleared first
        // so this selection is not logged as a user filter.
        viewModel.skinTone.observe(this) { skinTone ->
            for (i in 0 until binding.skinToneTabs.tabCount) {
                val tab = binding.skinToneTabs.getTabAt(i)
                if (tab != null && tab.text == skinTone.content) {
                    isSkinToneTabTouched = false
                    binding.skinToneTabs.selectTab(tab)
                }
            }
        }
    }

    private fun observeShowRequest() {
        // Each showRequest change reloads the pigments, ordered with "best_first" when the view
        // model allows the request, and without that argument otherwise.
        viewModel.showRequest.observe(this) {
            if (viewModel.canShowRequest()) {
                viewModel.loadPigments(productId, "best_first")
            } else {
                viewModel.loadPigments(productId)
            }
        }
    }

    private fun addCategoryTabs(categories: List<PigmentCategory>) {
        categories.forEach { category ->
            binding.categoryTabs.addTab(binding.categoryTabs.newTab().setText(category.description))
        }
    }

    /**
     * Logs only when the flag was already set, then sets it. The first selection after a reset
     * therefore goes unlogged.
     */
    private fun logCategoryFilter(tab: TabLayout.Tab?) {
        if (isCategoryTabTouched) {
            EventTracker.logEvent(
                this, EventLogger.LogEvent.UI_CLICK,
                bundleOf(
                    "ui_name" to "pigment_detail_filter",
                    "product_id" to productId,
                    "filter_type" to tab?.text
                )
            )
        }
        isCategoryTabTouched = true
    }

    /**
     * The index is the position within the filtered photo list built in setupGallery.
     */
    private fun logPigmentClick(index: Int, pigment: Pigment) {
        EventTracker.logEvent(
            this, EventLogger.LogEvent.PIGMENT_CLICK,
            bundleOf(
                "ui_name" to "pigment_photo_item",
                "pigment_image_id" to pigment.pigmentId,
                "product_id" to productId,
                "index" to index,
                "filter_type" to pigment.category.description
            )
        )
    }

    /**
     * Uses the same reset-then-set pattern as logCategoryFilter, applied to skin-tone tabs.
     */
    private fun logSkinToneFilter(skinToneType: String) {
        if (isSkinToneTabTouched) {
            EventTracker.logEvent(
                this, EventLogger.LogEvent.UI_CLICK,
                bundleOf(
                    "ui_name" to "pigment_skintone_filter",
                    "product_id" to productId,
                    "filter_type" to skinToneType
                )
            )
        }
        isSkinToneTabTouched = true
    }

    /**
     * Without a product entity from the intent, a tap opens nothing.
     */
    private fun openPigmentSlideGallery(
        productId: Int,
        pigments: List<Pigment>,
        currentPosition: Int
    ) {
        val product = syroRexProduct
        if (product != null) {
            val intent =
                createPigmentImageSlideGalleryIntent.createIntent(
                    this,
                    productId,
                    currentPosition,
                    false,
                    ArrayList(pigments),
                    viewModel.selectedSkinTone,
                    true,
                    product,
                    false
                )
            startActivity(intent)
        }
    }

    /**
     * Positions at or beyond the known category count are ignored. An offset of 0 puts the
     * category's first row at the top of the grid.
     */
    private fun scrollToCategory(position: Int) {
        if (viewModel.categoryCounts.size > position) {
            gridLayoutManager.scrollToPositionWithOffset(
                viewModel.categoryCounts[position].itemPosition,
                0
            )
        }
    }

    /**
     * setScrollPosition only moves the indicator and the selected text, without calling the tab
     * listeners. Scroll-driven updates therefore do not trigger scrollToCategory or filter
     * logging.
     */
    private fun selectTab(realIndex: Int) {
        binding.categoryTabs.setScrollPosition(
            realIndex, 0f,
            true
        )
        updateTabStyles(realIndex)
    }

    private class PigmentGridDecoration : RecyclerView.ItemDecoration()

    /**
     * Creates the intent this activity reads. Each value goes under the key that applyIntentExtras
     * reads it back from.
     */
    class IntentFactoryImpl @Inject constructor() : SyroRexIntentFactory {
        override fun createIntent(
            context: Context,
            productId: Int,
            skinToneType: BelleVioType,
            syroRexProduct: SyroRexProductEntity,
            showRequestPigmentDialog: Boolean
        ): Intent {
            return Intent(
                context,
                PigmentImageGalleryActivity::class.java
            ).apply {
                putExtra(EXTRA_PRODUCT_ID, productId)
                putExtra(
                    EXTRA_SKIN_TONE,
                    skinToneType
                )
                putExtra(
                    EXTRA_PIGMENT_REVIEW_PRODUCT,
                    syroRexProduct
                )
                putExtra(
                    EXTRA_SHOW_REQUEST_PIGMENT_DIALOG,
                    showRequestPigmentDialog
                )
            }
        }
    }
}
