/*
 * Shows a sortable grid of goods under a collapsing category filter and sort header, and loads
 * more goods when the list is scrolled to its end. onCreate needs a current user. It then sets a
 * default order, starts the observers, sets up the toolbar and reads the intent extras. After that
 * it wires the views and fetches categories. Choosing a third category sets
 * ShoppingViewModel.keyword and fetches attributes, and the first attribute is picked
 * automatically, which triggers a goods fetch. Sort choices pass through a bottom sheet and are
 * mapped between display names and order lists by the shared sortOptions table. IntentBuilder
 * writes the same two extras that initParameters reads.
 */
package kr.co.dralero.valrazo.presentation.shopping.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import badgeview.NotificationBadgeImageView
import app.category.model2.CategoriesResponse
import category.CategoryGroup
import app.bridge.CategoryFilter
import com.google.android.material.appbar.AppBarLayout
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ActivityShoppingBinding
import shopping.banner.GoodsListAdapter
import javax.inject.Inject
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.home.viewmodel.TopBarViewModel
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.logEvent as trackEvent
import kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.UserViewModel
import kr.co.dralero.valrazo.presentation.productexplore.ProductSortBottomSheet
import kr.co.dralero.valrazo.presentation.productexplore.model.Sort
import kr.co.dralero.valrazo.presentation.shopping.viewmodel.ShoppingAttributeViewModel
import kr.co.dralero.valrazo.presentation.shopping.viewmodel.ShoppingCategoryViewModel
import kr.co.dralero.valrazo.presentation.shopping.viewmodel.ShoppingViewModel
import kr.co.dralero.valrazo.presentation.util.applyInsetsPadding as applyWindowInsetsPadding
import kr.co.dralero.valrazo.presentation.util.showKillByNoneUserAlert
import kr.co.dralero.valrazo.presentation.view.CategoryFilterView
import kr.co.dralero.valrazo.presentation.view.CustomToolbarWrapper
import kr.co.valrazo.designsystem.simulator.component.loadingspinner.LoadingProgressDialog
import foundation.shadow.HDSShadow
import foundation.shadow.style.HdsShadowStyle
import app.navigation.ChatIntentFactory
import app.navigation.ProductDetailActivityIntentFactory as ProductDetailIntentFactory
import app.category.model.ProductAttribute
import app.entity.ProductSortOption
import app.shopping.model.SaleGoods
import app.deal4.ShoppingCategory
import recommendation.compose.ProductAttributeView
import shopping.model.SortOption
import app.db.entity.UserEntity
import app.draridex.DrariDexGoods

@AndroidEntryPoint
class ShoppingActivity() : Hilt_ShoppingActivity(), CategoryFilterView.ThirdCategoryListener {
    /**
     * 새로 들어온 인텐트의 파라미터를 다시 적용한다.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        initParameters(intent)
        // initParameters only updates the view model, so the filter view's selection is synced
        // here with the keyword it may just have replaced.
        binding.categoryFilterView.setSelectedCategory(shoppingViewModel.keyword)
    }

    /**
     * Assigned in onCreate by setContentView; the toolbar getter and every handler read it, so
     * none of them may run before that.
     */
    lateinit var binding: ActivityShoppingBinding

    override var screenName: String? = "shopping"

    private val shoppingViewModel: ShoppingViewModel by viewModels()
    private val homeViewModel: TopBarViewModel by viewModels()
    /**
     * filterViewModel supplies the category tree, and categoryViewModel supplies product
     * attributes for a chosen third category; both also report loading states.
     */
    private val filterViewModel: ShoppingCategoryViewModel by viewModels()
    private val categoryViewModel: ShoppingAttributeViewModel by viewModels()

    private val userViewModel: UserViewModel by viewModels()
    /**
     * Set only when a current user exists; otherwise onCreate returns early and this stays
     * uninitialized.
     */
    lateinit var user: UserEntity

    @Inject
    lateinit var createProductDetailIntent: ProductDetailIntentFactory

    /**
     * Created on the first loading=true, reused afterwards, and dismissed in onDestroy.
     */
    private var loadingSpinner: LoadingProgressDialog?=null

    // 상품 목록 어댑터
    private val productAdapter by lazy { createGoodsAdapter() }

    /**
     * [정렬] 버튼을 가진 헤더 뷰를 lazy 로 초기화한다.
     */
    private val sortHeaderView by lazy { createSortHeaderView() }


    companion object {
        const val EXTRA_CATEGORY_CODE = "categoryCode"
        const val EXTRA_ORDER_TYPE = "orderType"
        /**
         * The list order gives the bottom-sheet indices, and the first entry is the default order.
         * This is the only table for name-to-order and order-to-name lookups, so an order list not
         * found here makes those lookups throw.
         */
        val sortOptions = listOf(
            SortOption.RECOMMEND, SortOption.HIGH, SortOption.DISCOUNT, SortOption.CHEAP
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_shopping)
        binding.root.applyWindowInsetsPadding()

        /*  유저 정보 가져오기 */
        val myInfo = userViewModel.currentUser ?: run {
            // Without a user, the alert is shown and onCreate returns before observers, toolbar
            // and list are set up.
            this.showKillByNoneUserAlert()
            return
        }
        user = myInfo

        // 초기 상태 설정
        val isRestoring = savedInstanceState != null && shoppingViewModel.orders.value != null
        // RECOMMEND's orders come from sortOptions.first(); this is set before initParameters so
        // that an orderType extra can override it.
        if (!isRestoring) shoppingViewModel.setOrder(sortOptions.first().orders)

        // LiveData observers deliver only once the activity is started, so values set later in
        // onCreate still reach them.
        observeViewModels()

        setupToolbar()
        // Skipped on restore so the keyword and order kept by the view model are not overwritten
        // by the original intent.
        if (!isRestoring) initParameters(intent)

        setupComponents()
        // The result arrives in bindCategories, which preselects the keyword set above.
        loadFilters()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so cart changes made on other screens show on return.
        homeViewModel.processIntent(TopBarViewModel.UiIntent.RefreshBadge)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closes the dialog so its window does not outlive the activity.
        loadingSpinner?.dismiss()
    }

    override val toolbar: Toolbar get() = binding.toolbarWrapper.getToolbar()

    /**
     * 인텐트로 전달된 카테고리 코드와 정렬 타입을 적용한다.
     */
    private fun initParameters(intent: Intent) {
        // A blank or unrecognized code becomes an empty keyword. A valid two-part code whose first
        // part equals BabyCategory's or ManCategory's default code is cut to that first part, and
        // any other valid code is kept whole. A missing extra leaves the keyword unchanged.
        intent.getStringExtra(EXTRA_CATEGORY_CODE)?.let { categoryCode ->
            val presentCode = if (categoryCode.isNotBlank() && (ShoppingCategory.containsCode(
                    categoryCode
                ) || CategoryGroup.isValid(categoryCode))
            ) {
                val splitCode = categoryCode.split(":")
                if (splitCode.size == 2 && (splitCode[0] == CategoryGroup.BabyCategory.defaultCode || splitCode[0] == CategoryGroup.ManCategory.defaultCode)) {
                    splitCode[0]
                } else {
                    categoryCode
                }
            } else {
                ""
            }
            shoppingViewModel.keyword = presentCode

        }
        // Matched on SortOption.extra; an unknown value falls back to RECOMMEND, and a missing
        // extra keeps the current order.
        intent.getStringExtra(EXTRA_ORDER_TYPE)?.let { orderType ->
            val orderOption =
                sortOptions.find { it.extra == orderType } ?: SortOption.RECOMMEND
            shoppingViewModel.setOrder(orderOption.orders)
        }
    }

    private fun setupToolbar() {
        binding.toolbarWrapper.apply {
            setTitle(R.string.valrazo_shopping)
            setBackButton()
            addActionButton(CustomToolbarWrapper.ToolbarButton.SEARCH)
            addActionButton(CustomToolbarWrapper.ToolbarButton.CART)
        }
    }

    /**
     * 페이지를 구성하는 요소들을 처리한다.
     */
    private fun setupComponents() {
        // overScrollMode 설정
        binding.recyclerviewGoods.overScrollMode = View.OVER_SCROLL_NEVER

        // Clearing first keeps scroll listeners from stacking if this setup runs again.
        binding.recyclerviewGoods.clearOnScrollListeners()
        binding.recyclerviewGoods.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                updateScrollUi(recyclerView)
            }

        })


        // 어뎁터 설정
        binding.recyclerviewGoods.adapter = productAdapter
        // The header's scroll flags, set in createSortHeaderView, make it hide while scrolling
        // down and come back on any upward scroll.
        binding.appbarCategorySort.addView(sortHeaderView)

        // Third-category choices arrive in onThirdCategorySelected.
        binding.categoryFilterView.setCategoryFilterListener(this)

        binding.composeProductAttribute.setContent {
            // Taps go to onProductAttributeClick, the same path used for the automatic
            // first-attribute choice.
            ProductAttributeView(
                categoryViewModel,
                shoppingViewModel,
                ::onProductAttributeClick
            )
        }

        binding.composeShadow.setContent {
            HDSShadow(HdsShadowStyle.TOP)
        }

        binding.activityShoppingScrollToTop.setOnClickListener(::onScrollToTopClick)
    }

    /**
     * 컴포넌트를 업데이트하는 상태 관찰을 처리한다.
     */
    private fun observeViewModels() {
        // Collects for the whole lifecycleScope and looks up the cart button on each emission; a
        // missing or non-badge view is skipped by the safe cast.
        lifecycleScope.launch {
            homeViewModel.badgeTextState.collect { badgeText ->
                val cartButton =
                    binding.toolbarWrapper.getButtonView(CustomToolbarWrapper.ToolbarButton.CART)
                (cartButton as? NotificationBadgeImageView)?.setNotificationText(badgeText)
            }
        }
        shoppingViewModel.orders.observe(this, ::updateOrderDisplayName)
        shoppingViewModel.products.observe(this, ::updateGoodsList)
        // Both this and the attribute loading state feed the same setLoading8 setter, and
        // ShoppingViewModel's own loadingState then drives the spinner.
        filterViewModel.loadingState.observe(this, ::onFilterRefreshingChanged)
        filterViewModel.categories.observe(this, ::bindCategories)
        shoppingViewModel.loadingState.observe(this, ::toggleLoadingSpinner)
        categoryViewModel.loadingState.observe(this, ::onSortRefreshingChanged)
    }


    //region 이벤트 처리
    private fun openProductDetail(product: SaleGoods) {
        val i = createProductDetailIntent.openSearchResults(
            this@ShoppingActivity,
            product.goodsId
        )
        // Brings an existing detail activity forward instead of stacking another copy.
        i.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        startActivity(i)
    }

    private fun onGoodsImpression(position: Int, saleGoods: SaleGoods) {
        logGoodsImpression(position, saleGoods)
    }

    private fun onGoodsClickAt(position: Int) {
        // Logging comes first; logProductClick then opens the detail screen.
        logProductClick(position)
    }

    private fun onScrollToTopClick(v: View?) = with(binding) {
        recyclerviewGoods.stopScroll()
        // The cast requires the list to use a GridLayoutManager; any other manager throws
        // ClassCastException.
        val layoutManager = recyclerviewGoods.layoutManager as GridLayoutManager
        layoutManager.scrollToPositionWithOffset(0, 0)

        // Expands without animation so the category and sort header is visible at once at the top.
        appbarCategorySort.setExpanded(true, false)

        trackEvent(
            this@ShoppingActivity,
            EventLogger.LogEvent.UI_CLICK,
            bundleOf("ui_name" to "scroll_to_top_btn")
        )
    }


    private fun onAttributesLoaded(attributes: List<ProductAttribute>) {
        // The first attribute is selected (set, logged and fetched) before the whole list is
        // stored; an empty list stores nothing selectable and triggers no fetch.
        attributes.firstOrNull()?.let {
            onProductAttributeClick(it)
        }
        categoryViewModel.setAttributes(attributes)
    }

    private fun onSortButtonClick(v: View?) {
        trackEvent(
            this@ShoppingActivity,
            EventLogger.LogEvent.UI_CLICK,
            bundleOf("ui_name" to "sort_btn"),
        )

        showSortBottomSheet()
    }


    private fun onFilterRefreshingChanged(refresh: Boolean) {
        shoppingViewModel.setLoading8(refresh)
    }

    private fun onSortRefreshingChanged(refresh: Boolean) {
        // Filter and attribute loading share one setter, so the latest emission from either
        // decides the spinner.
        shoppingViewModel.setLoading8(refresh)
    }

    //endregion


    //region 선택 이벤트 처리
    override fun onThirdCategorySelected(category: CategoryFilter) {
        // click
        trackEvent(
            this@ShoppingActivity,
            EventLogger.LogEvent.GOODS_FILTER_AND_SORT,
            bundleOf(
                "ui_name" to "goods_category_option",
                "category_code" to category.code,
                "sort_option" to shoppingViewModel.orders.value
            )
        )

        // 3차 카테고리 변경
        shoppingViewModel.keyword = category.code

        // The keyword is changed before the fetch, so later logs and goods requests use the new
        // category.
        categoryViewModel.fetchShoppingAttributes(category.id, ::onAttributesLoaded)
    }

    private fun onProductAttributeClick(attribute: ProductAttribute) {
        attributeChosen(attribute)
        logAttributeFilter(attribute)
        // Fetching is delegated to fetchNextPage; how pages are reset for a new attribute is
        // decided in the view model.
        refreshGoods()
    }

    /**
     * displayName must equal a SortOption displayName, or displayNameToOrders throws.
     */
    fun onSortOptionSelected(displayName: String) {
        // 정렬 선택이 변경되었을 때의 처리
        val orders = displayNameToOrders(displayName)
        // click
        trackEvent(
            this@ShoppingActivity,
            EventLogger.LogEvent.GOODS_FILTER_AND_SORT,
            bundleOf(
                "ui_name" to "sort_option",
                "category_code" to shoppingViewModel.keyword,
                "sort_option" to orders.joinToString(",") { it.toOrderLabel() }
            )
        )
        // The order is set before the fetch so the request uses it, and the orders observer
        // updates the header text.
        shoppingViewModel.setOrder(orders)
        refreshGoods()
    }
//endregion

//region 프라이빗 함수

    /**
     * @see bindCategories
     */
    private fun loadFilters() {
        filterViewModel.fetchCategories()
    }

    /**
     * @see ShoppingViewModel.fetchNextPage
     */
    private fun refreshGoods() {
        shoppingViewModel.fetchNextPage()
    }

    private fun updateScrollUi(recyclerView: RecyclerView) {
        val layoutManager = recyclerView.layoutManager as GridLayoutManager
        val completelyHeadPosition = layoutManager.findFirstCompletelyVisibleItemPosition()
        val headPosition = layoutManager.findFirstVisibleItemPosition()
        val lastPosition = layoutManager.findLastVisibleItemPosition()
        // For example, first visible 10 and last visible 15 give 6 items; 10 + 6 = 16 reaches an
        // itemCount of 16, so another fetch starts. This can fire on every scroll event while the
        // end stays visible.
        val viewCount = lastPosition + 1 - headPosition
        val lastItemPosition = productAdapter.itemCount
        // NO_POSITION (-1), when no item is fully visible, also hides the shadow.
        val shouldDisplayShadow = completelyHeadPosition > 0

        binding.composeShadow.isVisible = shouldDisplayShadow
        binding.activityShoppingScrollToTop.visibility =
            if (headPosition > 0) View.VISIBLE else View.GONE

        if (headPosition + viewCount >= lastItemPosition && productAdapter.itemCount > 0) {
            refreshGoods()
        }
    }

    private fun updateOrderDisplayName(orderedProducts: List<ProductSortOption>) {
        // Throws for an order list that is missing from sortOptions.
        sortHeaderView.orderDisplayName = orderToDisplayName(orderedProducts)
    }

    private fun updateGoodsList(products: List<DrariDexGoods>) {
        productAdapter.submitItems(products)
    }

    private fun bindCategories(categories: CategoriesResponse) {
        // The keyword is passed so the filter view can preselect it; the whole app bar is hidden
        // when there are no categories.
        val categoryFilters = shoppingViewModel.buildCategories(categories)
        binding.categoryFilterView
            .setCategories(categoryFilters, shoppingViewModel.keyword)

        binding.appbarCategorySort.visibility =
            if (categoryFilters.isNotEmpty()) View.VISIBLE
            else View.GONE
    }

    private fun toggleLoadingSpinner(loading: Boolean) {
        if (loading) {
            if (loadingSpinner == null) {
                loadingSpinner = LoadingProgressDialog.create(this)
            }
            loadingSpinner?.show()
        } else {
            loadingSpinner?.hide()
        }
    }

    fun showSortBottomSheet() {
        // Convert SortOption to Sort model for BottomSheet
        val sorts = sortOptions.mapIndexed { index, option ->
            Sort(
                index,
                option.displayName,
                option.tooptip?.let { tooltip ->
                    Sort.ToolTip(
                        "정렬 기준",  // Default title
                        tooltip
                    )
                }
            )
        }

        // Find the currently selected sort index
        val currentSelectedIndex = sorts.indexOfFirst {
            // The selection is found by the displayed name and falls back to the first option when
            // nothing matches.
            it.name == sortHeaderView.orderDisplayName
        }.takeIf { it >= 0 } ?: 0

        ProductSortBottomSheet.newInstance(
            sorts,
            currentSelectedIndex,
            object : ProductSortBottomSheet.OnChangeSortListener {
                override fun onSortChanged(item: Sort) {
                    // Convert back from Sort to our handling
                    onSortOptionSelected(item.name)
                }
            }
        ).show(supportFragmentManager, "ProductSortBottomSheet")
    }

    /**
     * 표시 이름에 해당하는 정렬 조건을 반환한다.
     */
    private fun displayNameToOrders(displayName: String): List<ProductSortOption> {
        return sortOptions.firstOrNull { it.displayName == displayName }?.orders
            ?: error("not supported order")
    }

    private fun orderToDisplayName(orders: List<ProductSortOption>): String {
        // List equality, so both the elements and their order must match.
        return sortOptions.firstOrNull { it.orders == orders }?.displayName
            ?: error("not supported order")
    }

    private fun ProductSortOption.toOrderLabel(): CharSequence {
        // These labels are joined with commas for the sort event's sort_option.
        return value

    }

    private fun createGoodsAdapter(): GoodsListAdapter {
        return GoodsListAdapter(
            object : GoodsListAdapter.ItemClickListener{
                override fun onItemClick(position: Int) {
                    onGoodsClickAt(position)
                }
            },
            ::onGoodsImpression
        )
    }

    private fun createSortHeaderView(): OrderView {
        return OrderView(this).apply {
            setOnOrderClickListener { onSortButtonClick(it) }
            layoutParams = AppBarLayout.LayoutParams(
                AppBarLayout.LayoutParams.MATCH_PARENT,
                AppBarLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                // SCROLL with ENTER_ALWAYS lets the header scroll off and reappear as soon as the
                // user scrolls back up.
                scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or
                    AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS
            }
        }
    }

    /**
     * 선택한 attribute 를 설정한다.
     * @param attribute 새로운 attribute
     */
    private fun attributeChosen(attribute:ProductAttribute) {
        shoppingViewModel.setAttribute(attribute)
    }
    private fun logProductClick(position: Int) {
        // position is the adapter position from the click callback.
        val goods = productAdapter.getItem(position).goods
        val bundle = bundleOf(
            "index" to position,
            "creative_name" to Gson().toJson(goods.secondaryBadges.map { it.value }),
            "promotion_id" to shoppingViewModel.keyword,
            "item_type" to "goods",
            "item_id" to goods.goodsId.toString()
        ).apply {
            // stamp_id and product_attribute_id are added only when those values exist.
            goods.stamp?.let {
                putInt("stamp_id", it.id)
            }
            shoppingViewModel.attributeId?.let { attrId ->
                putInt("product_attribute_id", attrId)
            }
        }
        trackEvent(this@ShoppingActivity, EventLogger.LogEvent.PRODUCT_CLICK, bundle)
        openProductDetail(goods)
    }

    private fun logGoodsImpression(position: Int, saleGoods: SaleGoods) {
        val bundle = bundleOf(
            "index" to position,
            "item_type" to "goods",
            "item_id" to saleGoods.goodsId.toString(),
            "creative_name" to Gson().toJson(saleGoods.secondaryBadges.map { it.value }),
            "promotion_id" to shoppingViewModel.keyword
        ).apply {
            // Same optional keys as the click event, so impressions and clicks can be matched up.
            saleGoods.stamp?.let {
                putInt("stamp_id", it.id)
            }
            shoppingViewModel.attributeId?.let { attrId ->
                putInt("product_attribute_id", attrId)
            }
        }
        trackEvent(this@ShoppingActivity, EventLogger.LogEvent.PRODUCT_IMPRESSION, bundle)
    }

    private fun logAttributeFilter(attribute: ProductAttribute) {
        // An attribute without an id is not logged, but onProductAttributeClick still sets it and
        // fetches goods.
        val attributeId = attribute.id ?: return
        trackEvent(
            this@ShoppingActivity,
            EventLogger.LogEvent.GOODS_FILTER_AND_SORT,
            bundleOf(
                "ui_name" to "goods_category_option",
                "category_code" to shoppingViewModel.keyword,
                "sort_option" to shoppingViewModel.orders.value,
                "product_attribute_id" to attributeId
            )
        )
    }


    //endregion

    class IntentBuilder @Inject constructor() : ChatIntentFactory {

        override fun createIntent(
            context: Context,
            thirdCategoryCode: String?,
            sortOption: String?
        ): Intent {
            return Intent(context, ShoppingActivity::class.java).apply {
                // Blank arguments are left out, so initParameters skips them and the defaults
                // stay.
                if (!thirdCategoryCode.isNullOrBlank()) {
                    putExtra(
                        EXTRA_CATEGORY_CODE,
                        thirdCategoryCode
                    )
                }
                if (!sortOption.isNullOrBlank()) {
                    putExtra(EXTRA_ORDER_TYPE, sortOption)
                }
            }
        }
    }

}
