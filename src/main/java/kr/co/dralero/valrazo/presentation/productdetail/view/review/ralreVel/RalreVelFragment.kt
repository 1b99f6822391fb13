/*
 * Shows a product's review topics in two lists, with an expand toggle and a switch that narrows
 * topics to the signed-in user's skin profile, and reports clicks, impressions and product views
 * to analytics and Braze. All three view models are activity-scoped, so the expanded flag, the
 * filter flag and the loaded product are shared with the hosting activity. Control runs from a
 * selected product to loadProductDetail, whose result resets the toggle, switch and adapters and
 * asks for topics. The positive and negative item lists then fill the two adapters, while count
 * and error events send the Braze product-view event. Observers and listeners are registered in
 * onViewCreated against the view lifecycle, and every helper that touches a view needs binding to
 * exist first.
 */
package kr.co.dralero.valrazo.presentation.productdetail.view.review.ralreVel

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.databinding.RalreVelBinding
import app.db.entity.UserEntity
import app.model.ProductTopic
import app.navigation.AddressIntentFactory
import app.navigation.ProductReviewActivityIntentFactory
import app.screen.Resource
import dagger.hilt.android.AndroidEntryPoint
import dialog.DelegatingDialog
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.impression.setImpressionListener
import kr.co.dralero.valrazo.presentation.log.EventLogger.LogEvent
import kr.co.dralero.valrazo.presentation.log.logEvent
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductDetailViewModel
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.RalreVelViewModel
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.SelectedReviewProductViewModel
import kr.co.dralero.valrazo.presentation.thirdparty.braze.BrazeEventTracker
import productdetail.model.Product
import productdetail.model.ProductSummary

@AndroidEntryPoint
class RalreVelFragment : Hilt_RalreVelFragment() {

    /**
     * Set in onCreateView; every helper below reads views through it, so none may run before the
     * view is created.
     */
    private lateinit var binding: RalreVelBinding

    @Inject
    lateinit var myBraze: BrazeEventTracker

    /**
     * Supplies the intent started from the need-skin-info dialog when the user chooses to enter
     * their data.
     */
    @Inject
    lateinit var createModifyUserInformationActivityIntent: AddressIntentFactory

    @Inject
    lateinit var createProductReviewIntent: ProductReviewActivityIntentFactory

    /**
     * Used for its product detail, whose hasGoods flag suppresses the Braze product-view events,
     * and for the user id of the first-view event.
     */
    private val productDetailViewModel: ProductDetailViewModel by activityViewModels()

    private val ralreVelViewModel: RalreVelViewModel by activityViewModels()

    private val topicListViewModel: SelectedReviewProductViewModel by activityViewModels()

    /**
     * Both adapters share this listener, so a tap in either list opens the review screen for that
     * topic and logs a list-view event with its position.
     */
    private val productTopicClickListener = object : RalreVelAdapter.OnItemClickListener {
        override fun onItemClick(productTopic: ProductTopic, position: Int) {
            startProductReviewActivity(productTopic)
            logProductTopicListView(productTopic, position)
        }
    }

    private val toggleClickListener = View.OnClickListener { onExpandToggleClicked(it) }

    /**
     * toggleExpanded runs first, so the value read next is the new state. Going from collapsed to
     * expanded logs an expand click, and the reverse logs a collapse click. A null value counts as
     * collapsed.
     */
    private fun onExpandToggleClicked(view: View) {
        ralreVelViewModel.toggleExpanded()
        if (ralreVelViewModel.expanded.value == true) {
            logExpandClick()
        } else {
            logCollapseClick()
        }
    }

    private fun setExpandedState(isExpanded: Boolean) {
        ralreVelViewModel.setExpandedValue(isExpanded)
    }

    /**
     * Once the check listener is bound, a change made here also runs onFilterCheckedChanged.
     */
    private fun setFilterChecked(filterOn: Boolean) {
        binding.filterSwitch.isChecked = filterOn
    }

    private fun bindToggleClickListener() {
        binding.clickListener = toggleClickListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RalreVelBinding.inflate(inflater, container, false)
        // Lets data-bound variables such as clickListener and the selected flags update the layout
        // under the view lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    /**
     * Caps the age group at MAX_AGE_GROUP and keeps null as null. 45 gives 40 and 25 gives 25,
     * while null is tested as 0 but returned unchanged.
     */
    private fun clampAgeGroup(user: UserEntity): Int? {
        return if ((user.ageGroup ?: 0) >= MAX_AGE_GROUP) MAX_AGE_GROUP else user.ageGroup
    }

    /**
     * Hides every topic group and leaves only the network error text visible; used when the load
     * reports LoadFailed.
     */
    private fun showLoadingState() {
        binding.networkErrorText.visibility = View.VISIBLE
        binding.previewTopicGroup.visibility = View.GONE
        binding.topicEmptyGroup.visibility = View.GONE
        binding.topicGroup.visibility = View.GONE
    }

    /**
     * Shows the empty-topic group alone; chosen when the positive list is empty.
     */
    private fun showEmptyState() {
        binding.previewTopicGroup.visibility = View.GONE
        binding.networkErrorText.visibility = View.GONE
        binding.topicEmptyGroup.visibility = View.VISIBLE
        binding.topicGroup.visibility = View.GONE
    }

    /**
     * On view creation the expanded flag is set from isLoadingMore, not kept from the last toggle.
     */
    private fun reapplyExpandedState() {
        ralreVelViewModel.setExpandedValue(ralreVelViewModel.isLoadingMore)
    }

    /**
     * Title and gray color for the unfiltered state.
     */
    private fun showAllFilterTitle() {
        binding.filterTitle.text = resources.getString(R.string.topic_filter_title_all)
        binding.filterTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray4))
    }

    private fun refreshTopicData() {
        ralreVelViewModel.resetTopics()
    }

    /**
     * Builds the filter title from the session user's profile and does nothing without a session
     * user. Parts are skipped when missing: age group 0 or null, a blank skin type, or a null
     * label. A user with age group 25 and a skin type but no other labels gets the age text and
     * the skin type joined by "/".
     */
    private fun showFilterSummary() {
        val user = ralreVelViewModel.getSessionUser() ?: return
        val ageGroup = clampAgeGroup(user) ?: 0
        val list = mutableListOf<CharSequence>().apply {
            if (ageGroup != 0) {
                add(ageGroup.formatAgeGroup())
            }
            if (!user.skinType.isNullOrEmpty()) {
                add(user.skinType.toString())
            }
            UserEntity.getSensitiveLabel(user.sensitive)?.let { add(it) }
            UserEntity.getAtopyLabel(user.atopy)?.let { add(it) }
            UserEntity.getTroubleLabel(user.trouble)?.let { add(it) }
        }
        binding.filterTitle.text = list.joinToString("/")
        binding.filterTitle.setTextColor(
            ContextCompat.getColor(requireContext(), R.color.primary2)
        )
    }

    private fun observeTopicEvents() {
        // Each newly selected product restarts the load through handleTopicChange.
        topicListViewModel.selectedProduct.observe(viewLifecycleOwner, ::handleTopicChange)
    }

    private fun bindFilterCheckListener() {
        binding.filterSwitch.setOnCheckedChangeListener { button, isChecked -> onFilterCheckedChanged(button, isChecked) }
    }

    /**
     * Clears the view model's requests, then loads the new product by its encrypted id; the result
     * arrives through productDetail.
     */
    private fun handleTopicChange(productSummary: ProductSummary) {
        ralreVelViewModel.resetRequests()
        ralreVelViewModel.loadProductDetail(productSummary.encryptedProductId)
    }

    /**
     * Turning the filter off is always allowed, but turning it on requires a user filter profile.
     * When allowed, the flag is stored, the title updated, the list reloaded and the toggle
     * logged.
     */
    private fun onFilterCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        if (!isChecked || ralreVelViewModel.hasUserFilter()) {
            ralreVelViewModel.isFilterApplied = isChecked
            updateFilterSummary(isChecked)
            showFilterBar()
            refreshReviewList()
            logMyFilterToggle(isChecked)
        } else {
            // Unchecking here calls this listener again with false, so the unfiltered state is
            // applied before the dialog asks for skin information.
            binding.filterSwitch.isChecked = false
            // The negative button, labelled input_data, opens the information screen, and the
            // positive one, labelled cancel, only dismisses.
            DelegatingDialog(activity)
                .setTitle(R.string.need_skin_info_title)
                .setMessageRes(R.string.need_skin_info_description)
                .setOnKeyListener2(null)
                .setNegativeButton(getString(R.string.input_data)) { dialog, which, map ->
                    onNeedSkinInfoConfirmed(dialog, which.toInt(), map)
                }
                .setPositiveButton(getString(R.string.cancel)) { dialog, which, map ->
                    onNeedSkinInfoDismissed(dialog, which.toInt(), map)
                }
                .show()
        }
    }

    /**
     * Starts the information screen and then closes the dialog; which and map are not read.
     */
    private fun onNeedSkinInfoConfirmed(dialog: DialogInterface, which: Int, map: HashMap<*, *>) {
        val intent = createModifyUserInformationActivityIntent.createIntent(requireContext())
        startActivity(intent)
        dialog.dismiss()
    }

    private fun onNeedSkinInfoDismissed(dialog: DialogInterface, which: Int, map: HashMap<*, *>) {
        dialog.dismiss()
    }

    /**
     * Impression callback of the bad-topic list adapter.
     */
    private fun onTopicItemImpression(view: View, position: Int, productTopicId: String) {
        logTopicImpression(requireContext(), position, productTopicId)
    }

    /**
     * Impression callback of the good-topic list adapter; it logs the same event as the bad list.
     */
    private fun onTopicDetailItemImpression(view: View, position: Int, productTopicId: String) {
        logTopicImpression(requireContext(), position, productTopicId)
    }

    /**
     * Logs a sighting of the bottom margin view, with the current review count as item id.
     */
    private fun onTopicBottomMarginImpression(view: View) {
        logEvent(
            requireContext(),
            LogEvent.UI_IMPRESSION,
            bundleOf(
                "ui_name" to "topic_bottom_margin",
                "item_id" to ralreVelViewModel.getCurrentReviewCount()
            )
        )
    }

    /**
     * The content is read through getContentIfNotHandled, and only a LoadFailed result switches to
     * the error view. With the filter off, it also sends the Braze product view with a topic count
     * of 0.
     */
    private fun handleLoadState(e: Resource<*>) {
        if (e.getContentIfNotHandled() is RalreVelViewModel.LoadFailed) {
            showLoadingState()
            if (!isFilterChecked) {
                sendTopicBrazeEvent(0)
            }
        }
    }

    /**
     * Mirrors the expanded flag into the layout's badReviewSelected variable.
     */
    private fun applyLoadingState(isBad: Boolean?) {
        binding.badReviewSelected = isBad
    }

    /**
     * Runs each time a product detail arrives. Every product therefore starts collapsed and
     * unfiltered, with new adapters, cleared topics and a fresh load.
     */
    private fun onProductTopicsLoaded(product: Product) {
        //여기서 펼쳐진상태를 초기화함
        setExpandedState(false)
        //필터 체크상태도 초기화함
        setFilterChecked(false)
        //어댑터를 다시 설정함
        setupAdapters()
        refreshTopicData()
        showFilterBar()
        refreshReviewList()
    }

    private fun observeProductState() {
        ralreVelViewModel.productDetail.observe(viewLifecycleOwner, ::onProductTopicsLoaded)
    }

    private fun observeTopicCounts() {
        // Each topic count change sends the Braze product view with that count.
        ralreVelViewModel.count.observe(viewLifecycleOwner, ::onTopicCountChanged)
        ralreVelViewModel.positiveItems.observe(viewLifecycleOwner, ::submitPrimaryTopicList)
        ralreVelViewModel.negativeItems.observe(viewLifecycleOwner, ::submitSecondaryTopicList)
    }

    /**
     * The count must be non-null, because !! throws on null.
     */
    private fun onTopicCountChanged(count: Int?) {
        sendTopicBrazeEvent(count!!)
    }

    /**
     * Positive items go to the good list. The safe cast makes the call a no-op while that list has
     * no RalreVelAdapter, as before setupAdapters runs.
     */
    private fun submitPrimaryTopicList(list: List<RalreVelAdapter.ItemType>) {
        binding.goodProductTopicList.adapter.let { it as? RalreVelAdapter }?.submitList(list)
    }

    /**
     * Negative items go to the bad list, under the same cast.
     */
    private fun submitSecondaryTopicList(list: List<RalreVelAdapter.ItemType>) {
        binding.badProductTopicList.adapter.let { it as? RalreVelAdapter }?.submitList(list)
    }

    private fun observeBrazeEnabled() {
        // Only the emptiness of the positive list chooses between the empty view and the result
        // view.
        ralreVelViewModel.positiveEmpty.observe(viewLifecycleOwner, ::onFilterVisibilityChanged)
    }

    private fun onFilterVisibilityChanged(empty: Boolean) {
        if (empty) {
            showEmptyState()
        } else {
            showResultState()
        }
    }

    private fun observeVisibility() {
        // hasMore drives the layout's goodReviewSelected variable.
        ralreVelViewModel.hasMore.observe(viewLifecycleOwner, ::onToggleVisibilityChanged)
    }

    private fun onToggleVisibilityChanged(visible: Boolean?) {
        binding.goodReviewSelected = visible
    }

    /**
     * Shows both lists and the preview group and hides the empty and error views; topicGroup is
     * left as it was.
     */
    private fun showResultState() {
        binding.goodProductTopicList.visibility = View.VISIBLE
        binding.badProductTopicList.visibility = View.VISIBLE
        binding.previewTopicGroup.visibility = View.VISIBLE
        binding.topicEmptyGroup.visibility = View.GONE
        binding.networkErrorText.visibility = View.GONE
    }

    /**
     * Made visible after each load or filter change and not hidden anywhere in this class.
     */
    private fun showFilterBar() {
        binding.expandButtonContainer.visibility = View.VISIBLE
    }

    private fun updateFilterSummary(isFilterOn: Boolean) {
        if (isFilterOn) {
            showFilterSummary()
        } else {
            showAllFilterTitle()
        }
    }

    private fun observeLoadState() {
        ralreVelViewModel.errorState.observe(viewLifecycleOwner, ::handleLoadState)
    }

    private fun observeFilterOn() {
        ralreVelViewModel.expanded.observe(viewLifecycleOwner, ::applyLoadingState)
    }

    companion object {
        const val MAX_AGE_GROUP = 40
    }

    /**
     * Formats a clamped age group. At MAX_AGE_GROUP or above it uses the 40-over string; below
     * that it fills the suffix string with the number, so 30 is passed into it as 30.
     */
    private fun Int.formatAgeGroup(): String {
        return if (this >= MAX_AGE_GROUP) {
            getString(R.string.topic_age_group_40_over)
        } else {
            getString(R.string.topic_age_group_suffix, this)
        }
    }

    private fun refreshReviewList() {
        ralreVelViewModel.loadOrRefreshTopics()
    }

    /**
     * Does nothing until a product detail is loaded. Otherwise it passes the product id, the topic
     * id and the current filter state to the review screen.
     */
    private fun startProductReviewActivity(productTopic: ProductTopic) {
        val product = ralreVelViewModel.productDetail.value
        if (product != null) {
            startActivity(
                createProductReviewIntent.openShare(
                    requireContext(),
                    product.id,
                    productTopic.id,
                    isFilterChecked
                )
            )
        }
    }

    /**
     * Reads the switch directly, so reading it before onCreateView throws because binding is
     * lateinit.
     */
    val isFilterChecked: Boolean
        get() = binding.filterSwitch.isChecked

    /**
     * The bad list's adapter reports impressions through onTopicItemImpression.
     */
    private fun setupTopicAdapter() {
        binding.badProductTopicList.adapter = RalreVelAdapter(productTopicClickListener, ::onTopicItemImpression)
    }

    /**
     * The good list's adapter reports impressions through onTopicDetailItemImpression.
     */
    private fun setupTopicDetailAdapter() {
        binding.goodProductTopicList.adapter = RalreVelAdapter(productTopicClickListener, ::onTopicDetailItemImpression)

    }

    /**
     * Builds new adapters for each product, replacing the ones the lists held before.
     */
    private fun setupAdapters() {
        setupTopicDetailAdapter()
        setupTopicAdapter()
    }

    private fun logCollapseClick() {
        logEvent(
            requireContext(),
            LogEvent.UI_CLICK,
            bundleOf(
                "ui_name" to "review_topic_collapse_btn",
                "item_id" to ralreVelViewModel.getCurrentReviewCount()
            )
        )
    }

    private fun logExpandClick() {
        logEvent(
            requireContext(),
            LogEvent.UI_CLICK,
            bundleOf(
                "ui_name" to "review_topic_expand_btn",
                "item_id" to ralreVelViewModel.getCurrentReviewCount()
            )
        )
    }

    private fun trackBottomMarginImpression() {
        binding.topicBottomMargin.setImpressionListener(::onTopicBottomMarginImpression)
    }

    /**
     * With the filter on, the topic id is logged under topic_detail_id instead of topic_id,
     * matching logProductTopicListView.
     */
    private fun logTopicImpression(context: Context, position: Int, topicId: String) {
        logEvent(
            context,
            LogEvent.UI_IMPRESSION,
            bundleOf(
                "ui_name" to "review_topic",
                "item_id" to ralreVelViewModel.getCurrentReviewCount(),
                (if (isFilterChecked) "topic_detail_id" else "topic_id") to topicId,
                "index" to position
            )
        )
    }

    /**
     * Sends nothing when the activity's product detail has goods, though a null detail there does
     * not block it. It also does nothing until a topic product is loaded. categories.first()
     * requires at least one category and throws on an empty list.
     */
    private fun sendTopicBrazeEvent(productTopicCount: Int) {
        val detail = productDetailViewModel.productDetail.value
        if (detail?.hasGoods == true) {
            return
        }
        val product = ralreVelViewModel.productDetail.value
        if (product != null) {
            // Dispatchers.Main queues the launched block, so trackProductView below is issued
            // before the first-view check runs.
            sendFirstProductViewBrazeEvent(product, productTopicCount)
            myBraze.trackProductView(
                requireContext(),
                product.id,
                product.brand.id,
                product.categories.first().codeValue,
                ralreVelViewModel.isPurchased,
                productTopicCount,
                product.name,
                product.brand.name,
                product.categories.first().nameValue,
                product.categories.first().idValue
            )
        }
    }

    private fun logProductTopicListView(productTopic: ProductTopic, position: Int) {
        logEvent(
            requireContext(),
            LogEvent.PRODUCT_REVIEW_LIST_VIEW,
            bundleOf(
                "ui_name" to "review_topic",
                "item_id" to ralreVelViewModel.getCurrentReviewCount(),
                (if (isFilterChecked) "topic_detail_id" else "topic_id") to productTopic.id,
                "index" to position
            )
        )
    }

    private fun logMyFilterClick() {
        logEvent(
            requireContext(),
            LogEvent.UI_CLICK,
            bundleOf(
                "ui_name" to "topic_my_filter",
                "item_id" to ralreVelViewModel.getCurrentReviewCount()
            )
        )
    }

    /**
     * Routes to the select or deselect log by the new switch state.
     */
    private fun logMyFilterToggle(isFilterOn: Boolean) {
        if (isFilterOn) {
            logMyFilterClick()
        } else {
            logMyFilterDeselect()
        }
    }

    private fun logMyFilterDeselect() {
        logEvent(
            requireContext(),
            LogEvent.UI_CLICK,
            bundleOf(
                "ui_name" to "topic_my_filter_deselect",
                "item_id" to ralreVelViewModel.getCurrentReviewCount()
            )
        )
    }

    /**
     * The first-view event is tracked and then marked handled for the user id, so it is sent only
     * while that flag is pending. If the fragment has no context when the block runs, nothing is
     * sent and the flag stays pending.
     */
    private fun sendFirstProductViewBrazeEvent(product: Product, productTopicCount: Int) {
        lifecycleScope.launch(Dispatchers.Main) {
            val userId = productDetailViewModel.getUserId()
            if (myBraze.isEventFlagPending(userId)) {
                context?.let {
                    myBraze.trackFirstProductView(
                        it,
                        product.id,
                        product.brand.id,
                        product.categories.first().codeValue,
                        ralreVelViewModel.isPurchased,
                        productTopicCount
                    )
                    myBraze.markEventHandled(userId)
                }
            }
        }
    }

    /**
     * LiveData delivers to these observers only once the view lifecycle is started. The switch and
     * toggle listeners bound here are therefore in place before the first product detail resets
     * them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeProductState()
        observeTopicCounts()
        observeLoadState()
        observeTopicEvents()
        bindFilterCheckListener()
        bindToggleClickListener()
        reapplyExpandedState()
        observeFilterOn()
        observeBrazeEnabled()
        observeVisibility()
        // Logs sightings of the bottom margin view through setImpressionListener.
        trackBottomMarginImpression()
    }
}
