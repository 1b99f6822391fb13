/*
 * Shows one award's product ranking in a grid built from three stacked adapters: a header, a
 * loading shimmer row and the product list. newInstance packs the award, header and optional
 * category name into the arguments, which the lazy fields read back. onViewCreated hands the award
 * to the view model, picks a starting category and requests products. Observers on the view
 * model's live data then refill each adapter. Clicks and impressions are logged through
 * EventTracker before any navigation, and scrollToTop resets the list and forwards the request to
 * an enclosing MainTabPage.
 */
package kr.co.dralero.valrazo.presentation.award.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import award3.AwardDetailViewModel
import award3.AwardEvent
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ItemAwardDetailSubTabBinding
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.award.model.Award
import kr.co.dralero.valrazo.presentation.award.model.AwardHeader
import award.AwardsProducts
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.EventTracker
import kr.co.dralero.valrazo.presentation.main.view.MainTabPage
import app.navigation.IngredientListIntentFactory
import app.navigation.ProductDetailActivityIntentFactory

@AndroidEntryPoint
class AwardDetailSubTabFragment : Hilt_AwardDetailSubTabFragment(), MainTabPage {

    companion object {
        const val ARG_AWARD = "arg_award"
        const val ARG_AWARD_HEADER = "arg_award_header"
        const val ARG_LEAF_AWARD_ID = "arg_leaf_award_id"
        const val ARG_CATEGORY_FULL_NAME = "arg_category_full_name"

        /**
         * The category name is stored only when non-null, so a later getString on that key returns
         * null and the award's first category is used instead.
         */
        fun newInstance(
            award: Award,
            awardHeader: AwardHeader,
            leafAwardId: Int,
            categoryFullName: String?
        ) = AwardDetailSubTabFragment().apply {
            arguments = Bundle().apply {
                putParcelable(ARG_AWARD, award)
                putParcelable(ARG_AWARD_HEADER, awardHeader)
                putInt(ARG_LEAF_AWARD_ID, leafAwardId)
                if (categoryFullName != null) {
                    putString(ARG_CATEGORY_FULL_NAME, categoryFullName)
                }
            }
        }
    }

    /**
     * Assigned in onCreateView; any use before the view exists throws.
     */
    private lateinit var binding: ItemAwardDetailSubTabBinding

    private val viewModel: AwardDetailViewModel by viewModels()

    @Inject
    lateinit var createProductDetailIntent: ProductDetailActivityIntentFactory
    /**
     * Built when the fragment is constructed, but its callbacks only touch the context when
     * invoked. The first callback opens the category sheet and then logs the filter click; the
     * second logs the tooltip click.
     */
    private val primaryAdapter = AwardDetailHeaderAdapter({
        showCategoryBottomDialog()
        logCategoryFilterClick()
    }, ::logStandardTooltipClick)
    @Inject
    lateinit var createAwardBannerContentIntent: IngredientListIntentFactory

    /**
     * Lazy because it reads award from the arguments, which are set after construction by
     * newInstance. A missing award falls back to colour 0 and empty strings.
     */
    private val awardDetailAdapter by lazy {
        AwardDetailAdapter(
            award?.bgBannerColor ?: 0,
            award?.bannerImageUrl ?: "",
            uiType = award?.uiType ?: "",
            bannerClickEvent = {
                logDescriptionClick()
                startActivity(
                    createAwardBannerContentIntent.openIngredientList(
                        requireContext(), award?.bannerContentImageUrls ?: emptyList()
                    )
                )
            },
            clickEvent = { entity ->
                logProductClick(entity)
                openProductDetail(entity)
            },
            onProductImpression = ::sendImpressionEvent
        )
    }

    /**
     * Receives the position and item from the product adapter, so each impression carries its own
     * index.
     */
    private fun sendImpressionEvent(index: Int, entity: AwardsProducts) {
        EventTracker.logEvent(
            requireContext(),
            EventLogger.LogEvent.PRODUCT_IMPRESSION,
            bundleOf(
                "ui_name" to "award_product_item",
                "item_id" to entity.product.getProductId(),
                "item_type" to "product",
                "index" to index
            )
        )
    }

    private fun logStandardTooltipClick() {
        EventTracker.logEvent(
            requireContext(),
            EventLogger.LogEvent.UI_CLICK,
            bundleOf("ui_name" to "award_standard_tooltip")
        )
    }

    private fun logCategoryFilterClick() {
        EventTracker.logEvent(
            requireContext(),
            EventLogger.LogEvent.UI_CLICK,
            bundleOf("ui_name" to "award_category_filter_btn")
        )
    }

    private fun logDescriptionClick() {
        EventTracker.logEvent(
            requireContext(),
            EventLogger.LogEvent.UI_CLICK,
            bundleOf("ui_name" to "award_description")
        )
    }

    private fun logCategoryOptionView(awardId: Int, categoryFullName: String) {
        EventTracker.logEvent(
            requireContext(),
            EventLogger.LogEvent.AWARD_VIEW,
            bundleOf(
                "ui_name" to "award_category_option",
                "item_id" to awardId,
                "category_code" to categoryFullName
            )
        )
    }

    /**
     * Nothing is logged until the view model holds an award. The award_id sent is the award's
     * parentAwardId, not the product's id.
     */
    private fun logProductClick(entity: AwardsProducts) {
        viewModel.award.value?.let { award ->
            EventTracker.logEvent(
                requireContext(),
                EventLogger.LogEvent.PRODUCT_CLICK,
                bundleOf(
                    "ui_name" to "award_product_item",
                    "item_id" to entity.product.getProductId(),
                    "item_type" to "product",
                    "award_id" to award.parentAwardId
                )
            )
        }
    }

    private val shimmerAdapter by lazy {
        AwardDetailShimmerAdapter(
            award?.uiType ?: ""
        )
    }

    /**
     * requireArguments throws when the fragment was created without an arguments bundle.
     */
    private val award: Award? by lazy {
        requireArguments().getParcelable<Award>(ARG_AWARD)
    }

    private val awardHeader: AwardHeader? by lazy {
        requireArguments().getParcelable<AwardHeader>(ARG_AWARD_HEADER)
    }

    /**
     * One dialog instance is kept and reused, which is why showCategoryBottomDialog checks isAdded
     * before showing it.
     */
    private val categoryDialog by lazy {
        AwardCategoryBottomDialogFragment.newInstance()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Binding to viewLifecycleOwner ties data-bound live data to the view's lifetime rather
        // than the fragment's.
        binding = ItemAwardDetailSubTabBinding.inflateWithParent(inflater, container, false).apply {
            subTab = viewModel
            header = awardHeader
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // With view types not isolated, getItemViewType on the ConcatAdapter returns each child
        // adapter's own type, which the span lookup below compares with VIEW_TYPE_PRODUCT.
        val config = ConcatAdapter.Config.Builder()
            .setIsolateViewTypes(false)
            .build()

        // Positions run header rows first, then shimmer rows, then products, in this argument
        // order.
        val concatAdapter = ConcatAdapter(config, primaryAdapter, shimmerAdapter, awardDetailAdapter)

        binding.awardProductList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The button appears once the list can scroll up, meaning it has left the top.
                binding.scrollTopButton.isVisible = recyclerView.canScrollVertically(-1)
                // Moves the top image up by the scroll distance: an offset of 120 px gives a
                // translationY of -120.
                binding.topImage.translationY = -recyclerView.computeVerticalScrollOffset().toFloat()
            }
        })

        binding.awardProductList.adapter = concatAdapter
        (binding.awardProductList.layoutManager as? GridLayoutManager)?.apply {
            // Product items share a row, everything else takes the full width
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // A product takes one span and every other row two; with two spans per row, two
                // products sit side by side.
                override fun getSpanSize(position: Int): Int =
                    if (concatAdapter.getItemViewType(position) == AwardDetailAdapter.VIEW_TYPE_PRODUCT) 1 else 2
            }
        }
        binding.scrollTopButton.setOnClickListener {
            scrollToTop()
        }

        viewModel.productPoints.observe(viewLifecycleOwner) {
            // Hands the adapter a new mutable copy on each emission.
            awardDetailAdapter.submitList(it.toMutableList())
        }

        // The header is rebuilt on every category change. existCategoryName is true only when the award has
        // at least one category.
        viewModel.category.observe(viewLifecycleOwner) { category ->
            val header = awardHeader?.copy(
                existCategoryName = award?.categories?.isNotEmpty() == true,
                categoryName = category.name,
                icon = category.icon
            )
            // listOfNotNull leaves the header section empty when no header argument was passed.
            primaryAdapter.submitList(listOfNotNull(header))
        }

        viewModel.screen.observe(viewLifecycleOwner) {
            when (it) {
                is AwardEvent.EventSelectCategory -> {
                    // Other events reaching this observer are ignored.
                    logCategoryOptionView(it.awardId, it.categoryFullName)
                }
            }
        }

        // While the view model is loading, a single shimmer row built from the header is shown. Otherwise
        // the shimmer section is emptied.
        viewModel.loadingState.observe(viewLifecycleOwner) {
            if (it) {
                // The shimmer row is built from the header, so with no header argument no shimmer
                // row appears.
                shimmerAdapter.submitList(listOfNotNull(awardHeader))
            } else {
                shimmerAdapter.submitList(emptyList())
            }
        }

        // Runs only when an award argument exists; without one nothing is set or loaded.
        award?.withAllCategory()?.let {
            viewModel.setAward(it)
            // Shows the header without a category name until the category observer rebuilds it.
            primaryAdapter.submitList(listOfNotNull(awardHeader?.copy(existCategoryName = false)))
            val categoryFullName = requireArguments().getString(ARG_CATEGORY_FULL_NAME)
            val category = categoryFullName?.let { name ->
                it.findCategoryByFullName(name)
            }
            // Example: with no name passed, or a name not found, the first category is used; an
            // award without categories selects none.
            val startCategory = category ?: it.categories.getOrNull(0)
            startCategory?.let { selected ->
                viewModel.selectCategory(selected, false)
            }
            // Passes only the name that matched the argument, so the value is null when the first
            // category was picked as a fallback.
            viewModel.loadAwardProducts(it.id, category?.categoryFullName)
        }
    }

    override fun scrollToTop() {
        // After the list jumps to its first item, the enclosing page is asked to scroll to the top
        // as well.
        binding.awardProductList.fling(0, 0)
        binding.awardProductList.scrollToPosition(0)

        (parentFragment as? MainTabPage)?.scrollToTop()
    }

    private fun showCategoryBottomDialog() {
        // Showing the dialog while it is already added, or after the activity has gone or is
        // finishing, is skipped.
        if (activity != null && activity?.isFinishing == false && !categoryDialog.isAdded) {
            categoryDialog.show(childFragmentManager, null)
        }
    }

    /**
     * Tries the goods id first, through openSearchResults. When goods is null or no intent comes
     * back, it opens the product by its product id instead.
     */
    private fun openProductDetail(entity: AwardsProducts) {
        val product = entity.goods
        if (product != null) {
            val intent = createProductDetailIntent.openSearchResults(requireContext(), product.getIdValue())
            if (intent != null) {
                startActivity(intent)
                return
            }
        }
        val intent = createProductDetailIntent.openProductList(requireContext(), entity.product.getProductId())
        startActivity(intent)
    }
}
