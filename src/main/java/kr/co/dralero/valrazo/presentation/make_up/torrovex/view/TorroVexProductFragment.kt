/*
 * Shows a tab strip of tags, a horizontal sub-category list, a product list and personal keyword
 * chips, all fed by LiveData from a fragment-scoped view model. onViewCreated first wires the
 * listeners and adapters, then starts the observers. A tab change, a category tap or a
 * pull-to-refresh updates the selection on the view model and calls reload. Reload requests
 * products and scrolls to the top, and the products observer then resubmits the list. Each
 * hasHistory emission from the activity-scoped view model reloads the recommendation and the tags,
 * and tapping a product opens its detail screen and logs a click event.
 */
package kr.co.dralero.valrazo.presentation.make_up.torrovex.view

import adapter.InMyPouchCategoryAdapter
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FragmentTorroVexProductBinding
import app.extension.DimensionUtils
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.common.view.MakeupRankingAdapter
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.EventTracker
import kr.co.dralero.valrazo.presentation.util.applySelectedTabStyle
import app.navigation.ProductDetailActivityIntentFactory
import app.pouch.TorroVexGroupCategoryEntity
import makeup.torrovex.viewmodel.TorroVexProductViewModel
import makeup.torrovex.viewmodel.TorroVexViewModel

@AndroidEntryPoint
class TorroVexProductFragment : Hilt_TorroVexProductFragment() {

    /**
     * View
     */

    lateinit var binding: FragmentTorroVexProductBinding

    private fun setupTabLayout() {
        binding.categoryTabs.applySelectedTabStyle();
        binding.categoryTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab != null) {
                    // The tab position indexes allTags directly, so tabs must sit in the same
                    // order as allTags for the right tag to be selected.
                    val tag = productViewModel.allTags[tab.position]
                    productViewModel.selectTag(tag)
                    reload()
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
        })
    }

    private fun scrollToTop() {
        binding.scrollView.smoothScrollTo(0, 0)
    }

    private fun observeLoading() {
        // The loading flag goes straight into the binding's edit-mode variable, so the layout's
        // bound expressions react to it.
        productViewModel.loadingState.observe(viewLifecycleOwner) {
            binding.setEditMode(it)
        }
    }

    private fun observeRefresh() {
        // Runs on every emission, including the current value that LiveData delivers when
        // observation starts, so both loads also run once when the view is created if a value is
        // already set.
        pouchViewModel.hasHistory.observe(viewLifecycleOwner) {
            loadMore()
            refreshPouch()
        }
    }

    private fun setupScrollToTopButton() {
        binding.scrollToTopButton.setOnClickListener {
            scrollToTop()
        }
    }

    private fun setupScrollListener() {
        // Only scrollY of 0 or less hides the button, and INVISIBLE keeps its layout space. For
        // example, scrollY 1 shows it.
        binding.scrollView.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, scrollY, _, _ ->
            binding.scrollToTopButton.visibility =
                if (scrollY <= 0) { View.INVISIBLE } else { View.VISIBLE }
        })
    }

    /**
     * Adapter
     */
    lateinit var categoryAdapter: InMyPouchCategoryAdapter
    lateinit var productAdapter: MakeupRankingAdapter

    private fun setupAdapters() {
        categoryAdapter = InMyPouchCategoryAdapter {
            productViewModel.selectSubCategory(it)
            reload()
        }

        // The second callback argument is ignored; only the product id is used for navigation and
        // for the logged item_id.
        productAdapter = MakeupRankingAdapter { product, _ ->
            openProductDetail(product.id)
            EventTracker.logEvent(requireContext(), EventLogger.LogEvent.PRODUCT_CLICK, bundleOf(
                "ui_name" to "peer_pouch_result",
                "item_id" to product.id,
                "item_type" to "product"
            ))
        }
    }

    private fun setupRecyclerViews() {
        binding.categoryList.adapter = categoryAdapter
        // categoryItemDecoration is a single lazy instance per fragment, and each recreated view
        // has a new RecyclerView, so it is added once per list.
        binding.categoryList.addItemDecoration(categoryItemDecoration)
        // With no item animator, the category list shows no change animations when a new list is
        // submitted.
        binding.categoryList.itemAnimator = null
        binding.productList.adapter = productAdapter
    }

    /**
     * Store & Event
     */
    @Inject
    lateinit var createProductDetailIntent: ProductDetailActivityIntentFactory

    /**
     * Private methods
     */

    fun addPersonalTag(tag: String) {
        // Empty values produce no chip, so a recommendation with missing fields shows fewer
        // labels.
        if (tag.isEmpty()) {
            return
        }

        val keywordLabel = TextView(requireContext(), null, 0, R.style.MakeupPersonalTag)
        // The tag is inserted into the keyword string resource through String.format.
        keywordLabel.text = keywordLabel.resources.getString(R.string.keyword).format(tag)
        val layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // The 4dp end margin spaces the chips apart inside personalTagsLayout.
        layoutParams.marginEnd = DimensionUtils.dpToPx(4)
        keywordLabel.layoutParams = layoutParams
        binding.personalTagsLayout.addView(keywordLabel)
    }

    fun refreshPouch() {
        productViewModel.loadTags()
    }

    fun loadMore() {
        productViewModel.loadRecommendation()
    }

    fun reload() {
        // Reload only triggers the request; the list itself changes when the products LiveData
        // emits.
        productViewModel.loadProducts()
        scrollToTop()
    }

    private fun observeCategories() {
        productViewModel.subCategories.observe(viewLifecycleOwner) {
            categoryAdapter.submitList(it)
        }
    }

    private fun observeTabs() {
        productViewModel.tags.observe(viewLifecycleOwner) { list: List<TorroVexGroupCategoryEntity> ->
            binding.categoryTabs.removeAllTabs()
            list.forEach {
                val tab = binding.categoryTabs.newTab()
                tab.text = it.name
                binding.categoryTabs.addTab(tab)
            }
        }
    }

    private fun observeTags() {
        productViewModel.recommendation.observe(viewLifecycleOwner) { tagEntity ->
            binding.personalTagsLayout.removeAllViews()
            addPersonalTag(tagEntity.ageGroup)
            addPersonalTag(tagEntity.skinTone)
            addPersonalTag(tagEntity.skinType)
        }
    }

    private fun observeProducts() {
        productViewModel.products.observe(viewLifecycleOwner) {
            productAdapter.submitList(it)
        }
    }

    private fun setupRefresh() {
        binding.refreshLayout.setOnRefreshListener {
            reload()
            // The spinner is hidden right after the load is requested, not when the products
            // arrive.
            binding.refreshLayout.setRefreshing(false)
        }
    }

    private fun openProductDetail(productId: Int) {
        // openProductList is given the single product id and its intent starts the product detail
        // screen.
        startActivity(createProductDetailIntent.openProductList(requireContext(), productId))
    }

    /**
     * Lifecyle
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentTorroVexProductBinding.inflate(inflater, container, false)
        // Binding to viewLifecycleOwner ties data-binding observation to the view, not to the
        // fragment instance.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The tab listener must exist before observeTabs adds tabs, and the adapters must exist
        // before the observers submit lists, so setup runs before observation.
        setupTabLayout()

        setupAdapters()
        setupRecyclerViews()
        setupScrollToTopButton()
        setupScrollListener()
        setupRefresh()

        observeTags()
        observeTabs()
        observeCategories()
        observeProducts()
        observeLoading()
        observeRefresh()
    }

    /**
     * Misc
     */

    private class CategoryItemDecoration: RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)

            val position = parent.getChildAdapterPosition(view)
            // The cast requires the list's adapter to be InMyPouchCategoryAdapter. With three
            // items, item 0 gets 20dp left and 6dp right, item 1 gets 6dp right, and item 2 gets
            // 20dp right. A single item gets 20dp on both sides.
            val lastPosition = (parent.adapter as InMyPouchCategoryAdapter).itemCount - 1

            if (position == 0) {
                outRect.left = DimensionUtils.dpToPx(20)
            }

            if (position == lastPosition) {
                outRect.right = DimensionUtils.dpToPx(20)
            } else {
                outRect.right = DimensionUtils.dpToPx(6)
            }
        }
    }

    private val categoryItemDecoration: RecyclerView.ItemDecoration by lazy {
        CategoryItemDecoration()
    }

    /**
     * Scoped to this fragment, which the activity's layout holds directly (it has no parent fragment).
     */
    val productViewModel: TorroVexProductViewModel by viewModels()
    /**
     * Scoped to the activity, so every fragment in the activity shares this instance and its
     * hasHistory value.
     */
    private val pouchViewModel: TorroVexViewModel by activityViewModels()

}
