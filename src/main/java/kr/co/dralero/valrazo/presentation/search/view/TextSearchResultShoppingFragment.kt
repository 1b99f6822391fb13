/*
 * Shows the goods results of a text search as a two-column grid, with a horizontally scrolling
 * Compose filter bar above it and a bottom sheet for choosing the sort order. The search state
 * lives in view models scoped to the parent fragment, so filters, goods and sort order are shared
 * with that parent and with the filter sheet this screen opens. The query comes from the arguments
 * set by newInstance and is read in onCreate, before initObserve first uses it to fetch. A filter
 * or refresh change and a sort event each lead to fetchSearchGoods, and new goods are submitted to
 * the adapter; paging requests further offsets as the list scrolls. Clicks, impressions, filter
 * and sort changes and result counts are also logged as analytics events tagged with the search
 * term.
 */
package kr.co.dralero.valrazo.presentation.search.view

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.core.view.descendants
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FragmentTextSearchResultShoppingBinding
import javax.inject.Inject
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.category.category_explore.viewmodel.MoreProductsViewModel
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.logEvent
import kr.co.dralero.valrazo.presentation.productexplore.ProductSortBottomSheet
import kr.co.dralero.valrazo.presentation.productexplore.ProductSortBottomSheet.OnChangeSortListener
import kr.co.dralero.valrazo.presentation.productexplore.model.Sort
import kr.co.dralero.valrazo.presentation.productexplore.model.Sort.ToolTip
import kr.co.dralero.valrazo.presentation.search.viewmodel.ExpectedPointsViewModel
import kr.co.dralero.valrazo.presentation.search.viewmodel.SearchOrderViewModel
import kr.co.dralero.valrazo.presentation.search.viewmodel.SearchViewModel
import kr.co.dralero.valrazo.presentation.util.dpToPixelInt
import kr.co.valrazo.designsystem.foundation.icon.HDSIcon.GeneralIcon
import kr.co.valrazo.designsystem.foundation.icon.painterResource
import kr.co.valrazo.designsystem.simulator.component.loadingspinner.LoadingProgressDialog
import app.navigation.ProductDetailActivityIntentFactory
import palette.FilterBarBackground
import app.shopping.model.SaleGoods
import app.accuse.EndlessRecyclerOnScrollListener
import app.entrance.ShoppingFilter
import app.entrance.SortOrder
import kr.co.dralero.valrazo.presentation.ranking.rankingcompose.unit.textDp as fixedLetterSpacing
import kr.co.dralero.valrazo.presentation.ranking.rankingcompose.unit.textDp as fixedSp
import app.extension.DimensionUtils
import timber.log.Timber

/**
 * Hilt injects createProductDetailIntent when the fragment attaches, so it is ready before any
 * goods click can open a product detail screen.
 */
@AndroidEntryPoint
class TextSearchResultShoppingFragment : Hilt_TextSearchResultShoppingFragment() {

    /**
     * Assigned in onCreateView, so reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentTextSearchResultShoppingBinding

    /**
     * Stays empty when the arguments carry no query; every fetch and every event's search_term
     * uses this value.
     */
    private var searchQuery = ""

    /**
     * requireParentFragment means this fragment must be hosted as a child fragment, or the first
     * access throws; the instance is shared with the parent and its other children.
     */
    private val searchViewModel: SearchViewModel by viewModels(
        ownerProducer = {
            requireParentFragment()
        }
    )

    /**
     * Parent-scoped source of filters, goods, sort options and order, loading and paging flags,
     * and the filter bar's layout coordinates that the touch interceptor reads.
     */
    private val expectedPointsViewModel: ExpectedPointsViewModel by viewModels(
        ownerProducer = {
            requireParentFragment()
        }
    )

    /**
     * Scoped to this fragment; it carries the order picked in the sort sheet to the orderEvent
     * observer in initObserve.
     */
    private val searchOrderViewModel: SearchOrderViewModel by viewModels()
    private val moreProductViewModel: MoreProductsViewModel by viewModels()

    /**
     * Built on first use, when initView creates concatAdapter; initObserve calls
     * notifyItemChanged(0) on it each time the goods list changes.
     */
    private val shoppingAdapter: ShoppingAdapter by lazy {
        ShoppingAdapter(expectedPointsViewModel)
    }

    /**
     * Both goods click callbacks open the product detail screen for goods.goodsId before logging,
     * and the logged index is whatever the adapter passes in.
     */
    private val searchShoppingAdapter: SearchShoppingAdapter by lazy {
        SearchShoppingAdapter(
            moreProductViewModel = moreProductViewModel,
            onImpression = this@TextSearchResultShoppingFragment::sendGoodsImpressionEvent,
            onGoodsClick = { goods, index ->
                startActivity(
                    createProductDetailIntent.openSearchResults(
                        context = requireContext(),
                        goodsId = goods.goodsId,
                    ),
                )
                sendGoodsClickEvent(goods, index)
            },
            onMoreProductsClick = this@TextSearchResultShoppingFragment::sendOnSaleGoodsListClick,
            onMoreGoodsClick = { referId, goods, index ->
                startActivity(
                    createProductDetailIntent.openSearchResults(
                        context = requireContext(),
                        goodsId = goods.goodsId,
                    ),
                )
                sendOnSaleGoodsClickEvent(referId, goods, index)
            },
            onMoreGoodsImpression = this@TextSearchResultShoppingFragment::sendMoreGoodsImpressionEvent
        )
    }

    /**
     * shoppingAdapter's rows come first, so position 0 of the list belongs to it; the span lookup
     * and GoodsItemDecoration both read view types through this adapter.
     */
    private val concatAdapter: ConcatAdapter by lazy {
        ConcatAdapter(shoppingAdapter, searchShoppingAdapter)
    }

    /**
     * Created on the first true loadingState and tied to the activity, not to this fragment's
     * view.
     */
    private val loadingProgressDialog: LoadingProgressDialog by lazy {
        LoadingProgressDialog.create(
            requireActivity()
        )
    }

    @Inject
    lateinit var createProductDetailIntent: ProductDetailActivityIntentFactory

    /**
     * By now the view exists, so the interceptor is attached to the pager's RecyclerView once per
     * call of this method.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        view?.let {
            attachTouchInterceptor(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            searchQuery = it.getString(ARG_SEARCH_QUERY) ?: ""
        }
    }

    /**
     * Using viewLifecycleOwner for the binding stops bound LiveData updates once the view is
     * destroyed, even though the fragment itself may live on.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        DataBindingUtil.inflate<FragmentTextSearchResultShoppingBinding>(
            inflater,
            R.layout.fragment_text_search_result_shopping,
            container,
            false,
        ).also {
            it.lifecycleOwner = viewLifecycleOwner
            it.resultViewModel = searchViewModel
            it.filterViewModel = expectedPointsViewModel
            binding = it
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView runs before initObserve so the adapters and layout manager are in place before
        // the first observed data arrives.
        initView()
        initObserve()
    }

    // Keeps the enclosing ViewPager2 from stealing touches that start on the filter bar.
    private fun attachTouchInterceptor(view: View) {
        // Searches up the parent chain; if no ViewPager2 encloses this view, nothing is attached.
        val viewPager = findViewPager(view)
        // The first RecyclerView among the pager's descendants is taken as the one that receives
        // the pager's swipes.
        val recyclerView = viewPager?.descendants?.firstOrNull { it is RecyclerView } as? RecyclerView
        recyclerView?.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                // Set by Filters through onGloballyPositioned, so it is null until the filter bar
                // has been laid out once.
                val coordinates = expectedPointsViewModel.layoutState
                val rawY = e.rawY
                // Only the vertical position is compared, so a touch anywhere across the bar's
                // height counts. For example, with the bar spanning y 300 to 360, rawY 330 counts
                // and rawY 400 does not.
                val clickedOnPopupMenu = if (coordinates != null && coordinates.isAttached) {
                    val boundsInWindow = coordinates.boundsInWindow()
                    rawY >= boundsInWindow.top && rawY <= boundsInWindow.bottom
                } else {
                    false
                }

                // Acting only on ACTION_DOWN asks the parents not to intercept the rest of that
                // gesture, so a horizontal drag on the filter bar is not taken as a page swipe;
                // returning false still lets the event reach the children.
                if (e.action == MotionEvent.ACTION_DOWN && clickedOnPopupMenu) {
                    recyclerView.requestDisallowInterceptTouchEvent(true)
                }

                return false
            }

            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}
            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
        })
    }

    /**
     * Recursion ends at a parent that is not a View, such as the view root, and then returns null.
     */
    private fun findViewPager(view: View?): ViewPager2? {
        if (view == null) {
            return null
        }

        if (view.parent is ViewPager2) {
            return view.parent as ViewPager2
        }

        return findViewPager(view.parent as? View)
    }

    private fun initView() {
        binding.resultList.adapter = concatAdapter
        // Two spans: goods rows take one span each, forming two columns, while header rows and any
        // other view type take the full width.
        val linearLayoutManager = GridLayoutManager(requireContext(), 2).apply {
            this.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return when (concatAdapter.getItemViewType(position)) {
                        VIEW_TYPE_HEADER -> 2
                        VIEW_TYPE_ITEM -> 1
                        else -> 2
                    }
                }
            }
        }
        binding.resultList.layoutManager = linearLayoutManager
        // 8 dp between the two columns and 20 dp at the screen edges; see GoodsItemDecoration for
        // how each side is chosen.
        binding.resultList.addItemDecoration(
            GoodsItemDecoration(
                innerSpacing = requireContext().dpToPixelInt(SPACING),
                outerSpacing = requireContext().dpToPixelInt(20)
            )
        )
        binding.resultList.addOnScrollListener(
            object : EndlessRecyclerOnScrollListener() {
                // While the view model reports itself busy, no further page load is requested, so
                // one scroll position cannot start duplicate fetches.
                override fun isLoading() = expectedPointsViewModel.isBusy
                override fun onLoadMore(page: Int) {
                    // The listener hands the item count, the header row included, so one less is
                    // the number of goods shown: the offset of the next page.
                    expectedPointsViewModel.fetchSearchGoods(
                        query = searchQuery,
                        offset = page - 1,
                    )
                }
            },
        )
        // With no item animator, submitList and the header refresh replace rows without change
        // animations.
        binding.resultList.itemAnimator = null

        // The top button is linked to the list; a click jumps straight to the first row without
        // smooth scrolling.
        binding.topButton.setRecyclerView(binding.resultList)
        binding.topButton.setOnClickListener {
            binding.resultList.scrollToPosition(0)
        }

        // Filters recomposes whenever the filters flow emits, so the bar always mirrors the view
        // model's selection.
        binding.filterView.setContent {
            Filters()
        }
    }

    private fun initObserve() {
        // Logs a result-view event every time totalCount emits, with that count as response_goods.
        expectedPointsViewModel.totalCount.observe(viewLifecycleOwner) { count ->
            requireContext().logEvent(
                EventLogger.LogEvent.PRODUCT_SEARCH_RESULT_VIEW,
                bundleOf(
                    "ui_name" to "search_result_list",
                    "search_contents_option" to "goods",
                    "search_term" to searchQuery,
                    "response_goods" to count
                )
            )
        }

        // After the goods list is submitted, the first row of shoppingAdapter is redrawn so it is
        // rebound against the new state.
        expectedPointsViewModel.goods.observe(viewLifecycleOwner) { goods ->
            searchShoppingAdapter.submitList(goods)
            shoppingAdapter.notifyItemChanged(0)
        }

        // Reads the content through getContentIfNotHandled; a null result skips both the log and
        // the sheet.
        expectedPointsViewModel.sortSheetEvent.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { sortOrder ->
                requireContext().logEvent(
                    EventLogger.LogEvent.UI_CLICK,
                    bundleOf(
                        "ui_name" to "sort_btn",
                        "search_contents_option" to "goods",
                    ),
                )
                showSortSheet(sortOrder)
            }
        }

        // The dialog follows the fetching flag exactly: shown while true, dismissed when false.
        expectedPointsViewModel.loadingState.observe(viewLifecycleOwner) { isFetching ->
            if (isFetching) {
                loadingProgressDialog.show()
            } else {
                loadingProgressDialog.dismiss()
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // combine emits when either flow emits, and the refresh value is dropped, so a new
            // lastRefreshTime refetches with unchanged filters. Each emission fetches from the
            // default offset and logs the filter state.
            expectedPointsViewModel.filters.combine(expectedPointsViewModel.lastRefreshTime) { filters, _ ->
                filters
            }.collect { filters ->
                expectedPointsViewModel.fetchSearchGoods(
                    query = searchQuery,
                )

                sendFilterEvent(filters)
            }
        }

        // Runs once per sort choice made in the sheet: it stores the order, refetches and logs the
        // filters in force at that moment.
        searchOrderViewModel.orderEvent.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { sortOrder ->
                val filters = expectedPointsViewModel.filters.value
                // The price filter is left out by its id. A selected Chip adds its own id, and
                // Chips adds the ids of its selected items; a selected Chip "A" plus Chips with
                // "B" and "C" selected gives ["A","B","C"].
                val selectedFilterIds = filters.filter { it.isSelected && it.id != "PRICE" }.flatMap { filter ->
                    when (filter) {
                        is ShoppingFilter.Chip -> listOf(filter.id)
                        is ShoppingFilter.Chips -> filter.chips.filter { it.isSelected }
                            .map { item -> item.id }

                        is ShoppingFilter.Price -> listOf()
                    }
                }
                // Null when the price filter is unselected or is not of type Price.
                val currentPriceFilter = filters.firstOrNull {
                    it.id == "PRICE" && it.isSelected
                } as? ShoppingFilter.Price
                // The order is set before the fetch so that the fetch uses the new order.
                expectedPointsViewModel.setSortOrder(sortOrder)
                expectedPointsViewModel.fetchSearchGoods(
                    query = searchQuery,
                )
                sendSortEvent(
                    order = sortOrder,
                    selectedFilterIds = selectedFilterIds,
                    currentPriceFilter = currentPriceFilter,
                )
            }
        }
    }

    private fun showSortSheet(currentSortOrder: SortOrder) {
        // Sort.id is the option's index in sortOptions. If there are no options, the sheet
        // opens empty.
        val sortOrders = expectedPointsViewModel.sortOptions.value.orEmpty().mapIndexed { index, sortOrder ->
            Sort(
                id = index,
                name = sortOrder.name,
                tooltip = if (sortOrder.tooltip.isNotEmpty()) {
                    // A tooltip is attached only when the option has tooltip text; the title is
                    // the same for every option.
                    ToolTip(
                        title = getString(R.string.bap_sort_by),
                        description = sortOrder.tooltip,
                    )
                } else {
                    null
                }
            )
        }

        // selectedIndex is -1 when the current order's name matches none of the options.
        ProductSortBottomSheet.newInstance(
            sorts = sortOrders,
            selectedIndex = sortOrders.indexOfFirst {
                it.name == currentSortOrder.name
            },
            listener = object : OnChangeSortListener {
                // The chosen Sort is matched back to a SortOrder by name. The fetch for it
                // happens in the searchOrderViewModel.orderEvent observer, not in this
                // listener.
                override fun onSortChanged(sort: Sort) {
                    expectedPointsViewModel.sortOptions.value?.let { sortOrders ->
                        sortOrders.find { it.name == sort.name }?.let { sortOrder ->
                            searchOrderViewModel.setOrderEvent(sortOrder)
                        }
                    }
                }
            }
        ).show(childFragmentManager, "ProductSortBottomSheet")
    }

    @Composable
    private fun Filters() {
        // onGloballyPositioned comes before horizontalScroll and padding in the chain, so the
        // reported coordinates cover the whole full-width bar, not the scrolled content.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .background(FilterBarBackground)
                .onGloballyPositioned { coordinates ->
                    expectedPointsViewModel.layoutState = coordinates
                }
                .horizontalScroll(rememberScrollState())
                .padding(horizontal = 20.dp, vertical = 10.dp),
            horizontalArrangement = Arrangement.spacedBy((8).dp),
        ) {
            // Collection follows the lifecycle and pauses below STARTED, and each new filters list
            // recomposes the chips.
            val filters by expectedPointsViewModel.filters.collectAsStateWithLifecycle()
            filters.forEach { filter ->
                val isSelected = filter.isSelected

                // Text, border, background and weight all switch together on isSelected, so a
                // selected chip differs in every one of them.
                val filterTextColor = if (isSelected) {
                    Color(0xFF3496B4)
                } else {
                    Color(0xFF666666)
                }

                val filterBorderColor = if (isSelected) {
                    Color(0xFFAAF0F0)
                } else {
                    Color(0xFFEEEEEE)
                }

                val filterBackgroundColor = if (isSelected) {
                    Color(0xFFEEFBFB)
                } else {
                    Color(0xFFFFFFFF)
                }

                val filterFontWeight = if (isSelected) {
                    FontWeight(700)
                } else {
                    FontWeight(400)
                }

                Row(
                    modifier = Modifier
                        .wrapContentWidth()
                        .background(filterBackgroundColor, RoundedCornerShape(8.dp))
                        .border(1.dp, filterBorderColor, RoundedCornerShape(8.dp))
                        .padding(horizontal = 10.dp, vertical = 6.dp)
                        .clickable {
                            // A Chip toggles in place, which changes the filters flow and so
                            // triggers the refetch in initObserve; Chips and Price filters open
                            // the filter sheet for the current query and log the button instead.
                            if (filter is ShoppingFilter.Chip) {
                                expectedPointsViewModel.setFilterSelected(
                                    filterId = filter.id,
                                    isSelected = filter.isSelected.not(),
                                )
                            } else {
                                ShoppingFilterSheetFragment.newInstance(searchQuery)
                                    .show(childFragmentManager, null)
                                sendFilterButtonClickEvent(filter.id)
                            }
                        },
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = filter.name,
                        lineHeight = 21.fixedSp(),
                        color = filterTextColor,
                        fontSize = 14.fixedSp(),
                        fontWeight = filterFontWeight,
                        letterSpacing = (-0.2).fixedLetterSpacing(),
                    )

                    // The arrow marks the filters that open a sheet rather than toggling.
                    if (filter is ShoppingFilter.Chips || filter is ShoppingFilter.Price) {
                        Image(
                            painter = GeneralIcon.ArrowDownFill.painterResource(),
                            contentDescription = null,
                            modifier = Modifier
                                .padding(start = 2.dp)
                                .size(16.dp),
                            colorFilter = ColorFilter.tint(filterTextColor)
                        )
                    }
                }
            }
        }
    }

    /**
     * creative_name is a JSON array of the badge values, and stamp_id is added only when the goods
     * has a stamp; item_id is sent as a string here.
     */
    private fun sendGoodsClickEvent(goods: SaleGoods, position: Int) {
        requireContext().logEvent(
            EventLogger.LogEvent.PRODUCT_CLICK,
            bundleOf(
                "ui_name" to "goods_search_result_item",
                "index" to position,
                "creative_name" to Gson().toJson(goods.badges.map { it.value }),
                "item_type" to if (goods.isSample) "sample" else "goods",
                "item_id" to goods.goodsId.toString(),
                "search_term" to searchQuery,
            ).also { bundle ->
                goods.stamp?.let {
                    bundle.putInt("stamp_id", it.id)
                }
            },
        )
    }

    /**
     * Same fields as the click event, except that item_id is put as goodsId itself rather than as
     * a string.
     */
    private fun sendGoodsImpressionEvent(goods: SaleGoods, position: Int) {
        requireContext().logEvent(
            EventLogger.LogEvent.PRODUCT_IMPRESSION,
            bundleOf(
                "ui_name" to "goods_search_result_item",
                "item_type" to if (goods.isSample) "sample" else "goods",
                "item_id" to goods.goodsId,
                "index" to position,
                "creative_name" to Gson().toJson(goods.badges.map { it.value }),
                "search_term" to searchQuery,
            ).also { bundle ->
                goods.stamp?.let {
                    bundle.putInt("stamp_id", it.id)
                }
            },
        )
    }

    /**
     * Logs a click on a goods item shown under another product, recording that product as
     * origin_item_id.
     */
    private fun sendOnSaleGoodsClickEvent(referId: Int, saleGoods: SaleGoods, index: Int) {
        requireContext().logEvent(
            EventLogger.LogEvent.PRODUCT_CLICK,
            bundleOf(
                "ui_name" to ON_SALE_GOODS_ITEM,
                "item_id" to saleGoods.goodsId,
                "item_type" to if (saleGoods.isSample) "sample" else "goods",
                "creative_name" to Gson().toJson(saleGoods.badges.map { it.value }),
                "index" to index,
                "section" to "product_search_result",
                "origin_item_id" to referId,
                "origin_item_type" to "goods",
            ).also { bundle ->
                saleGoods.stamp?.let {
                    bundle.putInt("stamp_id", it.id)
                }
            },
        )
    }

    /**
     * Impression counterpart of sendOnSaleGoodsClickEvent, with the same fields and the same
     * origin product.
     */
    private fun sendMoreGoodsImpressionEvent(referId: Int, goods: SaleGoods, index: Int) {
        requireContext().logEvent(
            EventLogger.LogEvent.PRODUCT_IMPRESSION,
            bundleOf(
                "ui_name" to ON_SALE_GOODS_ITEM,
                "item_id" to goods.goodsId,
                "item_type" to if (goods.isSample) "sample" else "goods",
                "creative_name" to Gson().toJson(goods.badges.map { it.value }),
                "index" to index,
                "section" to "product_search_result",
                "origin_item_id" to referId,
                "origin_item_type" to "goods",
            ).also { bundle ->
                goods.stamp?.let {
                    bundle.putInt("stamp_id", it.id)
                }
            },
        )
    }

    /**
     * Logs a tap on the list of extra goods, keyed by the id of the product it belongs to.
     */
    private fun sendOnSaleGoodsListClick(id: Int) {
        requireContext().logEvent(
            EventLogger.LogEvent.UI_CLICK,
            bundleOf(
                "ui_name" to  ON_SALE_GOODS_LIST,
                "origin_item_id" to id,
                "origin_item_type" to "goods",
                "section" to "product_search_result",
            )
        )
    }

    private fun sendFilterEvent(filters: List<ShoppingFilter>) {
        // Falls back to the default order's id when no sort order has been set.
        val sortOption = expectedPointsViewModel.sortOrder.value?.id ?: SortOrder.DEFAULT_ORDER.id
        val selectedFilterIds = filters.filter { it.isSelected && it.id != "PRICE" }.flatMap {
            when (it) {
                is ShoppingFilter.Chip -> listOf(it.id)
                is ShoppingFilter.Chips -> it.chips.filter { chipItem -> chipItem.isSelected }
                    .map { chipItem -> chipItem.id }

                is ShoppingFilter.Price -> listOf()
            }
        }
        val price = filters.firstOrNull { it.id == "PRICE" && it.isSelected } as? ShoppingFilter.Price
        requireContext().logEvent(
            event = EventLogger.LogEvent.PRODUCT_SEARCH_RESULT_FILTER_AND_SORT,
            data = bundleOf(
                "ui_name" to "goods_filter_option",
                "search_term" to searchQuery,
                "search_contents_option" to "goods",
                "filter_option" to Gson().toJson(selectedFilterIds),
                "sort_option" to sortOption,
                "method" to "search_term",
            ).also {
                // price_option is a JSON array holding selectedMax and then selectedMin, and it is
                // sent only when a price filter is selected.
                if (price != null) {
                    it.putString(
                        "price_option",
                        Gson().toJson(listOf(price.selectedMax, price.selectedMin))
                    )
                }
            },
        )
    }

    /**
     * The filter ids and price filter are passed in from the orderEvent observer, which builds
     * them the same way sendFilterEvent does.
     */
    private fun sendSortEvent(order: SortOrder, selectedFilterIds: List<String>, currentPriceFilter: ShoppingFilter.Price?) {
        requireContext().logEvent(
            EventLogger.LogEvent.PRODUCT_SEARCH_RESULT_FILTER_AND_SORT,
            bundleOf(
                "ui_name" to "sort_option",
                "sort_option" to order.id,
                "search_term" to searchQuery,
                "search_contents_option" to "goods",
                "filter_option" to Gson().toJson(selectedFilterIds),
                "method" to "search_term",
            ).also {
                if (currentPriceFilter != null) {
                    it.putString(
                        "price_option",
                        Gson().toJson(listOf(currentPriceFilter.selectedMax, currentPriceFilter.selectedMin))
                    )
                }
            }
        )
    }

    private fun sendFilterButtonClickEvent(id: String) {
        // ui_name is built from the lower-cased filter id, so an id "PRICE" gives
        // "goods_filter_btn_price".
        requireContext().logEvent(
            EventLogger.LogEvent.UI_CLICK,
            bundleOf(
                "ui_name" to "goods_filter_btn_${id.lowercase()}",
                "search_contents_option" to "goods",
            ),
        )
    }

    /**
     * Sets per-item offsets so the two goods columns have the wide spacing at the screen edges and
     * the narrow spacing between them.
     */
    private class GoodsItemDecoration(
        private val innerSpacing: Int,
        private val outerSpacing: Int,
    ) : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)

            // The absolute position counts rows across the whole ConcatAdapter, so the header rows
            // shift the parity checked below.
            val adapterPosition = parent.getChildViewHolder(view).absoluteAdapterPosition
            // Assumes the list's adapter is a ConcatAdapter; any other adapter makes this cast
            // throw.
            val itemType = (parent.adapter as ConcatAdapter).getItemViewType(adapterPosition)

            Timber.e("adapterPosition: $adapterPosition, itemType = $itemType")

            // Only goods rows get offsets. An odd position gets the outer gap on its left and the
            // inner gap on its right, and an even one the reverse. With one header row at 0, goods
            // at 1 and 2 fill the left and right columns, and each row gets
            // DimensionUtils.toPx(20) below it.
            if (itemType == VIEW_TYPE_ITEM) {
                if (adapterPosition % 2 == 1) {
                    outRect.set(outerSpacing, 0, innerSpacing, DimensionUtils.toPx(20))
                } else {
                    outRect.set(innerSpacing, 0, outerSpacing, DimensionUtils.toPx(20))
                }
            }
        }
    }

    companion object {

        /**
         * The query goes into the arguments, which the fragment manager restores on recreation, so
         * onCreate can read it again.
         */
        fun newInstance(searchQuery: String): TextSearchResultShoppingFragment = TextSearchResultShoppingFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_SEARCH_QUERY, searchQuery)
            }
        }

        /**
         * Inner column gap in dp, converted to pixels in initView.
         */
        private const val SPACING = 8

        private const val ARG_SEARCH_QUERY = "searchQuery"

        /**
         * Both the span lookup and GoodsItemDecoration compare the adapters' view types against
         * these values.
         */
        private const val VIEW_TYPE_HEADER = 0
        private const val VIEW_TYPE_ITEM = 1

        /**
         * Shared ui_name values for the extra goods list and its items, used by both their click
         * and impression events.
         */
        private const val ON_SALE_GOODS_LIST = "on_sale_goods_list"
        private const val ON_SALE_GOODS_ITEM = "on_sale_goods_item"
    }
}
